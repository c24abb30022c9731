/*
 * The fragment drives the home screen for a multi-day scheduled fasting plan that is stored as
 * JSON in preferences. updateUI parses that plan into a map of date keys to SchedulePlanModel and
 * picks the current day's entry, or the last or first entry as a fallback. handleState then sorts
 * the moment into a break, eating, fasting or not-yet-started state, and each state lays out the
 * card and starts its own one-second Handler timer. The shared map is edited in place by the
 * one-day-break dialog, by StartTimeChanged events and by the edit-day activity result; each edit
 * re-chains the next day, writes the whole plan back under "schedule_plan_model" and reruns
 * handleState. Ending a plan resets the "fasti_modal" preference to daily and then either restarts
 * MainActivity or opens the save screen.
 */
package com.jalrorex.fasting.ui.home

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.lzyzsd.circleprogress.ArcProgress
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jalrorex.fasting.MainActivity
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.StartTimeChanged
import com.jalrorex.fasting.ui.adapters.SchedulePlanInfoRecyclerViewAdapter
import com.jalrorex.fasting.ui.adapters.SimpleInfoAdapter
import com.jalrorex.fasting.ui.body.WeatherActivity
import com.jalrorex.fasting.ui.body_state.LearnBodyStateActivity
import com.jalrorex.fasting.ui.db.FastingDbModel
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.gamification.ChallengesActivity
import com.jalrorex.fasting.ui.modals.FastDate
import com.jalrorex.fasting.ui.modals.FastingNotiModal
import com.jalrorex.fasting.ui.plans.ChangeFastingTimeActivity
import com.jalrorex.fasting.ui.plans.SchedulePlan
import com.jalrorex.fasting.ui.plans.SchedulePlanModel
import com.jalrorex.fasting.ui.plans.UnlockWeeklyFastingFragment
import com.jalrorex.fasting.ui.save_to_db.SaveFastingScreenActivity
import com.jalrorex.fasting.ui.tips.AllTipsActivity
import com.jalrorex.fasting.ui.utils.AutomaticFastingHandler
import com.jalrorex.fasting.ui.utils.DateDeserializer
import com.jalrorex.fasting.ui.utils.DateUtils
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import com.zaldaro.materialrating.RatingDialog

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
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
 * Serves as its own CoroutineScope on the main dispatcher, with every launched coroutine a child
 * of job, so cancelling job in onDestroy stops them.
 */
class ScheduleFastingFragment : Fragment(), CoroutineScope {

    /**
     * These are filled by setMealTimes from preferences, with fixed defaults when nothing is
     * stored.
     */
    lateinit var breakfastTime: String
    lateinit var lunchTime: String
    lateinit var dinnerTime: String

    /**
     * Keys are date-only strings from DateUtils.convertDateIntoFormattedDateOnly. A HashMap keeps
     * no order, so every walk through the days goes through sortDates. updateUI replaces the whole
     * map on each call, while the dialogs and result handlers mutate it in place and persist it
     * through schedulePlan.
     */
    private var mapOfFastingModels: HashMap<String, SchedulePlanModel> = HashMap()
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var countDownTimerTextView: TextView
    private lateinit var arcProgress: ArcProgress
    private lateinit var startTimeTextView: TextView
    private lateinit var endTimeTextView: TextView
    private lateinit var bodyStateTextView: TextView
    private lateinit var bodyStateImage: ImageView
    private lateinit var fastingType: Button
    private lateinit var fastingOrNot: TextView
    private lateinit var startFastingTimeLayout: LinearLayout
    private lateinit var endFastingTimeLayout: LinearLayout
    /**
     * This is the day entry chosen by updateUI. It stays uninitialised when no plan is stored or
     * parsing fails, which is why handleState checks isInitialized before reading it.
     */
    private lateinit var fastingModel: SchedulePlanModel
    private lateinit var fastingStartingDay: TextView
    private lateinit var fastingEndDay: TextView
    private lateinit var startFasting: Button
    /**
     * This tick counter is shared by all three timers, and its meaning depends on the state:
     * seconds since the fast began, since the previous day's start, or since the plan was created.
     */
    private var seconds = 0
    private lateinit var end: TextView
    private lateinit var stateCardView: LinearLayout
    /**
     * updateBodyStatus sets this to a value from 0 to 5, and it is passed as "state_index" to the
     * body-state activities.
     */
    private var selectedStateIndex: Int = 0
    private lateinit var root: View
    /**
     * handleState sets this to true for every handled state except fasting.
     */
    private var isEatingState: Boolean = false
    private var animationStarted = false
    private lateinit var schedulePlan: SchedulePlan
    /**
     * This is the parent of the coroutines started through this scope.
     */
    val job: Job = Job()
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so the
     * timer runnables run on that thread and may touch views.
     */
    val handler = Handler()
    /**
     * Only one timer is kept at a time: each runTimer variant removes the previous runnable before
     * installing its own.
     */
    private var runnable: Runnable? = null
    /**
     * This countdown, in seconds, is used by the eating and not-yet-started timers and is
     * decremented once per tick.
     */
    private var timeRemainingInNextFasting = 0
    /**
     * updateUI sets this when it has already shown the expired dialog, so handleState does not
     * raise a second one in the same pass.
     */
    private var expiredDialogRaised = false

    /**
     * getStateOfFasting returns one of these strings, and handleState compares against them.
     */
    val FASTING_STATE = "fasting_state"
    val FASTING_WILL_START_STATE = "fasting_will_start"
    val EATING_STATE = "eating_state"
    val PLAN_ENDED = "plan_ended"
    val ONE_DAY_BREAK_STATE = "one_day_break_state"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The exception handler is applied to the host activity before any view is built.
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        homeViewModel =
                ViewModelProvider(this).get(HomeViewModel::class.java)
        root = inflater.inflate(R.layout.schedule_fragment_dashboard, container, false)
        requireActivity().window.statusBarColor = resources.getColor(R.color.new_bg_color)

        FirebaseEventHandler.logFirebaseScreenEvents(
                requireContext(),
                "ScheduleFastingFragment",
                "ScheduleFastingFragment"
        )

        setMealTimes()

