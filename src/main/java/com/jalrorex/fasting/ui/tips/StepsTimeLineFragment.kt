/*
 * Shows the user's step history read from Google Fit, with totals that can be switched between
 * days, weeks and months. Connecting runs as a chain: the connect dialog checks activity
 * recognition, then fitSignIn asks for Fit access. Results come back through onActivityResult or
 * onRequestPermissionsResult, with FitActionRequestCode ordinals used as request codes. Each read
 * clears three file-level lists and requests one step bucket per day since the install date.
 * dumpDataSet refills those lists in step before updateAdapter binds them. The week and month
 * views sum listOfData by keys stored per day, so their formats must match dumpDataSet's.
 */
package com.jalrorex.fasting.ui.tips

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.request.DataUpdateRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.Task
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.adapters.StepsAdapter
import com.jalrorex.fasting.ui.adapters.StepsTimeLineAdapter
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.modals.StepsData
import com.jalrorex.fasting.ui.tracker_water_and_weight.StepsGoalBottomSheetDialog
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Module-wide and longer-lived than any fragment instance. queryFitnessData clears all three lists
 * and dumpDataSet appends to all three together, so index i of each list describes the same day.
 */
internal val listOfSteps = ArrayList<Int>()
internal val listOfDays = ArrayList<String>()
/**
 * Each entry also carries a Sunday week key and a month key, which getWeekSelectedList and
 * getMonthSelectedList match against.
 */
internal val listOfData = ArrayList<StepsData>()

/**
 * Log tag, also reused in the stream name of the data source built in updateFitnessData.
 */
private const val TAG = "BasicHistoryApi"

