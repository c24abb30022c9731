package com.jalrorex.fasting.ui.tips

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.jalrorex.fasting.R
import com.jalrorex.fasting.databinding.StepsTimelineBinding
import com.jalrorex.fasting.ui.adapters.StepsTimeLineAdapter
import com.jalrorex.fasting.ui.utils.DateUtils
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

private const val TAG = "StepsTimeline"

/**
 * Day-by-day step history from Google Fit, each day against the steps goal ("steps_goal").
 * TrackerFragment opens it only once Fit is connected and activity recognition is granted. The
 * days are read from the install date to today in one-day buckets and kept in the shared
 * listOfDays and listOfSteps, newest first on screen. With no day read the no-data layout shows.
 * The stats button goes back to the tracker's step card.
 */
class StepsTimeline : AppCompatActivity() {

    private lateinit var binding: StepsTimelineBinding

    private val fitnessOptions: FitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StepsTimelineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyExceptionHandler.applyException(this)
        window.statusBarColor = resources.getColor(R.color.white)

        binding.stepsGoalRecyclerview.setHasFixedSize(false)
        binding.stepsGoalRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.stepsGoalRecyclerview.addItemDecoration(TimeLineItemDecoration(this))
        binding.stepsGoalRecyclerview.itemAnimator = DefaultItemAnimator()

        binding.statsBtnTimeline.setOnClickListener {
            finish()
        }

        showNoData(true)
        readHistory()
    }

    private fun readHistory() {
        val account = GoogleSignIn.getAccountForExtension(this, fitnessOptions)
        Fitness.getHistoryClient(this, account)
            .readData(buildReadRequest())
            .addOnSuccessListener { response ->
                if (!isFinishing) {
                    showSteps(response)
                }
            }
            .addOnFailureListener { e ->
                Log.e(TAG, "There was a problem reading the steps.", e)
            }
    }

    /**
     * Step count deltas summed per day, from 00:01 on the install date ("install_date",
     * dd/MM/yyyy) to the end of today. Without an install date only today is read.
     */
    private fun buildReadRequest(): DataReadRequest {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        val endTime = calendar.timeInMillis

        val installDate = Prefs.getString("install_date", "")
        val start: Date? = if (installDate != "") {
            SimpleDateFormat("dd/MM/yyyy").parse(installDate)
        } else {
            null
        }
        calendar.time = start ?: Date()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 1)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val startTime = calendar.timeInMillis

        return DataReadRequest.Builder()
            .aggregate(
                DataSource.Builder()
                    .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                    .setType(DataSource.TYPE_DERIVED)
                    .setStreamName("estimated_steps")
                    .setAppPackageName("com.google.android.gms")
                    .build(), DataType.AGGREGATE_STEP_COUNT_DELTA
            )
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()
    }

    private fun showSteps(response: DataReadResponse) {
        // The shared lists are cleared first, so a second read does not add the days twice.
        // Index i in both lists is the same day.
        listOfDays.clear()
        listOfSteps.clear()
        for (bucket in response.buckets) {
            for (dataSet in bucket.dataSets) {
                for (dataPoint in dataSet.dataPoints) {
                    val start = Date(dataPoint.getStartTime(TimeUnit.MILLISECONDS))
                    listOfDays.add(DateUtils.convertDateIntoFormattedDateOnly(start))
                    listOfSteps.add(dataPoint.getValue(Field.FIELD_STEPS).asInt())
                }
            }
        }

        if (listOfDays.isEmpty()) {
            showNoData(true)
            return
        }
        showNoData(false)
        // Newest day first. The adapter gets copies, since the shared lists stay oldest first.
        binding.stepsGoalRecyclerview.adapter = StepsTimeLineAdapter(
            this,
            listOfDays.reversed(),
            listOfSteps.reversed()
        )
    }

    private fun showNoData(noData: Boolean) {
        if (noData) {
            binding.noDataFoundLayoutWaterTimeLine.visibility = View.VISIBLE
            binding.stepsGoalRecyclerview.visibility = View.GONE
        } else {
            binding.noDataFoundLayoutWaterTimeLine.visibility = View.GONE
            binding.stepsGoalRecyclerview.visibility = View.VISIBLE
        }
    }
}
