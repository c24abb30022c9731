/*
 * Shows the home dashboard of a daily fasting timer and keeps it in step with a fast's lifecycle,
 * which lives entirely in Prefs under keys such as start_time, end_time, is_first_fasting_started,
 * is_fasting_end, fasting_end_time, saved_fasting_model and fasti_modal. On each resume, updateUI
 * parses the saved plan, fills the start and end rows, and calls handleState, which asks getSate
 * for one of four state strings and configures the views for it. Each state handler sets the
 * shared seconds counter and starts one Handler runnable, kept in the single runnable field, that
 * ticks once a second until onPause, onDestroy or a state change removes it. Ending or editing a
 * fast goes through the confirmation dialogs or a StartTimeChanged event, which rewrite the same
 * preferences and then rebuild the UI, open the save screen or restart MainActivity.
 */
package com.jalrorex.fasting.ui.home

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.lzyzsd.circleprogress.ArcProgress
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jalrorex.fasting.MainActivity
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.StartTimeChanged
import com.jalrorex.fasting.ui.adapters.SimpleInfoAdapter
import com.jalrorex.fasting.ui.adapters.SimpleRecyclerViewAdapter
import com.jalrorex.fasting.ui.body.WeatherActivity
import com.jalrorex.fasting.ui.body_state.LearnBodyStateActivity
import com.jalrorex.fasting.ui.db.FastingDbModel
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.gamification.ChallengesActivity
import com.jalrorex.fasting.ui.modals.FastingNotiModal
import com.jalrorex.fasting.ui.plans.FastingModel
import com.jalrorex.fasting.ui.save_to_db.SaveFastingScreenActivity
import com.jalrorex.fasting.ui.tips.AllTipsActivity
import com.jalrorex.fasting.ui.utils.AutomaticFastingHandler
import com.jalrorex.fasting.ui.utils.DateDeserializer
import com.jalrorex.fasting.ui.utils.DateUtils
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.jalrorex.fasting.ui.utils.ShareUtils
import com.pixplicity.easyprefs.library.Prefs
import com.zaldaro.materialrating.RatingDialog
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as its own CoroutineScope on the main dispatcher, parented by job, so the launch in
 * onCreateView runs on the main thread and is cancelled when onDestroy cancels job.
 */
class HomeFragment : Fragment(), CoroutineScope {


    private lateinit var homeViewModel: HomeViewModel
    private lateinit var countDownTimerTextView: TextView
    /**
     * Plan parsed from saved_fasting_model in updateUI. It is never reset to null, so an empty
     * preference leaves the earlier value; the fasting, eating and save paths read fastingHours,
     * eatingHours or title from it with !! and need it set.
     */
    var fastingModel: FastingModel? = null
    private var isStopRunnable: Boolean = false

    private lateinit var arcProgress: ArcProgress
    /**
     * Counter advanced by whichever timer is active. It holds elapsed fasting seconds, seconds
     * since the last fast ended, or seconds elapsed in the future countdown, depending on state.
     */
    private var seconds = 0
    /**
     * Body-state band from 0 to 5, written by updateBodyStatus on each fasting tick and passed as
     * the state_index extra to WeatherActivity and LearnBodyStateActivity.
     */
    private var selectedStateIndex = 0
    /**
     * Written by handleState: false only for FASTING_STATE and true for the other three states.
     */
    private var isEatingState = false
    /**
     * Parent of the fragment's coroutines; cancelling it in onDestroy stops any coroutine still
     * running from launch.
     */
    val job: Job = Job()
    private lateinit var fastingType: TextView
    private lateinit var startFreshFasting: Button
    private lateinit var stateCardView: LinearLayout
    private lateinit var bodyStateImage: ImageView
    private lateinit var bodyStateTextView: TextView
    /**
     * The four values returned by getSate and matched by equality in handleState; only their
     * identity matters, not their text.
     */
    val FASTING_NOT_STARTED_YES_STATE = "fasting_not_started_yet"
    val FASTING_STATE = "fasting_state"
    val FASTING_WILL_START_STATE = "fasting_will_start"
    val EATING_STATE = "eating_state"
    private lateinit var startTimeTextView: TextView
    private lateinit var endTimeTextView: TextView
    private lateinit var fastingOrNot: TextView
    private lateinit var startFastingTimeLayout: RelativeLayout
    private lateinit var endFastingTimeLayout: LinearLayout
    private lateinit var root: View
    private lateinit var fastingStartingDay: TextView
    private lateinit var fastingEndDay: TextView
    private lateinit var startFasting: Button
    private lateinit var end: TextView