class StepsTimeLineFragment : Fragment(), CoroutineScope {
    private lateinit var root: View
    /**
     * Parent of the coroutines started with this fragment's launch and async, all dispatched on
     * the main thread. Cancelled in onDestroy.
     */
    val job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private var barChartColorListWater = ArrayList<Int>()
    private var isStatsShawing = false
    /**
     * Default-locale format used only to log the query range. showMonthWisePlan declares a local
     * dateFormat that shadows it.
     */
    private val dateFormat = DateFormat.getDateInstance()
    /**
     * ACTIVITY_RECOGNITION is a runtime permission from Q (API 29). Below that, the permission
     * checks report it as granted.
     */
    private val runningQOrLater =
        android.os.Build.VERSION.SDK_INT >=
                android.os.Build.VERSION_CODES.Q
    /**
     * Built on first use and requests read access to step count deltas only. The same instance is
     * passed to every GoogleSignIn call in this class.
     */
    private val fitnessOptions: FitnessOptions by lazy {
        buildFitnessOptions()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        root = inflater.inflate(R.layout.steps_time_line_fragment, container, false)
        FirebaseEventHandler.logFirebaseScreenEvents(requireContext(), "StepsTimelineFragment", "StepsTimelineFragment")
        // Falls back to 5000 steps when no goal has been saved. Every view in this class uses the
        // same default.
        val stepsGoal = Prefs.getInt("steps_goal", 5000)
        root.findViewById<TextView>(R.id.steps_goal_timeline).text =
            "${getString(R.string.goal)}: ${stepsGoal}"
        // Fit is read only when a connection was recorded earlier and activity recognition counts
        // as granted. Otherwise the connect button stays visible and the shared lists keep
        // whatever they already hold.
        if (Prefs.getBoolean("is_fit_connected", false) && isPermissionApproved()) {
            root.findViewById<Button>(R.id.connect_to_google_fit).visibility = View.GONE
            // Runs in this fragment's scope, so cancelling job stops it. Its results reach the
            // screen through updateAdapter.
            launch{
                getGoogleAccountInBackground()
            }

        }else{
            root.findViewById<Button>(R.id.connect_to_google_fit).visibility = View.VISIBLE
        }

        /**
         * Setup the recycler view
         */
        val stepsRecyclerView = root.findViewById<RecyclerView>(R.id.steps_goal_recyclerview)
        // Sets up the vertical timeline list, steps_goal_recyclerview. The segment buttons and
        // updateAdapter drive a different, horizontal list, steps_goals_recyclerview.
        setUpRecyclerView(stepsRecyclerView, requireContext())
        // Daily totals are already in listOfSteps. Week and month totals are built in a
        // coroutine.
        root.findViewById<SegmentedButtonGroup>(R.id.buttonGroup_roundSelectedButton_steps)
            .setOnPositionChangedListener { position ->
                when (position) {
                    // Position 0 reads the day lists directly and needs no coroutine. Any position
                    // other than 0 and 1 is treated as monthly.
                    0 -> {
                        showDailyWiseGraph()
                    }
                    1 -> {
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

        /**
         * Edit goal of the steps
         */
        root.findViewById<ImageView>(R.id.edit_steps_goal).setOnClickListener {
            val stepsGoalBottomSheetDialog = StepsGoalBottomSheetDialog()
            stepsGoalBottomSheetDialog.show(requireActivity().supportFragmentManager, "")
        }

        /**
         * Google fit connect button click listener
         */
        root.findViewById<Button>(R.id.connect_to_google_fit).setOnClickListener {
            connectToFit()
        }

        return root
    }


    /**
     * Adds a TimeLineItemDecoration on every call, so it suits one call per RecyclerView.
     * onCreateView calls it once for each view it inflates.
     */
    fun setUpRecyclerView(recyclerView: RecyclerView, context: Context) {
        recyclerView.setHasFixedSize(false)
        val layoutManager =
            LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        val dividerItemDecoration =
            TimeLineItemDecoration(context)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.itemAnimator = DefaultItemAnimator()
    }

    /**
     * Builds one total per calendar month, from the install month through the current month, and
     * binds them with a goal of 30 times the daily goal. The async block inherits the main
     * dispatcher, so it runs on the main thread; await only orders it before the binding below.
     */
    private suspend fun showMonthWisePlan(){
        val listOfYMonthlySteps = ArrayList<Int>()
        val listOfYMonth = ArrayList<String>()


        async {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            val dateFormat = SimpleDateFormat("MM yyyy")
            var startDateOfWeek: String

            // After moving to the 1st, adding the month's length minus one lands on the last day,
            // e.g. 1 + (31 - 1) gives the 31st. nextMonth is that day at the current time of day
            // and bounds the loop.
            calendar.add(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1)

            val nextMonth = calendar.time

            // install_date must be stored as dd/MM/yyyy. A missing value or any other format makes
            // parse throw, and the error is rethrown by await.
            val installDate = Prefs.getString(
                "install_date",
                null
            )


            val sdf = SimpleDateFormat("dd/MM/yyyy")
            val datEntered = sdf.parse(installDate)
            calendar.time = datEntered
            // Moving to the 1st lets each one-month step land on the next month's 1st. Keys are
            // formatted as "MM yyyy", the same as StepsData.month.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            startDateOfWeek = dateFormat.format(calendar.time)

            // Initial month add
            val steps = getMonthSelectedList(startDateOfWeek)
            // The install month is always added, so this list is never empty when it is averaged
            // below.
            listOfYMonthlySteps.add(steps)
            listOfYMonth.add(startDateOfWeek)


            while (true) {

                // The calendar stays on the 1st, so stepping one month always lands in the next
                // month and no month is skipped or repeated. Months are listed from the install
                // month through the current one.
                calendar.add(Calendar.MONTH, 1)
                val previousMonth = calendar.time

                // Stops at the first 1st that falls strictly after nextMonth. The current month's
                // 1st lies before its last day, so the current month is always included, and the
                // following month's 1st ends the loop.
                if (!previousMonth.before(nextMonth) && previousMonth != nextMonth) {
                    break
                }
                startDateOfWeek = dateFormat.format(calendar.time)

                val stepsM = getMonthSelectedList(startDateOfWeek)
                listOfYMonthlySteps.add(stepsM)
                listOfYMonth.add(startDateOfWeek)

            }
        }.await()

        // A plain mean over months, so a partly covered install or current month pulls it down.
        // For example, totals of 30000, 60000 and 15000 give 35000.
        val totalCals = listOfYMonthlySteps.average()
        root.findViewById<TextView>(R.id.avg_steps_taken).text =
            "${getString(R.string.average)}: ${totalCals.toInt()} ${getString(R.string.steps)}"


        val stepsGoal = Prefs.getInt("steps_goal", 5000)
        // The monthly goal is a flat 30 days: the default 5000 gives 150000, whatever the month's
        // length.
        root.findViewById<TextView>(R.id.steps_goal_timeline).text =
            "${getString(R.string.goal)}:${stepsGoal * 30}"


        /**
         * Update the recycler view
         */
        val adapter = StepsAdapter(listOfYMonth, listOfYMonthlySteps, stepsGoal * 30)
        root.findViewById<RecyclerView>(R.id.steps_goals_recyclerview).adapter = adapter
        // Scrolls to the last index, which is the current month.
        root.findViewById<RecyclerView>(R.id.steps_goals_recyclerview)
            .scrollToPosition(listOfYMonthlySteps.size - 1)
        adapter.notifyDataSetChanged()
    }

    /**
     * Builds one total per Sunday-started week, from the install week through the current week,
     * and binds them with a goal of 7 times the daily goal. As in the monthly view, the async
     * block runs on the main thread.
     */
    private suspend fun showWeekWiseGraph() {
        val listOfYTotalCalories = ArrayList<Int>()
        val listOfYDates = ArrayList<String>()

        async {
            val calendar = Calendar.getInstance()
            calendar.firstDayOfWeek = Calendar.SUNDAY
            // With Sunday as the first day, setting DAY_OF_WEEK to Sunday moves to the start of
            // the current week. Adding 6 days gives that week's Saturday at the current time,
            // which bounds the loop.
            calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)

            calendar.add(Calendar.DAY_OF_YEAR, +6)
            val currentWeek = calendar.time

            val dateFormat = SimpleDateFormat("dd/MM/yyyy")

            /**
             * Getting install date for the app
             */
            val installDate = Prefs.getString(
                "install_date",
                null
            )

            val sdf = SimpleDateFormat("dd/MM/yyyy")
            val datEntered = sdf.parse(installDate)
            calendar.time = datEntered
            calendar.firstDayOfWeek = Calendar.SUNDAY
            // Moves the install date back to the Sunday of its week, so each key equals a
            // StepsData.week value. Weeks are listed from that Sunday through the current week.
            calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)

            var startDateOfWeek = dateFormat.format(calendar.time)

            // The install week is always added first, so the list has at least one entry.
            val calsOfTheWeek = getWeekSelectedList(startDateOfWeek)
            listOfYTotalCalories.add(calsOfTheWeek)
            listOfYDates.add(startDateOfWeek)

            while (true) {

                calendar.add(Calendar.DAY_OF_YEAR, +7)
                val previousWeek = calendar.time

                // The current week's Sunday at midnight falls before that Saturday and is
                // included; the next Sunday does not, so the loop stops there. For example, an
                // install on a Wednesday three weeks ago yields four keys.
                if (!previousWeek.before(currentWeek)) {
                    break
                }

                startDateOfWeek = dateFormat.format(calendar.time)

                val calsOfTheWeek = getWeekSelectedList(startDateOfWeek)

                listOfYTotalCalories.add(calsOfTheWeek)
                listOfYDates.add(startDateOfWeek)

            }
        }.await()


        // Each week is summed before averaging, so this is steps per week, not per day. Daily
        // totals of 4000 over a full week give 28000.
        val totalCals = listOfYTotalCalories.average()
        root.findViewById<TextView>(R.id.avg_steps_taken).text =
            "${getString(R.string.average)}: ${totalCals.toInt()} ${getString(R.string.steps)}"


        // Weekly goal is seven times the daily goal: 5000 becomes 35000.
        val stepsGoal = Prefs.getInt("steps_goal", 5000)
        root.findViewById<TextView>(R.id.steps_goal_timeline).text =
            "${getString(R.string.goal)}:${stepsGoal * 7}"


        /**
         * Update the recycler view
         */
        val adapter = StepsAdapter(listOfYDates, listOfYTotalCalories, stepsGoal * 7)
        root.findViewById<RecyclerView>(R.id.steps_goals_recyclerview).adapter = adapter
        root.findViewById<RecyclerView>(R.id.steps_goals_recyclerview)
            .scrollToPosition(listOfYTotalCalories.size - 1)
        adapter.notifyDataSetChanged()
    }

    /**
     * Sums the listOfData entries whose week key equals the given Sunday date. A week with no
     * stored day returns 0. Each call scans the whole list.
     */
    private fun getWeekSelectedList(startDateOfWeek: String):Int {
        var stepsVal = 0
        listOfData.forEach {
            if (it.week == startDateOfWeek){
                stepsVal += it.steps
            }
        }

        return stepsVal
    }
    /**
     * Same as getWeekSelectedList, but the argument is an "MM yyyy" key compared with
     * StepsData.month.
     */
    private fun getMonthSelectedList(startDateOfWeek: String):Int {
        var stepsVal = 0
        listOfData.forEach {
            if (it.month == startDateOfWeek){
                stepsVal += it.steps
            }
        }

        return stepsVal
    }

    /**
     * Shows per-day values straight from listOfDays and listOfSteps without rebuilding them. If no
     * read has filled them, the average of the empty list is NaN, and toInt turns that into 0.
     */
    private fun showDailyWiseGraph(){

        val stepsGoal = Prefs.getInt("steps_goal", 5000)
        root.findViewById<TextView>(R.id.steps_goal_timeline).text =
            "${getString(R.string.goal)}:${stepsGoal}"
        val totalCals = listOfSteps.average()
        root.findViewById<TextView>(R.id.avg_steps_taken).text =
            "${getString(R.string.average)}: ${totalCals.toInt()} ${getString(R.string.steps)}"


        /**
         * Update the recycler view
         */
        val adapter = StepsAdapter(listOfDays, listOfSteps, stepsGoal)
        root.findViewById<RecyclerView>(R.id.steps_goals_recyclerview).adapter = adapter
        root.findViewById<RecyclerView>(R.id.steps_goals_recyclerview)
            .scrollToPosition(listOfSteps.size - 1)
        adapter.notifyDataSetChanged()

    }



    /**
     * Sign in and start the flow
     */
    private fun fitSignIn(requestCode: FitActionRequestCode) {
        // When access already exists, the connection is saved in Prefs so the next onCreateView
        // reads Fit by itself. The action then runs at once.
        if (oAuthPermissionsApproved()) {
            Prefs.putBoolean("is_fit_connected",true)
            root.findViewById<Button>(R.id.connect_to_google_fit).visibility = View.GONE
            performActionForRequestCode(requestCode)
        } else {
            requestCode.let {
                // Opens the Fit consent flow with the enum ordinal as the request code. The answer
                // arrives in onActivityResult.
                GoogleSignIn.requestPermissions(
                    this,
                    requestCode.ordinal,
                    getGoogleAccount(),
                    fitnessOptions
                )
            }
        }
    }

    /**
     * A non-OK result is only logged. An OK result indexes FitActionRequestCode.values() by the
     * request code, so codes must stay within 0..3 and the enum order must not change; SUBSCRIBE
     * is 0 and INSERT_AND_READ_DATA is 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            performActionForRequestCode(FitActionRequestCode.values()[requestCode])
        } else {
            oAuthErrorMsg(requestCode, resultCode)
        }
    }

    /**
     * Runs the Google Fit action that matches [requestCode].
     */
    private fun performActionForRequestCode(requestCode: FitActionRequestCode) = when (requestCode) {

        // The when is the function's value and covers every constant, so adding a constant needs a
        // branch here. SUBSCRIBE does not read by itself: it re-enters fitSignIn with
        // INSERT_AND_READ_DATA.
        FitActionRequestCode.SUBSCRIBE -> {

            fitSignIn(FitActionRequestCode.INSERT_AND_READ_DATA)
        }

        FitActionRequestCode.INSERT_AND_READ_DATA ->{

            launch{
                getGoogleAccountInBackground()
            }
        }

        FitActionRequestCode.UPDATE_AND_READ_DATA -> launch{
            getGoogleAccountInBackground()
        }
        FitActionRequestCode.DELETE_DATA -> deleteData()
    }

    /**
     * Failures are only written to the log with both codes. The user sees no message.
     */
    private fun oAuthErrorMsg(requestCode: Int, resultCode: Int) {
        val message = """
            There was an error signing into Fit. Check the troubleshooting section of the README
            for potential issues.
            Request code was: $requestCode
            Result code was: $resultCode
        """.trimIndent()
        Log.w(TAG, message)
    }

    /**
     * True only if the account from getGoogleAccount already holds every scope in fitnessOptions.
     */
    private fun oAuthPermissionsApproved() = GoogleSignIn.hasPermissions(getGoogleAccount(), fitnessOptions)


    /**
     * Gets a Google account for use in creating the Fitness client.
     * `getAccountForExtension` is recommended over `getLastSignedInAccount` as the latter can
     * return `null` if there has been no sign in before.
     */
    private fun getGoogleAccount() = GoogleSignIn.getAccountForExtension(requireActivity(), fitnessOptions)

    private fun buildFitnessOptions() = FitnessOptions.builder()
        .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
        .build()


    private suspend fun getGoogleAccountInBackground() {
        // The account is carried out of the async block. The !! below throws if the block did not
        // assign it.
        var googleSignInAccount: GoogleSignInAccount? = null
        // Runs on Dispatchers.Default, outside job. If the fragment is detached, requireActivity
        // throws inside the block, and await rethrows the exception here.
        GlobalScope.async {
            googleSignInAccount =
                GoogleSignIn.getAccountForExtension(requireActivity(), fitnessOptions)
        }.await()
        readHistoryData(googleSignInAccount!!)
    }


    /**
     * Does not actually suspend: it sends the request and returns the Task at once. On success,
     * printData is launched in this fragment's scope. A failure is only logged and leaves the
     * lists as queryFitnessData cleared them.
     */
    private suspend fun readHistoryData(googleSignInAccount: GoogleSignInAccount): Task<DataReadResponse> {

        // Begin by creating the query.
        val readRequest = queryFitnessData()

        // Invoke the History API to fetch the data with the query
        val response = Fitness.getHistoryClient(requireActivity(), googleSignInAccount)
            .readData(readRequest)
            .addOnSuccessListener { dataReadResponse ->
                launch {
                    printData(dataReadResponse)
                }
            }
            .addOnFailureListener { e ->
                Log.e(TAG, "There was a problem reading the data.", e)
            }

        return response
    }

    /**
     * Return a [com.google.android.gms.fitness.request.DataReadRequest] for all step count changes
     * from the app's install date until the end of today.
     */
    private fun queryFitnessData(): DataReadRequest {
        // Because the lists are cleared before the response arrives, every view reading them sees
        // them empty until printData refills them.
        listOfSteps.clear()
        listOfDays.clear()
        listOfData.clear()
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // The range ends at 23:50:55.999 today and starts at 00:01 on the install day, both in the
        // device's time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 50)
        calendar.set(Calendar.SECOND, 55)
        calendar.set(Calendar.MILLISECOND, 999)
        val endTime = calendar.timeInMillis
        val installDate = Prefs.getString(
            "install_date",
            null
        )

        val sdf = SimpleDateFormat("dd/MM/yyyy")
        // Same dd/MM/yyyy precondition on install_date as the week and month views. A bad value
        // throws here, in the coroutine that called readHistoryData.
        val datEntered = sdf.parse(installDate)
        calendar.time = datEntered
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 1)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val startTime = calendar.timeInMillis


        Log.i(TAG, "Range Start: ${dateFormat.format(startTime)}")
        Log.i(TAG, "Range End: ${dateFormat.format(endTime)}")

        // Aggregates the derived estimated_steps stream from Google Play services into
        // AGGREGATE_STEP_COUNT_DELTA, giving one step total per day-long bucket across the range.
        val readRequest = DataReadRequest.Builder()
            // The data request can specify multiple data types to return, effectively
            // combining multiple data queries into one call.
            .aggregate(DataSource.Builder()
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setType(DataSource.TYPE_DERIVED)
                .setStreamName("estimated_steps")
                .setAppPackageName("com.google.android.gms")
                .build(), DataType.AGGREGATE_STEP_COUNT_DELTA)
            // Analogous to a "Group By" in SQL, defines how data should be aggregated.
            // bucketByTime allows for a time span, whereas bucketBySession would allow
            // bucketing by "sessions", which would need to be defined in code.
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()

        return readRequest
    }

