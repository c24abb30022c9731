/*
 * Shows a date-wise fasting plan, stored as JSON under "date_wise_model" in Prefs. The screen is
 * either a fasting day, counted up from midnight, or an eating period, counted down to the next
 * fasting day's midnight. onCreateView binds the views and click handlers, then calls updateUI,
 * which parses the plan into fastingModel and picks the mode, before updateChart, which reads
 * fastingModel for the dinner-time window and the day strip. One Handler reposts whichever
 * Runnable is held in runnable once per second, advancing the shared seconds counter, the arc and
 * the body-state card. Ending a plan goes through one of two dialogs that reset the stored fasting
 * keys and either return to MainActivity or pass a FastingDbModel to the save screen.
 */
package com.jalrorex.fasting.ui.home

import android.app.Activity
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
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.lzyzsd.circleprogress.ArcProgress
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jalrorex.fasting.MainActivity
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.adapters.SimpleInfoAdapter
import com.jalrorex.fasting.ui.adapters.WeekDayFastingRecyclerViewAdapter
import com.jalrorex.fasting.ui.body.WeatherActivity
import com.jalrorex.fasting.ui.db.FastingDbModel
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.gamification.ChallengesActivity
import com.jalrorex.fasting.ui.modals.FastingNotiModal
import com.jalrorex.fasting.ui.plans.DayWiseModel
import com.jalrorex.fasting.ui.plans.FastingModelWeekly
import com.jalrorex.fasting.ui.save_to_db.SaveFastingScreenActivity
import com.jalrorex.fasting.ui.tips.AllTipsActivity
import com.jalrorex.fasting.ui.utils.AutomaticFastingHandler
import com.jalrorex.fasting.ui.utils.DateDeserializer
import com.jalrorex.fasting.ui.utils.DateUtils
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import com.zaldaro.materialrating.RatingDialog

import java.text.SimpleDateFormat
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

/**
 * Implements CoroutineScope itself, so launch in onCreateView runs on the main dispatcher under
 * job, which onDestroy cancels.
 */
