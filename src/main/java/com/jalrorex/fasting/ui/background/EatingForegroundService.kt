/*
 * Runs a started foreground Service that keeps a minimal, ongoing notification with a custom
 * layout on the "eating_channel" channel. onStartCommand either tears the service down on
 * ACTION_STOP_FOREGROUND or rebuilds and posts the notification through startForeground. The
 * NotificationManager is looked up on the first build and cached in a field, and the notification
 * and its RemoteViews are reassigned on every build. Tapping the notification opens MainActivity.
 */
package com.jalrorex.fasting.ui.background

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.jalrorex.fasting.MainActivity
import com.jalrorex.fasting.R

class EatingForegroundService : Service() {

    /**
     * The same id is used by startForeground and by the cancel in the stop branch, so stopping
     * removes exactly the posted notification.
     */
    private val mNotificationId = 126

    private var notification: Notification? = null

    /**
     * Assigned only while building the notification, so reading it before the first build throws.
     */
    private lateinit var collapsedView: RemoteViews
    var seconds = 3
    private var iconNotification: Bitmap? = null
    /**
     * Stays null until the first build. A stop request reaching a fresh instance therefore skips
     * the cancel through the ?. call.
     */
    var mNotificationManager: NotificationManager? = null
    var handler: Handler? = null
    /**
     * The action is matched ignoring case. A null intent, as on a sticky restart by the system,
     * falls through to rebuilding the notification.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        if (action!= null && action.equals(ACTION_STOP_FOREGROUND,true)){
            mNotificationManager?.cancel(mNotificationId);
            // Leaves the foreground state and removes its notification before stopSelf.
            // START_NOT_STICKY keeps the system from recreating the service.
            stopForeground(true)
            stopSelf()
            return START_NOT_STICKY
        }
        generateForegroundNotificationEating()
        return START_STICKY
    }


    /**
     * Generate a notification which is used as foreground service
     */
    private fun generateForegroundNotificationEating() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intentMainLanding = Intent(this, MainActivity::class.java)
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intentMainLanding,
                PendingIntent.FLAG_MUTABLE
            )
            iconNotification = BitmapFactory.decodeResource(resources, R.drawable.fasting_icon_gamification)
            if (mNotificationManager == null) {
                mNotificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
            // The group and channel are re-registered on every start. Registering an existing id
            // keeps a single entry.
            mNotificationManager?.createNotificationChannelGroup(
                NotificationChannelGroup("eating_channel", "Chats")
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // IMPORTANCE_MIN here and PRIORITY_MIN on the builder keep the notification quiet
                // on channel-based and older notification handling alike.
                val notificationChannel =
                    NotificationChannel(
                        "eating_channel","Service Notifications",
                        NotificationManager.IMPORTANCE_MIN
                    )
                notificationChannel.enableLights(false)
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
                mNotificationManager?.createNotificationChannel(notificationChannel)
            }

            val builder = NotificationCompat.Builder(this,"eating_channel")
            collapsedView = RemoteViews(packageName, R.layout.custom_notification_eating)
            // setWhen(0) and setOnlyAlertOnce(true) stop repeated startForeground updates from
            // alerting again.
            builder.setSmallIcon(R.drawable.fasti_circle_black_white)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        applicationContext.resources,
                        R.mipmap.fasti_circle
                    )
                )
                .setWhen(0)
                .setTicker("Custom Notification")
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingIntent)
                .setCustomContentView(collapsedView)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setOngoing(true)
            notification = builder.build()
            // The expanded view reuses the collapsed layout, so both states show the same content.
            notification!!.bigContentView = (collapsedView)
            // Calling this again with the same id replaces the shown notification rather than
            // adding another.
            startForeground(mNotificationId, notification)
        }
    }


    /**
     * Returning null makes the service startable only, never bindable.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Compared ignoring case in onStartCommand. Any other action rebuilds the notification.
         */
        const val ACTION_STOP_FOREGROUND = "stopforeground"
        const val ACTION_EATING = "eating_period"
    }
}