    /**
     * Buckets are walked, then updateAdapter runs, on the caller's main thread.
     */
    private suspend fun printData(dataReadResult: DataReadResponse) {
        // If the DataReadRequest object specified aggregated data, dataReadResult will be returned
        // as buckets containing DataSets, instead of just DataSets.
        dataReadResult.buckets.forEach { bucket ->
            bucket.dataSets.forEach { dumpDataSet(it) }
        }
        // Runs once, after all buckets, so the UI is bound a single time per read.
        updateAdapter()
    }
    /**
     * Turns each data point into one entry per field of its type and appends it to all three lists
     * in the same order. A dataset with no points adds nothing, so days without a point are
     * missing from the lists.
     */
    private fun dumpDataSet(dataSet: DataSet) {
        Log.i(TAG, "Data returned for Data type: ${dataSet.dataType.name}")
        for (dp in dataSet.dataPoints) {

            Log.i(TAG,"Data point:")
            Log.i(TAG,"\tType: ${dp.dataType.name}")
            val start: Date = Date(dp.getStartTime(TimeUnit.MILLISECONDS))
            val end: Date = Date(dp.getEndTime(TimeUnit.MILLISECONDS))
            Log.i(TAG, "\tStart: ${SimpleDateFormat("dd MMM yyyy HH:mm").format(start)}")
            Log.i(TAG, "\tEnd: ${SimpleDateFormat("dd MMM yyyy HH:mm").format(end)}")
            for (field in dp.dataType.fields) {

                val stepsData = StepsData()
                stepsData.steps = dp.getValue(field).asInt()
                stepsData.date = SimpleDateFormat("dd MMM yyyy",Locale.getDefault()).format(start)
                val cal = Calendar.getInstance()
                cal.firstDayOfWeek = Calendar.SUNDAY
                cal.time = start
                // The month key is taken before moving to Sunday because that shift can cross
                // months. For example, a Tuesday on the 2nd moves back into the last days of the
                // previous month.
                val monthSelected = SimpleDateFormat("MM yyyy").format(cal.time)
                cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek)
                // Formatted as dd/MM/yyyy so it matches the keys that showWeekWiseGraph builds.
                stepsData.week = SimpleDateFormat("dd/MM/yyyy").format(cal.time)
                stepsData.month = monthSelected

                listOfData.add(stepsData)
                listOfDays.add(SimpleDateFormat("dd MMM yyyy",Locale.getDefault()).format(start))
                listOfSteps.add(dp.getValue(field).asInt())

                Log.i(TAG, "\tField: ${field.name} Value:${SimpleDateFormat("dd MMM yyyy HH:mm").format(start)} ${dp.getValue(field)}")
            }
        }
    }

    /**
     * Sets up the horizontal totals list. Each call adds one more DividerItemDecoration, and
     * drawable!! throws if line_divider_gray cannot be loaded.
     */
    private fun setUpRecyclerViewForDateNew(rv: RecyclerView, context: Context) {
        val mLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        rv.layoutManager = mLayoutManager
        val dividerItemDecoration =
            DividerItemDecoration(rv!!.context, DividerItemDecoration.HORIZONTAL)
        val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.line_divider_gray)
        dividerItemDecoration.setDrawable(drawable!!)
        rv.addItemDecoration(dividerItemDecoration)
        rv.setHasFixedSize(false)
    }


    /**
     * Hides the history label and the vertical timeline list, leaving the horizontal totals list
     * as it is.
     */
    fun hideRecyclerViewInfo(){
        root.findViewById<TextView>(R.id.steps_history_label).visibility = View.GONE
        root.findViewById<RecyclerView>(R.id.steps_goal_recyclerview).visibility = View.GONE
    }

    private fun updateAdapter(){
        // The Fit response can arrive after the fragment is detached. requireActivity and
        // getString would then throw, so nothing is touched unless it is still added.
        if(isAdded) {
            if (listOfDays.size > 0) {
                root.findViewById<LinearLayout>(R.id.steps_chart_place_holder).visibility =
                    View.GONE
                root.findViewById<TextView>(R.id.avg_steps_taken).visibility =
                    View.VISIBLE
                root.findViewById<SegmentedButtonGroup>(R.id.buttonGroup_roundSelectedButton_steps).visibility =
                    View.VISIBLE
                // Binds two adapters from the same lists: StepsAdapter drives the horizontal
                // totals list and StepsTimeLineAdapter drives the vertical timeline.
                setUpRecyclerViewForDateNew(
                    root.findViewById<RecyclerView>(R.id.steps_goals_recyclerview),
                    requireActivity()
                )

                val totalCals = listOfSteps.average()
                root.findViewById<TextView>(R.id.avg_steps_taken).text =
                    "${getString(R.string.average)}: ${totalCals.toInt()} ${getString(R.string.steps)}"

                val stepsGoal = Prefs.getInt("steps_goal", 5000)
                root.findViewById<TextView>(R.id.steps_goal_timeline).text =
                    "${getString(R.string.goal)}:${stepsGoal}"

                val adapter = StepsAdapter(listOfDays, listOfSteps, stepsGoal)
                root.findViewById<RecyclerView>(R.id.steps_goals_recyclerview).adapter = adapter
                root.findViewById<RecyclerView>(R.id.steps_goals_recyclerview)
                    .scrollToPosition(listOfSteps.size - 1)
                adapter.notifyDataSetChanged()

                val timeLineAdapter = StepsTimeLineAdapter(requireContext(), listOfDays, listOfSteps)
                root.findViewById<RecyclerView>(R.id.steps_goal_recyclerview).adapter = timeLineAdapter
            } else {
                root.findViewById<TextView>(R.id.steps_history_label).visibility = View.GONE
                root.findViewById<LinearLayout>(R.id.steps_chart_place_holder).visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * Writes the interval of the first point from updateFitnessData, which is the last 30 minutes.
     * The outcome is reported only through the log.
     */
    private fun updateData(): Task<Void> {
        // Create a new dataset and update request.
        val dataSet = updateFitnessData()

        // Use the data point of the new dataset to get the time interval for the update.
        val startTime = dataSet.dataPoints[0].getStartTime(TimeUnit.MILLISECONDS)
        val endTime = dataSet.dataPoints[0].getEndTime(TimeUnit.MILLISECONDS)
        Log.i(TAG,"Updating the dataset in the History API.")
        val request = DataUpdateRequest.Builder()
            .setDataSet(dataSet)
            .setTimeInterval(startTime, endTime , TimeUnit.MILLISECONDS)
            .build()

        // Invoke the History API to update data.
        val response = Fitness.getHistoryClient(requireActivity(), getGoogleAccount())
            .updateData(request)
            .addOnSuccessListener {
                Log.i(TAG,"Data update was successful.")
            }
            .addOnFailureListener { e ->
                Log.e(TAG,"There was a problem updating the dataset.", e)
            }
        return response
    }

    /** Creates and returns a fitness data update to change step count for the past half hour. */
    private fun updateFitnessData(): DataSet {
        Log.i(TAG,"Creating a new data update request.")

        // Set a start and end time for our data, using a start time of 30 minutes before this moment.
        val cal = Calendar.getInstance(TimeZone.getDefault())
        val now = Date()
        cal.time = now
        val endTime = cal.timeInMillis
        cal.add(Calendar.MINUTE, -30)
        val startTime = cal.timeInMillis

        // Create a data source
        val dataSource = DataSource.Builder()
            .setAppPackageName(requireActivity())
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setStreamName("$TAG - step count")
            .setType(DataSource.TYPE_RAW)
            .build()

        // Create a data set
        val stepCountDelta = 1000
        // The single data point spans exactly startTime to endTime and records stepCountDelta,
        // 1000 steps, as FIELD_STEPS, under a raw source tied to this app's package.
        val dataSet = DataSet.builder(dataSource)
            .add(
                DataPoint.builder(dataSource)
                    .setField(Field.FIELD_STEPS, stepCountDelta)
                    .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                    .build())
            .build()

        return dataSet
    }

    /**
     * On Q or later this only checks the permission. Below Q there is no runtime check, so it
     * starts sign-in as a side effect and returns true; checkPermissionsAndRun relies on this to
     * avoid signing in twice.
     */
    private fun permissionApproved(fitActionRequestCode: FitActionRequestCode): Boolean {
        return if (runningQOrLater) {
            PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(
                requireContext(), android.Manifest.permission.ACTIVITY_RECOGNITION
            )
        } else {
            fitSignIn(FitActionRequestCode.INSERT_AND_READ_DATA)
            true
        }
    }

    /**
     * Same check as permissionApproved but without starting sign-in. onCreateView uses it through
     * isPermissionApproved.
     */
    private fun permissionApprovedOnly(): Boolean {
        return if (runningQOrLater) {
            PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(
                requireContext(), android.Manifest.permission.ACTIVITY_RECOGNITION
            )
        } else true
    }

    /**
     * The code passed in only becomes the runtime permission request code. Sign-in always
     * continues with INSERT_AND_READ_DATA.
     */
    private fun checkPermissionsAndRun(fitActionRequestCode: FitActionRequestCode) {
        if (permissionApproved(fitActionRequestCode)) {
            // Below Q, permissionApproved has already started sign-in.
            if (runningQOrLater) fitSignIn(FitActionRequestCode.INSERT_AND_READ_DATA)
        } else {
            requestRuntimePermissions(fitActionRequestCode)
        }
    }

    private fun isPermissionApproved() = permissionApprovedOnly()

    /** Handles user's interaction with the runtime permission dialog.  */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // An empty result means the dialog was dismissed without an answer. A denial matches
        // neither branch and does nothing.
        if (grantResults.isEmpty()) {
            Log.i("ContentValues", "User interaction was cancelled.")
        } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val fitActionRequestCode =
                com.jalrorex.fasting.ui.tracker_water_and_weight.FitActionRequestCode.values()[requestCode]
            fitSignIn(FitActionRequestCode.INSERT_AND_READ_DATA)
        }
    }
    /**
     * Requests the [android.Manifest.permission.ACTIVITY_RECOGNITION] permission.
     * An API 29+ feature.
     */
    private fun requestRuntimePermissions(requestCode: FitActionRequestCode) {
        // Android returns true here only after an earlier denial that still allows asking again.
        val shouldProvideRationale =
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(), android.Manifest.permission.ACTIVITY_RECOGNITION
            )


        // If the permission was denied before, point the user to the app settings.
        if (shouldProvideRationale) {
            dialogForPermissionDenied()

        }else {
            // Otherwise, we can request the permission.
            Log.i("ContentValues", "Requesting permission")
            // The enum ordinal becomes the request code. After a grant, onRequestPermissionsResult
            // goes on to sign-in with INSERT_AND_READ_DATA.
            requestPermissions(
                arrayOf(android.Manifest.permission.ACTIVITY_RECOGNITION),
                requestCode.ordinal
            )
        }
    }

    /**
     * Nothing is requested until the dialog's connect row is tapped. Dismissing the dialog in any
     * other way changes nothing.
     */
    private fun connectToFit(){
        val dialogBuilder = AlertDialog.Builder(activity)
        val inflater = LayoutInflater.from(activity)
        val logoutView = inflater.inflate(R.layout.google_fit, null)
        dialogBuilder.setView(logoutView)
        val alertDialog = dialogBuilder.create()

        // Starts the permission and sign-in chain with SUBSCRIBE, then closes the dialog.
        logoutView.findViewById<LinearLayout>(R.id.connect).setOnClickListener {
            checkPermissionsAndRun(FitActionRequestCode.SUBSCRIBE)
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    private fun dialogForPermissionDenied(){
        val dialogBuilder = AlertDialog.Builder(activity)
        val inflater = LayoutInflater.from(activity)
        val logoutView = inflater.inflate(R.layout.permission_denied, null)
        dialogBuilder.setView(logoutView)
        val alertDialog = dialogBuilder.create()

        logoutView.findViewById<LinearLayout>(R.id.go_to_settings).setOnClickListener {
            // Opens this app's system details page, addressed by a package: URI built from the
            // activity's package name.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", requireActivity().packageName, null)
            intent.data = uri
            startActivity(intent)
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the coroutines started through this fragment's scope, including pending reads,
        // printData launches and the week and month builds.
        job.cancel()
    }

    private fun deleteData() {}
}