class DateWiseFastingFragment : Fragment(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Parent of every coroutine launched through this fragment's scope; cancelling it in onDestroy
     * stops setBeginnerRecyclerView if it is still suspended.
     */
    val job = Job()
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * both timer runnables run and touch views on that thread.
     */
    val handler = Handler()
    private lateinit var startFasting:Button
    private lateinit var homeViewModel: HomeViewModel

    private lateinit var countDownTimerTextView: TextView
    private lateinit var end: TextView
    /**
     * Assigned only in updateUI, and only when the stored plan JSON is non-empty. updateChart,
     * getTotalTimeOfPlans, navigateToSaveScreen and the timers all read it afterwards, so it must
     * be set before they run or lateinit throws.
     */
    private lateinit var fastingModel: DayWiseModel
    private lateinit var fastingType: Button
    private lateinit var arcProgress: ArcProgress
    private lateinit var bodyStateTextView: TextView
    private lateinit var bodyStateImage: ImageView
    private lateinit var fastingOrNot:TextView
    private lateinit var startTimeTextView: TextView
    private lateinit var endTimeTextView: TextView
    private var animationStarted=false
    /**
     * Records which branch updateUI last chose: true for the eating countdown, false for a fasting
     * day.
     */
    private var isEatingState = false
    private lateinit var stateCardView: LinearLayout

    private lateinit var startFastingTimeLayout: LinearLayout
    private lateinit var endFastingTimeLayout: LinearLayout

    private lateinit var fastingStartingDay: TextView
    private lateinit var fastingEndDay: TextView
    private lateinit var root:View
    /**
     * The timer currently driving the display, either runTimer's or runTimerForLastFasting's;
     * onDestroy removes it from handler.
     */
    private var runnable:Runnable?=null
    /**
     * Seconds left until midnight of the next fasting day, set by the eating branch of updateUI
     * and decremented once per tick.
     */
    private var timeRemainingInNextFasting=0
    val FASTING_STATE = "fasting_state"
    val FASTING_WILL_START_STATE = "fasting_will_start"
    val EATING_STATE = "eating_state"
    /**
     * Elapsed seconds shown on arcProgress: since midnight on a fasting day, or since the plan's
     * start date during an eating period.
     */
    private var seconds = 0
    /**
     * Body-state band index from 0 to 5, written by updateBodyStatus and sent to WeatherActivity
     * as the state_index extra.
     */
    private var selectedStateIndex=0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity as Activity?)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {

        homeViewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java)
        root=inflater.inflate(R.layout.day_wise_schedule_fragment_dashboard, container, false)
        // The status bar belongs to the host activity's window, so this colour stays after the
        // fragment leaves, until other code changes it.
        requireActivity().window.statusBarColor=resources.getColor(R.color.new_bg_color)
        FirebaseEventHandler.logFirebaseScreenEvents(requireContext(),"DateWiseFastingFragment","DateWiseFastingFragment")

        countDownTimerTextView=root.findViewById(R.id.timer)
        fastingType=root.findViewById(R.id.fasting_type)
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // when the button is tapped.
        fastingType.setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "weekly_fasting_edit_clicked")
            (requireActivity() as MainActivity).selectPlans()
        }
        arcProgress=root.findViewById(R.id.arc_progress)
        startTimeTextView=root.findViewById(R.id.start_time)
        endTimeTextView=root.findViewById(R.id.end_time)
        bodyStateImage=root.findViewById(R.id.body_state_image)
        bodyStateTextView=root.findViewById(R.id.body_state)
        fastingOrNot=root.findViewById(R.id.fasting_or_not)

        startFastingTimeLayout=root.findViewById(R.id.start_fasting_time_layout)
        endFastingTimeLayout=root.findViewById(R.id.end_fasting_time_layout)

        fastingStartingDay=root.findViewById(R.id.fasting_starting_day)
        fastingEndDay=root.findViewById(R.id.fasting_end_day)

        startFasting=root.findViewById(R.id.start_fasting)

        end=root.findViewById(R.id.end_fasting)

        // Passes the default confirmation text; raiseDialogForEndPlan swaps it for a
        // shorter-notice message when less than an hour of plan time has accrued.
        end.setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "weekly_fasting_end_clicked")
            raiseDialogForEndPlan(getString(R.string.are_you_sure_to_delete))
        }



        stateCardView=root.findViewById(R.id.card_view_state_date)

        // Request code 236 is shared with the tips screen below, so returning from either one
        // reaches the same rating check in onActivityResult.
        stateCardView.setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "weekly_fasting_state_card_clicked")
            val intent = Intent(activity, WeatherActivity::class.java)
            intent.putExtra("state_index",selectedStateIndex)
            startActivityForResult(intent,236)
        }

        root.findViewById<ImageView>(R.id.challanges_date_wise).setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "challenges_clicked")
            startActivity(Intent(activity, ChallengesActivity::class.java))
        }

        root.findViewById<TextView>(R.id.see_all_date_wise).setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "weekly_fasting_see_all_clicked")
            startActivityForResult(Intent(activity,AllTipsActivity::class.java),236)
        }
        // updateUI must run first: it assigns fastingModel, which updateChart reads for the start
        // date and day indexes.
        updateUI()
        updateChart()
        // This list may already have its adapter from updateChart; the call below only adds the
        // horizontal layout manager and the divider.
        val recyclerView=root.findViewById<RecyclerView>(R.id.recycler_view_plans_date_wise)
        setUpRecyclerViewForDate(recyclerView,requireContext())
        // Runs on the main dispatcher under job; the coroutine suspends while the info cards are
        // built off the main thread, then attaches the adapter.
        launch {
            setBeginnerRecyclerView()
        }

        return root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
       super.onActivityResult(requestCode, resultCode, data)
        // resultCode and data are ignored, so any return from either screen counts, including a
        // back press. The rating dialog keeps being offered until is_rating_done is stored as
        // true.
        if (requestCode == 236) {
            if(!Prefs.getBoolean("is_rating_done",false)){
                RatingDialog.showRateAppDialogAuto(
                    requireActivity().supportFragmentManager,
                                        activity,
                    6,"feedback@app.example"
                )
            }

        }
    }

    /**
     * Packs the finished plan into a FastingDbModel for SaveFastingScreenActivity: the plan title,
     * method "scheduled", the accrued time from getTotalTimeOfPlans, and start and end stamps
     * formatted by DateUtils. The start comes from the start_time preference, so an unset value of
     * 0 is formatted as the epoch.
     */
    private fun navigateToSaveScreen() {

            val intent = Intent(requireActivity(), SaveFastingScreenActivity::class.java)
            val modal = FastingDbModel()
            modal.fastingType = fastingModel.title
            modal.shortDesc = ""
            val end_date = Date().time
            val start_date: Long = Prefs.getLong("start_time", 0)
            modal.fastingMethod = "scheduled"
            modal.totalTime = getTotalTimeOfPlans()
            val s_date: String =
                DateUtils.convertDateIntoFormattedDate(requireContext(), Date(start_date))
            val e_date: String =
                DateUtils.convertDateIntoFormattedDate(requireContext(), Date(end_date))
            modal.startDateTime = s_date
            modal.endDateTime = e_date
            intent.putExtra("fasting_db_model", modal)
            // finish() only schedules the activity's teardown, so the preference writes below
            // still run; they mark the fast as ended now, clear start_time and switch the active
            // type back to daily.
            startActivity(intent)
            requireActivity().finish()
            Prefs.putBoolean("is_fasting_end", true)
            Prefs.putLong("fasting_end_time", Date().time)
            Prefs.putLong("start_time", 0)
            Prefs.putString("activated_fasting_type", "daily")


    }

    /**
     * Builds the five tip cards, keyed "0" to "4", in a LinkedHashMap, which keeps insertion
     * order, and binds them to recycler_view_info. The building runs in GlobalScope.async on the
     * default dispatcher. That job is not a child of job, so onDestroy cancels only the waiting
     * caller, not the build itself.
     */
    private suspend fun setBeginnerRecyclerView() {
        val items = LinkedHashMap<String,InfoModal>()

            val deff = GlobalScope.async {
                items.put("0",
                InfoModal(
                    getString(R.string.symtoms_during_fasting),
                    getString(R.string.short_desc_symtoms_in_fasting),
                    getString(R.string.long_desc),
                    resources.getStringArray(R.array.symtoms_array),
                    getString(R.string.below_are_the_symtoms),
                    R.drawable.symptoms
                ))
                items.put("1",
                InfoModal(
                    getString(R.string.how_to_break_fast),
                    getString(R.string.short_desc_beaking_a_fast),
                    getString(R.string.long_desc_breaking_fast),
                    resources.getStringArray(R.array.break_fast_array),
                    getString(R.string.here_are_some_recommendation),
                    R.drawable.salad
                ))
                items.put("2",
                InfoModal(
                    getString(R.string.water_in_fasting),
                    getString(R.string.water_dont_break_fast),
                    getString(R.string.water_dont_break_fast),
                    resources.getStringArray(R.array.water_in_fasting_array),
                    getString(R.string.does_water_break_your_fast),
                    R.drawable.water_info_tab
                ))
                items.put("3",
                InfoModal(
                    getString(R.string.curb_your_hunger),
                    getString(R.string.curb_your_hunger_sub_heading),
                    getString(R.string.curb_your_hunger_sub_heading),
                    resources.getStringArray(R.array.curb_hunger_in_fasting_array),
                    getString(R.string.here_are_some_recommendation),
                    R.drawable.hunger
                ))
                items.put("4",
                InfoModal(
                    getString(R.string.what_to_eat_before_fast),
                    getString(R.string.what_to_eat_sub_heading),
                    getString(R.string.what_to_eat_sub_heading),
                    resources.getStringArray(R.array.what_to_eat_array),
                    getString(R.string.here_are_some_recommendation),
                    R.drawable.unicorn
                ))

            }
            // Suspends the main-thread caller without blocking it; when it resumes, items holds
            // all five entries.
            deff.await()

        val adapter = SimpleInfoAdapter(items, 1)
        adapter.setClickListenerPlans {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "weekly_fasting_info_item_clicked")
            // The clicked position is turned into the map key, so positions must match the keys
            // "0" to "4". A position without a key makes model null, and the !! below throws.
            val model:InfoModal? = items.get(it.toString())
            // Skips the bottom sheet if the fragment has been detached since the list was shown.
            if(isAdded) {
                val bottomSheetFragment =
                    DisplayInfoBottomSheetFragment.BottomSheetInstance.getInstance(
                        model!!
                    )
                fragmentManager?.let { manager ->
                    bottomSheetFragment.show(manager, "")
                }
            }
        }

        root.findViewById<RecyclerView>(R.id.recycler_view_info).adapter = adapter

    }

    /**
     * Works out the daily window from the dinner time and shows it with the plan's day strip. The
     * window runs from dinner plus one hour to the same clock time a day later. If the combined
     * date-and-time text cannot be parsed, the whole fasting period section is hidden instead.
     */
    private fun updateChart() {
        val data = FastingModelWeekly(11, "Am", 10, "Am", 20, 4)
        val calendarForTime = Calendar.getInstance()
        val dateinSrting = DateUtils.convertDateIntoFormattedDateOnly(Date())
        var dinnerTime = Prefs.getString("dinner_time", "")
        // With no stored dinner time, the default follows the time_format preference: any value
        // other than empty or "24" selects the 12-hour text.
        if (dinnerTime == "") {
            val timeFormat = Prefs.getString("time_format", "")
            if (timeFormat != "" && timeFormat != "24")
                dinnerTime = "09:30 PM"
            else
                dinnerTime = "21:30"
        } else {
            // SetMealTimeDialog stores the dinner time as a Gson JSON Date: its time of day is
            // written in the same format as the defaults above.
            val dinnerDate = GsonBuilder().registerTypeAdapter(Date::class.java, DateDeserializer())
                .create().fromJson(dinnerTime, Date::class.java)
            dinnerTime = DateUtils.convertDateIntoFormattedTime(requireContext(), dinnerDate)
        }
        println("Dinner Time " + dinnerTime)
        val dateinString: String = dateinSrting + " " + dinnerTime
        // Today's date plus the dinner time; convertStringIntoDate returning null selects the else
        // branch.
        val dinnerDate = DateUtils.convertStringIntoDate(requireContext(), dateinString)
        if (dinnerDate != null) {
            calendarForTime.time = dinnerDate
            calendarForTime.add(Calendar.HOUR, 1)
            // Calendar.HOUR runs 0 to 11, so 12 is added in the afternoon. Dinner at 21:30 becomes
            // 22:30, which is HOUR 10 and PM, so hourInteger is 22 and the primary progress is 24
            // - 22 = 2.
            var hourInteger: Int = calendarForTime.get(Calendar.HOUR)
            if (calendarForTime.get(Calendar.AM_PM) == Calendar.PM)
                hourInteger += 12

            data.setPrimaryProgress((24 - hourInteger))
            val endTime = calendarForTime.time
            var hourIntegerForWaking = 0
            // Adding 24 hours keeps the same clock time, so the waking hour usually equals
            // hourInteger. Midnight differs: for dinner at 23:30 the end time is 00:30,
            // hourInteger stays 0 and primary progress is 24, while the waking hour becomes 12 and
            // secondary progress is 12.
            calendarForTime.add(Calendar.HOUR, 24)
            hourIntegerForWaking = calendarForTime.get(Calendar.HOUR)
            if (calendarForTime.get(Calendar.AM_PM) == Calendar.PM)
                hourIntegerForWaking += 12
            else if (hourIntegerForWaking == 0)
                hourIntegerForWaking = 12
            val startTime = calendarForTime.time

            val endTimeInSrting: String =
                DateUtils.convertDateIntoFormattedTime(requireContext(), endTime)

            val startTimeInSrting: String =
                DateUtils.convertDateIntoFormattedTime(requireContext(), startTime)


            root.findViewById<TextView>(R.id.fasting_start_and_end_time_dashboard).setText(
                getString(R.string.from_label) + " " + endTimeInSrting + getString(
                    R.string.to_label
                ) + " " + startTimeInSrting
            )

            data.setSecondaryProgress(24 - hourIntegerForWaking)

            // The strip's dates come from DateUtils.getSevenDaysList starting at the plan's start
            // date; the adapter also receives the plan's indexList and the current time.
            val calendar =
                DateUtils.convertStringIntoDateWithoutTime(fastingModel.startDateTime)
            val calenderModel = Calendar.getInstance()
            calenderModel.time = calendar
            val dateList: MutableList<String> =
                DateUtils.getSevenDaysList(calenderModel).toMutableList()
            val daysList: List<Int> = fastingModel.indexList
            val adapter = WeekDayFastingRecyclerViewAdapter(
                dateList, daysList, Calendar.getInstance()
            )
            root.findViewById<RecyclerView>(R.id.recycler_view_plans_date_wise).adapter = adapter
        }
        else{
            root.findViewById<LinearLayout>(R.id.fasting_period_layout).visibility=View.GONE
        }

    }
    /**
     * Starts an immediate fast by recording now as start_time, then derives end_time by setting
     * HOUR to 12 while minutes and seconds stay. The lenient Calendar reads HOUR 12 as the next
     * half-day, so a start at 09:15 AM ends at 12:15 PM the same day, and a start at 3:15 PM ends
     * at 00:15 the next day. MainActivity is then started and the current activity finished.
     */
    private fun startFastingNow() {
        Prefs.putBoolean("is_first_fasting_started", true)
        Prefs.putBoolean("is_fasting_end", false)
        val calendar =
            Calendar.getInstance()
        Prefs.putLong("start_time", calendar.getTimeInMillis())
        calendar.set(Calendar.HOUR, 12)
        Prefs.putLong("end_time", calendar.getTimeInMillis())
        startActivity(Intent(requireContext(), MainActivity::class.java))
        requireActivity().finish()
    }

    /**
     * Sums the plan time already lived through, in milliseconds. Each past fasting date adds a
     * full 24 hours, today's date adds the time since midnight, and future dates add nothing. An
     * empty list gives 0, and the result is never null despite the nullable type.
     */
    private fun getTotalTimeOfPlans(): Long? {
        var time: Long = 0
        val list: List<String> = fastingModel.fastingDates
        for (i in list) {
            val fastingDate = DateUtils.convertStringIntoDateWithoutTime(i)
            if (DateUtils.convertDateIntoFormattedDateOnly(fastingDate)==DateUtils.convertDateIntoFormattedDateOnly(Date())){
                val calendar = Calendar.getInstance(Locale.getDefault())
                // Only the hour field is zeroed, so minutes and seconds cancel out of the
                // subtraction: at 14:37:20 this adds exactly 14 hours.
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                time += Date().time - calendar.timeInMillis
            }
            else
            {
                if(Date().after(fastingDate)){
                    time+=(24*60*60*1000)
                }
            }
        }
        return time

    }
    /**
     * Chooses the screen mode from the plan's fasting dates in list order, so with ascending dates
     * the first match is the nearest. An expired plan raises the end dialog and returns. The first
     * date equal to today starts the fasting count-up; otherwise the first future date starts the
     * eating countdown. Past dates are passed over, and after the loop the end_time preference is
     * checked separately.
     */
    private fun updateUI() {
        val model = Prefs.getString("date_wise_model", "")
        if(model.isNotEmpty()){
            fastingModel = Gson().fromJson(model,DayWiseModel::class.java)
            fastingType.text=fastingModel.title
            // Initial arc maximum in seconds; both branches below overwrite it, so it remains only
            // when no date matches.
            arcProgress.max=(fastingModel.fastingHours*60*60)
        }
        val calendar =
            Calendar.getInstance()
        val currentDate = calendar.timeInMillis
        for (fastingDateInString in fastingModel.fastingDates) {
            val fastingDate = DateUtils.convertStringIntoDateWithoutTime(fastingDateInString)
            val fastingDateString = DateUtils.convertDateIntoFormattedDateOnly(fastingDate)
            val currentDateString = DateUtils.convertDateIntoFormattedDateOnly(Date())

            // checkForExpire looks at the whole list, not the current date, so an expired plan is
            // caught on the first pass before any mode is chosen.
            if(checkForExpire(fastingModel.fastingDates)){
                raiseDialogForEndExpired(getString(R.string.end_plan_desc))
                return
            }
            else if(fastingDateString==currentDateString){
                // Today is a fasting day: count the time elapsed since midnight
                val calendar =
                    Calendar.getInstance()
                // Zeroing HOUR, MINUTE, SECOND and AM_PM moves the calendar to this morning's
                // midnight, milliseconds aside; at 14:30:00, seconds becomes 52,200.
                calendar[Calendar.HOUR] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.AM_PM] = 0
                seconds = (((currentDate - calendar.time.time) / 1000).toInt())
                // A fasting day is shown as a full 24-hour dial, replacing the fastingHours-based
                // maximum set above.
                arcProgress.max=86400
                runTimer()
                root.findViewById<ImageView>(R.id.down_arrow_date_wise).visibility=View.VISIBLE
                root.findViewById<TextView>(R.id.fasting_or_not).text=getString(R.string.fasting)
                isEatingState=false
                root.findViewById<TextView>(R.id.elapsed_time_label).text=getString(R.string.elapsed_time)
                root.findViewById<LinearLayout>(R.id.card_view_state_date).visibility=View.VISIBLE
                root.findViewById<RelativeLayout>(R.id.time_layout_date_wise).visibility=View.GONE
                break
            }
            else if (fastingDate.after(Date())){
                // Eating period: count down to the start of the next fasting day
                val calendar =
                    Calendar.getInstance()
                // Midnight at the start of the next fasting day is when the eating period ends.
                calendar.time=fastingDate
                calendar[Calendar.HOUR] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.AM_PM] = 0
                val lastFastingStartTime = DateUtils.convertStringIntoDateWithoutTime(fastingModel.startDateTime)
                val lastFastingEndTime = calendar.time

                // Example: the plan starts at 00:00 on day 1, the next fasting day begins at 00:00
                // on day 3, and now is 18:00 on day 2. The arc max is 172,800 s, seconds is
                // 151,200, and 21,600 s remain, shown as 06:00:00.
                val difference = lastFastingEndTime.time-lastFastingStartTime.time
                arcProgress.max=((difference/1000).toInt())
                val diff = currentDate- lastFastingStartTime.time
                timeRemainingInNextFasting=((calendar.timeInMillis-currentDate)/1000).toInt()
                seconds = ((diff/1000).toInt())
                root.findViewById<ImageView>(R.id.down_arrow_date_wise).visibility=View.GONE
                runTimerForLastFasting()
                isEatingState=true
                root.findViewById<TextView>(R.id.fasting_or_not).text=getString(R.string.eating)
                root.findViewById<TextView>(R.id.elapsed_time_label).text=getString(R.string.time_remaining)
                root.findViewById<LinearLayout>(R.id.card_view_state_date).visibility=View.GONE
                root.findViewById<RelativeLayout>(R.id.time_layout_date_wise).visibility=View.GONE
                break

            }
        }
        // Checked even after a mode was chosen. A missing end_time reads as 0, so any current time
        // is later and the expired dialog appears.
        if(currentDate> Prefs.getLong("end_time",0)){
            raiseDialogForEndExpired(getString(R.string.end_plan_desc))
        }
    }

    /**
     * Returns true only when every fasting date's 24-hour window has closed; one date whose
     * following midnight is still ahead makes it false. An empty list returns true. Assigning
     * calendar.time replaces the fields set just before, so the window is measured from the Date
     * that DateUtils returned: the 5th at 00:00 stays open until the 6th at 00:00.
     */
    private fun checkForExpire(list: List<String>): Boolean {
        var flag = true
        list.forEach {
            val fastingDate = DateUtils.convertStringIntoDateWithoutTime(it)
            val calendar = Calendar.getInstance(Locale.getDefault())
            calendar.set(Calendar.HOUR, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.time=fastingDate
            calendar.add(Calendar.HOUR,24)
            if(Date().before(calendar.time))
            {
                flag=false
            }
        }
        return flag
    }

    /**
     * Labels a date relative to today: Today, or Yesterday when adding 24 hours lands on today,
     * otherwise a "dd MMM" text in the default locale.
     */
    private fun setStartingDay(calenderModel: Calendar) {
        if (android.text.format.DateUtils.isToday(calenderModel.timeInMillis)) {
            fastingStartingDay.text = getString(R.string.today)
        }
        if (android.text.format.DateUtils.isToday(calenderModel.timeInMillis + 24 * 60 * 60 * 1000)) {
            fastingStartingDay.text = getString(R.string.yesterday)
        }
        if (!android.text.format.DateUtils.isToday(calenderModel.timeInMillis) && !android.text.format.DateUtils.isToday(
                calenderModel.timeInMillis + 24 * 60 * 60 * 1000
            )) {
            val format = SimpleDateFormat("dd MMM")
            val dateString = format.format(calenderModel.time)

            fastingStartingDay.text = dateString

        }
    }

    /**
     * Same labelling as setStartingDay, with Tomorrow added for a date whose time minus 24 hours
     * falls on today.
     */
    private fun setEndDay(calenderModel: Calendar) {
        if (android.text.format.DateUtils.isToday(calenderModel.timeInMillis)) {
            fastingEndDay.text = getString(R.string.today)
        }
        if (android.text.format.DateUtils.isToday(calenderModel.timeInMillis + 24 * 60 * 60 * 1000)) {
            fastingEndDay.text = getString(R.string.yesterday)
        }
        if (android.text.format.DateUtils.isToday(calenderModel.timeInMillis - 24 * 60 * 60 * 1000)) {
            fastingEndDay.text = getString(R.string.tomorrow)
        }
        if (!android.text.format.DateUtils.isToday(calenderModel.timeInMillis) && !android.text.format.DateUtils.isToday(
                calenderModel.timeInMillis + 24 * 60 * 60 * 1000
            ) && !android.text.format.DateUtils.isToday(
                calenderModel.timeInMillis - 24 * 60 * 60 * 1000
            )
        ) {
            val format = SimpleDateFormat("dd MMM")
            val dateString = format.format(calenderModel.time)
            fastingEndDay.text = dateString
        }
    }



    /**
     * Ticks once per second. seconds is incremented before display, and whole hours use integer
     * division, so 7,199 s still counts as 1 hour. When the hours reach fastingHours, the runnable
     * stops with that time shown.
     */
    private fun runTimer() {
        runnable = object : Runnable {
            override fun run() {
                ++seconds
                arcProgress.progress = seconds
                var currentHours = seconds / 3600
                // Fractional hours let the body card change mid-hour: 16,200 s gives 4.5 h, which
                // is band index 1.
                var currentHoursFloat = seconds.toFloat()/3600
                updateBodyStatus(currentHoursFloat)
                val minutes = seconds % 3600 / 60
                val secs = seconds % 60
                val time = String.format(
                    Locale.getDefault(),
                    "%02d:%02d:%02d", currentHours, minutes, secs
                )
                countDownTimerTextView.text = time
                if(currentHours>=fastingModel.fastingHours){
                    handler.removeCallbacks(runnable!!)
                    return
                }
                handler.postDelayed(this, 1000)
            }
        }
        handler.post(runnable!!)
    }

    /**
     * Counts the eating period down once per second. The arc shows elapsed seconds, written before
     * the increment, while the text shows timeRemainingInNextFasting. With 1 s left, the next tick
     * shows 00:00:00; the one after drops to -1, stops this runnable and calls updateUI, which
     * then finds today as the fasting date and starts runTimer.
     */
    private fun runTimerForLastFasting() {
        runnable = object : Runnable {
            override fun run() {
                arcProgress.progress=seconds
                ++seconds
                timeRemainingInNextFasting-=1
                // The eating period is over, the next fasting starts
                if (timeRemainingInNextFasting<0) {
                    handler.removeCallbacks(runnable!!)
                    updateUI()
                    return
                }

                val hours = timeRemainingInNextFasting /3600
                val minutes = timeRemainingInNextFasting % 3600 / 60
                val secs = timeRemainingInNextFasting % 60
                val time = String.format(
                    Locale.getDefault(),
                    "%02d:%02d:%02d", hours, minutes, secs
                )
                countDownTimerTextView.text = time
                handler.postDelayed(this, 1000)
            }
        }
        handler.post(runnable!!)
    }

    /**
     * Maps elapsed hours to one of six bands, each setting the text, the image, the hour-range
     * label and selectedStateIndex. Up to and including 4 hours is band 0, above 4 and below 8 is
     * band 1, then [8,12), [12,18), [18,28) and [28,48) give bands 2 to 5. From 48 hours on no
     * branch matches, and the last band stays on screen.
     */
    private fun updateBodyStatus(hours: Float) {
        // getString needs an attached context, so ticks arriving after detach change nothing.
        if (isAdded) {
            if (hours <= 4) {
                bodyStateTextView.text =getString(R.string.blood_sugar_rises)
                bodyStateImage.setBackgroundResource(R.drawable.blood_sugar_rise)

                selectedStateIndex=0
                root.findViewById<TextView>(R.id.hour_according_to_fasting_state_date)
                    .setText("0 - 4 ")


            } else if (hours > 4 && hours < 8) {
                bodyStateTextView.text =getString(R.string.blood_sugar_drops)
                bodyStateImage.setBackgroundResource(R.drawable.blood_level_decrease)

                selectedStateIndex=1
                root.findViewById<TextView>(R.id.hour_according_to_fasting_state_date)
                    .setText("04 - 08 ")


            }else if (hours >= 8 && hours < 12) {
                bodyStateTextView.text =getString(R.string.blood_sugar_normal)
                bodyStateImage.setBackgroundResource(R.drawable.blood_level_normal)

                selectedStateIndex=2
                root.findViewById<TextView>(R.id.hour_according_to_fasting_state_date)
                    .setText("08 - 12 ")


            }
            else if (hours >= 12 && hours < 18) {
                bodyStateTextView.text =getString(R.string.partial_ketosis)
                bodyStateImage.setBackgroundResource(R.drawable.partial_ketosis)

                root.findViewById<TextView>(R.id.hour_according_to_fasting_state_date)
                    .setText("12 - 18 ")

                selectedStateIndex=3
            } else if (hours >= 18 && hours < 28) {
                bodyStateTextView.text =getString(R.string.ketosis_and_fat_burning)
                bodyStateImage.setBackgroundResource(R.drawable.fat_burning)

                root.findViewById<TextView>(R.id.hour_according_to_fasting_state_date)
                    .setText("18 - 28 ")

                selectedStateIndex=4
            } else if (hours >= 28 && hours < 48) {
                bodyStateTextView.text = getString(R.string.autophagy)
                bodyStateImage.setBackgroundResource(R.drawable.autophagy)

                root.findViewById<TextView>(R.id.hour_according_to_fasting_state_date)
                    .setText("28 - 48 ")

                selectedStateIndex=5
            }
        }
    }

    /**
     * Cancelling job stops any coroutine launched in this scope; removing the posted runnable
     * keeps the timer from touching views after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        if(runnable!=null)
        handler.removeCallbacks(runnable!!)
    }
    /**
     * Gives the day strip a horizontal layout and a divider between items; the !! throws if the
     * divider drawable can't be loaded.
     */
    private fun setUpRecyclerViewForDate(
        recyclerView: RecyclerView,
        context: Context
    ){
        recyclerView.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )

        val divider = DividerItemDecoration(
            recyclerView.getContext(),
            DividerItemDecoration.HORIZONTAL
        )

        val drawable = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.line_divider_new_bg_light_color_transparent
        )

        divider.setDrawable(drawable!!)

        recyclerView.addItemDecoration(divider)
        recyclerView.setHasFixedSize(false)
    }

    /**
     * Asks the user to confirm ending the plan. The accrued time is read once, when the dialog is
     * built, so the same value chooses both the message and what Yes does. Under one hour, the
     * plan is dropped and MainActivity restarted without a save screen; otherwise the save screen
     * opens.
     */
    fun raiseDialogForEndPlan(msg: String) {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        dialogBuilder.setCancelable(false)
        val dialogView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.end_plan_dialog, null)
        dialogBuilder.setView(dialogView)
        val yesBtn = dialogView.findViewById(R.id.yes_btn) as TextView
        val noBtn = dialogView.findViewById(R.id.no_btn) as TextView
        val subMsg = dialogView.findViewById(R.id.sub_msg) as TextView

        val totalTimeOFPlans = getTotalTimeOfPlans()
        if (totalTimeOFPlans!! < 60 * 60 * 1000) {
            subMsg.text = getString(R.string.ending_very_soon)
        } else
            subMsg.text = msg;
        val dialog = dialogBuilder.create()
        yesBtn.setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "weekly_fasting_ended_clicked")
            // Clears the stored notification model's times and weekly fasts and marks it DAILY. It
            // must already exist in preferences: with an empty string, fastiModal stays null and
            // the !! throws.
            val fastiModalString = Prefs.getString("fasti_modal", "")
            var fastiModal: FastingNotiModal? = null
            if (fastiModalString.isNotEmpty()) {
                val gson =
                    GsonBuilder().registerTypeAdapter(Date::class.java, DateDeserializer()).create()
                fastiModal =
                    gson.fromJson(fastiModalString, FastingNotiModal::class.java)
            }
            fastiModal!!.start_time = 0
            fastiModal!!.end_time = 0
            fastiModal.fasting_type = "DAILY"
            fastiModal.week_fasts = ArrayList()
            Prefs.putString("fasti_modal", Gson().toJson(fastiModal))
            // Under an hour nothing is saved; the same end-of-fast preferences that
            // navigateToSaveScreen writes are written here directly.
            if (totalTimeOFPlans!! < 60 * 60 * 1000) {
                dialog.dismiss()
                Prefs.putBoolean("is_fasting_ongoing",false)
                Prefs.putBoolean("is_fasting_end", true)
                Prefs.putLong("fasting_end_time", Date().time)
                Prefs.putLong("start_time", 0)
                Prefs.putString("activated_fasting_type", "daily")
                startActivity(Intent(activity, MainActivity::class.java))
                requireActivity().finish()
            } else {
                dialog.dismiss()
                Prefs.putBoolean("is_fasting_ongoing",false)
                // navigateToSaveScreen writes the end-of-fast preferences itself and finishes the
                // activity.
                navigateToSaveScreen()
            }

            AutomaticFastingHandler.AutomaticFasting.handleAutomaticFasting()
        }
        noBtn.setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "weekly_fasting_end_no_clicked")
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Tells the user the plan has run out. The dialog can't be cancelled and its No button is
     * hidden, so Yes is the only way out: it marks the fast as not ongoing and opens the save
     * screen, which also finishes the activity.
     */
    fun raiseDialogForEndExpired(msg: String) {
        FirebaseEventHandler.sentSimpleEvent(requireContext(), "weekly_fasting_plan_expired_dialog")
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        dialogBuilder.setCancelable(false)
        val dialogView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.end_plan_dialog, null)
        dialogBuilder.setView(dialogView)
        val yesBtn = dialogView.findViewById(R.id.yes_btn) as TextView
        val noBtn = dialogView.findViewById(R.id.no_btn) as TextView
        val subMsg = dialogView.findViewById(R.id.sub_msg) as TextView
        noBtn.visibility = View.GONE
        subMsg.text=msg
        val dialog = dialogBuilder.create()
        yesBtn.setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "weekly_fasting_plan_expired_dialog_yes")
            Prefs.putBoolean("is_fasting_ongoing",false)
            navigateToSaveScreen()
            dialog.dismiss()
        }
        noBtn.setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(requireContext(), "weekly_fasting_plan_expired_dialog_no")
            dialog.dismiss()
        }
        dialog.show()

    }

}
