/*
 * Shows the detail screen of a seven-day fasting plan, builds the week's schedule from the user's
 * meal times and, on Start, saves it to preferences as the active fast. On each resume,
 * `setMealTimes` reads the meal times from `Prefs`. `updateChart` turns the chosen meal into the
 * first fast's start and end, and `createDataForFasting` builds `schedulePlan` and `map` with
 * seven days and shows them in `recycler_view_plans`. Tapping a day opens
 * `ChangeFastingTimeActivity`; its result either rebuilds the whole week or replaces one day in
 * `map`. The saving branch of the start button reads `schedulePlan` and `dateStartFasting`, so it
 * does nothing before the first build ends or while a build holds `buildMutex`.
 */
package com.jalrorex.fasting.ui.plans

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jalrorex.fasting.MainActivity
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.adapters.BenefitsAdapter
import com.jalrorex.fasting.ui.adapters.SchedulePlanInfoRecyclerViewAdapter
import com.jalrorex.fasting.ui.adapters.SimpleRecyclerViewAdapter
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.home.DateComparator
import com.jalrorex.fasting.ui.modals.FastDate
import com.jalrorex.fasting.ui.modals.FastingNotiModal
import com.jalrorex.fasting.ui.utils.DateDeserializer
import com.jalrorex.fasting.ui.utils.DateUtils
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/**
 * Coroutines run on the main thread under `job`, so work launched from `onResume`, `updateChart`
 * and `onActivityResult` can touch views. Preference reads and the day loop are handed to
 * `GlobalScope.async` and awaited before views change.
 */
class ScheduledPlanActivity : AppCompatActivity(), CoroutineScope {

    /**
     * Read from the launching intent's "fastingmodel" extra in `onCreate`. Its title, hours, pro
     * flag and benefits drive this screen and every schedule day.
     */
    lateinit var fastingModel: FastingModel

    private var startTimeDate: String? = null
    private var startTime: String? = null
    private var endTime: String? = null

    val job: Job = Job()
    /**
     * Defaults only until `onCreate` copies the plan's own hours. `fastingHour` sets the length of
     * each fast built in `updateChart`.
     */
    var fastingHour: Int = 20
    var eatingHours: Int = 10
    /**
     * Meal that opens the single-meal eating window, set by the segmented buttons. `updateChart`
     * treats any value other than "Breakfast" and "Lunch" as dinner.
     */
    var fastingType: String = "Breakfast"

    /**
     * Time-of-day strings from `DateUtils.convertDateIntoFormattedTime`, filled by `setMealTimes`.
     * They stay null until its first run completes.
     */
    var breakfastTime: String? = null
    var lunchTime: String? = null
    var dinnerTime: String? = null
    /**
     * When `isOnlyOneMeal` is false, these pick the meal `updateChart` starts from: lunch if
     * `isSkipDinner` is set, dinner otherwise.
     */
    var isSkipDinner: Boolean = false
    var isOnlyOneMeal: Boolean = false

    /**
     * Day key to that day's fast, in insertion order. Each full build replaces it with a new map,
     * and single-day edits change it in place.
     */
    lateinit var map: HashMap<String, SchedulePlanModel>

    /**
     * Start of the first fast, set by `updateChart` or by a repeat edit, and saved as "start_time"
     * when Start is tapped.
     */
    private lateinit var dateStartFasting: Date
    private var isStop: Boolean = false
    private var isReturningFromEdit: Boolean = false