    /**
     * The single active timer. runFastingTimer and runTimerForLastFasting remove the old callback
     * before replacing it, and onPause, onDestroy and onMessageEvent remove it to stop ticking.
     */
    private var runnable: Runnable? = null
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * every timer tick runs there.
     */
    val handler = Handler()
    /**
     * Seconds still left before a scheduled start_time; set in handleFutureFasting and lowered by
     * one on each countdown tick.
     */
    private var timeRemainingInNextFasting = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the host activity to MyExceptionHandler before any view is built.
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the same HomeViewModel comes back after a configuration
        // change.
        homeViewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java)

        // Kept in a field because most methods below look up views by id through root rather than
        // through cached fields.
        root = inflater.inflate(R.layout.fragment_dashboard, container, false)
        requireActivity().window.statusBarColor = resources.getColor(R.color.new_bg_color)
        FirebaseEventHandler.logFirebaseScreenEvents(
            requireContext(),
            "HomeFragment",
            "HomeFragment"
        )
        // Views cached here are reused by every state handler and timer tick; the rest are looked
        // up again through root each time.
        countDownTimerTextView = root.findViewById(R.id.timer)
        fastingType = root.findViewById(R.id.fasting_type)
        arcProgress = root.findViewById(R.id.arc_progress)
        startTimeTextView = root.findViewById(R.id.start_time)
        endTimeTextView = root.findViewById(R.id.end_time)
        bodyStateImage = root.findViewById(R.id.body_state_image)
        bodyStateTextView = root.findViewById(R.id.body_state)
        fastingOrNot = root.findViewById(R.id.fasting_or_not)
        startFastingTimeLayout = root.findViewById(R.id.start_fasting_time_layout)
        endFastingTimeLayout = root.findViewById(R.id.end_fasting_time_layout)
        startFreshFasting = root.findViewById(R.id.start_fasting_duplicate)
        fastingStartingDay = root.findViewById(R.id.fasting_starting_day)
        fastingEndDay = root.findViewById(R.id.fasting_end_day)
        startFasting = root.findViewById(R.id.start_fasting)
        end = root.findViewById(R.id.end_fasting)

        // Ending a fast always passes through the confirmation dialog. Whether the fast is saved
        // or discarded is decided there by its length.
        end.setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "daily_fasting_end_clicked")
            val outRangeMsg = getString(R.string.are_you_sure_to_delete)
            raiseDialogForFastingDelete(outRangeMsg)
        }


        stateCardView = root.findViewById(R.id.card_view_state)

        // Request code 236 is shared with the other info screens below; onActivityResult checks
        // only this code, so returning from any of them can offer the rating dialog.
        stateCardView.setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "daily_state_cardview_clicked")
            val i = Intent(activity, WeatherActivity::class.java)
            // selectedStateIndex reflects the band of the last fasting tick, or 0 if no fasting
            // tick has run yet.
            i.putExtra("state_index", selectedStateIndex)
            startActivityForResult(i, 236)
        }
        root.findViewById<ImageView>(R.id.learn_more_about_body_state).setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "daily_state_cardview_clicked")
            val i = Intent(activity, LearnBodyStateActivity::class.java)
            i.putExtra("state_index", selectedStateIndex)
            startActivityForResult(i, 236)
        }

        root.findViewById<ImageView>(R.id.challanges).setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "challenges_clicked")
            startActivity(Intent(activity, ChallengesActivity::class.java))
        }

        // fragmentManager can be null once the fragment is detached; the listener then returns
        // without showing the sheet.
        root.findViewById<TextView>(R.id.remind_later).setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "daily_remind_me_clicked")
            val bottomSheetDialogFragment = ReminderBottomSheetDialog()
            bottomSheetDialogFragment.show(
                fragmentManager ?: return@setOnClickListener,
                ""
            )
        }

        // Shares the fasting_window_layout view, meaning the timer area as it looks at that
        // moment.
        root.findViewById<ImageView>(R.id.share_dashboard_fast).setOnClickListener {
            val step1View = root.findViewById<FrameLayout>(R.id.fasting_window_layout)
            ShareUtils.shareApp(step1View, activity)
        }

        // Starts a fixed 16:8 fast from now, whatever plan was selected before.
        root.findViewById<Button>(R.id.start_fasting).setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "daily_start_fasting_now_clicked")
            startFastingNow()
        }

        // A start time picked in this sheet is applied only when onMessageEvent receives a
        // StartTimeChanged carrying newStartDate.
        root.findViewById<Button>(R.id.start_fasting_view).setOnClickListener {
            val bottomSheetDialogFragment = SetPastTimeBottomSheetDialog()
            bottomSheetDialogFragment.show(
                requireActivity().supportFragmentManager,
                ""
            )
        }

        // The plan title and its surrounding layout both lead to the plans screen, doing the same
        // thing as navigateToPlans.
        fastingType.setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(
                requireContext(),
                "daily_fasting_edit_clicked"
            )
            val mainActivity = requireActivity() as MainActivity
            mainActivity.selectPlans()
        }

        root.findViewById<LinearLayout>(R.id.fasting_type_layout).setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(
                requireContext(),
                "daily_fasting_edit_clicked"
            )
            val mainActivity = requireActivity() as MainActivity
            mainActivity.selectPlans()
        }

        // Both the first-fast and the repeated start buttons send the user to choose a plan
        // instead of starting one directly.
        root.findViewById<Button>(R.id.start_first_fasting).setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(
                requireContext(),
                "daily_fresh_start_fasting_clicked"
            )
            navigateToPlans()
        }

        root.findViewById<Button>(R.id.start_fasting_duplicate).setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(
                requireContext(),
                "start_home_clicked"
            )
            navigateToPlans()
        }

        root.findViewById<ImageView>(R.id.edit_start_time).setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(
                requireContext(),
                "daily_start_fasting_edit_clicked"
            )
            val bottomSheetDialogFragment = SetPastTimeBottomSheetDialog()
            bottomSheetDialogFragment.show(
                requireActivity().supportFragmentManager,
                ""
            )
        }
        // The end-time edit icon starts out hidden, so its listener fires only once the icon is
        // made visible. EditEndTimeDialog is also opened from the overdue dialog.
        root.findViewById<ImageView>(R.id.edit_end_time).visibility = View.GONE
        root.findViewById<ImageView>(R.id.edit_end_time).setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(
                requireContext(),
                "daily_end_fasting_edit_clicked"
            )
            val bottomSheetDialogFragment = EditEndTimeDialog()

            bottomSheetDialogFragment.show(
                requireActivity().supportFragmentManager,
                ""
            )
        }

        root.findViewById<TextView>(R.id.see_all).setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(
                requireContext(),
                "daily_see_all_clicked"
            )
            val intent = Intent(activity, AllTipsActivity::class.java)
            startActivityForResult(intent, 236)
        }
        // Runs on the main dispatcher and suspends while the info map loads, so onCreateView
        // returns root before the beginner list has an adapter.
        launch { setBeginnerRecyclerView() }
        return root
    }

    /**
     * Any result for request code 236 counts, whatever resultCode is and even with null data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 236) {
            // The rating dialog is offered only until is_rating_done becomes true.
            if (!Prefs.getBoolean("is_rating_done", false))
                RatingDialog.showRateAppDialogAuto(
                    requireActivity().supportFragmentManager, activity,
                    6, "support@mail.example"
                )
        }
    }

    /**
     * Main dispatcher plus job, so work started with launch may touch views and is tied to the
     * fragment's lifetime.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Shows a banner leading to the notification settings only when the permission is missing and
     * the system would show a rationale. When the permission is missing without a rationale the
     * banner's visibility is left unchanged. Tapping the close icon stores
     * cancel_notification_enabled, and from then on the method does nothing.
     */
    private fun checkForNotifications() {
        val isNotificationDenied = Prefs.getBoolean("cancel_notification_enabled", false)
        if (!isNotificationDenied) {
            // When the fragment has no activity, let yields null, null never equals
            // PERMISSION_GRANTED, and the permission counts as not granted.
            val permission = activity?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    "android.permission.POST_NOTIFICATIONS"
                )
            } == PackageManager.PERMISSION_GRANTED
            if (permission) {
                root.findViewById<LinearLayout>(R.id.notification_layout).visibility = View.GONE
            } else {
                if (shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    root.findViewById<LinearLayout>(R.id.notification_layout).visibility =
                        View.VISIBLE
                    root.findViewById<Button>(R.id.enable_notifications).setOnClickListener {
                        // Opens this app's own notification settings page, named by
                        // EXTRA_APP_PACKAGE, in a new task.
                        val settingsIntent = Intent(
                            Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                        startActivity(settingsIntent)
                    }
                    root.findViewById<ImageView>(R.id.cancel_notification_layout)
                        .setOnClickListener {
                            Prefs.putBoolean("cancel_notification_enabled", true)
                            root.findViewById<LinearLayout>(R.id.notification_layout).visibility =
                                View.GONE
                        }
                }
            }

        }

    }


    /**
     * Sets up a horizontal, non-reversed list with default item animations; the size is not fixed,
     * so content changes may resize the view.
     */
    fun setUpRecyclerView(recyclerView: RecyclerView, context: Context) {
        recyclerView.setHasFixedSize(false)
        val layoutManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
    }

    /**
     * The timer is removed in onPause, so each resume rebuilds the state and starts a fresh
     * runnable with seconds recomputed from stored times.
     */
    override fun onResume() {
        super.onResume()
        updateUI()
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the banner check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkForNotifications()
        }
    }

    private fun navigateToPlans() {
        val mainActivity = requireActivity() as MainActivity
        mainActivity.selectPlans()
    }

    /**
     * Builds the history record from start_time up to now, opens the save screen, and then marks
     * the fast ended. The record must be built before start_time is cleared to 0. For example, a
     * start at 10:00 and a save at 02:30 the next day give totalTime 59,400,000 ms, which is 16.5
     * h.
     */
    private fun navigateToSaveScreen() {
        root.findViewById<TextView>(R.id.remind_later).visibility = View.INVISIBLE
        val intent = Intent(requireActivity(), SaveFastingScreenActivity::class.java)
        val fastingData = FastingDbModel()
        // Needs fastingModel to be set, because title and desc are read with !!.
        fastingData.fastingType = fastingModel!!.title
        fastingData.shortDesc = fastingModel!!.desc
        fastingData.setFastingMethod("daily")
        val endTimeLong = Date().time
        val startTimeLong = Prefs.getLong("start_time", 0L)
        val timeDiff = endTimeLong - startTimeLong
        fastingData.totalTime = timeDiff
        val startTime = DateUtils.convertDateIntoFormattedDate(requireContext(), Date(startTimeLong))
        val endTime = DateUtils.convertDateIntoFormattedDate(requireContext(), Date(endTimeLong))
        fastingData.startDateTime = startTime
        fastingData.endDateTime = endTime
        intent.putExtra("fasting_db_model", fastingData as Serializable)
        startActivity(intent)
        // These writes make getSate return EATING_STATE next time: start_time becomes 0 and
        // fasting_end_time becomes the base for the time-since-fasting counter.
        Prefs.putBoolean("is_fasting_end", true)
        Prefs.putLong("fasting_end_time", Date().time)
        Prefs.putLong("start_time", 0L)
    }

    /**
     * loadBeginnerInfo fills infoMap inside GlobalScope.async, off the main thread, and the main
     * coroutine suspends on await before binding the adapter. The async block is not a child of
     * job, so cancelling job in onDestroy stops only the wait, not the loading.
     */
    private suspend fun setBeginnerRecyclerView() {
        val infoMap = LinkedHashMap<String, InfoModal>()
        val job = GlobalScope.async {
            loadBeginnerInfo(infoMap, this@HomeFragment)
        }
        job.await()

        val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view_info)
        val contentAdapter = SimpleInfoAdapter(
            infoMap, 1
        )
        contentAdapter.setClickListenerPlans {
            FirebaseEventHandler.sentSimpleEvent(
                requireContext(),
                "daily_fasting_info_item_clicked"
            )
            // The clicked id is turned into a String key to match infoMap, and the !! below
            // requires that key to be present.
            val tipItem = infoMap["$it"]
            // Showing the sheet is skipped once the fragment is detached, because fragmentManager
            // and the context are needed.
            if (isAdded) {
                val bottomSheetInstanceFragment =
                    DisplayInfoBottomSheetFragment.BottomSheetInstance.getInstance(tipItem!!)
                bottomSheetInstanceFragment.show(
                    fragmentManager ?: return@setClickListenerPlans,
                    ""
                )
            }
        }
        recyclerView.adapter = contentAdapter
    }

    /**
     * Writes a fresh 16:8 fast into Prefs, updates the notification model and restarts
     * MainActivity so every screen reads the new state. For example, a start at 08:00 stores
     * end_time at 00:00 the next day.
     */
    private fun startFastingNow() {
        FirebaseEventHandler.sentSimpleEvent(requireActivity(), "fast_start")
        val calendar = Calendar.getInstance()
        Prefs.putBoolean("is_first_fasting_started", true)
        Prefs.putBoolean("is_fasting_ongoing", true)
        Prefs.putBoolean("is_fasting_end", false)
        val hours = 16
        val hoursString = "16:08"
        Prefs.putLong("start_time", calendar.timeInMillis)
        calendar.add(Calendar.HOUR, hours)
        Prefs.putLong("end_time", calendar.timeInMillis)
        // An existing fasti_modal preference is required. With an empty string no parser is built,
        // notiModel stays null and the !! below throws.
        val jsonString = Prefs.getString("fasti_modal", "")
        val gson = if (jsonString.isNotEmpty()) {
            GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .create()
        } else null
        val notiModel = gson?.fromJson(jsonString, FastingNotiModal::class.java)
        val scienceArray = resources.getStringArray(R.array.blank_array) as Array<String>
        // The 16 fasting and 8 eating hours here are what later drive the arc maximum (57,600 s)
        // and the eating arc (28,800 s).
        val fastingPlan = FastingModel(
            hoursString,
            getString(R.string.sixteen_hr_fasting),
            hours,
            8,
            false,
            scienceArray
        )
        val savedFastingModelJson = Gson().toJson(fastingPlan)
        Prefs.putString("saved_fasting_model", savedFastingModelJson)
        // The notification start and end come from a new Date and Calendar, a few milliseconds
        // after the start_time and end_time stored above.
        notiModel!!.start_time = Date().time
        val calendarEnd = Calendar.getInstance()
        calendarEnd.add(Calendar.HOUR, hours)
        notiModel.end_time = calendarEnd.timeInMillis
        notiModel.fasting_type = "DAILY"
        Prefs.putString("fasti_modal", Gson().toJson(notiModel))
        // is_from_plan_detail is put on the intent, and finishing the current activity keeps only
        // the rebuilt one.
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.putExtra("is_from_plan_detail", true)
        startActivity(intent)
        requireActivity().finish()


    }

    /**
     * Parses the saved plan, fills the start and end rows, then lets handleState choose the
     * layout. setUIOnly must run before handleState, because the state handlers only change
     * visibility and timers.
     */
    private fun updateUI() {
        val jsonModel = Prefs.getString("saved_fasting_model", "")
        if (jsonModel.isNotEmpty()) {
            fastingModel = Gson().fromJson(jsonModel, FastingModel::class.java)
            fastingType.text = fastingModel!!.title
            // The arc maximum is in seconds, for example 16 h × 3600 = 57,600; the future and
            // eating states later overwrite it.
            val totalSeconds = fastingModel!!.fastingHours * 60 * 60
            arcProgress.max = totalSeconds
        } else {
            root.findViewById<Button>(R.id.start_fasting_view).visibility = View.INVISIBLE
        }
        setUIOnly(fastingModel)
        handleState()
    }

    /**
     * getSate may also raise the overdue dialog as a side effect, so running this method again can
     * show that dialog again. runTimerForLastFasting calls it when the countdown ends, so a
     * scheduled fast turns into the fasting layout without a resume.
     */
    private fun handleState() {
        val state = getSate()
        if (state == FASTING_NOT_STARTED_YES_STATE) {
            root.findViewById<Button>(R.id.start_fasting_duplicate).visibility = View.VISIBLE
            // Only the not-started state makes these layouts visible; the other branches leave
            // them as they are.
            root.findViewById<LinearLayout>(R.id.white_bg).visibility = View.VISIBLE
            root.findViewById<LinearLayout>(R.id.fasting_type_layout).visibility = View.VISIBLE
            handleFreshScreen()
            isEatingState = true
            root.findViewById<TextView>(R.id.prepare_or_during)
                .setText(getString(R.string.prepare_for_fasting))
            // The tips list shows preparation items in every state except FASTING_STATE, which
            // shows the during-fasting items.
            root.findViewById<RecyclerView>(R.id.recycler_view).adapter =
                SimpleRecyclerViewAdapter(resources.getStringArray(R.array.prepare_fasting_array).toMutableList())

        } else if (state == FASTING_STATE) {
            root.findViewById<Button>(R.id.start_fasting_duplicate).visibility = View.GONE
            isEatingState = false
            root.findViewById<TextView>(R.id.prepare_or_during)
                .setText(getString(R.string.during_fasting))
            root.findViewById<RecyclerView>(R.id.recycler_view).adapter =
                SimpleRecyclerViewAdapter(resources.getStringArray(R.array.during_fasting_array).toMutableList())

            handleFastingState()
        } else if (state == FASTING_WILL_START_STATE) {
            root.findViewById<Button>(R.id.start_fasting_duplicate).visibility = View.GONE
            isEatingState = true
            handleFutureFasting()
            // Lets a scheduled fast be cancelled through the same delete dialog before it begins.
            root.findViewById<TextView>(R.id.end_fasting).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.prepare_or_during)
                .setText(getString(R.string.prepare_for_fasting))
            root.findViewById<RecyclerView>(R.id.recycler_view).adapter =
                SimpleRecyclerViewAdapter(resources.getStringArray(R.array.prepare_fasting_array).toMutableList())
        } else if (state == EATING_STATE) {
            root.findViewById<Button>(R.id.start_fasting_duplicate).visibility = View.VISIBLE
            isEatingState = true
            handleEatingState()
            root.findViewById<TextView>(R.id.prepare_or_during)
                .setText(getString(R.string.prepare_for_fasting))
            root.findViewById<RecyclerView>(R.id.recycler_view).adapter =
                SimpleRecyclerViewAdapter(resources.getStringArray(R.array.prepare_fasting_array).toMutableList())
        }
    }

    /**
     * Counts up from fasting_end_time and shows the eating layout. For example, a fast that ended
     * 3 h ago sets seconds to 10,800, and because the tick adds one before formatting, the first
     * text shown is 03:00:01.
     */
    private fun handleEatingState() {
        if (isAdded) {
            fastingOrNot.text = getString(R.string.eating)
            root.findViewById<TextView>(R.id.elapsed_time_label)
                .setText(getString(R.string.time_since_last_fasting))
            val fastingEndTime = Prefs.getLong("fasting_end_time", 0L)
            val currentTime = Date().time
            val timeDiff = currentTime - fastingEndTime
            seconds = (timeDiff / 1000).toInt()
            // runEatingTimer reads eatingHours from fastingModel with !!, so this state needs a
            // saved plan.
            runEatingTimer(fastingModel)
            root.findViewById<TextView>(R.id.remind_later).visibility = View.VISIBLE
            startFastingTimeLayout.visibility = View.GONE
            endFastingTimeLayout.visibility = View.GONE
            root.findViewById<Button>(R.id.start_fasting_view).visibility = View.VISIBLE
            root.findViewById<LinearLayout>(R.id.card_view_state).visibility = View.GONE
            root.findViewById<TextView>(R.id.end_fasting).visibility = View.GONE
            root.findViewById<ImageView>(R.id.down_arrow).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.started_label_home).text =
                getString(R.string.start)


        }
    }

    /**
     * start_time is still ahead. The arc max is the seconds left until it, and seconds starts at
     * zero so the arc fills as the countdown runs.
     * For example, a start 2h away gives 7200, and because the tick decrements before formatting,
     * the first text shown is 01:59:59.
     */
    private fun handleFutureFasting() {
        if (isAdded) {
            val currentTime = Calendar.getInstance().timeInMillis
            val startTimeLong = Prefs.getLong("start_time", 0L)
            val timeDiff = (startTimeLong - currentTime)
            val secondsInFasting = (timeDiff / 1000).toInt()
            arcProgress.max = secondsInFasting
            seconds = 0
            timeRemainingInNextFasting = secondsInFasting
            // Once the countdown passes below zero, the runnable calls handleState, which reads
            // the state again from Prefs.
            runTimerForLastFasting()
            root.findViewById<TextView>(R.id.elapsed_time_label)
                .setText(getString(R.string.time_remaining))
            stateCardView.visibility = View.GONE
            root.findViewById<Button>(R.id.start_fasting_view).visibility = View.GONE
            root.findViewById<Button>(R.id.start_fasting).visibility = View.GONE
            root.findViewById<TextView>(R.id.end_fasting).visibility = View.VISIBLE
            root.findViewById<ImageView>(R.id.down_arrow).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.started_label_home).text =
                getString(R.string.start)
        }
    }

    /**
     * Counts up from start_time and shows how far through the plan the fast is. For example, 8 h
     * into a 16 h plan gives seconds 28,800 and a percentage of 28,800 × 100 / 57,600 = 50.
     */
    private fun handleFastingState() {
        if (isAdded) {
            val currentTime = Calendar.getInstance().timeInMillis
            val startTimeLong = Prefs.getLong("start_time", 0L)
            end.visibility = View.VISIBLE
            startFasting.visibility = View.GONE
            // Computed as Long, so the percentage below also uses whole-number Long division and
            // drops the fraction.
            val secondsInFasting = (currentTime - startTimeLong) / 1000
            seconds = secondsInFasting.toInt()
            fastingOrNot.text = getString(R.string.you_are_fasting)
            root.findViewById<TextView>(R.id.elapsed_time_label)
                .setText(getString(R.string.elapsed_time))
            root.findViewById<ImageView>(R.id.down_arrow).visibility = View.VISIBLE
            root.findViewById<LinearLayout>(R.id.card_view_state).visibility = View.VISIBLE
            val arcProgressFasting = root.findViewById<ArcProgress>(R.id.arc_progress)
            arcProgressFasting.max = fastingModel!!.fastingHours * 60 * 60
            root.findViewById<Button>(R.id.start_fasting_view).visibility = View.GONE
            // A fast started from the eating or fresh screen through the start-time sheet keeps
            // this view, which had hidden the start and end rows.
            startFastingTimeLayout.visibility = View.VISIBLE
            endFastingTimeLayout.visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.started_label_home).text =
                getString(R.string.started)
            val percentage = secondsInFasting * 100 / (fastingModel!!.fastingHours * 60 * 60)
            // Past 100 the label is hidden, but its text is still set below, so it shows again as
            // soon as a later call takes the visible branch.
            if (percentage > 100) {
                root.findViewById<TextView>(R.id.percentage_done).visibility = View.GONE
            } else {
                root.findViewById<TextView>(R.id.percentage_done).visibility = View.VISIBLE
            }
            root.findViewById<TextView>(R.id.percentage_done).text =
                "${percentage.toInt()}% ${getString(R.string.done)}"
            runFastingTimer()

        }
    }

    /**
     * Works like handleFastingState but measures elapsed seconds up to endTimeMillis instead of
     * now. It does not set the percentage or the start and end rows, and it does not check
     * isAdded.
     */
    private fun handleFastingStateWithEditTime(endTimeMillis: Long) {
        val startTimeLong = Prefs.getLong("start_time", 0L)
        end.visibility = View.VISIBLE
        startFasting.visibility = View.GONE
        val secondsInFasting = (endTimeMillis - startTimeLong) / 1000
        seconds = secondsInFasting.toInt()
        fastingOrNot.text = getString(R.string.you_are_fasting)
        root.findViewById<TextView>(R.id.elapsed_time_label)
            .setText(getString(R.string.elapsed_time))
        root.findViewById<ImageView>(R.id.down_arrow).visibility = View.VISIBLE
        root.findViewById<LinearLayout>(R.id.card_view_state).visibility = View.VISIBLE
        val arcProgressFasting = root.findViewById<ArcProgress>(R.id.arc_progress)
        arcProgressFasting.max = fastingModel!!.fastingHours * 60 * 60
        root.findViewById<Button>(R.id.start_fasting_view).visibility = View.GONE
        root.findViewById<TextView>(R.id.started_label_home).text =
            getString(R.string.started)
        runFastingTimer()
    }

    /**
     * Shows the not-started layout with a zero timer. The start-time sheet button appears only
     * when a plan has been parsed.
     */
    private fun handleFreshScreen() {
        if (isAdded) {
            startFastingTimeLayout.visibility = View.GONE
            endFastingTimeLayout.visibility = View.GONE
            fastingType.visibility = View.VISIBLE
            stateCardView.visibility = View.GONE
            if (fastingModel != null) {
                root.findViewById<Button>(R.id.start_fasting_view).visibility = View.VISIBLE
            }
            root.findViewById<Button>(R.id.start_fasting).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.end_fasting).visibility = View.GONE
            root.findViewById<Button>(R.id.start_first_fasting).visibility = View.GONE
            root.findViewById<TextView>(R.id.fasting_type).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.elapsed_time_label)
                .setText(getString(R.string.start_first_fasting))
            // No timer runs in this state, so the zero text stays until another state starts one.
            root.findViewById<TextView>(R.id.timer).text = "00:00:00"
            root.findViewById<ImageView>(R.id.down_arrow).visibility = View.VISIBLE
        }
    }


    /**
     * Works out the state from stored values alone. If no fast was ever started, the not-started
     * state wins. Otherwise a nonzero start_time in the past means fasting, and in the future
     * means scheduled. Every other case yields EATING_STATE, whatever is_fasting_end holds.
     */
    private fun getSate(): String {
        val currentTime = Calendar.getInstance().timeInMillis
        val startTimeLong = Prefs.getLong("start_time", 0L)
        val isFastingEnd = Prefs.getBoolean("is_fasting_end", false)
        val endTimeLong = Prefs.getLong("end_time", 0L)
        val isFirstFastingStarted = Prefs.getBoolean("is_first_fasting_started", false)
        if (!isFirstFastingStarted) {
            return FASTING_NOT_STARTED_YES_STATE
        } else {
            // start_time is 0 whenever a fast has ended or been discarded, since the ending code
            // writes 0 there. A start exactly equal to the current millisecond falls through to
            // EATING_STATE.
            if (startTimeLong != 0L && currentTime > startTimeLong) {
                if (currentTime > endTimeLong) {
                    // planned end time has passed: ask whether the user is still fasting
                    val outRangeMsg = getString(R.string.are_you_still_fasting)
                    raiseDialogForFastingDeleteWithEndTime(outRangeMsg)
                }
                return FASTING_STATE
            } else if (startTimeLong != 0L && currentTime < startTimeLong) {
                return FASTING_WILL_START_STATE
            } else {
                if (isFastingEnd && isFirstFastingStarted) {
                    return EATING_STATE
                } else {
                    return EATING_STATE
                }
            }
        }
    }

    /**
     * Counts down to a scheduled start while filling the arc upward. Progress is set from seconds
     * before the increment, so tick n shows n-1. The runnable keeps rescheduling while the
     * remaining count is zero or more. The first tick that takes it below zero removes the
     * callback and calls handleState.
     */
    private fun runTimerForLastFasting() {
        isStopRunnable = false
        runnable?.let {
            handler.removeCallbacks(it)
        }

        runnable = object : Runnable {
            override fun run() {
                // arcProgress.max was set to the full countdown in handleFutureFasting, so
                // progress reaches max when the countdown ends.
                arcProgress.progress = seconds
                seconds += 1
                timeRemainingInNextFasting -= 1
                val hours = timeRemainingInNextFasting / 3600
                val minutes = (timeRemainingInNextFasting % 3600) / 60
                val secs = timeRemainingInNextFasting % 60
                val time = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs)
                countDownTimerTextView.text = time
                if (timeRemainingInNextFasting >= 0) {
                    handler.postDelayed(this, 1000)
                } else if (timeRemainingInNextFasting < 0) {
                    runnable?.let {
                        handler.removeCallbacks(it)
                    }
                    handleState()
                }

            }
        }

        handler.post(runnable!!)
    }

    /**
     * Formats start_time and end_time into the day labels and clock times of the two rows. The
     * rows are filled on every updateUI, even when the current state hides them. The fastingModel
     * parameter is not read.
     */
    fun setUIOnly(fastingModel: FastingModel?) {
        val currentTime = Calendar.getInstance().timeInMillis
        val startTimeLong = Prefs.getLong("start_time", 0L)
        val endTimeLong = Prefs.getLong("end_time", 0L)


        val startCal = Calendar.getInstance(Locale.getDefault())
        startCal.time = Date(startTimeLong)
        setStartingDay(startCal)
        var startFormattedDate =
            DateUtils.convertDateIntoFormattedTime(requireContext(), startCal.time)
        startTimeTextView.text = startFormattedDate

        val endCal = Calendar.getInstance(Locale.getDefault())
        endCal.time = Date(endTimeLong)
        setEndDay(endCal)
        var endFormattedDate = DateUtils.convertDateIntoFormattedTime(
            requireContext(),
            endCal.time
        )
        endTimeTextView.text =
            endFormattedDate

    }

    /**
     * isToday(t + one day) is true exactly when t falls on the previous calendar day. For example,
     * a start at 23:00 yesterday plus 24 h lands today, so the label is yesterday. Any other day
     * shows the day-and-month format.
     */
    private fun setStartingDay(calender: Calendar) {
        val isToday = android.text.format.DateUtils.isToday(calender.timeInMillis)
        if (isToday) {
            fastingStartingDay.text = getString(R.string.today)
        }
        val isYesterday =
            android.text.format.DateUtils.isToday(calender.timeInMillis + android.text.format.DateUtils.DAY_IN_MILLIS)
        if (isYesterday) {
            fastingStartingDay.text = getString(R.string.yesterday)
        }
        if (!(isToday || isYesterday)) {
            val text = DateUtils.convertDateIntoDayAndMonthFormat(calender.time)
            fastingStartingDay.text = text
        }
    }

    var isEndTimeEdited = false
    /**
     * Same approach as setStartingDay with a tomorrow check added. isToday(t - one day) holds when
     * t is on the next day. For example, a start at 20:00 plus 16 h ends at 12:00 tomorrow.
     */
    private fun setEndDay(calender: Calendar) {
        val isToday = android.text.format.DateUtils.isToday(calender.timeInMillis)
        if (isToday) {
            fastingEndDay.text = getString(R.string.today)
        }
        val isYesterday =
            android.text.format.DateUtils.isToday(calender.timeInMillis + android.text.format.DateUtils.DAY_IN_MILLIS)
        if (isYesterday) {
            fastingEndDay.text = getString(R.string.yesterday)
        }
        val isTomorrow =
            android.text.format.DateUtils.isToday(calender.timeInMillis - android.text.format.DateUtils.DAY_IN_MILLIS)
        if (isTomorrow) {
            fastingEndDay.text =
                getString(R.string.tomorrow)
        }
        if (!(isToday || isYesterday || isTomorrow)) {
            val text = DateUtils.convertDateIntoDayAndMonthFormat(calender.time)
            fastingEndDay.text = text
        }
    }


    /**
     * Counts elapsed fasting seconds, updates the body-state card, the clock text and the arc,
     * then reschedules itself every second until the callback is removed. The isAdded checks keep
     * a tick that runs after detachment from using resources or the context.
     */
    private fun runFastingTimer() {
        runnable?.let { handler.removeCallbacks(it) }
        runnable = object : Runnable {
            override fun run() {
                seconds++
                val hours = seconds / 3600
                // Fractional hours pick the body-state band. For example, 19,800 seconds give 5.5
                // h, which is band 1.
                val hoursInFloat = seconds.toFloat() / 3600
                if (isAdded) {
                    updateBodyStatus(hoursInFloat)
                }
                val minutes = (seconds % 3600) / 60
                val secs = seconds % 60
                val time = String.format(
                    Locale.getDefault(),
                    "%02d:%02d:%02d", hours, minutes, secs
                )
                if (isAdded) {
                    countDownTimerTextView.visibility = View.VISIBLE
                    root.findViewById<TextView>(R.id.elapsed_time_label).visibility = View.VISIBLE
                    countDownTimerTextView.text = time
                    // The arc is clamped at the plan total once the fast runs past it. For
                    // example, 61,000 seconds on a 16 h plan keep progress at 57,600.
                    if (seconds > arcProgress.max) {
                        val totalSeconds = fastingModel!!.fastingHours * 60 * 60
                        arcProgress.progress = totalSeconds
                    } else {
                        arcProgress.progress = seconds
                    }
                }
                handler.postDelayed(this, 1000)

            }
        }
        handler.post(runnable!!)
    }


    /**
     * Sets the arc maximum to the eating window, for example 8 h = 28,800, and clears progress and
     * the percentage label. The runnable changes only the clock text, so the arc stays empty
     * during eating. Unlike the other timers, it assigns runnable without first removing the
     * previous callback.
     */
    private fun runEatingTimer(fastingModel: FastingModel?) {
        val arcProgressEating = root.findViewById<ArcProgress>(R.id.arc_progress)
        arcProgressEating.max = fastingModel!!.eatingHours * 60 * 60
        arcProgress.progress = 0
        requireView().apply {
            findViewById<TextView>(R.id.percentage_done).setText("")
        }
        runnable = object : Runnable {
            override fun run() {
                seconds++
                val hours = seconds / 3600
                val minutes = (seconds % 3600) / 60
                val secs = seconds % 60
                val time = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs)
                countDownTimerTextView.text = time
                handler.postDelayed(this, 1000)
            }
        }
        handler.post(runnable!!)
    }

    /**
     * Chooses one of six bands from elapsed hours: up to 4, above 4 to below 8, then [8,12),
     * [12,18), [18,28) and [28,48). At 48 h or more nothing matches, and the last band shown
     * stays. For example, 13.2 h shows partial ketosis with index 3.
     */
    private fun updateBodyStatus(hoursInFloat: Float) {
        if (hoursInFloat <= 4) {
            bodyStateTextView.text = getString(R.string.blood_sugar_rises)
            root.findViewById<ImageView>(R.id.body_state_images)
                .setBackgroundResource(R.drawable.blood_sugar_rise)
            selectedStateIndex = 0
            root.findViewById<TextView>(R.id.hour_according_to_fasting_state)
                .setText("00 - 04 ")
            root.findViewById<TextView>(R.id.desc_body_state)
                .setText(getString(R.string.blood_sugar_rise_desc))
        } else if (hoursInFloat > 4 && hoursInFloat < 8) {
            bodyStateTextView.text = getString(R.string.blood_sugar_drops)
            root.findViewById<ImageView>(R.id.body_state_images)
                .setBackgroundResource(R.drawable.blood_level_decrease)
            selectedStateIndex = 1
            root.findViewById<TextView>(R.id.hour_according_to_fasting_state)
                .setText("04 - 08 ")
            root.findViewById<TextView>(R.id.desc_body_state)
                .setText(getString(R.string.blood_sugar_drop_desc))
        } else if (hoursInFloat >= 8 && hoursInFloat < 12) {
            bodyStateTextView.text = getString(R.string.blood_sugar_normal)
            root.findViewById<ImageView>(R.id.body_state_images)
                .setBackgroundResource(R.drawable.blood_level_normal)
            selectedStateIndex = 2
            root.findViewById<TextView>(R.id.hour_according_to_fasting_state)
                .setText("08 - 12 ")
            root.findViewById<TextView>(R.id.desc_body_state)
                .setText(getString(R.string.blood_sugar_normal_desc))
        } else if (hoursInFloat >= 12 && hoursInFloat < 18) {
            bodyStateTextView.text = getString(R.string.partial_ketosis)
            root.findViewById<ImageView>(R.id.body_state_images)
                .setBackgroundResource(R.drawable.partial_ketosis)
            selectedStateIndex = 3
            root.findViewById<TextView>(R.id.hour_according_to_fasting_state)
                .setText("12 - 18 ")
            root.findViewById<TextView>(R.id.desc_body_state)
                .setText(getString(R.string.partial_ketosis_desc))
        } else if (hoursInFloat >= 18 && hoursInFloat < 28) {
            bodyStateTextView.text = getString(R.string.ketosis_and_fat_burning)
            root.findViewById<ImageView>(R.id.body_state_images)
                .setBackgroundResource(R.drawable.fat_burning)
            selectedStateIndex = 4
            root.findViewById<TextView>(R.id.hour_according_to_fasting_state)
                .setText("18 - 28 ")
            root.findViewById<TextView>(R.id.desc_body_state)
                .setText(getString(R.string.fat_burning_desc))
        } else if (hoursInFloat >= 28 && hoursInFloat < 48) {
            bodyStateTextView.text = getString(R.string.autophagy)
            root.findViewById<ImageView>(R.id.body_state_images)
                .setBackgroundResource(R.drawable.autophagy)
            selectedStateIndex = 5
            root.findViewById<TextView>(R.id.hour_according_to_fasting_state)
                .setText("28 - 48 ")
            root.findViewById<TextView>(R.id.desc_body_state)
                .setText(getString(R.string.autophagy_desc))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling job stops the coroutines started with launch. Removing the callback stops the
        // timer from ticking against destroyed views.
        job.cancel()

        runnable?.let { handler.removeCallbacks(it) }

    }

    /**
     * Asks to confirm ending the running or scheduled fast. The length is measured when the dialog
     * is built, not when yes is pressed. Under one hour, which is 3,600,000 ms, the message
     * becomes ending_very_soon and confirming discards the fast without a history record. For
     * example, a fast started 40 minutes ago gives 2,400,000 ms and takes the discard path.
     */
    fun raiseDialogForFastingDelete(msgString: String) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setCancelable(false)
        val viewDialog: View =
            LayoutInflater.from(requireActivity()).inflate(R.layout.delete_dialog, null)
        builder.setView(viewDialog)
        val okayBtn = viewDialog.findViewById<TextView>(R.id.yes_btn)
        val cancelBtn = viewDialog.findViewById<TextView>(R.id.no_btn)
        val subMsg = viewDialog.findViewById<TextView>(R.id.sub_msg)

        val endTimeLong = java.util.Date().time
        val startTimeLong = Prefs.getLong("start_time", 0L)
        subMsg.text = msgString
        val timeDiff = endTimeLong - startTimeLong
        if (timeDiff < 3600000) {
            subMsg.text =
                getString(R.string.ending_very_soon)
        }
        val dialog = builder.create()
        okayBtn.setOnClickListener {
            // Both outcomes clear the notification model's start and end to 0 and mark the fast as
            // no longer ongoing before branching.
            Prefs.putBoolean("is_fasting_ongoing", false)
            val jsonString = Prefs.getString("fasti_modal", "")
            val gson = if (jsonString.isNotEmpty()) {
                GsonBuilder()
                    .registerTypeAdapter(Date::class.java, DateDeserializer())
                    .create()
            } else null
            val notiModel = gson?.fromJson(jsonString, FastingNotiModal::class.java)
            notiModel!!.start_time = 0L
            notiModel.end_time = 0L
            notiModel.fasting_type = "DAILY"
            Prefs.putString("fasti_modal", Gson().toJson(notiModel))
            // The short-fast path writes the ended state itself and restarts MainActivity; the
            // longer path lets navigateToSaveScreen write the same three preferences after opening
            // the save screen.
            if (timeDiff < 3600000) {
                Prefs.putBoolean("is_fasting_end", true)
                Prefs.putLong("fasting_end_time", Date().time)
                Prefs.putLong("start_time", 0L)
                dialog.dismiss()
                val intent = Intent(activity, MainActivity::class.java)
                startActivity(intent)
                requireActivity().finish()
            } else {
                dialog.dismiss()
                navigateToSaveScreen()
            }
            AutomaticFastingHandler.AutomaticFasting.handleAutomaticFasting()
        }
        cancelBtn.setOnClickListener { dialog.dismiss() }
        // The dialog is shown only while the fragment is attached; the listeners have already been
        // set either way.
        if (isAdded) {
            dialog.show()
        }
    }

    /**
     * Raised from getSate once end_time has passed, and it offers three choices. Yes ends the fast
     * now, following the same under-one-hour rule as raiseDialogForFastingDelete. The past-time
     * option opens EditEndTimeDialog. No only dismisses it, so the fast keeps running and the
     * dialog returns the next time the state is read.
     */
    fun raiseDialogForFastingDeleteWithEndTime(msgString: String) {
        val mainActivity = requireActivity() as MainActivity
        if (isAdded) {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "daily_end_fasting_dialog")
            val builder = AlertDialog.Builder(requireActivity())
            builder.setCancelable(false)
            val viewDialog =
                LayoutInflater.from(requireActivity())
                    .inflate(R.layout.fasting_end_with_time, null)
            builder.setView(viewDialog)
            val okayBtn = viewDialog.findViewById<TextView>(R.id.yes_btn)
            val cancelBtn = viewDialog.findViewById<TextView>(R.id.no_btn)
            val endFastingWithPastTime =
                viewDialog.findViewById<TextView>(R.id.end_fasting_with_time)
            val subMsg = viewDialog.findViewById<TextView>(R.id.sub_msg)

            val endTimeLong = java.util.Date().time
            val startTimeLong = Prefs.getLong("start_time", 0L)
            subMsg.text = msgString
            val timeDiff = endTimeLong - startTimeLong
            if (timeDiff < 3600000) {
                subMsg.text =
                    requireActivity().getString(R.string.ending_very_soon)
            }
            val dialog = builder.create()
            // The activity captured as mainActivity at creation is used for events and for the
            // restart intent, while preference changes follow the same order as the plain delete
            // dialog.
            okayBtn.setOnClickListener {
                if (isAdded) {
                    FirebaseEventHandler.sentSimpleEvent(
                        mainActivity,
                        "daily_end_fasting_with_current"
                    )
                    val jsonString = Prefs.getString("fasti_modal", "")
                    val gson = if (jsonString.isNotEmpty()) {
                        GsonBuilder()
                            .registerTypeAdapter(Date::class.java, DateDeserializer())
                            .create()
                    } else null
                    val notiModel = gson?.fromJson(jsonString, FastingNotiModal::class.java)
                    notiModel!!.start_time = 0L
                    notiModel.end_time = 0L
                    notiModel.fasting_type = "DAILY"
                    Prefs.putString("fasti_modal", Gson().toJson(notiModel))
                    Prefs.putBoolean("is_fasting_ongoing", false)
                    if (timeDiff < 3600000) {
                        Prefs.putBoolean("is_fasting_end", true)
                        Prefs.putLong("fasting_end_time", Date().time)
                        Prefs.putLong("start_time", 0L)
                        dialog.dismiss()
                        val intent = Intent(mainActivity, MainActivity::class.java)
                        startActivity(intent)
                        requireActivity().finish()
                    } else {
                        dialog.dismiss()
                        navigateToSaveScreen()
                    }
                    AutomaticFastingHandler.AutomaticFasting.handleAutomaticFasting()
                }
            }
            // The overdue dialog is dismissed right after the end-time sheet is shown. A chosen
            // end is handled by onMessageEvent when a StartTimeChanged event carrying
            // endTimeChanged arrives.
            endFastingWithPastTime.setOnClickListener {
                if (isAdded) {
                    FirebaseEventHandler.sentSimpleEvent(
                        mainActivity,
                        "daily_fasting_end_with_past"
                    )
                    val bottomSheetDialogFragment = EditEndTimeDialog()
                    bottomSheetDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        ""
                    )
                    dialog.dismiss()
                }
            }
            cancelBtn.setOnClickListener {
                if (isAdded) {
                    FirebaseEventHandler.sentSimpleEvent(
                        mainActivity,
                        "daily_end_fasting_no_clicked"
                    )
                    dialog.dismiss()
                }
            }
            if (isAdded) {
                dialog.show()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Events are delivered only between onStart and onStop, so a StartTimeChanged posted while
        // the fragment is stopped does not reach onMessageEvent.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    // Called on the main thread when a StartTimeChanged event is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: StartTimeChanged) {
        // A new start date moves start_time and recomputes end_time from the plan's hours. For
        // example, a start at 19:00 with a 16 h plan gives an end at 11:00 the next day. The timer
        // is stopped, and updateUI re-reads the state, which becomes scheduled if the new start is
        // in the future. is_first_fasting_started is not written here, so a user who never started
        // a fast stays in the not-started state.
        if (event.newStartDate != null) {

            Prefs.putLong("start_time", event.newStartDate!!.time)
            val startCal = Calendar.getInstance(Locale.getDefault())
            startCal.time = event.newStartDate
            // Needs fastingModel set, because fastingHours is read with !!.
            startCal.add(Calendar.HOUR, fastingModel!!.fastingHours)
            Prefs.putLong("end_time", startCal.timeInMillis)
            isStopRunnable = true
            runnable?.let {
                handler.removeCallbacks(it)

            }
            updateUI()
            // Written after updateUI. getSate does not read is_fasting_ongoing, so this order does
            // not change which state is shown.
            Prefs.putBoolean("is_fasting_ongoing", true)
            val cal = Calendar.getInstance(Locale.getDefault())
            cal.time = event.newStartDate
        } else {
            runnable?.let {
                handler.removeCallbacks(it)
            }
            val endTimeLong = event.endTimeChanged!!.time
            val startTimeLong = Prefs.getLong("start_time", 0L)

            Prefs.putBoolean("is_fasting_ongoing", false)
            val intent = Intent(requireActivity(), SaveFastingScreenActivity::class.java)
            val fastingData = FastingDbModel()
            fastingData.fastingType = fastingModel!!.title
            fastingData.shortDesc = fastingModel!!.desc
            fastingData.setFastingMethod("daily")
            val timeDifference = endTimeLong - startTimeLong
            fastingData.totalTime = timeDifference
            val startDate = DateUtils.convertDateIntoFormattedDate(
                requireContext(),
                Date(startTimeLong)
            )
            val endDate = DateUtils.convertDateIntoFormattedDate(
                requireContext(),
                Date(endTimeLong)
            )
            fastingData.startDateTime = startDate
            fastingData.endDateTime = endDate
            intent.putExtra("fasting_db_model", fastingData as Serializable)
            startActivity(intent)
            Prefs.putBoolean("is_fasting_end", true)
            // fasting_end_time receives the current time, not the chosen end, so the eating
            // counter starts from the moment of saving.
            Prefs.putLong("fasting_end_time", Date().time)
            Prefs.putLong("start_time", 0L)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops ticking while the fragment is not in the foreground; onResume recomputes seconds
        // and starts a new timer.
        runnable?.let { handler.removeCallbacks(it) }
        // Clears any animation running on the start button so it does not carry over while paused.
        startFreshFasting.clearAnimation()
    }

}
