/*
 * Raises a notification with the "msg" text from the worker's input. While the current time is
 * still before the "end_time" preference, it also enqueues another run of this same worker about
 * 24 hours later, carrying the time_to_start_fasting string as its message. Each run schedules at
 * most one follow-up, so the chain stops on the first run that finds end_time passed or unset (0).
 */
package com.jalrorex.fasting.ui.background

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.utils.NotificationUtils
import com.pixplicity.easyprefs.library.Prefs
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class ScheduleStartFastingWorker(val context: Context, val workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    override fun doWork(): Result {
        // Input without "msg" throws here, before any notification or rescheduling happens.
        val msg = workerParams.inputData.getString("msg")!!
        halfFastingDone(msg)
        val endTime = Prefs.getLong("end_time", 0L)
        val now = Date()
        if (now.time < endTime) {
            val dueDate = Calendar.getInstance(Locale.getDefault())
            dueDate.add(Calendar.HOUR, 24)

            val date = Data.Builder()
            date.put("msg", context.getString(R.string.time_to_start_fasting))
            val data = date.build()

            // The initial delay is a duration, not an absolute point in time
            val startFastingAgain = OneTimeWorkRequest.Builder(ScheduleStartFastingWorker::class.java)
                .setInitialDelay(dueDate.timeInMillis - now.time, TimeUnit.MILLISECONDS)
                .addTag("start_fasting")
                .setInputData(data)
                .build()

            WorkManager.getInstance(context).enqueue(startFastingAgain)
        }

        // Success is returned whether or not a follow-up was enqueued.
        return Result.success()
    }

    private fun halfFastingDone(msg: String) {
        NotificationUtils.NotificationHandler.raiseNotification(applicationContext, msg)
    }
}