    /**
     * Built by `createDataForFasting`; Start checks `isInitialized` before reading it.
     */
    lateinit var schedulePlan: SchedulePlan
    /**
     * Held while a schedule is built. Start ignores taps mid-build, and a second build waits until
     * the running one unlocks.
     */
    private val buildMutex = Mutex()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.schedule_plan_activity)
        MyExceptionHandler.applyException(this)

        FirebaseEventHandler.sentSimpleEvent(this, "plan_detail_screen")
        this.window.statusBarColor = resources.getColor(R.color.greenA700)
        FirebaseEventHandler.sentSimpleEvent(
            applicationContext,
            "weekly_plan_detail"
        )

        val recyclerViewPrepareForFasting: RecyclerView =
            findViewById<View>(com.jalrorex.fastiapp.R.id.recycler_view) as RecyclerView
        val arrayPrepareForFasting: List<String> =
            resources.getStringArray(R.array.prepare_fasting_array).toMutableList()
        (recyclerViewPrepareForFasting.adapter) =
            SimpleRecyclerViewAdapter(arrayPrepareForFasting)

        val recyclerViewWeeklyBenefit: RecyclerView =
            findViewById<View>(R.id.recycler_view_weekly_benefit) as RecyclerView
        val arrayWeeklyBenefit: List<String> =
            resources.getStringArray(R.array.benefit_of_weekly_fasting).toMutableList()
        (recyclerViewWeeklyBenefit.adapter) =
            SimpleRecyclerViewAdapter(arrayWeeklyBenefit)

        // The cast throws if the extra is missing, so this screen must be opened with a
        // "fastingmodel" extra.
        fastingModel = intent.getSerializableExtra("fastingmodel") as FastingModel

        val scheduledTypeTextView = findViewById<TextView>(R.id.title_text_view)
        scheduledTypeTextView.text = fastingModel.title

        val desc = findViewById<TextView>(R.id.desc)
        desc.text = fastingModel.desc

        fastingHour = fastingModel.fastingHours
        eatingHours = fastingModel.eatingHours

        // Whether one meal a day is chosen. When false, the segmented buttons still change
        // `fastingType`, but `updateChart` does not read it.
        isOnlyOneMeal = intent.getBooleanExtra("only_one_meal_enabled", false)

        findViewById<TextView>(R.id.schedule_fasting_caption).text =
            getString(R.string.choose_only_one_meal_caption)

        val recycler_view_benefit = findViewById<RecyclerView>(R.id.benefit_recycler_view)
        val benefitOfFastingList = fastingModel.getBenefitArray()
        val benefitAdapter = BenefitsAdapter(benefitOfFastingList)
        recycler_view_benefit.adapter = benefitAdapter

        val buttonGroup =
            findViewById<SegmentedButtonGroup>(R.id.buttonGroup_roundSelectedButton_only_meal)

        // Each choice rebuilds the whole week at once from the meal times already loaded.
        buttonGroup.setOnPositionChangedListener { position: Int ->
            when (position) {
                0 -> {
                    fastingType = "Breakfast"
                    updateChart()
                }

                1 -> {
                    fastingType = "Lunch"
                    updateChart()
                }

                2 -> {
                    fastingType = "Dinner"
                    updateChart()
                }
            }
        }

        // The results link is shown only for pro plans.
        if (fastingModel.isPro) {
            findViewById<RelativeLayout>(R.id.view_results_layout).visibility =
                View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.view_results_layout).visibility =
                View.GONE
        }

        findViewById<RelativeLayout>(R.id.view_results_layout).setOnClickListener {
            FirebaseEventHandler.sentSimpleEvent(
                applicationContext,
                "see_result_clicked"
            )
            // Reuses this screen's own intent, so the results screen receives the same
            // "fastingmodel" and other extras.
            intent.setClass(applicationContext, ResultOfFastingActivity::class.java)
            startActivity(intent)
        }

        findViewById<Button>(R.id.start).setOnClickListener {

            val isFastingOngoing = (Prefs.getBoolean("is_fasting_ongoing", false))

            // A running fast or an unbought pro plan blocks starting. The purchase test comes
            // first, so an unbought pro plan shows the unlock sheet even while a fast is running.
            if (isFastingOngoing || (fastingModel.isPro && !Prefs.getBoolean(
                    "app_purchased",
                    false
                ))
            ) {
                if (fastingModel.isPro && !Prefs.getBoolean(
                        "app_purchased",
                        false
                    )
                ) {
                    UnlockWeeklyFastingFragment().show(supportFragmentManager, "")
                } else {
                    raiseDialogFastingOnGoing("")
                }
            } else {
                // Ignores the tap while a build holds `buildMutex` or before the first build has
                // set `schedulePlan`, because the values saved below come from that build.
                if (buildMutex.isLocked || !this::schedulePlan.isInitialized) return@setOnClickListener

                FirebaseEventHandler.sentSimpleEvent(
                    applicationContext,
                    "weekly_fasting_start"
                )
                FirebaseEventHandler.sentSimpleEvent(
                    applicationContext,
                    "fast_start"
                )

                val calendar = Calendar.getInstance(
                    Locale.getDefault()
                )
                calendar.time = dateStartFasting

                // `startTime` records when Start was tapped, while "start_time" below is the first
                // fast's planned start. The tag is the current time in milliseconds, written as a
                // string.
                schedulePlan.startTime = Date()
                val uniqueID = Date().time.toString()
                schedulePlan.uniqueTag = uniqueID
                val gson = Gson()
                val json = gson.toJson(schedulePlan)
                // The whole plan, with its days, is kept as JSON under "schedule_plan_model".
                Prefs.putString("schedule_plan_model", json)

                Prefs.putString("activated_fasting_type", "scheduled")
                Prefs.putLong("start_time", dateStartFasting.time)
                val calendarEndTime = Calendar.getInstance(
                    Locale.getDefault()
                )
                calendarEndTime.time = dateStartFasting
                // The plan ends 168 hours after the first fast's start; for example, Monday 12:00
                // gives the next Monday 12:00.
                calendarEndTime.add(Calendar.HOUR, 7 * 24)
                Prefs.putLong("end_time", calendarEndTime.timeInMillis)
                Prefs.putBoolean("is_fasting_ongoing", true)

                var fastingNotiModal: FastingNotiModal? = null
                // The stored notification model is read back with `DateDeserializer` for its
                // dates. Only its type, hours, week of fasts and state are overwritten before it
                // is saved again.
                val jsonFasting = Prefs.getString("fasti_modal", "")
                if (!jsonFasting.equals("")) {
                    val gsonFasting: Gson = GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                    fastingNotiModal =
                        gsonFasting.fromJson(jsonFasting, FastingNotiModal::class.java)
                }

                fastingNotiModal!!.fasting_type = "WEEKLY"
                fastingNotiModal.fasting_hour = fastingHour
                // One `FastDate` per plan day, in date order, from `getFastsList`.
                fastingNotiModal.week_fasts = getFastsList(schedulePlan)
                fastingNotiModal.state = "fasting"

                val json2 = Gson().toJson(fastingNotiModal)
                Prefs.putString("fasti_modal", json2)

                // Retargets this screen's own intent, so `MainActivity` gets its extras plus
                // "is_from_plan_detail". This screen then closes, so going back does not return
                // here.
                intent.setClass(applicationContext, MainActivity::class.java)
                intent.putExtra("is_from_plan_detail", true)
                startActivity(intent)
                finish()
            }
        }

        (findViewById<View>(R.id.edit_meal_settings) as ImageView).setOnClickListener {
            startActivity(
                Intent(
                    this,
                    SetMealTimeActivity::class.java
                )
            )
        }

        val toolbar: Toolbar = findViewById(R.id.toolbar_white)
        toolbar.title = ""
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The up arrow closes the screen without saving anything.
        toolbar.setNavigationOnClickListener {
            this.finish()
        }
    }

    /**
     * Lists each plan day's fast start and end in calendar order. The entries are copied into a
     * `HashMap`, which keeps no order, so its keys are sorted with `DateComparator` through
     * `sortDates` before the list is built. Every key comes from the same map, so each lookup
     * finds a model.
     */
    private fun getFastsList(schedulePlan: SchedulePlan): java.util.ArrayList<FastDate> {
        val fastsMap = java.util.HashMap<String, SchedulePlanModel>()
        fastsMap.putAll(schedulePlan.map)
        val listOfDates: ArrayList<String> = ArrayList<String>(fastsMap.keys)
        val sortedMap: ArrayList<String> = sortDates(listOfDates)
        val fastsList: java.util.ArrayList<FastDate> = java.util.ArrayList<FastDate>()
        for (day: String in sortedMap) {
            val currentModel: SchedulePlanModel = fastsMap[day]!!
            val startTime: Date = currentModel.startDate
            val endDate: Date = currentModel.endDate
            val fast: FastDate = FastDate()
            fast.start_time = startTime
            fast.setEnd_time(endDate)
            fastsList.add(fast)
        }
        return fastsList
    }

    override fun onResume() {
        super.onResume()
        // Meal times are read again on every resume, so changes made in `SetMealTimeActivity` show
        // up when the user returns. A return from a day's edit keeps the schedule just edited in
        // `onActivityResult`, which runs before this.
        if (isReturningFromEdit) {
            isReturningFromEdit = false
        } else {
            launch { setMealTimes() }
        }
    }

    /**
     * Loads the breakfast, lunch and dinner times from `Prefs` as JSON dates. When a key is empty
     * it uses 09:00, 14:00 or 21:00 instead, and it keeps only each formatted time of day. The
     * reads run in `GlobalScope.async`; after the await, `updateChart` runs on the main thread and
     * rebuilds the schedule with the new times.
     */
    private suspend fun setMealTimes() {
        val job1 = GlobalScope.async {
            // One calendar is shared by all three meals. Only hour and minute are formatted, so a
            // date left over from an earlier meal has no effect.
            val calendar2nd = Calendar.getInstance(
                Locale.getDefault()
            )
            val jsonBreakfast = Prefs.getString(
                "breakfast_time",
                ""
            )
            val jsonLunch = Prefs.getString(
                "lunch_time",
                ""
            )
            val jsonDinner = Prefs.getString(
                "dinner_time",
                ""
            )
            if (jsonBreakfast != "") {
                val gsonTime = GsonBuilder()
                    .registerTypeAdapter(Date::class.java, DateDeserializer())
                    .create()
                val date = gsonTime.fromJson(jsonBreakfast, Date::class.java)
                calendar2nd.time = date
                breakfastTime = DateUtils.convertDateIntoFormattedTime(
                    this@ScheduledPlanActivity,
                    calendar2nd.time
                )
            } else {
                // Default breakfast at 09:00 when none is saved; lunch and dinner below default to
                // 14:00 and 21:00.
                calendar2nd[Calendar.HOUR_OF_DAY] = 9
                calendar2nd[Calendar.MINUTE] = 0
                breakfastTime = DateUtils.convertDateIntoFormattedTime(
                    this@ScheduledPlanActivity,
                    calendar2nd.time
                )
            }
            if (jsonLunch != "") {
                val gsonTime = GsonBuilder()
                    .registerTypeAdapter(Date::class.java, DateDeserializer())
                    .create()
                val date = gsonTime.fromJson(jsonLunch, Date::class.java)
                calendar2nd.time = date
                lunchTime = DateUtils.convertDateIntoFormattedTime(
                    this@ScheduledPlanActivity,
                    calendar2nd.time
                )
            } else {
                calendar2nd[Calendar.HOUR_OF_DAY] = 14
                calendar2nd[Calendar.MINUTE] = 0
                lunchTime = DateUtils.convertDateIntoFormattedTime(
                    this@ScheduledPlanActivity,
                    calendar2nd.time
                )
            }
            if (jsonDinner != "") {
                val gsonTime = GsonBuilder()
                    .registerTypeAdapter(Date::class.java, DateDeserializer())
                    .create()
                val date = gsonTime.fromJson(jsonDinner, Date::class.java)
                calendar2nd.time = date
                dinnerTime = DateUtils.convertDateIntoFormattedTime(
                    this@ScheduledPlanActivity,
                    calendar2nd.time
                )
            } else {
                calendar2nd[Calendar.HOUR_OF_DAY] = 21
                calendar2nd[Calendar.MINUTE] = 0
                dinnerTime = DateUtils.convertDateIntoFormattedTime(
                    this@ScheduledPlanActivity,
                    calendar2nd.time
                )
            }
        }
        // The meal time fields must be filled before `updateChart` builds date strings from them.
        job1.await()
        updateChart()
    }

    /**
     * Works out the first fast from the meal times. The eating window opens at the chosen meal on
     * today's date and lasts `eatingHours` less the "stop_before_time" minutes (60 when unset);
     * the fast starts when the window closes and lasts `fastingHour` hours. Example: breakfast
     * 09:00, 4 eating hours and 60 minutes give 09:00 + 180 min = 12:00. At 13:00 that time has
     * passed, so the fast starts tomorrow at 12:00 and, at 20 hours, ends the day after at 08:00.
     */
    private fun updateChart() {

        FastingModelWeekly()
        val startTime: Date
        val endTimeFast: Date
        val startTimeFast: Date
        val calendar = Calendar.getInstance(
            Locale.getDefault()
        )
        // Only today's date part is kept; each branch below appends a meal's time of day to it.
        val dateString: String = DateUtils.convertDateIntoFormattedDateOnly(Date())
        if (isOnlyOneMeal) {
            if (fastingType == "Breakfast") {
                startTime = DateUtils.convertStringIntoDate(this, "$dateString $breakfastTime")
            } else if (fastingType == "Lunch") {
                startTime = DateUtils.convertStringIntoDate(this, "$dateString $lunchTime")
            } else {
                startTime = DateUtils.convertStringIntoDate(this, "$dateString $dinnerTime")
            }
        } else if (isSkipDinner) {
            startTime = DateUtils.convertStringIntoDate(this, "$dateString $lunchTime")
        } else {
            startTime = DateUtils.convertStringIntoDate(this, "$dateString $dinnerTime")
        }
        // Eating stops this many minutes before the window's full length, shortening the window.
        val stopBeforeMins: Int = Prefs.getInt("stop_before_time", 60)
        var eatMins = fastingModel.eatingHours * 60
        eatMins -= stopBeforeMins
        calendar.time = startTime
        calendar.add(Calendar.MINUTE, eatMins)
        // A start that has already passed today moves to the same time tomorrow.
        if (calendar.time.time < Date().time) {
            calendar.add(Calendar.HOUR, 24)
        }
        endTimeFast = calendar.time

        // The fast begins the moment the eating window closes. It is kept in `dateStartFasting`
        // for Start and as the base of the week.
        startTimeFast = endTimeFast
        dateStartFasting = startTimeFast
        calendar.add(Calendar.HOUR, fastingHour)
        val fastingTime = calendar[Calendar.HOUR]
        val endDateOfFasting = calendar.time
        startTimeDate =
            DateUtils.convertDateIntoFormattedDate(this, startTimeFast)
        this.startTime = DateUtils.convertDateIntoFormattedTime(this, dateStartFasting)
        val endTimeString = DateUtils.convertDateIntoFormattedTime(this, endDateOfFasting)
        this.endTime = endTimeString

        // The week is rebuilt in the background of this call. `buildMutex` stops Start from
        // reading a half-built plan meanwhile.
        launch {
            createDataForFasting(
                dateStartFasting, endDateOfFasting
            )
        }
        println("starttime = $dateStartFasting end_time $endDateOfFasting")
    }

    /**
     * Replaces `schedulePlan` and `map` with a fresh seven-day plan that starts at the given fast,
     * then shows it. The mutex is taken first, so a rebuild started by a quick meal change waits
     * for the running one, and Start ignores taps until the adapter is set. `schedulePlan` and
     * `map` must be new before `createScheduleDays` runs, because it writes into both through
     * `activity`. That loop runs on a background thread and is awaited before the map is attached
     * to the plan and the adapter.
     */
    private suspend fun createDataForFasting(dateStartFasting: Date, dateEndFasting: Date) {
        buildMutex.lock()

        val calendar1 = Calendar.getInstance(
            Locale.getDefault()
        )
        val calendar2 = Calendar.getInstance(
            Locale.getDefault()
        )

        schedulePlan = SchedulePlan()
        schedulePlan.planStartDate = dateStartFasting
        map = LinkedHashMap<String, SchedulePlanModel>()
        val job = GlobalScope.async {
            createScheduleDays(
                calendar1,
                dateStartFasting,
                calendar2,
                dateEndFasting,
                this@ScheduledPlanActivity
            )
        }
        job.await()
        // The finished days become the plan's days, which Start later serializes.
        schedulePlan.map = map

        val obj: SchedulePlanInfoRecyclerViewAdapter =
            SchedulePlanInfoRecyclerViewAdapter(
                applicationContext,
                map,
                dateStartFasting,
                false
            )
        // Tapping a day opens the editor for that day's fast.
        obj.setEditFastingListener(createEditFastingListener(this@ScheduledPlanActivity))

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_plans)

        recyclerView.adapter = obj
        // Released only after the adapter is set, so Start sees either the old plan or the
        // complete new one.
        buildMutex.unlock()

    }

    /**
     * Puts one entry per day of the seven-day plan into `activity.map`. Day N fasts from
     * `dateStartFasting` to `dateEndFasting`, both moved N calendar days on, and is keyed by the
     * day its fast starts ("dd MMM yyyy", `DateUtils.convertDateIntoFormattedDateOnly`), so the
     * keys sort with `DateComparator`. Each day also holds the start and end of the fast before
     * it, which bound its eating window; the first day has none and holds its own. The end of the
     * last fast becomes the plan's end date. Example: a Monday 18:00 to Tuesday 14:00 fast gives
     * keys Monday to Sunday, the Sunday fast ending the next Monday at 14:00.
     */
    private fun createScheduleDays(
        calendar1: Calendar,
        dateStartFasting: Date,
        calendar2: Calendar,
        dateEndFasting: Date,
        activity: ScheduledPlanActivity
    ) {
        calendar1.time = dateStartFasting
        calendar2.time = dateEndFasting
        var previousModel: SchedulePlanModel? = null
        for (dayIndex in 0 until 7) {
            val model = SchedulePlanModel()
            model.title = activity.fastingModel.title
            model.fastingHours = activity.fastingHour
            model.planStartDate = dateStartFasting
            model.startDate = calendar1.time
            model.endDate = calendar2.time
            model.fastingTimeofTheDay = model.endDate.time - model.startDate.time
            model.isFirstDay = dayIndex == 0
            if (previousModel == null) {
                model.previousStartTime = model.startDate
                model.fastingEndTimeOfCurrentDay = model.endDate
            } else {
                model.previousStartTime = previousModel.startDate
                model.fastingEndTimeOfCurrentDay = previousModel.endDate
            }
            activity.map[DateUtils.convertDateIntoFormattedDateOnly(model.startDate)] = model
            previousModel = model
            // Calendar days rather than 24 hours, so a daylight-saving change keeps the meal-based
            // time of day and never skips or repeats a day key.
            calendar1.add(Calendar.DAY_OF_YEAR, 1)
            calendar2.add(Calendar.DAY_OF_YEAR, 1)
        }
        activity.schedulePlan.planEndDate = previousModel!!.endDate
    }

    /**
     * Opens `ChangeFastingTimeActivity` for the tapped day with request code 999. The entry is
     * looked up in `map` at tap time, so a rebuilt schedule is the one edited.
     */
    private fun createEditFastingListener(activity: ScheduledPlanActivity): SchedulePlanInfoRecyclerViewAdapter.EditFastingListener {
        return object : SchedulePlanInfoRecyclerViewAdapter.EditFastingListener {
            override fun editFasting(day: String) {
                val intent = Intent(
                    activity.applicationContext,
                    ChangeFastingTimeActivity::class.java
                )
                val editingModel = activity.map[day]
                intent.putExtra("schedule_plan_model", Gson().toJson(editingModel))
                intent.putExtra("day", day)
                activity.startActivityForResult(intent, 999)
            }
        }
    }

    private fun setUpRecyclerViewForDate(recyclerView: RecyclerView, context: Context) {


        recyclerView.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL,
            false
        )

        val mDividerItemDecoration = DividerItemDecoration(
            recyclerView.context,
            DividerItemDecoration.HORIZONTAL
        )


        mDividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.line_divider
            )!!
        )

        recyclerView.addItemDecoration(mDividerItemDecoration)
        recyclerView.setHasFixedSize(false)
    }

    /**
     * Handles the editor's result for request 999. When "is_repeat" is true, the returned fast is
     * applied to every day by rebuilding the week; otherwise only the returned day is replaced.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999 && data != null) {
            isReturningFromEdit = true
            val isRepeat = data.getBooleanExtra("is_repeat", false)
            if (isRepeat) {
                val startDate = data.getSerializableExtra("start") as Date?
                val durationInMinutes = data.getIntExtra("fasting_mins", 0)
                val fastinghours = data.getIntExtra("fasting_hour", 0)
                val calendar = Calendar.getInstance(
                    Locale.getDefault()
                )
                calendar.time = startDate
                val startTime = calendar[Calendar.HOUR_OF_DAY]
                val startMin = calendar[Calendar.MINUTE]
                // Only the time of day comes from the returned start; the date stays the plan's
                // first day. Example: a plan starting Monday 12:00, a returned start of 18:30 and
                // 960 minutes give Monday 18:30 to Tuesday 10:30, repeated for seven days.
                calendar.time = schedulePlan.planStartDate
                calendar[Calendar.HOUR_OF_DAY] = startTime
                calendar[Calendar.MINUTE] = startMin
                // Also updated so that Start saves the edited first start as "start_time".
                dateStartFasting = calendar.time
                calendar.add(Calendar.MINUTE, durationInMinutes)
                val endDateOfFasting = calendar.time
                launch {
                    createDataForFasting(
                        dateStartFasting,
                        endDateOfFasting
                    )
                }
            } else {
                val schedulePlanData = data.getStringExtra("schedule_plan_model")
                val dayToChange = data.getStringExtra("day")
                val model =
                    Gson().fromJson<SchedulePlanModel>(
                        schedulePlanData,
                        SchedulePlanModel::class.java
                    )
                // The fast's length in milliseconds is recomputed from the edited start and end.
                model.fastingTimeofTheDay = model.endDate.time - model.startDate.time
                // Stored under the returned "day" key, not under a key made from the edited start.
                map[dayToChange!!] = model
                // Days are sorted with `DateComparator` so that position 0 means the first
                // day of the plan.
                val listOfDates: ArrayList<String> = ArrayList<String>(map.keys)
                val finalList: ArrayList<String> = sortDates(listOfDates)
                val index = finalList.indexOf(dayToChange)
                // Only an edit of the first day moves the plan's start date.
                if (index == 0) {
                    schedulePlan.planStartDate = model.planStartDate
                }
                // The next day's eating window runs from the end of the edited fast, so its
                // previous-fast bounds follow the edit. The last day has no next day to update.
                if ((index + 1) < finalList.size) {
                    val nextDayOfEditingDate = finalList[index + 1]
                    val nextModel = map[nextDayOfEditingDate]!!
                    nextModel.fastingEndTimeOfCurrentDay = model.endDate
                    nextModel.previousStartTime = model.startDate
                    map[nextDayOfEditingDate] = nextModel
                }
                // A new adapter shows the edited map, and its listener opens the editor the same
                // way `createEditFastingListener` does.
                val obj: SchedulePlanInfoRecyclerViewAdapter =
                    SchedulePlanInfoRecyclerViewAdapter(
                        applicationContext,
                        map,
                        dateStartFasting,
                        true
                    )
                obj.setEditFastingListener(object : SchedulePlanInfoRecyclerViewAdapter.EditFastingListener {
                    override fun editFasting(day: String) {
                        val intent = Intent(
                            applicationContext,
                            ChangeFastingTimeActivity::class.java
                        )
                        val editingModel = map[day]
                        intent.putExtra("schedule_plan_model", Gson().toJson(editingModel))
                        intent.putExtra("day", day)
                        startActivityForResult(intent, 999)
                    }
                })
                val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_plans)
                recyclerView.adapter = obj
            }
        }
    }

    /**
     * Sorts the given list in place with `DateComparator` and returns that same list.
     */
    private fun sortDates(listOfDays: ArrayList<String>): ArrayList<String> {
        Collections.sort(listOfDays, DateComparator())
        return listOfDays
    }

    /**
     * Shows a dialog that cannot be cancelled. Its only wired button opens `MainActivity` with
     * "is_from_plan_detail" and closes this screen.
     */
    fun raiseDialogFastingOnGoing(msgString: String) {
        val dialogBuilder = AlertDialog.Builder(this@ScheduledPlanActivity)
        dialogBuilder.setCancelable(false)
        val newView: View = LayoutInflater.from(this).inflate(R.layout.ongoing_fasting_dialog, null)
        dialogBuilder.setView(newView)
        val noButton = newView.findViewById<TextView>(com.jalrorex.fastiapp.R.id.yes_btn)
        val subMsgTextView = newView.findViewById<TextView>(R.id.sub_msg)

        val dialog: AlertDialog = dialogBuilder.create()
        noButton.setOnClickListener {
            val mainIntent = Intent(applicationContext, MainActivity::class.java)
            mainIntent.putExtra("is_from_plan_detail", true)
            startActivity(mainIntent)
            finish()
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onStop() {
        super.onStop()
        isStop = true

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the coroutines started with `launch` on this activity, such as a rebuild that
        // has not run yet.
        job.cancel()
    }
}
