/*
 * Shows a week of fasting history. Saved fasts are read from the fasting DAO and grouped into
 * `map` by the formatted date on which each fast ended. A seven-day window is then summed per day,
 * averaged and handed to RecentFastAdapter. The window is held in calenderStart and calenderEnd;
 * updateDateRangeUI sets it from today and the two arrow handlers shift it. loadData and both
 * arrow updates run as main-thread coroutines under statsMutex, so a tap waits until the first
 * load has filled `map` and set the window, and the list work runs in GlobalScope.async on a
 * background dispatcher, awaited before any view is touched.
 */
package com.jalrorex.fasting.ui.timeline

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.adapters.RecentFastAdapter
import com.jalrorex.fasting.ui.db.FastingDbDao
import com.jalrorex.fasting.ui.db.FastingDbHandler
import com.jalrorex.fasting.ui.db.FastingDbModel
import com.jalrorex.fasting.ui.db.WeightDao
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.tips.StepsTimeLineFragment
import com.jalrorex.fasting.ui.utils.DateUtils
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.jalrorex.fasting.ui.utils.ShareUtils
import com.pixplicity.easyprefs.library.Prefs
import com.zaldaro.materialrating.RatingDialog
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own CoroutineScope, so every launch call in this class uses the coroutineContext
 * defined below, which is tied to job.
 */
class StatsFragment : Fragment(), CoroutineScope {

    private var fastingDbDao: FastingDbDao? = null
    private var weightDao: WeightDao? = null

    private var barChartColorList = ArrayList<Int>()
    private var barChartColorListWater = ArrayList<Int>()

    /**
     * Formatted end date of each fast that has a totalTime, rebuilt on every load; it may hold
     * duplicates, which loadData collapses.
     */
    private lateinit var listOfdates: ArrayList<String>
    /**
     * Assigned only inside loadData. The edit and view-all views stay GONE until then, because
     * their click handlers read this property and an unassigned lateinit would throw.
     */
    private lateinit var listOfFastingDbModel: List<FastingDbModel>
    private var dateInString: String? = null

    private var listOfFastingHours = arrayListOf<Float>()

    val pairListFasts = ArrayList<Pair<String, Float>>()
    val pairListWeight = ArrayList<Pair<String, Float>>()
    val pairListWater = ArrayList<Pair<String, Float>>()

    /**
     * Key is the string from DateUtils.convertDateIntoFormattedDateOnly for a fast's end date;
     * value is every fast ending that day. Window updates look days up with "dd MMM yyyy" strings
     * in the default locale, so a day only shows hours when both formats give the same text. Keys
     * are overwritten on reload but never removed.
     */
    val map: HashMap<String, List<FastingDbModel>> = HashMap()

    lateinit var root: View

    /**
     * Anchor of the displayed window. It is null until updateDateRangeUI runs, which both arrow
     * handlers check before shifting.
     */
    private var calenderStart: Calendar? = null
    private var calenderEnd: Calendar? = null

    /**
     * Parent of every coroutine started with launch in this fragment; cancelled in onDestroy.
     */
    private val job = Job()

    /**
     * A Mutex is not reentrant, so none of the functions run under this lock may call another
     * locked one.
     */
    private val statsMutex = Mutex()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        root = inflater.inflate(R.layout.stats_fragment, null)
        requireActivity().window.statusBarColor = resources.getColor(R.color.new_bg_color)
        FirebaseEventHandler.logFirebaseScreenEvents(
            requireContext(),
            "StatsFragment", "StatsFragment"
        )

        fastingDbDao = FastingDbHandler.getFastingDbDao(activity)
        weightDao = FastingDbHandler.getWeightDao(activity)

        val recentFastRecyclerView = root.findViewById<RecyclerView>(R.id.recent_fast_recyclerview)
        setUpRecyclerViewForDateNew(recentFastRecyclerView, requireActivity())
        val viewAllFastTxt = root.findViewById<TextView>(R.id.view_all_timelines)
        // Hidden until loadData finishes and makes both views visible again, so the
        // listOfFastingDbModel checks in their handlers never see an unassigned property.
        viewAllFastTxt.visibility = View.GONE
        val editFastsImg = root.findViewById<ImageView>(R.id.edit_recent_fasts)
        editFastsImg.visibility = View.GONE

