/*
 * Shows the user's water intake as a horizontal list of bars, with three views picked by a
 * segmented control: one bar per day since install, one per week, and one per month, with the week
 * and month views capped at twelve bars. Each view builds two parallel lists, labels and totals,
 * inside a GlobalScope async block that queries the water DAO off the main thread. It awaits that
 * block from a coroutine on the fragment's Main-plus-job scope, then hands the lists and a goal
 * scaled to the period to WaterGoalAdapter. onCreateView must run first, because it sets root and
 * waterDaoNew, which every view method reads. The daily view is shown on creation and again
 * whenever updateData is called.
 */
package com.jalrorex.fasting.ui.tracker_water_and_weight

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.adapters.WaterGoalAdapter
import com.jalrorex.fasting.ui.db.FastingDbHandler
import com.jalrorex.fasting.ui.db.WaterDaoNew
import com.jalrorex.fasting.ui.modals.WaterDataNew
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.jalrorex.fasting.ui.utils.ShareUtils
import com.jalrorex.fasting.ui.utils.WaterListUtils
import com.pixplicity.easyprefs.library.Prefs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class WarterGraphFragment : Fragment(), CoroutineScope {
    private var mSelectedMeasureValue = 100

    private lateinit var selectedDate: Date
    private var lastButtonPressed = ""
    private lateinit var dateInString: String
    private lateinit var calenderStart: Calendar
    private lateinit var calenderEnd: Calendar
    lateinit var root: View
    private lateinit var waterDaoNew: WaterDaoNew
    private var todaysConsumedWaterValue = 0
    private lateinit var listOfMls: List<Int>
    /**
     * Parent of every coroutine started with launch in this fragment; onDestroy cancels it.
     */
    private val job = Job()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {


        root = inflater.inflate(R.layout.water_graph_fragment, null)
        // Any stored value other than "ml" is treated as fluid ounces by every unit branch in this
        // class.
        val measureUnit = Prefs.getString("measure_unit_water_goal", "ml")
        if (measureUnit == "ml")
            listOfMls = WaterListUtils.getListInMl()
        else
            listOfMls = WaterListUtils.getListInFl()

        waterDaoNew = FastingDbHandler.getWaterDaoNew(requireActivity())
        selectedDate = Date()

        val dateFormat = SimpleDateFormat("dd MMM yyyy")
        dateInString = dateFormat.format(selectedDate)

        // Daily goal in the chosen unit, 1200 when never set; the week and month views multiply
        // this same value.
        val goal = Prefs.getInt("water_goal_value_new", 1200)

        if (measureUnit == "ml")
            root.findViewById<TextView>(R.id.water_goal_tracker).text = getString(R.string.goal) + " : " + goal + " " + getString(R.string.ml)
        else
            root.findViewById<TextView>(R.id.water_goal_tracker).text = getString(R.string.goal) + " : " + goal + " " + getString(R.string.floz)

        // Sets up the layout manager and divider only once; each view later swaps in a new adapter
        // on this same RecyclerView.
        setUpRecyclerViewForDateNew(root.findViewById(R.id.water_goal_recyclerview_tracker_graph), requireContext())


        // Positions 1 and 2 call suspend functions, so they need their own launch here; position 0
        // calls a plain function that launches internally.
        root.findViewById<SegmentedButtonGroup>(R.id.buttonGroup_roundSelectedButton)
                .setOnPositionChangedListener { position ->
                    when (position) {
                        0 ->{
                            showDailyWiseGraph()
                        }
                        1 ->{
                            launch {
                                showWeekWiseGraph()
                            }
                        }
                        else -> {
                            launch {
                                showMonthWisePlan()
                            }
                        }
                    }
                }
        root.findViewById<ImageView>(R.id.share_water_stats).setOnClickListener {
            ShareUtils.shareApp(root.findViewById<LinearLayout>(R.id.water_stats_layout), activity)
        }

        launch {
            updateDateRangeUI()
        }

        return root
    }

    /**
     * Resets the screen to the daily view and moves the control back to the first segment without
     * animation, so the selection matches the bars.
     */
    fun updateData() {
        showDailyWiseGraph()
        root.findViewById<SegmentedButtonGroup>(R.id.buttonGroup_roundSelectedButton).setPosition(0,false)
    }

    private fun showDailyWiseGraph() {
        selectedDate = Date()

        val dateFormat = SimpleDateFormat("dd MMM yyyy")
        dateInString = dateFormat.format(selectedDate)
        launch {
            updateDateRangeUI()
        }

    }

    suspend fun showWeekWiseGraph(){

        val listOfDays = ArrayList<String>()
        val listOfData = ArrayList<Int>()

        // GlobalScope runs this block on the default dispatcher, so the DAO reads stay off the
        // main thread; await resumes on Main before the views are touched.
        GlobalScope.async {

            val calEnd = Calendar.getInstance()
            // Value 1 is Calendar.SUNDAY, so setting DAY_OF_WEEK jumps to this week's Sunday and
            // adding 6 days gives Saturday as endOfWeek.
            calEnd.firstDayOfWeek = 1
            calEnd[Calendar.DAY_OF_WEEK] = calEnd.firstDayOfWeek
            calEnd.add(Calendar.DAY_OF_YEAR, 6)
            val endOfWeek = calEnd.time


            selectedDate = Date()
            val dateFormat = SimpleDateFormat("dd MMM yyyy")
            dateInString = dateFormat.format(selectedDate)

            // The install date is stored as "dd/MM/yyyy" text and parsed with the same pattern;
            // the daily and monthly views read it the same way.
            val installDate = Prefs.getString("install_date", null)
            val formatter = SimpleDateFormat("dd/MM/yyyy")
            val dateCompleted = formatter.parse(installDate)

            val calStart = Calendar.getInstance()
            calStart.firstDayOfWeek = 1
            calStart.time = dateCompleted
            // Moves the install date back to the Sunday of its week, so every bar starts on a
            // Sunday.
            calStart[Calendar.DAY_OF_WEEK] = calStart.firstDayOfWeek

            // The first bar is the install week, or the week 11 weeks before the current one if
            // that is later, so the current week is always the last bar.
            val calLatestStart = Calendar.getInstance()
            calLatestStart.time = endOfWeek
            calLatestStart.add(Calendar.DAY_OF_YEAR, -6 - 7 * 11)
            if (calStart.before(calLatestStart)) calStart.time = calLatestStart.time

            // Weekly rows are looked up by the week's Sunday in "dd/MM/yyyy" form, which also
            // serves as the bar label.
            val dateBeforeIncrement = SimpleDateFormat("dd/MM/yyyy").format(calStart.time)



            val weckWiseData = waterDaoNew.getWaterDataList(dateBeforeIncrement)

            val valueForMonth = getSumOfList(weckWiseData)

            listOfData.add(valueForMonth)
            listOfDays.add(dateBeforeIncrement)


            // Adds at most 11 more weeks after the first week, so there are never more than 12
            // bars; only week starts before this week's Saturday are kept.
            for (i in 0..10) {
                calStart.add(Calendar.DAY_OF_YEAR, 7)
                if (calStart.time.before(endOfWeek)){

                    val dateAfterIncrement = SimpleDateFormat("dd/MM/yyyy").format(calStart.time)

                    val listOfdataInsideLoop = waterDaoNew.getWaterDataList(dateAfterIncrement)

                    val sumOfUserInsideLoop = getSumOfList(listOfdataInsideLoop)

                    listOfData.add(sumOfUserInsideLoop)
                    listOfDays.add(dateAfterIncrement)

                }
            }

        }.await()

        // The weekly target is seven daily goals, for example 1200 × 7 = 8400.
        val goal = Prefs.getInt("water_goal_value_new", 1200)*7

        val measureUnit = Prefs.getString("measure_unit_water_goal", "ml")
        if (measureUnit == "ml")
            root.findViewById<TextView>(R.id.water_goal_tracker).text = getString(R.string.goal) + " : " + goal + " " + getString(R.string.ml)
        else
            root.findViewById<TextView>(R.id.water_goal_tracker).text = getString(R.string.goal) + " : " + goal + " " + getString(R.string.floz)

        // The week loop always adds the first week, so this list is never empty and the average is
        // a real number, truncated by toInt below.
        val avgOfWeek = listOfData.average()


        root.findViewById<TextView>(R.id.avg_water_consumed).text = getString(R.string.average)+ " : "+avgOfWeek.toInt() + " " + measureUnit


        //update adapter
        val adapter = WaterGoalAdapter(listOfDays, listOfData, goal)
        root.findViewById<RecyclerView>(R.id.water_goal_recyclerview_tracker_graph).adapter = adapter


    }

    suspend fun showMonthWisePlan() {

        val listOfDays = ArrayList<String>()
        val listOfData = ArrayList<Int>()

        GlobalScope.async {

            selectedDate = Date()
            val dateFormat = SimpleDateFormat("dd MMM yyyy")
            dateInString = dateFormat.format(selectedDate)


            val calnderOfMonth = Calendar.getInstance()
            // Goes to day 1, then adds the month length minus one; in a 28-day February, 1 + 27
            // gives the 28th, the last day of the month.
            calnderOfMonth.set(Calendar.DAY_OF_MONTH, 1)
            calnderOfMonth.add(Calendar.DAY_OF_YEAR, calnderOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH) - 1)
            val endOfMonth = calnderOfMonth.time

            val installDate = Prefs.getString("install_date", null)
            val formatter = SimpleDateFormat("dd/MM/yyyy")
            val dateCompleted = formatter.parse(installDate)
            val calStart = Calendar.getInstance()
            calStart.time = dateCompleted
            // Month bars start on day 1, so each 31-day step below lands in the next month.
            calStart.set(Calendar.DAY_OF_MONTH, 1)

            // The first bar is the install month, or the month 11 months before the current one if
            // that is later, so the current month is always the last bar.
            val calLatestStart = Calendar.getInstance()
            calLatestStart.set(Calendar.DAY_OF_MONTH, 1)
            // Eleven months back from this month's first day, so at most twelve months, ending
            // with the current one, are shown.
            calLatestStart.add(Calendar.MONTH, -11)
            if (calStart.before(calLatestStart)) calStart.time = calLatestStart.time
            // Monthly rows are keyed by "MM yyyy", which also serves as the bar label.
            val firstMonth = SimpleDateFormat("MM yyyy").format(calStart.time)

            val weckWiseData = waterDaoNew.getWaterDataListMonthWise(firstMonth)

            val valueForMonth = getSumOfList(weckWiseData)

            listOfData.add(valueForMonth)
            listOfDays.add(firstMonth)


            for (i in 0..10) {
                // From the 1st of a month, 31 days always reach the following month, and the day
                // number only drifts forward slowly, for example Jan 1 → Feb 1 → Mar 4 in a
                // non-leap year. A step past the current month's last day adds no bar.
                calStart.add(Calendar.DAY_OF_YEAR, 31)
                if (calStart.time.before(endOfMonth) || calStart.time == endOfMonth) {
                    val dateAfterIncrement = SimpleDateFormat("MM yyyy").format(calStart.time)

                    val listOfdataInsideLoop = waterDaoNew.getWaterDataListMonthWise(dateAfterIncrement)

                    val sumOfUserInsideLoop = getSumOfList(listOfdataInsideLoop)

                    listOfDays.add(dateAfterIncrement)
                    listOfData.add(sumOfUserInsideLoop)
                }
            }

        }.await()

        // The monthly target is a flat thirty daily goals, for example 1200 × 30 = 36000, whatever
        // the month's length.
        val goal = Prefs.getInt("water_goal_value_new", 1200)*30

        val measureUnit = Prefs.getString("measure_unit_water_goal", "ml")
        if (measureUnit == "ml")
            root.findViewById<TextView>(R.id.water_goal_tracker).text = getString(R.string.goal) + " : " + goal + " " + getString(R.string.ml)
        else
            root.findViewById<TextView>(R.id.water_goal_tracker).text = getString(R.string.goal) + " : " + goal + " " + getString(R.string.floz)

        // Never empty, because the first month is always added before the loop.
        val avgOfWeek = listOfData.average()


        root.findViewById<TextView>(R.id.avg_water_consumed).text = getString(R.string.average)+ " : "+avgOfWeek.toInt() + " " + measureUnit


        //update adapter
        val adapter = WaterGoalAdapter(listOfDays, listOfData, goal)
        root.findViewById<RecyclerView>(R.id.water_goal_recyclerview_tracker_graph).adapter = adapter

    }

    /**
     * Adds the waterTaken of every row; an empty list gives 0, so a period with no entries still
     * gets a bar with a zero total.
     */
    private fun getSumOfList(listOfData: List<WaterDataNew>): Int {
        var valueForMonth = 0
        for ( cup in listOfData){
            valueForMonth += cup.waterTaken
        }
        return valueForMonth
    }

    private fun setUpRecyclerViewForDateNew(recyclerView: RecyclerView, context: Context) {
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        val dividerItemDecoration = DividerItemDecoration(
                recyclerView.context,
                LinearLayoutManager.HORIZONTAL)
        // The non-null assertion throws if the divider drawable can't be resolved.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.line_divider_small)!!)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.setHasFixedSize(false)
    }

    /**
     * Builds the daily view: one bar per calendar day from the install date up to today, oldest on
     * the left, with today's unscaled goal.
     */
    private suspend fun updateDateRangeUI() {
        val measureUnit = Prefs.getString("measure_unit_water_goal", "ml")
        val goal = Prefs.getInt("water_goal_value_new", 1200)

        val listOfDays = ArrayList<String>()
        val listOfData = ArrayList<Int>()
        val waterTackerDataList = ArrayList<WaterDataNew>()

        GlobalScope.async {
            // calenderStart is now, so offsets below count back from today at the current time of
            // day.
            calenderStart = Calendar.getInstance()
            val format = SimpleDateFormat("dd/MM")
            format.format(calenderStart.time)

            calenderEnd = Calendar.getInstance()
            calenderEnd.add(Calendar.DAY_OF_YEAR, -6)
            val dateEndAsString = format.format(calenderEnd.time)

            val dateBeforeIncrement = Calendar.getInstance()
            dateBeforeIncrement.time = calenderStart.time

            val installDate = Prefs.getString("install_date", null)
            val formatter = SimpleDateFormat("dd/MM/yyyy")
            val dateCompleted = formatter.parse(installDate)
            // whole days since install, one entry per day back from today
            val differentInDates = ((Date().getTime() - dateCompleted.getTime()) / (1000 * 60 * 60 * 24)).toInt()
            if (differentInDates >=0){
                // The range is inclusive, so the list has days + 1 entries. An install 36 hours
                // ago gives 1 whole day, so two bars: yesterday and today.
                for (i in 0..(differentInDates )) {
                    dateBeforeIncrement.time = calenderStart.time
                    dateBeforeIncrement.add(Calendar.DAY_OF_YEAR, -i)
                    // The loop builds days from today backward, and each day's "dd MMM yyyy"
                    // string is both the DAO key and the bar label.
                    val dateString = SimpleDateFormat("dd MMM yyyy").format(dateBeforeIncrement.time)

                    listOfDays.add(dateString)
                    var data = waterDaoNew.getWaterData(dateString)
                    // A day with no stored row still gets a bar, using a zero-amount entry in the
                    // current unit.
                    if (data==null){
                        data = WaterDataNew(0, dateString, measureUnit)
                    }
                    listOfData.add(data.waterTaken)
                    waterTackerDataList.add(data)
                }

            }

            // Only the label and total lists are reversed, putting the oldest day first;
            // waterTackerDataList keeps today-first order but is used only for its size.
            Collections.reverse(listOfDays)
            Collections.reverse(listOfData)

        }.await()

        // If the install date parses as later than now, no days are added and this average is NaN,
        // which toInt turns into 0.
        val avgOfWeek = listOfData.average()


        if (measureUnit == "ml")
            root.findViewById<TextView>(R.id.water_goal_tracker).text = getString(R.string.goal) + " : " + goal + " " + getString(R.string.ml)
        else
            root.findViewById<TextView>(R.id.water_goal_tracker).text = getString(R.string.goal) + " : " + goal + " " + getString(R.string.floz)

        root.findViewById<TextView>(R.id.avg_water_consumed).text = getString(R.string.average)+ " : "+avgOfWeek.toInt() + " " + measureUnit


        //update adapter
        val adapter = WaterGoalAdapter(listOfDays, listOfData, goal)
        root.findViewById<RecyclerView>(R.id.water_goal_recyclerview_tracker_graph).adapter = adapter
        // With more than six days the list is wider than the screen, so it scrolls to the last
        // item, which is today.
        if (waterTackerDataList.size>6)
            root.findViewById<RecyclerView>(R.id.water_goal_recyclerview_tracker_graph).scrollToPosition(waterTackerDataList.size-1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels coroutines launched on this scope; a GlobalScope block that is already running
        // is not a child of job and keeps going, but its awaiting caller is cancelled and won't
        // touch the views.
        job.cancel()
    }

    /**
     * Coroutines from launch run on the main thread, so they can update views directly, and they
     * share job, so one cancel stops them all.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