        // Some ids come from com.jalrorex.fastiapp.R rather than this package's R; all of them are
        // looked up in the same inflated root.
        countDownTimerTextView = root.findViewById(com.jalrorex.fastiapp.R.id.timer_schedule)
        fastingType = root.findViewById(com.jalrorex.fastiapp.R.id.fasting_type)
        // The cast requires the host to be MainActivity, otherwise the click throws
        // ClassCastException.
        fastingType.setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "schedule_fasting_plan_edit_clicked")
            (requireActivity() as MainActivity).selectPlans()
        }
        arcProgress = root.findViewById(com.jalrorex.fastiapp.R.id.arc_progress)
        startTimeTextView = root.findViewById(com.jalrorex.fastiapp.R.id.start_time)
        endTimeTextView = root.findViewById(com.jalrorex.fastiapp.R.id.end_time)
        bodyStateImage = root.findViewById(R.id.body_state_image)
        bodyStateTextView = root.findViewById(R.id.body_state)
        fastingOrNot = root.findViewById(com.jalrorex.fastiapp.R.id.fasting_or_not_schedule)
        startFastingTimeLayout = root.findViewById(R.id.start_fasting_time_layout)
        endFastingTimeLayout = root.findViewById(R.id.end_fasting_time_layout)
        fastingStartingDay =
                root.findViewById(R.id.fasting_starting_day)
        fastingEndDay =
                root.findViewById(R.id.fasting_end_day)

        startFasting = root.findViewById(com.jalrorex.fastiapp.R.id.start_fasting)
        end = root.findViewById(com.jalrorex.fastiapp.R.id.end_fasting)
        // Ending a plan always goes through a confirmation dialog, and raiseDialogForEndPlan may
        // swap this message for the short-fast one.
        end.setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "schedule_fasting_plan_end_clicked")
            val msgString = getString(R.string.are_you_sure_to_end_plan)
            raiseDialogForEndPlan(msgString)
        }

        stateCardView = root.findViewById(com.jalrorex.fastiapp.R.id.card_view_state_schedule)
        stateCardView.setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "schedule_fasting_plan_state_card_clicked")
            val intent = Intent(activity, WeatherActivity::class.java)
            intent.putExtra("state_index", selectedStateIndex)
            // Request code 236 is shared by the three info screens, and on return onActivityResult
            // only offers the rating dialog for it.
            startActivityForResult(intent, 236)
        }

        root.findViewById<TextView>(R.id.see_all_schedule).setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "schedule_fasting_plan_see_all_clicked")
            startActivityForResult(Intent(activity, AllTipsActivity::class.java), 236)
        }

        root.findViewById<ImageView>(R.id.challanges_schedule).setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "challenges_clicked")
            startActivity(Intent(activity, ChallengesActivity::class.java))
        }

        root.findViewById<TextView>(R.id.one_day_break).setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "schedule_fasting_plan_one_day_break_clicked")
            // The break is applied only after confirmation inside the dialog, and only when the
            // app is purchased.
            raiseOneDayBreakDialog("")
        }

        root.findViewById<ImageView>(R.id.edit_start_time_schedule).setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "schedule_fasting_plan_edit_starttime_clicked")
            val exampleBottomSheetDialog =
                    SetPastTimeBottomSheetDialog()
            exampleBottomSheetDialog.show(
                    requireActivity().supportFragmentManager,
                    ""
            )
        }

        root.findViewById<ImageView>(R.id.learn_more_about_body_state_schedule).setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "daily_state_cardview_clicked")
            val intent = Intent(activity, LearnBodyStateActivity::class.java)
            intent.putExtra("state_index", selectedStateIndex)
            startActivityForResult(intent, 236)
        }

        // The list is filled in a coroutine on the main dispatcher, so onCreateView returns at
        // once and the adapter is set when loading finishes, unless job has been cancelled first.
        launch {
            setBeginnerRecyclerView()
        }

        return root
    }

    /**
     * This sets up a horizontal list with default item animations. setHasFixedSize(false) lets
     * adapter changes resize the RecyclerView.
     */
    fun setUpRecyclerView(recyclerView: RecyclerView, context: Context) {
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.itemAnimator = DefaultItemAnimator()
    }

    override fun onResume() {
        super.onResume()
        // The whole state is rebuilt from preferences on every resume, so edits made on other
        // screens show up, and the timer that onPause removed is started again.
        handleState()
    }

    /**
     * This builds the FastingDbModel handed to the save screen. The total comes from
     * getTotalTimeOfPlans, the start from the "start_time" preference, and the end is either now
     * or the plan's stored "end_time". The preferences are reset only after startActivity; the
     * model already carries the times, so clearing start_time does not change what is saved.
     */
    private fun navigateToSaveScreen(isExpired: Boolean) {
        val intent = Intent(requireActivity(), SaveFastingScreenActivity::class.java)
        val dbModel = FastingDbModel()
        dbModel.fastingType = fastingModel.title
        dbModel.shortDesc = ""
        val endTimeInLong = Date().time
        // A missing preference gives 0, which is formatted as the epoch date.
        val startTime = Prefs.getLong("start_time", 0)
        val planEndTime = Prefs.getLong("end_time", 0)
        var endTime = endTimeInLong

        // an expired plan is closed at its planned end, otherwise at the current time
        if (isExpired) {
            endTime = planEndTime
        }

        dbModel.setFastingMethod("scheduled")
        dbModel.totalTime = getTotalTimeOfPlans()

        val formattedStartTime = DateUtils.convertDateIntoFormattedDate(requireContext(), Date(startTime))
        val formattedEndTime = DateUtils.convertDateIntoFormattedDate(requireContext(), Date(endTime))
        dbModel.startDateTime = formattedStartTime
        dbModel.endDateTime = formattedEndTime
        // The cast selects the Serializable overload of putExtra, so FastingDbModel must implement
        // Serializable or the cast throws.
        intent.putExtra("fasting_db_model", dbModel as Serializable)
        startActivity(intent)
        Prefs.putBoolean("is_fasting_end", true)
        Prefs.putLong("fasting_end_time", Date().time)
        Prefs.putLong("start_time", 0)
        Prefs.putString("activated_fasting_type", "daily")
    }

    /**
     * This sums fasting time across the plan in milliseconds. A non-break day whose end is past
     * adds its full fastingTimeofTheDay, a non-break day that has started but not ended adds the
     * time elapsed since its start, and future or break days add nothing. Example: three 16-hour
     * days with now 4 hours into day three gives 16 + 16 + 4 = 36 hours, which is 129,600,000 ms.
     */
    private fun getTotalTimeOfPlans(): Long {
        var totalTimeForAllPlans: Long = 0
        val sortedDate = sortDates(ArrayList(mapOfFastingModels.keys))

        for (countPlan in sortedDate) {
            val countPlanModal: SchedulePlanModel = mapOfFastingModels[countPlan]!!
            val startTime: Date = countPlanModal.startDate
            val endTime: Date = countPlanModal.endDate
            val currentDate = Date()
            val currentTimeInMillis: Long = currentDate.time

            // Both branches exclude break days, so a skipped day never counts toward the total,
            // even when it is over.
            if (currentTimeInMillis > endTime.time && !countPlanModal.isOneDayBreak) {
                val fastingTimeForThatDay: Long = countPlanModal.fastingTimeofTheDay
                totalTimeForAllPlans += fastingTimeForThatDay
            } else if (!countPlanModal.isOneDayBreak && currentTimeInMillis > startTime.time) {
                val timeElapsedForThatDay: Long = currentTimeInMillis - startTime.time
                totalTimeForAllPlans += timeElapsedForThatDay
            }
        }
        return totalTimeForAllPlans
    }

    /**
     * handleState must call updateUI first, because every branch below reads schedulePlan or
     * fastingModel as it sets them.
     */
    private fun handleState() {
        // The flag is cleared first so that a dialog from an earlier pass cannot suppress this
        // one; only the updateUI call just below can set it again.
        expiredDialogRaised = false
        updateUI()
        val now = Calendar.getInstance().timeInMillis

        // This needs schedulePlan, which is set only when a stored plan string exists and parses.
        if (now > schedulePlan.planEndDate.time) {
            val msgString = getString(R.string.end_plan_desc)
            if (!expiredDialogRaised) raiseDialogForEndExpired(msgString)
        } else {
            updateChart()
            // updateUI can return early or catch an exception before choosing a day, which leaves
            // fastingModel unset.
            if (::fastingModel.isInitialized) {
                val stateOfFasting = getStateOfFasting()
                // A PLAN_ENDED result matches no branch, so the screen keeps what updateUI set and
                // no timer is started.
                if (stateOfFasting == ONE_DAY_BREAK_STATE) {
                    handleOneDayBreak()
                    isEatingState = true
                } else if (stateOfFasting == EATING_STATE) {
                    handleEatingState()
                    isEatingState = true
                } else if (stateOfFasting == FASTING_STATE) {
                    handleFastingState()
                    isEatingState = false
                } else if (stateOfFasting == FASTING_WILL_START_STATE) {
                    handleFutureFasting()
                    isEatingState = true
                }
            }
        }
    }

    /**
     * On a break day the state card and countdown are hidden, no timer is started, and the start
     * and end fields show the next planned fast instead of today's.
     */
    private fun handleOneDayBreak() {
        val currentDate = DateUtils.convertDateIntoFormattedDateOnly(Date())
        val fastingOnOff =
                root.findViewById<TextView>(R.id.fasting_or_not_schedule)
        fastingOnOff.text = getString(R.string.one_day_beak)
        root.findViewById<LinearLayout>(R.id.card_view_state_schedule)
                .visibility = View.GONE
        root.findViewById<RelativeLayout>(R.id.time_layout_schedule)
                .visibility = View.GONE
        val sortedDates: ArrayList<String> = sortDates(ArrayList(mapOfFastingModels.keys))
        // If today's key is missing, indexOf returns -1 and the code falls back to the first entry
        // in date order.
        val currentDateIndex = sortedDates.indexOf(currentDate)
        // On a break day, the times shown are those of the entry that follows today's key in date
        // order, or today's own entry on the last day.
        val nextDate = sortedDates[minOf(currentDateIndex + 1, sortedDates.size - 1)]
        val nextModal = mapOfFastingModels[nextDate]!!
        val startTimeTV = root.findViewById<TextView>(R.id.start_time)
        startTimeTV.text = DateUtils.convertDateIntoFormattedTime(context, nextModal.startDate)
        val endTimeTV = root.findViewById<TextView>(R.id.end_time)
        endTimeTV.text = DateUtils.convertDateIntoFormattedTime(context, nextModal.endDate)
        // These Calendars exist only to produce the relative day labels under the times.
        val startingDate = Calendar.getInstance(Locale.getDefault())
        startingDate.time = nextModal.startDate
        val endTime =
                Calendar.getInstance(Locale.getDefault())
        endTime.time = nextModal.endDate
        setStartingDay(startingDate)
        setEndDay(endTime)
        root.findViewById<ImageView>(R.id.one_day_break_icon)
                .visibility = View.VISIBLE
        root.findViewById<ImageView>(R.id.schedule_down_arrow)
                .visibility = View.GONE
        root.findViewById<TextView>(R.id.start_label).text =
                getString(R.string.start)
    }

    /**
     * This counts up from the start of the running fast. If today's start has not yet been
     * reached, the fast is the overnight one that began at previousStartTime.
     */
    private fun handleFastingState() {
        val now = Calendar.getInstance().timeInMillis
        val lastModalStartTime = fastingModel.previousStartTime
        val startTimeOfFasting = fastingModel.startDate
        // Example: previous start at 20:00 yesterday, today's start at 20:00 and now at 08:00
        // gives a start of yesterday 20:00 and 43,200 elapsed seconds.
        val fastingStartTime =
                if (now > startTimeOfFasting.time) startTimeOfFasting.time else lastModalStartTime.time
        val timeElapsedSinceLastFasting: Int = ((now - fastingStartTime) / 1000).toInt()

        // The arc's maximum is set in seconds so that it matches the seconds progress that
        // runTimer feeds it.
        arcProgress.max = (fastingModel.fastingTimeofTheDay / 1000).toInt()
        seconds = timeElapsedSinceLastFasting
        // runTimer increments before it first draws, so the first value shown is one second past
        // the computed elapsed time.
        runTimer()

        val fastingOnOff =
                root.findViewById<TextView>(R.id.fasting_or_not_schedule)
        fastingOnOff.text = getString(R.string.fasting)
        root.findViewById<TextView>(R.id.elapsed_time_label).text =
                getString(R.string.elapsed_time)
        root.findViewById<TextView>(R.id.timer_schedule).visibility = View.VISIBLE
        root.findViewById<LinearLayout>(R.id.card_view_state_schedule)
                .visibility = View.VISIBLE
        root.findViewById<RelativeLayout>(R.id.time_layout_schedule)
                .visibility = View.GONE
        root.findViewById<TextView>(R.id.start_time).text =
                DateUtils.convertDateIntoFormattedTime(context, fastingModel.startDate)
        root.findViewById<TextView>(R.id.end_time).text =
                DateUtils.convertDateIntoFormattedTime(context, fastingModel.endDate)
        root.findViewById<ImageView>(R.id.schedule_down_arrow)
                .visibility = View.VISIBLE
        root.findViewById<TextView>(R.id.start_label).text =
                getString(R.string.started)
    }

    /**
     * This covers the time before the plan's first fast. The arc spans from schedulePlan.startTime
     * to the first fast's start, with progress and the countdown measured from now. Example: plan
     * saved at 10:00, first fast at 20:00 and now at 12:00 gives max 36,000, seconds 7,200 and
     * 28,800 remaining.
     */
    private fun handleFutureFasting() {
        val now = Calendar.getInstance(Locale.getDefault()).timeInMillis
        val planStarted = schedulePlan.startTime
        val startTimeOfFasting = fastingModel.startDate
        val timeElapsedSinceStarted: Long = now - planStarted.time
        val timeElapsedSinceLastFasting: Long = startTimeOfFasting.time - now
        timeRemainingInNextFasting = ((timeElapsedSinceLastFasting) / 1000).toInt()
        this.seconds = ((timeElapsedSinceStarted) / 1000).toInt()

        root.findViewById<ArcProgress>(R.id.arc_progress).max =
                ((startTimeOfFasting.time - planStarted.time) / 1000).toInt()
        runTimerForFutureFasting(fastingModel)

        val fastingOnOff =
                root.findViewById<TextView>(R.id.fasting_or_not_schedule)
        fastingOnOff.text = getString(R.string.ready_for_fast)
        root.findViewById<TextView>(R.id.elapsed_time_label).text =
                getString(R.string.time_remaining)
        root.findViewById<LinearLayout>(R.id.card_view_state_schedule)
                .visibility = View.GONE
        root.findViewById<TextView>(R.id.start_time).text =
                DateUtils.convertDateIntoFormattedTime(context, fastingModel.startDate)
        root.findViewById<TextView>(R.id.end_time).text =
                DateUtils.convertDateIntoFormattedTime(context, fastingModel.endDate)
        root.findViewById<ImageView>(R.id.schedule_down_arrow)
                .visibility = View.GONE
        root.findViewById<TextView>(R.id.start_label).text =
                getString(R.string.start)
        root.findViewById<RelativeLayout>(R.id.time_layout_schedule)
                .visibility = View.VISIBLE
    }

    /**
     * This covers the window after today's fast has ended and before the next one begins. The arc
     * fills from the previous start while the text counts down to the next start.
     */
    private fun handleEatingState() {
        val now = Calendar.getInstance().timeInMillis
        // why previous start time because current start time is in future
        val lastModalStartTime = fastingModel.previousStartTime
        val startTimeOfNextFasting = fastingModel.startDate
        val timeElapsedSinceLastFasting: Long = now - lastModalStartTime.time
        val timeElapsedBetweenLastFastingAndNextFasting: Long =
                startTimeOfNextFasting.time - now

        // Counts down to the next fast's start, e.g. now 12:00 and next start 20:00 gives 28800 s.
        // The arc max spans from the previous start to the next start.
        timeRemainingInNextFasting = ((timeElapsedBetweenLastFastingAndNextFasting) / 1000).toInt()
        arcProgress.setMax(((startTimeOfNextFasting.time - lastModalStartTime.time) / 1000).toInt())
        // Example: previous start at 20:00 yesterday, next start at 20:00 and now at 12:00 gives a
        // max of 86,400 and progress of 57,600 seconds.
        seconds = ((timeElapsedSinceLastFasting) / 1000).toInt()
        runTimerForLastFasting(fastingModel)

        val fastingOnOff = root.findViewById<TextView>(R.id.fasting_or_not_schedule)
        fastingOnOff.text = getString(R.string.eating)
        root.findViewById<TextView>(R.id.elapsed_time_label).text =
                getString(R.string.time_remaining)
        root.findViewById<LinearLayout>(R.id.card_view_state_schedule)
                .visibility = View.GONE
        root.findViewById<TextView>(R.id.start_time).text =
                DateUtils.convertDateIntoFormattedTime(context, fastingModel.startDate)
        root.findViewById<TextView>(R.id.end_time).text =
                DateUtils.convertDateIntoFormattedTime(context, fastingModel.endDate)
        root.findViewById<ImageView>(R.id.schedule_down_arrow)
                .visibility = View.GONE
        root.findViewById<TextView>(R.id.start_label).text =
                getString(R.string.start)
        root.findViewById<RelativeLayout>(R.id.time_layout_schedule)
                .visibility = View.VISIBLE
    }

    /**
     * The order of the checks decides the state: a break day wins, then the eating window, then a
     * plan that has not begun, then a time past the "end_time" preference, and fasting otherwise.
     * As a side effect it also writes the start and end day labels. A missing "end_time" reads as
     * 0, so any moment that fails the earlier checks becomes PLAN_ENDED.
     */
    private fun getStateOfFasting(): String {
        val fastingModel = fastingModel
        val now = Calendar.getInstance().timeInMillis
        val endTimeOfLastFasting = Prefs.getLong("end_time", 0)
        val startTime = fastingModel.startDate
        val endTimeOfcurrentFasting = fastingModel.fastingEndTimeOfCurrentDay
        val endTime = Calendar.getInstance(Locale.getDefault())
        endTime.time = startTime
        setStartingDay(endTime)
        // Adding hours rolls across midnight. Example: a 20:00 start plus 16 hours gives 12:00 the
        // next day, which setEndDay labels as tomorrow.
        endTime.add(Calendar.HOUR, fastingModel.fastingHours)
        setEndDay(endTime)
        val startTimeForNextFasting = fastingModel.startDate
        /* now < startTimeForNextFasting means we are currently in the current day's eating window
         * now > endTimeOfcurrentFasting means we are after the fasting time and haven't started the next fast
         * */

        if (fastingModel.isOneDayBreak) {
            return ONE_DAY_BREAK_STATE
        } else if (now < startTimeForNextFasting.time && now > endTimeOfcurrentFasting.time) {
            return EATING_STATE
        } else if (now < schedulePlan.planStartDate.time) {
            return FASTING_WILL_START_STATE
        } else if (now > endTimeOfLastFasting) {
            return PLAN_ENDED
        } else {
            return FASTING_STATE
        }
    }

    /**
     * loadBeginnerInfo fills a LinkedHashMap, which keeps insertion order for the adapter. The
     * GlobalScope work is not a child of job; cancelling job stops only the await, and the adapter
     * is then never set.
     */
    private suspend fun setBeginnerRecyclerView() {
        val infoHashMap: HashMap<String, InfoModal> = LinkedHashMap()
        GlobalScope.async { loadBeginnerInfo(infoHashMap, this@ScheduleFastingFragment) }.await()
        val infoList = infoHashMap

        val mAdapter = SimpleInfoAdapter(infoList, 1)
        mAdapter.setClickListenerPlans(SimpleInfoAdapter.ClickListenerPlans {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "schedule_fasting_plan_info_item_clicked")
            // The clicked value is turned into a string and used as a key in the same map, so the
            // key must exist for infoModal!! to hold.
            val infoModal = infoList[it.toString()]

            // The click can arrive after the fragment has detached, so the sheet is shown only
            // while it is added and its fragmentManager is non-null.
            if (isAdded) {
                val exampleBottomSheetDialog =
                        DisplayInfoBottomSheetFragment.BottomSheetInstance.getInstance(infoModal!!)
                val fragmentManager = fragmentManager
                if (fragmentManager != null) {
                    exampleBottomSheetDialog.show(
                            fragmentManager,
                            ""
                    )
                }
            }
        })
        root.findViewById<RecyclerView>(R.id.recycler_view_info)
                .adapter = mAdapter
    }

    /**
     * Each meal time falls back to a fixed default when no preference is stored.
     */
    private fun setMealTimes() {
        this.breakfastTime = Prefs.getString("breakfast_time", "09:00 AM")
        this.lunchTime = Prefs.getString("lunch_time", "02:00 PM")
        this.dinnerTime = Prefs.getString("dinner_time", "09:00 PM")
    }

    /**
     * A fresh adapter is built over the shared map on each call. Editing a day sends that day's
     * model as JSON along with its key, and the edited copy comes back through onActivityResult
     * under request code 999.
     */
    fun updateChart() {
        val recyclerAdapter = SchedulePlanInfoRecyclerViewAdapter(
                requireContext(),
                mapOfFastingModels,
                schedulePlan.planStartDate,
                true
        )

        recyclerAdapter.setEditFastingListener(object :
                SchedulePlanInfoRecyclerViewAdapter.EditFastingListener {
            override fun editFasting(day: String) {

                val intent = Intent(
                        requireContext(),
                        ChangeFastingTimeActivity::class.java
                )
                val model = mapOfFastingModels[day]
                intent.putExtra("schedule_plan_model", Gson().toJson(model))
                intent.putExtra("day", day)
                intent.putExtra("repeat_show", false)
                startActivityForResult(intent, 999)
            }
        })

        root.findViewById<RecyclerView>(R.id.recycler_view_plans)
                .adapter = recyclerAdapter
    }

    /**
     * This stores now as start_time and then sets Calendar.HOUR, the 12-hour-clock field, to 12
     * before reading end_time; minutes and seconds stay as they are now. MainActivity is then
     * restarted and the host is finished so that the whole screen rebuilds.
     */
    private fun startFastingNow() {
        Prefs.putBoolean("is_first_fasting_started", true)
        Prefs.putBoolean("is_fasting_end", false)

        val currentTime = Calendar.getInstance()
        val startTimeInLong: Long = currentTime.timeInMillis
        Prefs.putLong(
                "start_time",
                startTimeInLong
        )

        currentTime[Calendar.HOUR] = 12
        val endTimeInLong: Long = currentTime.timeInMillis
        Prefs.putLong(
                "end_time",
                endTimeInLong
        )

        startActivity(Intent(requireContext(), MainActivity::class.java))
        requireActivity().finish()
    }

    /**
     * This chooses the day to show. It uses today's key when present. Otherwise, when the plan
     * starts and ends on the same formatted day, it either shows the expired dialog or uses the
     * last entry in date order. Failing both, the plan has not begun and the first planned day is
     * used.
     */
    private fun updateUI() {
        // get current fasting
        val fastingModelString = Prefs.getString("schedule_plan_model", "")
        // An empty preference leaves every field as it was, so schedulePlan stays unset if no plan
        // was ever stored.
        if (fastingModelString.isNotEmpty()) {
            try {
                val gson = GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                schedulePlan =
                        gson.fromJson(
                                fastingModelString,
                                SchedulePlan::class.java
                        )
                mapOfFastingModels = schedulePlan.getMap()

                // getting today date
                val currentTime: Date = Calendar.getInstance(Locale.getDefault()).time
                val currentDate = DateUtils.convertDateIntoFormattedDateOnly(currentTime)

                // check whether plan started and is active for this day
                if (mapOfFastingModels.containsKey(currentDate)) {
                    fastingModel =
                            mapOfFastingModels[currentDate]!!
                    fastingType.text = fastingModel.title
                    arcProgress.max =
                            fastingModel.fastingHours * 60 * 60
                } else {
                    val planEndDate = schedulePlan.planEndDate
                    val planEndDateFormatted =
                            DateUtils.convertDateIntoFormattedDateOnly(planEndDate)
                    val planStartDate = schedulePlan.planStartDate
                    val planStartDateFormatted =
                            DateUtils.convertDateIntoFormattedDateOnly(planStartDate)

                    // Start and end are compared as date-only strings, so times within that same
                    // day are not compared here.
                    if (planEndDateFormatted == planStartDateFormatted) {

                        // check whether end time expired
                        // if expired show expired dialog
                        val currentDate = Date()
                        val currentTimeInMillis = currentDate.time
                        val planEndTimeInMillis = schedulePlan.planEndDate.time
                        if (currentTimeInMillis > planEndTimeInMillis) {
                            // Returning here skips the break-button check below, and the flag
                            // stops handleState from raising the same dialog again.
                            expiredDialogRaised = true
                            raiseDialogForEndExpired("")
                            return
                        }

                        // applying last Plan
                        val dates =
                                sortDates(ArrayList(mapOfFastingModels.keys))
                        // An empty map makes this index -1, and the exception it throws is caught
                        // below.
                        val dayFormatted = dates[dates.size - 1]
                        if (mapOfFastingModels.containsKey(dayFormatted)) {
                            fastingModel =
                                    mapOfFastingModels[dayFormatted]!!
                            fastingType.text = fastingModel.title
                            arcProgress.max =
                                    fastingModel.fastingHours * 60 * 60
                        }
                    } else {
                        // Plan has not started yet so setting of the first plan
                        val dayFormatted =
                                DateUtils.convertDateIntoFormattedDateOnly(schedulePlan.planStartDate)
                        fastingModel =
                                mapOfFastingModels[dayFormatted]!!
                        fastingType.text = fastingModel.title
                        arcProgress.max =
                                fastingModel.fastingHours * 60 * 60
                    }
                }

                // if one day break applied on current plan one day break not able to apply again
                if (schedulePlan.isOneDayBreakApplied) {
                    // Once a break has been applied to this plan, the button is hidden so it
                    // cannot be applied a second time.
                    root.findViewById<TextView>(R.id.one_day_break).visibility =
                            View.GONE
                }
            } catch (e: Exception) {
                // Any parse or lookup failure is only printed, so fields keep their earlier values
                // or stay uninitialised.
                e.printStackTrace()
            }
        }
    }

    /**
     * The label is "today" when the time falls on the current day and "yesterday" when adding one
     * day lands on today. Any other date is written as day and short month. Example: a 20:00 start
     * yesterday plus 24 hours falls today, so the label is yesterday.
     */
    private fun setStartingDay(calender: Calendar) {
        if (android.text.format.DateUtils.isToday(calender.timeInMillis)) {
            fastingStartingDay.text = getString(R.string.today)
        }
        val YESTERDAY = (24 * 60 * 60 * 1000).toLong()
        if (android.text.format.DateUtils.isToday(calender.timeInMillis + YESTERDAY)) {
            fastingStartingDay.text = getString(R.string.yesterday)
        }
        if (!android.text.format.DateUtils.isToday(calender.timeInMillis) && !android.text.format.DateUtils.isToday(calender.timeInMillis + YESTERDAY)) {
            // With no explicit locale, SimpleDateFormat uses the device's default locale for the
            // month name.
            val fd = SimpleDateFormat("dd MMM")
            val dateStr = fd.format(calender.time)
            fastingStartingDay.text = dateStr
        }
    }

    /**
     * This works like setStartingDay, with a third check: subtracting one day and landing on today
     * means the end falls tomorrow. Example: an end at 12:00 tomorrow minus 86,400,000 ms is 12:00
     * today, so the label is tomorrow.
     */
    private fun setEndDay(calender: Calendar) {
        if (android.text.format.DateUtils.isToday(calender.timeInMillis)) {
            fastingEndDay.text = getString(R.string.today)
        }
        val YESTERDAY = (24 * 60 * 60 * 1000).toLong()
        if (android.text.format.DateUtils.isToday(calender.timeInMillis + YESTERDAY)) {
            fastingEndDay.text = getString(R.string.yesterday)
        }
        val TOMORROW = (24 * 60 * 60 * 1000).toLong()
        if (android.text.format.DateUtils.isToday(calender.timeInMillis - TOMORROW)) {
            fastingEndDay.text = getString(R.string.tomorrow)
        }
        if (!android.text.format.DateUtils.isToday(calender.timeInMillis) && !android.text.format.DateUtils.isToday(calender.timeInMillis + YESTERDAY) && !android.text.format.DateUtils.isToday(
                        calender.timeInMillis - TOMORROW
                )
        ) {
            val fd = SimpleDateFormat("dd MMM")
            val dateStr = fd.format(calender.time)
            fastingEndDay.text = dateStr
        }
    }

    /**
     * This count-up timer is used while fasting. Each tick advances seconds, moves the arc,
     * refreshes the body stage from fractional hours and draws HH:MM:SS until the whole hours
     * reach the day's fastingHours. Example: with a 16-hour day, the tick on which seconds reaches
     * 57,600 gives hours of 16 and stops the timer.
     */
    private fun runTimer() {
        if (runnable != null) {
            handler.removeCallbacks(runnable!!)
        }
        // Creates a new Runnable
        runnable = object : Runnable {
            override fun run() {
                seconds++
                arcProgress.setProgress(seconds)
                val hours: Int = seconds / 3600
                val hourFloat: Float = (seconds.toFloat()) / (3600)
                updateBodyStatus(hourFloat)

                val minutes: Int = (seconds % 3600) / 60
                val secs: Int = seconds % 60

                // On reaching the target only updateUI is called; it does not start a timer, so
                // the next one starts when handleState runs again, for example on resume.
                if (hours >= fastingModel.fastingHours) {
                    handler.removeCallbacks(this)
                    updateUI()
                } else {
                    val time: String = String.format(
                            Locale.getDefault(),
                            "%02d:%02d:%02d",
                            hours,
                            minutes,
                            secs
                    )
                    countDownTimerTextView.text = time
                    // The runnable reposts itself every second until it is removed here, in
                    // onPause or in onDestroy.
                    handler.postDelayed(this, 1000)
                }

            }
        }
        // The first tick is posted immediately instead of after one second.
        runnable?.let { handler.post(it) }
    }

    /**
     * This countdown runs during the eating window. The arc is drawn before seconds advances, and
     * the timer stops once the remaining time drops below zero.
     */
    private fun runTimerForLastFasting(fastingModel: SchedulePlanModel?) {
        if (runnable != null) {
            handler.removeCallbacks(runnable!!)
        }


        // Creates a new Runnable
        runnable = object : Runnable {
            override fun run() {
                arcProgress.setProgress(seconds)
                // Example: with 3 seconds left the screen shows 00:00:02, 00:00:01 and 00:00:00,
                // and on the next tick -1 stops the timer and calls updateUI.
                seconds++
                timeRemainingInNextFasting--

                if (timeRemainingInNextFasting < 0) {
                    handler.removeCallbacks(this)
                    updateUI()
                } else {
                    val hours: Int = timeRemainingInNextFasting / 3600
                    val minutes: Int = (timeRemainingInNextFasting % 3600) / 60
                    val secs: Int = timeRemainingInNextFasting % 60
                    val time: String = String.format(
                            Locale.getDefault(),
                            "%02d:%02d:%02d",
                            hours,
                            minutes,
                            secs
                    )
                    countDownTimerTextView.text = time
                    handler.postDelayed(this, 1000)
                }
            }
        }

        handler.post(runnable!!)
    }

    /**
     * This countdown runs before the plan's first fast. When it runs out it calls handleState,
     * which reclassifies the moment, usually into the fasting state.
     */
    private fun runTimerForFutureFasting(fastingModel: SchedulePlanModel) {
        if (runnable != null) {
            handler.removeCallbacks(runnable!!)
        }

        // Creates a new Runnable
        runnable = object : Runnable {
            override fun run() {
                arcProgress.setProgress(seconds)
                seconds++
                timeRemainingInNextFasting--

                val hours: Int = timeRemainingInNextFasting / 3600
                // The hours are not capped at 24, so a countdown of several days shows, for
                // example, 50:00:00.
                val minutes: Int = (timeRemainingInNextFasting % 3600) / 60
                val secs: Int = timeRemainingInNextFasting % 60
                val time: String = String.format(
                        Locale.getDefault(),
                        "%02d:%02d:%02d",
                        hours,
                        minutes,
                        secs
                )
                countDownTimerTextView.text = time
                handler.postDelayed(this, 1000)
                // The tick is reposted before this check, and the removeCallbacks just below
                // cancels that pending post, so no extra tick runs after the hand-off.
                if (timeRemainingInNextFasting <= 1) {
                    handler.removeCallbacks(this)
                    handleState()
                }
            }
        }
        handler.post(runnable!!)
    }

    /**
     * This maps fractional hours of fasting onto six stages, each with its text, image, hour range
     * and index. An exact 4.0 still falls in the first bracket because it uses <=. At 48 hours or
     * more no branch matches and the last stage stays on screen. Example: 13.5 hours gives index
     * 3, partial ketosis.
     */
    private fun updateBodyStatus(hours: Float) {
        if (hours <= 4) {
            bodyStateTextView.text = getString(R.string.blood_sugar_rises)
            root.findViewById<ImageView>(R.id.body_state_images_schedule).setBackgroundResource(R.drawable.blood_sugar_rise)
            selectedStateIndex = 0
            root.findViewById<TextView>(R.id.hour_according_to_fasting_state_schedule).text =
                    "00 - 04 "
        } else if (hours >= 4 && hours < 8) {
            bodyStateTextView.text = getString(R.string.blood_sugar_drops)
            root.findViewById<ImageView>(R.id.body_state_images_schedule).setBackgroundResource(R.drawable.blood_level_decrease)
            selectedStateIndex = 1
            root.findViewById<TextView>(R.id.hour_according_to_fasting_state_schedule).text =
                    "04 - 08 "
        } else if (hours >= 8 && hours < 12) {
            bodyStateTextView.text = getString(R.string.blood_sugar_normal)
            root.findViewById<ImageView>(R.id.body_state_images_schedule).setBackgroundResource(R.drawable.blood_level_normal)
            selectedStateIndex = 2
            root.findViewById<TextView>(R.id.hour_according_to_fasting_state_schedule).text =
                    "08 - 12 "
        } else if (hours >= 12 && hours < 18) {
            bodyStateTextView.text = getString(R.string.partial_ketosis)
            root.findViewById<ImageView>(R.id.body_state_images_schedule).setBackgroundResource(R.drawable.partial_ketosis)
            selectedStateIndex = 3
            root.findViewById<TextView>(R.id.hour_according_to_fasting_state_schedule).text =
                    "12 - 18 "
        } else if (hours >= 18 && hours < 28) {
            bodyStateTextView.text = getString(R.string.ketosis_and_fat_burning)
            root.findViewById<ImageView>(R.id.body_state_images_schedule).setBackgroundResource(R.drawable.fat_burning)
            selectedStateIndex = 4
            root.findViewById<TextView>(R.id.hour_according_to_fasting_state_schedule).text =
                    "18 - 28 "
        } else if (hours >= 28 && hours < 48) {
            bodyStateTextView.text = getString(R.string.autophagy)
            root.findViewById<ImageView>(R.id.body_state_images_schedule).setBackgroundResource(R.drawable.autophagy)
            selectedStateIndex = 5
            root.findViewById<TextView>(R.id.hour_according_to_fasting_state_schedule).text =
                    "28 - 48 "
        }
    }

    /**
     * This confirms ending the plan. If less than an hour has been fasted in total, yes ends the
     * plan without saving; otherwise yes opens the save screen with the end set to now. Both paths
     * reset the "fasti_modal" preference to daily with zero times and no week fasts.
     */
    fun raiseDialogForEndPlan(msgString: String) {
        FirebaseEventHandler.sentSimpleEvent(requireContext(), "schedule_fasting_plan_end_dialog")
        val alertDialogBuilder = AlertDialog.Builder(requireActivity())
        alertDialogBuilder.setCancelable(false)
        val view = LayoutInflater.from(requireActivity())
                .inflate(R.layout.end_plan_dialog, null)
        alertDialogBuilder.setView(view)

        val yesBtn =
                view.findViewById<TextView>(com.jalrorex.fastiapp.R.id.yes_btn)
        val noBtn = view.findViewById<TextView>(com.jalrorex.fastiapp.R.id.no_btn)
        val subMsg = view.findViewById<TextView>(R.id.sub_msg)

        val totalTimeForAllPlans = getTotalTimeOfPlans()
        // 3,600,000 ms is one hour. Example: 40 minutes, or 2,400,000 ms, takes the short path.
        if (totalTimeForAllPlans < 60 * 60 * 1000L) {
            subMsg.text = getString(R.string.ending_very_soon)
        } else {
            subMsg.text = msgString
        }

        val dialog = alertDialogBuilder.create()
        yesBtn.setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "schedule_fasting_plan_end_yes_clicked")
            val fastingModelString =
                    Prefs.getString("fasti_modal", "")
            var fastingModal: FastingNotiModal? = null

            if (fastingModelString.isNotEmpty()) {
                val gson = GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                fastingModal =
                        gson.fromJson(
                                fastingModelString,
                                FastingNotiModal::class.java
                        )
            }

            // A "fasti_modal" preference must already be stored; otherwise fastingModal stays null
            // and !! throws.
            fastingModal!!.setStart_time(0)
            fastingModal.setEnd_time(0)
            fastingModal.setWeek_fasts(ArrayList())
            fastingModal.setFasting_type("DAILY")
            Prefs.putString("fasti_modal", Gson().toJson(fastingModal))

            if (totalTimeForAllPlans < 60 * 60 * 1000L) {
                dialog.dismiss()
                Prefs.putBoolean("is_fasting_ongoing", false)
                Prefs.putBoolean("is_fasting_end", true)
                Prefs.putLong("fasting_end_time", Date().time)
                Prefs.putLong("start_time", 0)
                Prefs.putString("activated_fasting_type", "daily")

                // The host is restarted so that MainActivity rebuilds with the plan ended.
                startActivity(Intent(activity, MainActivity::class.java))
                requireActivity().finish()
            } else {
                dialog.dismiss()
                FirebaseEventHandler.sentSimpleEvent(requireContext(), "schedule_fasting_plan_end_yes_clicked")
                Prefs.putBoolean("is_fasting_ongoing", false)
                navigateToSaveScreen(false)
            }
            // startActivity and finish only schedule their work, so this handler call runs before
            // the screen changes.
            AutomaticFastingHandler.AutomaticFasting.handleAutomaticFasting()
        }

        noBtn.setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "schedule_fasting_plan_end_no_clicked")
            dialog.dismiss()
        }
        // The dialog is shown only while the fragment is attached.
        if (isAdded) {
            dialog.show()
        }
    }

    /**
     * This dialog is raised when the plan's end time has passed. It cannot be cancelled, and it
     * keeps only the yes button, so it can close only by ending the plan. The plan is then saved
     * with its planned end time instead of now.
     */
    fun raiseDialogForEndExpired(msgString: String) {
        FirebaseEventHandler.sentSimpleEvent(requireContext(), "schedule_fasting_plan_end_expired_clicked")
        val alertDialogBuilder = AlertDialog.Builder(requireActivity())
        alertDialogBuilder.setCancelable(false)
        val view = LayoutInflater.from(requireActivity())
                .inflate(R.layout.end_plan_dialog, null)
        alertDialogBuilder.setView(view)

        val yesBtn = view.findViewById<TextView>(com.jalrorex.fastiapp.R.id.yes_btn)
        val noBtn = view.findViewById<TextView>(com.jalrorex.fastiapp.R.id.no_btn)
        val subMsg = view.findViewById<TextView>(R.id.sub_msg)
        // With no second button and setCancelable(false), neither back nor an outside touch
        // dismisses this dialog.
        noBtn.visibility = View.GONE
        subMsg.text = msgString
        val dialog = alertDialogBuilder.create()
        yesBtn.setOnClickListener {
            val fastingModelString =
                    Prefs.getString("fasti_modal", "")
            var fastingModal: FastingNotiModal? = null

            if (fastingModelString.isNotEmpty()) {
                val gson = GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                fastingModal =
                        gson.fromJson(
                                fastingModelString,
                                FastingNotiModal::class.java
                        )
            }

            fastingModal!!.setStart_time(0)
            fastingModal.setEnd_time(0)
            fastingModal.setFasting_type("DAILY")
            fastingModal.setWeek_fasts(ArrayList())
            Prefs.putString("fasti_modal", Gson().toJson(fastingModal))
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "schedule_fasting_plan_expired_yes_clicked")
            Prefs.putBoolean("is_fasting_ongoing", false)
            navigateToSaveScreen(true)
            dialog.dismiss()
        }
        noBtn.setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "schedule_fasting_plan_expired_no_clicked")
            dialog.dismiss()
        }
        if (isAdded) {
            dialog.show()
        }
    }

    /**
     * For purchased users, confirming marks today's entry as a break and flags the plan so the
     * button disappears. It also sets the next day's previousStartTime to that day's own start, so
     * nothing on the next day refers back to the skipped day. The plan is saved and MainActivity
     * is restarted. Other users get the unlock sheet instead.
     */
    fun raiseOneDayBreakDialog(msgString: String) {
        FirebaseEventHandler.sentSimpleEvent(requireContext(), "schedule_fasting_plan_one_day_break_dialog")
        val alertDialogBuilder = AlertDialog.Builder(requireActivity())
        alertDialogBuilder.setCancelable(false)
        val view = LayoutInflater.from(requireActivity())
                .inflate(R.layout.one_day_break_dialog, null)
        alertDialogBuilder.setView(view)
        val yesBtn =
                view.findViewById<TextView>(com.jalrorex.fastiapp.R.id.yes_btn)
        val subMsg =
                view.findViewById<TextView>(R.id.sub_msg)
        val close =
                view.findViewById<ImageView>(R.id.close_one_day_beak_dialog)
        yesBtn.text = getString(R.string.yes)
        subMsg.text = getString(R.string.are_you_sure_for_one_day_break)

        val dialog = alertDialogBuilder.create()
        yesBtn.setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "schedule_fasting_plan_one_day_break_yes_dialog")

            if (Prefs.getBoolean("app_purchased", false)) {
                val currentDate = DateUtils.convertDateIntoFormattedDateOnly(Date())
                // The current model is written back under today's key, including when updateUI
                // picked it through the last-day or first-day fallback.
                fastingModel.isOneDayBreak = true
                mapOfFastingModels[currentDate] = fastingModel
                schedulePlan.map = mapOfFastingModels
                schedulePlan.isOneDayBreakApplied = true

                val sortedDate = sortDates(ArrayList(mapOfFastingModels.keys))

                val currentFastingDayIndex = sortedDate.indexOf(DateUtils.convertDateIntoFormattedDateOnly(Date()))
                val nextDateIndex: Int = currentFastingDayIndex + 1

                // The last day in date order has no following day to re-chain.
                if (nextDateIndex <= sortedDate.size - 1) {
                    val nextDate = sortedDate[nextDateIndex]
                    val nextSchedulePlanModel = mapOfFastingModels[nextDate]!!
                    nextSchedulePlanModel.previousStartTime = nextSchedulePlanModel.startDate
                    mapOfFastingModels[nextDate] = nextSchedulePlanModel
                }

                schedulePlan.map = mapOfFastingModels
                Prefs.putString(
                        "schedule_plan_model", Gson()
                        .toJson(schedulePlan)
                )

                dialog.dismiss()
                startActivity(Intent(activity, MainActivity::class.java))
                requireActivity().finish()
            } else {
                dialog.dismiss()
                val unlockPlan =
                        UnlockWeeklyFastingFragment()
                unlockPlan.show(
                        requireActivity().supportFragmentManager,
                        ""
                )
            }

        }

        // Close only dismisses the dialog and changes nothing.
        close.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling job stops this scope's coroutines, and the pending timer tick is removed so
        // it cannot touch views after destruction.
        job.cancel()
        if (runnable != null) {
            handler.removeCallbacks(runnable!!)
        }
    }

    /**
     * Main plus job makes every launch run on the main thread and stop when job is cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * This sets up a horizontal list separated by the line_divider drawable. The !! requires that
     * drawable resource to exist.
     */
    private fun setUpRecyclerViewForDate(recyclerView: RecyclerView, context: Context) {
        recyclerView.layoutManager = LinearLayoutManager(
                requireActivity(),
                RecyclerView.HORIZONTAL, false
        )
        val divider = DividerItemDecoration(
                recyclerView.context,
                DividerItemDecoration.HORIZONTAL
        )
        val drawable = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.line_divider
        )
        divider.setDrawable(drawable!!)
        recyclerView.addItemDecoration(divider)
        recyclerView.setHasFixedSize(false)
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to start and stop, so StartTimeChanged is delivered only while the
        // fragment is visible.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * This rewrites today's entry for a new start time. The end is the start plus the day's
     * fastingHours, and the duration is recomputed. Example: a new start at 19:30 with 16 hours
     * gives an end of 11:30 the next day and 57,600,000 ms. The next day is then re-chained, the
     * plan is saved, the adapter is rebuilt and handleState reloads everything.
     */
    @Subscribe(
            threadMode =
            ThreadMode.MAIN
    ) fun onMessageEvent(event: StartTimeChanged) {

        Prefs.putLong("start_time", event.newStartDate.time)

        val calender = Calendar.getInstance(Locale.getDefault())
        val dateFormatted = DateUtils.convertDateIntoFormattedDateOnly(Date())

        // If today is not a plan day the event ends here, after start_time has already been saved.
        val fastingModel = mapOfFastingModels[dateFormatted] ?: return
        calender.time = event.newStartDate
        fastingModel.startDate = calender.time

        // The hours come from the field fastingModel chosen by updateUI, not from the local entry
        // fetched above.
        calender.add(Calendar.HOUR, this.fastingModel.fastingHours)
        fastingModel.endDate = calender.time
        fastingModel.fastingTimeofTheDay = fastingModel.endDate.time - fastingModel.startDate.time

        mapOfFastingModels[dateFormatted] = fastingModel

        val sortedDate = sortDates(ArrayList(mapOfFastingModels.keys))
        val currentFastingDayIndex = sortedDate.indexOf(DateUtils.convertDateIntoFormattedDateOnly(Date()))
        val nextDateIndex: Int = currentFastingDayIndex + 1
        // As with a first-day edit below, moving the first day's start moves the plan's own start.
        if (currentFastingDayIndex == 0) {
            schedulePlan.planStartDate = fastingModel.startDate
        }
        // The following day's eating window is chained to the new times, when such a day exists
        // in date order.
        if (nextDateIndex <= sortedDate.size - 1) {
            val nextDate = sortedDate[nextDateIndex]
            val nextSchedulePlanModel = mapOfFastingModels[nextDate]!!
            nextSchedulePlanModel.fastingEndTimeOfCurrentDay = fastingModel.endDate
            nextSchedulePlanModel.previousStartTime = fastingModel.startDate
            mapOfFastingModels[nextDate] = nextSchedulePlanModel
            schedulePlan.map = mapOfFastingModels
        }

        // The plan is stored even when there is no next day to re-chain.
        Prefs.putString("schedule_plan_model", Gson().toJson(schedulePlan))

        val recyclerAdapter = SchedulePlanInfoRecyclerViewAdapter(
                requireContext(),
                mapOfFastingModels,
                schedulePlan.planStartDate,
                true
        )
        recyclerAdapter.setEditFastingListener(object :
                SchedulePlanInfoRecyclerViewAdapter.EditFastingListener {
            override fun editFasting(day: String) {

                // From here on, editing a day requires "app_purchased"; otherwise the unlock sheet
                // opens.
                if (Prefs.getBoolean("app_purchased", false)) {
                    val intent = Intent(
                            requireContext(),
                            ChangeFastingTimeActivity::class.java
                    )
                    val model = mapOfFastingModels[day]
                    intent.putExtra("schedule_plan_model", Gson().toJson(model))
                    intent.putExtra("day", day)
                    intent.putExtra("repeat_show", false)
                    startActivityForResult(intent, 999)
                } else {
                    val unlockPlan =
                            UnlockWeeklyFastingFragment()
                    unlockPlan.show(
                            requireActivity().supportFragmentManager,
                            ""
                    )
                }
            }
        })

        root.findViewById<RecyclerView>(R.id.recycler_view_plans)
                .adapter = recyclerAdapter
        // handleState rereads the plan just written, so the card and timers follow the new times.
        handleState()
    }

    /**
     * Request 999 carries an edited day back from ChangeFastingTimeActivity. Request 236 returns
     * from the info screens and may offer the rating dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 999 && data != null) {
            // The edited model and its day key come back under the same extra names they were sent
            // with.
            val finalJson = data.getStringExtra("schedule_plan_model")

            val day = data.getStringExtra("day")
            val model = Gson().fromJson(
                    finalJson,
                    SchedulePlanModel::class.java
            )
            // The duration is recomputed from the edited times. Example: 20:00 to 12:00 the next
            // day gives 57,600,000 ms.
            model.fastingTimeofTheDay = model.endDate.time - model.startDate.time

            // The "day" extra must be present, because !! throws on null.
            mapOfFastingModels[day!!] = model

            val sortedDate = sortDates(ArrayList(mapOfFastingModels.keys))
            val currentFastingDayIndex: Int = sortedDate.indexOf(day)
            val nextDateIndex = currentFastingDayIndex + 1
            // As with a start change, the next day is re-chained when one exists.
            if (nextDateIndex <= sortedDate.size - 1) {
                val nextDate = sortedDate[nextDateIndex]
                val schedulePlanModel = mapOfFastingModels[nextDate]!!
                schedulePlanModel.fastingEndTimeOfCurrentDay = model.endDate
                schedulePlanModel.previousStartTime = model.startDate
                mapOfFastingModels[nextDate] = schedulePlanModel
            }

            if (currentFastingDayIndex == 0) {
                // Editing the first day moves the plan's own start to the planStartDate carried by
                // the edited model.
                schedulePlan.planStartDate = model.planStartDate
            }

            schedulePlan.map = mapOfFastingModels

            Prefs.putString("schedule_plan_model", Gson().toJson(schedulePlan))

            // create recycler adapter
            val recyclerAdapter = SchedulePlanInfoRecyclerViewAdapter(
                    requireContext(),
                    mapOfFastingModels,
                    schedulePlan.planStartDate,
                    true
            )
            recyclerAdapter.setEditFastingListener(object :
                    SchedulePlanInfoRecyclerViewAdapter.EditFastingListener {
                override fun editFasting(day: String) {

                    if (Prefs.getBoolean("app_purchased", false)) {
                        val intent = Intent(
                                requireContext(),
                                ChangeFastingTimeActivity::class.java
                        )
                        val model = mapOfFastingModels[day]
                        intent.putExtra("schedule_plan_model", Gson().toJson(model))
                        intent.putExtra("day", day)
                        intent.putExtra("repeat_show", false)
                        startActivityForResult(intent, 999)
                    } else {
                        val unlockPlan =
                                UnlockWeeklyFastingFragment()
                        unlockPlan.show(
                                requireActivity().supportFragmentManager,
                                ""
                        )
                    }

                }
            })

            // The "fasti_modal" preference is switched to weekly, with every plan fast listed and
            // its state set to "fasting". It must already be stored, because on a first run
            // fastingModal stays null and !! throws.
            val fastingModelString = Prefs.getString("fasti_modal", "")
            var fastingModal: FastingNotiModal? = null
            val isFirstTime = fastingModelString.isEmpty()

            if (!isFirstTime) {
                val gson = GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                fastingModal = gson.fromJson(
                        fastingModelString,
                        FastingNotiModal::class.java
                )
            }

            fastingModal!!.setFasting_type("WEEKLY")
            fastingModal.setWeek_fasts(getFastsList(schedulePlan))
            fastingModal.setState("fasting")
            Prefs.putString("fasti_modal", Gson().toJson(fastingModal))

            root.findViewById<RecyclerView>(R.id.recycler_view_plans)
                    .adapter = recyclerAdapter
            // handleState rereads the saved plan, so the screen reflects the edit.
            handleState()
        }

        if (requestCode == 236) {
            // The rating dialog is offered on every return from the info screens until
            // "is_rating_done" is set.
            if (!Prefs.getBoolean("is_rating_done", false)) {
                RatingDialog.showRateAppDialogAuto(
                        requireActivity().supportFragmentManager,
                        activity,
                        6,
                        "support@app.example"
                )
            }
        }
    }

    /**
     * This makes one FastDate per plan day, in date order, from that day's start and end Dates.
     * Break days are listed as well.
     */
    private fun getFastsList(schedulePlan: SchedulePlan): ArrayList<FastDate> {
        val map = schedulePlan.getMap()
        val fastDateList: ArrayList<FastDate> = ArrayList()
        val listOfDays = sortDates(ArrayList(map.keys))

        for (day in listOfDays) {
            val model = map[day]
            val startTimeInLong =
                    model!!.startDate
            val endTimeInLong =
                    model.endDate

            val fastDate = FastDate()
            fastDate.setStart_time(startTimeInLong)
            fastDate.setEnd_time(endTimeInLong)
            fastDateList.add(fastDate)
        }
        return fastDateList
    }

    /**
     * The list is sorted in place and the same list is returned. Callers pass fresh copies of the
     * map's keys, so the map itself is never reordered.
     */
    private fun sortDates(listOfDays: ArrayList<String>): ArrayList<String> {
        Collections.sort(listOfDays, DateComparator())
        return listOfDays
    }

    override fun onPause() {
        super.onPause()
        // Removing the tick stops the timer while the fragment is off screen, and onResume
        // restarts it through handleState.
        if (runnable != null) {
            handler.removeCallbacks(runnable!!)
        }
    }
}