        loadAsyncData()

        val waterGoal = Prefs.getInt("water_goal_value_new", 1200)

        val measureUnit = Prefs.getString("measure_unit_water_goal", "ml")

        editFastsImg.setOnClickListener {
            if (listOfFastingDbModel.isNotEmpty()) {
                val intent = Intent(activity, FastingTimelineActivity::class.java)
                startActivity(intent)
            } else {
                Toast.makeText(activity, getString(R.string.no_data_found), Toast.LENGTH_LONG)
                    .show()
            }
        }

        root.findViewById<ImageView>(R.id.share_recent_fasts).setOnClickListener {
            val bitmap = root.findViewById<LinearLayout>(R.id.recent_fast_view)
            ShareUtils.shareApp(bitmap, activity)
        }

        viewAllFastTxt.setOnClickListener {
            if (listOfFastingDbModel.isNotEmpty()) {
                val intent = Intent(activity, FastingTimelineActivity::class.java)
                // Request code 237 is matched in onActivityResult to decide whether to offer the
                // rating dialog.
                startActivityForResult(intent, 237)
            } else {
                Toast.makeText(activity, getString(R.string.no_data_found), Toast.LENGTH_LONG)
                    .show()
            }

        }

        root.findViewById<ImageView>(R.id.prev_date_stats_fasts).setOnClickListener {
            // Taps are queued behind statsMutex, so a quick series of arrow taps shifts the window
            // one step at a time and never overlaps a running load.
            launch {
                statsMutex.withLock { updateDateRangeUIForBackArrow() }
            }

        }

        root.findViewById<ImageView>(R.id.next_date_stats_fasts).setOnClickListener {
            launch {
                statsMutex.withLock { updateDateRangeUIForNextArrow() }
            }

        }

        // The layout must have added a child fragment with this tag by now; the !! and the cast
        // throw if it is missing or of another type.
        val childFragment =
            childFragmentManager.findFragmentByTag("StepsFragment")!!
        val stepsInfoFragment: StepsTimeLineFragment =
            childFragment as StepsTimeLineFragment
        // Hiding the steps layout depends on the hide_fit preference, but hideRecyclerViewInfo is
        // called on the child either way.
        if (Prefs.getBoolean("hide_fit", false))
            root.findViewById<LinearLayout>(R.id.steps_fragment_layout).visibility = View.GONE
        stepsInfoFragment.hideRecyclerViewInfo()

