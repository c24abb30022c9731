/*
 * Runs as a WorkManager task that reads the "msg" string from its input data, records a
 * "notification_raised" analytics event and passes the text to NotificationUtils to show a
 * notification. doWork drives this path through halfFastingDone and always reports success once
 * that returns. The class also has two builders of ForegroundInfo. One wraps an ongoing
 * notification titled with the app name. The other builds a tap-to-open MainActivity notification,
 * gated by the "fasting_reminders" preference, with separate branches for API 26+ and older
 * devices.
 */
package com.jalrorex.fasting.ui.background

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.jalrorex.fasting.MainActivity
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.utils.NotificationUtils
import com.pixplicity.easyprefs.library.Prefs
import kotlin.random.Random

class CompleteFastingWorker(context: Context, val workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    /**
     * Called by WorkManager on a background thread. The "msg" key must be present, since the !!
     * throws on a missing value.
     */
    override fun doWork(): Result {
        System.out.println("incompletefastingworker")
        val msg = workerParams.inputData.getString("msg")
        halfFastingDone(msg!!)
        return Result.success()
    }

    /**
     * Builds an ongoing notification with the app name as title and ticker and the given text as
     * body, on the channel id taken from resources, under one fixed id.
     */
    private fun createForegroundInfo(progress: String): ForegroundInfo {
        val channelId = applicationContext.getString(R.string.notification_channel_id)
        val title = applicationContext.getString(R.string.app_name)
        // This PendingIntent can be used to cancel the worker
        val intent = WorkManager.getInstance(applicationContext).createCancelPendingIntent(getId())

        // Notification channels only exist from API 26, so the channel step is guarded by this SDK
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }

        val notification = NotificationCompat.Builder(applicationContext, channelId)
            .setContentTitle(title)
            .setTicker(title)
            .setContentText(progress)
            .setSmallIcon(R.drawable.app_icon)
            .setOngoing(true)
            .build()

        return ForegroundInfo(13242, notification)
    }

    private fun createChannel() {
    }

    /**
     * The analytics event is sent before the notification is raised, so it is recorded first.
     */
    private fun halfFastingDone(desc: String) {
        FirebaseEventHandler.sentSimpleEvent(applicationContext, "notification_raised")
        NotificationUtils.NotificationHandler.raiseNotification(applicationContext, desc)
    }

    /**
     * Returns a high-priority, auto-cancelling notification with desc as its text that opens
     * MainActivity when tapped. With "fasting_reminders" off (default on) it returns a blank
     * Notification instead.
     */
    fun raiseNotification(applicationContext: Context, desc: String): ForegroundInfo {
        if (Prefs.getBoolean("fasting_reminders", true)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists only updates its name and
                // description, so repeated calls keep a single "1123" channel.
                val channel = NotificationChannel("1123", "my_notif", NotificationManager.IMPORTANCE_DEFAULT)
                channel.description = desc
                val intent = Intent(applicationContext, MainActivity::class.java)
                // NEW_TASK together with CLEAR_TASK launches MainActivity in a task cleared of its
                // earlier activities.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                val pendingIntent =
                    PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_MUTABLE)
                applicationContext.getSystemService(NotificationManager::class.java)
                    .createNotificationChannel(channel)
                val builder = NotificationCompat.Builder(applicationContext, "1123")
                    .setSmallIcon(R.mipmap.fasti_circle)
                    .setContentTitle("Intermi")
                    .setContentText(desc)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                builder.setContentIntent(pendingIntent)
                // A random id makes two calls very likely to get different ids, so notifications
                // shown with them don't replace each other.
                return ForegroundInfo(Random.nextInt(), builder.build())
            }
            // Pre-Oreo: no channel is needed
            val intent = Intent(applicationContext, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val pendingIntent =
                PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_MUTABLE)
            // Below API 26 channels do not apply, so the builder takes no channel id. The title
            // here comes from app_name rather than a fixed string.
            val builder = NotificationCompat.Builder(applicationContext)
                .setSmallIcon(R.mipmap.fasti_circle)
                .setContentTitle(applicationContext.getString(R.string.app_name))
                .setContentText(desc)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
            NotificationManagerCompat.from(applicationContext)
            return ForegroundInfo(Random.nextInt(), builder.build())
        }
        return ForegroundInfo(354, Notification())
    }
}