        return root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the timeline request (code 237) count, and the dialog is skipped once
        // the is_rating_done preference is true.
        if (requestCode == 237 && !Prefs.getBoolean("is_rating_done", false)) {
            RatingDialog.showRateAppDialogAuto(
                requireActivity().supportFragmentManager,
                activity,
                6,
                "support@mail.example"
            )
        }
    }

    private fun loadAsyncData() {
        launch {
            // Runs under the same lock as the arrow handlers, so they never read `map` or the
            // window while it is being rebuilt.
            statsMutex.withLock { loadData() }
        }
    }

    private fun updateRecentFastsUI() {

    }

    private suspend fun loadData() {
        GlobalScope.async {
            // Runs on GlobalScope's default dispatcher, not the main thread; the !! throws if the
            // DAO was not obtained or savedFasting is null.
            listOfFastingDbModel = fastingDbDao?.savedFasting!!
            listOfdates = ArrayList<String>()
            for (i in listOfFastingDbModel.indices) {
                listOfFastingDbModel[i].totalTime?.let {
                    // Milliseconds to hours: 28,800,000 ms / 1000 / 3600 gives 8.
                    val fastingHours = it / 1000 / 3600
                    listOfFastingHours.add(fastingHours.toFloat())

                    // A fast whose end date yields null here still adds its hours above but adds
                    // no date.
                    DateUtils.convertStringIntoDateTimeline(
                        requireContext(),
                        listOfFastingDbModel[i].endDateTime
                    )
                        ?.let { date ->
                            val formattedDate =
                                DateUtils.convertDateIntoFormattedDateOnly(date)
                            listOfdates.add(formattedDate)
                        }
                }
            }

            // toSet keeps first-seen order and the reverse flips it, but `map` is a HashMap, so
            // this order does not carry into it.
            val uniqueDate = listOfdates.toSet().toMutableList()
            // Reverse the order of the dates
            Collections.reverse(uniqueDate)

            // Each distinct date rescans every fast and reparses its end date, so the cost grows
            // with dates times fasts.
            for (i in uniqueDate.indices) {
                val list = ArrayList<FastingDbModel>()
                for (j in listOfFastingDbModel.indices) {
                    val formattedDate =
                        DateUtils.convertStringIntoDateTimeline(
                            requireContext(),
                            listOfFastingDbModel[j].endDateTime
                        )
                    formattedDate?.let {
                        val formattedList =
                            DateUtils.convertDateIntoFormattedDateOnly(it)
                        if (formattedList == uniqueDate[i]!!) {
                            list.add(listOfFastingDbModel[j])
                        }
                    }
                }
                map[uniqueDate[i]] = list
            }
        }.await()
        // Back on the main dispatcher after await, so the view updates below run on the UI thread.
        updateRecentFastsUI()
        updateDateRangeUI()
        val viewAllFastTxt = root.findViewById<TextView>(R.id.view_all_timelines)
        viewAllFastTxt.visibility = View.VISIBLE
        val editFastsImg = root.findViewById<ImageView>(R.id.edit_recent_fasts)
        editFastsImg.visibility = View.VISIBLE
    }

    private suspend fun updateDateRangeUI() {
        var startDateForRecentFasts = ""
        var endDateForRecentFasts = ""
        val listOfRecentDates = ArrayList<String>()
        val listOfAvgFastHours = ArrayList<Float>()
        GlobalScope.async {
            // The window starts today and reaches six days back, seven days inclusive; for
            // example, if today is 20/05 the label reads "20/05 - 14/05".
            calenderStart = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("dd/MM")
            startDateForRecentFasts = dateFormat.format(calenderStart!!.time)
            calenderEnd = Calendar.getInstance()
            calenderEnd!!.add(Calendar.DAY_OF_YEAR, -6)
            val dateFormat1 = SimpleDateFormat("dd/MM")
            endDateForRecentFasts = dateFormat1.format(calenderEnd!!.time)
            val calendar = Calendar.getInstance()
            calendar.time = calenderStart!!.time
            val df: DateFormat = SimpleDateFormat("dd MMM yyyy")
            val weightUnit = Prefs.getString("measure_unit_water_goal", "ml")

            // Day i is today minus i. Each date string is looked up in `map`, and a missing day
            // counts as 0 hours.
            for (i in 0..6) {
                calendar.time = calenderStart!!.time
                calendar.add(Calendar.DAY_OF_YEAR, -i)
                val weekdays: String = df.format(calendar.time)
                listOfRecentDates.add(weekdays)
                val fastingDbModels = map[weekdays]
                val fastingHoursPerDay = fastingDbModels?.let { calculateTotalFastingHours(it) } ?: 0f
                listOfAvgFastHours.add(fastingHoursPerDay)
            }
            // Dates were collected newest first; reversing lists them oldest to newest for the
            // adapter, while listOfAvgFastHours keeps newest-first order, which the average
            // ignores.
            listOfRecentDates.reverse()
        }.await()

        root.findViewById<TextView>(R.id.recent_fast_date)
            .setText("" + startDateForRecentFasts + " - " + endDateForRecentFasts)

        if (listOfAvgFastHours.size > 0) {
            // All seven days are averaged, empty ones included: 16 and 8 hours on two days give 24
            // / 7, shown as 3.43 by the "#.##" pattern.
            val average = listOfAvgFastHours.average()
            val df = DecimalFormat("#.##")
            root.findViewById<TextView>(R.id.avg_recent_fast)
                .setText(getString(R.string.average) + ": " + df.format(average) + " " + getString(R.string.hours))
        } else {
            root.findViewById<TextView>(R.id.avg_recent_fast).visibility = View.GONE
        }

        // A new adapter is built on each update rather than refreshing the old one.
        val recentFastAdapter = RecentFastAdapter(requireContext(), listOfRecentDates, map)
        val recentFastRecyclerView = root.findViewById<RecyclerView>(R.id.recent_fast_recyclerview)
        recentFastRecyclerView.adapter = recentFastAdapter

    }

    /**
     * Sums hours per fast, skipping fasts with a null totalTime; an empty list returns 0.
     */
    private fun calculateTotalFastingHours(fastingDbModels: List<FastingDbModel>): Float {
        var fastingHoursPerDay = 0f
        for (i in fastingDbModels.indices) {
            fastingDbModels[i].totalTime?.let {
                // For example, fasts of 57,600,000 and 28,800,000 ms give 16 + 8 = 24.
                val fastingHours = it / 1000 / 3600
                fastingHoursPerDay += fastingHours.toFloat()
            }
        }

        return fastingHoursPerDay
    }

    suspend fun updateDateRangeUIForBackArrow() {
        // There is nothing to shift until updateDateRangeUI has created the window.
        if (calenderStart == null)
            return
        var startDateForRecentFasts = ""
        var endDateForRecentFasts = ""
        val listOfRecentDates = ArrayList<String>()
        val listOfAvgFastHours = ArrayList<Float>()
        GlobalScope.async {
            calenderStart!!.time = calenderStart!!.time
            // Moves the anchor a full week back and shows the anchor down to the anchor minus six
            // days. An anchor of 20/05 becomes 13/05, labelled "13/05 - 07/05" and covering 07/05
            // through 13/05.
            calenderStart!!.add(Calendar.DAY_OF_YEAR, -7)
            val dateFormat = SimpleDateFormat("dd/MM")
            startDateForRecentFasts = dateFormat.format(calenderStart!!.time)
            calenderEnd = Calendar.getInstance()
            calenderEnd!!.time = calenderStart!!.time
            calenderEnd!!.add(Calendar.DAY_OF_YEAR, -6)
            val dateFormat1 = SimpleDateFormat("dd/MM")
            endDateForRecentFasts = dateFormat1.format(calenderEnd!!.time)
            val calendar1 = Calendar.getInstance()
            calendar1.time = calenderStart!!.time
            val df: DateFormat = SimpleDateFormat("dd MMM yyyy")
            // Same per-day walk as in updateDateRangeUI, counted back from the new anchor.
            for (i in 0..6) {
                calendar1.time = calenderStart!!.time
                calendar1.add(Calendar.DAY_OF_YEAR, -i)
                val weekdays: String = df.format(calendar1.time)
                listOfRecentDates.add(weekdays)
                val fastingDbModels = map[weekdays]
                val fastingHoursPerDay = fastingDbModels?.let { calculateTotalFastingHours(it) } ?: 0f
                listOfAvgFastHours.add(fastingHoursPerDay)
            }
            listOfRecentDates.reverse()
        }.await()
        root.findViewById<TextView>(R.id.recent_fast_date)
            .setText("" + startDateForRecentFasts + " - " + endDateForRecentFasts)

        if (listOfAvgFastHours.size > 0) {
            val average = listOfAvgFastHours.average()
            val df = DecimalFormat("#.##")
            root.findViewById<TextView>(R.id.avg_recent_fast)
                .setText(getString(R.string.average) + ": " + df.format(average) + " " + getString(R.string.hours))
        } else {
            root.findViewById<TextView>(R.id.avg_recent_fast).visibility = View.GONE
        }
        val recentFastAdapter = RecentFastAdapter(requireContext(), listOfRecentDates, map)
        val recentFastRecyclerView = root.findViewById<RecyclerView>(R.id.recent_fast_recyclerview)
        recentFastRecyclerView.adapter = recentFastAdapter
    }

    suspend fun updateDateRangeUIForNextArrow() {
        if (calenderStart == null)
            return
        var startDateForRecentFasts = ""
        var endDateForRecentFasts = ""
        val listOfRecentDates = ArrayList<String>()
        val listOfAvgFastHours = ArrayList<Float>()
        GlobalScope.async {
            // Moves the anchor one day forward and sets calenderEnd six days after it: from 13/05
            // the anchor becomes 14/05 and calenderEnd 20/05.
            calenderStart!!.add(Calendar.DAY_OF_YEAR, 1)
            val dateFormat = SimpleDateFormat("dd/MM")
            startDateForRecentFasts = dateFormat.format(calenderStart!!.time)
            calenderEnd = Calendar.getInstance()
            calenderEnd!!.time = calenderStart!!.time
            calenderEnd!!.add(Calendar.DAY_OF_YEAR, 6)
            val dateFormat1 = SimpleDateFormat("dd/MM")
            endDateForRecentFasts = dateFormat1.format(calenderEnd!!.time)
            val calendar1 = Calendar.getInstance()
            calendar1.time = calenderStart!!.time
            val df: DateFormat = SimpleDateFormat("dd MMM yyyy")
            for (i in 0..6) {
                // Walks back from calenderEnd, so the seven days run from 20/05 down to 14/05
                // before the reverse.
                calendar1.time = calenderEnd!!.time
                calendar1.add(Calendar.DAY_OF_YEAR, -i)
                val weekdays: String = df.format(calendar1.time)
                listOfRecentDates.add(weekdays)
                val fastingDbModels = map[weekdays]
                val fastingHoursPerDay = fastingDbModels?.let { calculateTotalFastingHours(it) } ?: 0f
                listOfAvgFastHours.add(fastingHoursPerDay)
            }
            listOfRecentDates.reverse()
        }.await()
        // The label is built end first, giving "20/05 - 14/05", with the newest date on the left
        // as in the other two updates.
        root.findViewById<TextView>(R.id.recent_fast_date)
            .setText("" + endDateForRecentFasts + " - " + startDateForRecentFasts)

        if (listOfAvgFastHours.size > 0) {
            val average = listOfAvgFastHours.average()
            val df = DecimalFormat("#.##")
            root.findViewById<TextView>(R.id.avg_recent_fast)
                .setText(getString(R.string.average) + ": " + df.format(average) + " " + getString(R.string.hours))
        } else {
            root.findViewById<TextView>(R.id.avg_recent_fast).visibility = View.GONE
        }
        val recentFastAdapter = RecentFastAdapter(requireContext(), listOfRecentDates, map)
        val recentFastRecyclerView = root.findViewById<RecyclerView>(R.id.recent_fast_recyclerview)
        recentFastRecyclerView.adapter = recentFastAdapter
        // The anchor jumps to the newest day of the shown window, 20/05 in the example, so a
        // following back tap subtracts seven from there.
        calenderStart!!.time = calenderEnd!!.time
    }

    private fun createCustomRevealWholeView(myCustomView: View) {
        // The reveal grows from the view's centre out to its corner distance: a 200 by 100 view
        // gives cx 100, cy 50 and a final radius of about 111.8.
        val cx = myCustomView.width / 2
        val cy = myCustomView.height / 2
        val finalRadius = Math.hypot(cx.toDouble(), cy.toDouble()).toFloat()
        val anim =
            ViewAnimationUtils.createCircularReveal(myCustomView, cx, cy, 0f, finalRadius)
        // The view is made visible before start, so the growing circle shows it as the animation
        // runs.
        myCustomView.visibility = View.VISIBLE
        anim.start()
    }

    private fun setUpRecyclerViewForDateNew(
        recyclerView: RecyclerView, activity: Context
    ) {
        val horizontalLayoutManagaer =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)

        recyclerView.layoutManager = horizontalLayoutManagaer
        val mDividerItemDecoration = DividerItemDecoration(
            recyclerView.context,
            LinearLayoutManager.HORIZONTAL
        )
        val mDrawable =
            ContextCompat.getDrawable(requireActivity(), R.drawable.line_divider_gray)
        // The !! throws if the divider drawable cannot be loaded.
        mDividerItemDecoration.setDrawable(mDrawable!!)
        recyclerView.addItemDecoration(mDividerItemDecoration)
        recyclerView.setHasFixedSize(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels coroutines started by launch here. The GlobalScope.async blocks are not children
        // of job, so only the awaiting side is cancelled.
        job.cancel()
    }

    /**
     * Main dispatcher plus job: launched code runs on the UI thread and stops when job is
     * cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

}
