/*
 * Keeps an ongoing foreground notification that shows a live fasting countdown and body-state
 * text, rebuilt about once a second. onCreate creates the channel, the builder and the first
 * notification, enters the foreground and posts updateTimerThread on a Handler. Each run re-reads
 * the saved fasting plan JSON from Prefs, works out the current window and the seconds left, posts
 * itself again, then redraws through updateNotification, refreshNotification and getNotification.
 * getNotification picks updateBodyStatus for daily plans and updateBodyStatusWeekly for other
 * plans; both call updateTimer, which writes the timer text and raises one-off alerts at exact
 * seconds. onDestroy stops the loop and broadcasts a restart request.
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
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.os.Build
import android.os.DeadSystemException
import android.os.Handler
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat

import com.google.gson.GsonBuilder
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.intro.SplashScreenActivity
import com.jalrorex.fasting.ui.modals.FastDate
import com.jalrorex.fasting.ui.modals.FastingNotiModal
import com.jalrorex.fasting.ui.utils.DateDeserializer
import com.jalrorex.fasting.ui.utils.NotificationUtils
import com.pixplicity.easyprefs.library.Prefs

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Lifecycle callbacks and the ticking runnable all run on the main thread, because the Handler is
 * built on onCreate's call path with the current looper.
 */
class StickyForegroundService : Service() {

    private var notification: Notification? = null
    /**
     * Created once in generateForegroundNotification and reused on every tick; getNotification
     * swaps in new custom views and builds a fresh Notification from it.
     */
    private var builder: NotificationCompat.Builder? = null
    var state = ""
    var handler: Handler? = null
    var isEating = false
    /**
     * Replaced on every tick by parsing the fasti_modal preference; when a parse gives null, the
     * runnable does not post itself again and ticking ends.
     */
    var fastingModel: FastingNotiModal? = null
    /**
     * Fetched only on API 26 and above, inside generateForegroundNotification. The ticking loop
     * starts only there too, so refreshNotification's !! finds it set.
     */
    var mNotificationManager: NotificationManager? = null
    /**
     * Registered on the application context in onDestroy, so it stays registered after this
     * service instance is gone.
     */
    var restarter: Restarter = Restarter()
    /**
     * Inflated again from the custom_notification layout for each notification; both body-status
     * methods do nothing while it is null.
     */
    private var collapsedView: RemoteViews? = null

    /**
     * Whole seconds left in the current countdown: until the start while the start lies ahead,
     * otherwise until the end, so in a daily plan it goes negative after the end. The weekly path
     * leaves it unchanged when no fast is left, so it keeps its last value.
     */
    var seconds = 3
    private val updateTimerThread: Runnable = object : Runnable {
        override fun run() {



            try {
                // The plan is stored as JSON; DateDeserializer is registered so that Date fields,
                // such as each weekly entry's start and end, can be read.
                val myObject = Prefs.getString("fasti_modal", "")

                val gson = GsonBuilder()
                    .registerTypeAdapter(java.util.Date::class.java, DateDeserializer())
                    .create()
                fastingModel = gson.fromJson(myObject, FastingNotiModal::class.java)

                if (fastingModel != null) {

                    // Both stay 0 when a weekly plan has no fast left; the body-status methods
                    // treat start and end both 0 as the no-window state.
                    var startTime: Long = 0
                    var endTime: Long = 0
                    if (fastingModel!!.fasting_type == "DAILY") {
                        val currentTime: Long =  Date().time

                        startTime = fastingModel!!.start_time
                        endTime = fastingModel!!.end_time
                        // Example: start 20:00 and now 19:00 gives 3600 seconds until the start;
                        // at 21:00 with the end at 12:00 the next day it gives 54000 seconds until
                        // the end.
                        if (startTime > currentTime) {
                            seconds = ((startTime - currentTime) / 1000).toInt()
                        } else {
                            seconds = ((endTime - currentTime) / 1000).toInt()
                        }
                    } else {
                        val currentTime: Long = Date().time

                        // Weekly plans take their window from the first entry that has not ended
                        // yet; without one, the times stay 0.
                        val fastModel: FastDate? = getStartTimeOfFasting()
                        if (fastModel != null) {
                            startTime = fastModel!!.start_time!!.time
                            endTime = fastModel!!.end_time!!.time
                            if (startTime > currentTime) {
                                seconds = ((startTime - currentTime) / 1000).toInt()
                            } else {
                                seconds = ((endTime - currentTime) / 1000).toInt()
                            }
                        }
                    }
                    // Posted before the notification is redrawn, so an exception while drawing
                    // does not end the loop. It is reached only for a non-null plan.
                    handler!!.postDelayed(this, 1000)

                    try {
                            updateNotification(startTime, endTime)
                     } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }catch (e: NumberFormatException){
                // A NumberFormatException is reported and the service is stopped. stopService
                // leads to onDestroy, which removes any pending tick and sends the restart
                // broadcast.
                FirebaseEventHandler.sentSimpleEvent(applicationContext, "number_format_exception")
                stopService(Intent(applicationContext, StickyForegroundService::class.java))
                e.printStackTrace()
            }



        }
    }
    /**
     * The same id is given to startForeground and to every notify call, so each update replaces
     * the foreground notification in place.
     */
    private val mNotificationId = 123



    /**
     * Enters the foreground at once. An exception here is only printed, which leaves the service
     * running with no foreground notification and no ticking loop.
     */
    override fun onCreate() {
        super.onCreate()
        FirebaseEventHandler.sentSimpleEvent(applicationContext, "noti_on_create")
        try {
            generateForegroundNotification(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Neither the intent nor its action is read. START_STICKY asks the system to recreate the
     * service after it is killed, which runs onCreate again and restarts the loop.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        FirebaseEventHandler.sentSimpleEvent(applicationContext, "noti_on_start")

        state = "FASTING"

        return START_STICKY
    }

    // First fast that has not ended yet (upcoming or in progress)
    fun getStartTimeOfFasting(): FastDate? {
        val currentTime: Long =Date().time

        for (week in fastingModel!!.week_fasts!!) {
            if (currentTime < week.start_time!!.time || currentTime < week.end_time!!.time) {
                return week
            }
        }
        return null
    }

    /**
     * Called once per tick, after the next tick has already been posted.
     */
    private fun updateNotification(startTimeInMills: Long, endTime: Long) {
        try {
            refreshNotification(startTimeInMills, endTime)
        } catch (e: DeadSystemException) {
            e.printStackTrace()
        }
    }

    /**
     * Chooses one of four states for a daily plan: no window (start and end both 0), before the
     * start, after the end, or inside the fast. updateTimer runs first, so a branch below can
     * overwrite the timer text, as the no-window branch does.
     */
    private fun updateBodyStatus(startTimeInMills: Long, endTime: Long) {
        try {
            if (collapsedView != null) {
                updateTimer(startTimeInMills, endTime)
                val currentTime: Long = Date().time
                // Whole hours since the start, truncated; example: start 10:00 and now 19:30 gives
                // 9. Before the start it is zero or negative.
                val hours = ((currentTime - startTimeInMills) / 1000 / 3600).toInt()
                if (startTimeInMills == 0L && endTime == 0L) {
                    var nextMealTimer = ""
                    // The next-start line appears only when a last meal time exists and the
                    // automatic_fasting preference is on (it defaults to off). The time prints in
                    // 24-hour HH:mm form.
                    if (fastingModel!!.last_meal_time != null && Prefs.getBoolean("automatic_fasting",false)) {
                        nextMealTimer = SimpleDateFormat("HH:mm").format(fastingModel!!.last_meal_time)
                        collapsedView!!.setTextViewText(R.id.body_status_label, "${getString(R.string.next_fasting_will_start)} $nextMealTimer")
                        collapsedView!!.setViewVisibility(R.id.body_status_label, View.VISIBLE)
                    } else {
                        collapsedView!!.setViewVisibility(R.id.body_status_label, View.GONE)
                    }
                    collapsedView!!.setTextViewText(R.id.eating_or_fasting, getString(R.string.you_can_eat_now_label))
                    collapsedView!!.setViewVisibility(R.id.body_status_image, View.GONE)
                    collapsedView!!.setViewVisibility(com.jalrorex.fastiapp.R.id.timer, View.VISIBLE)
                    collapsedView!!.setTextViewText(com.jalrorex.fastiapp.R.id.timer, getString(R.string.click_to_start_fasting))
                } else if(startTimeInMills > currentTime){
                    collapsedView!!.setTextViewText(R.id.eating_or_fasting, getString(R.string.you_can_eat_now_label))
                    collapsedView!!.setViewVisibility(R.id.body_status_label, View.GONE)
                    collapsedView!!.setViewVisibility(R.id.body_status_image, View.GONE)
                    collapsedView!!.setViewVisibility(com.jalrorex.fastiapp.R.id.timer, View.VISIBLE)
                }
                else if (currentTime > endTime) {
                    collapsedView!!.setTextViewText(R.id.eating_or_fasting, getString(R.string.are_you_still_fasting_label))
                    collapsedView!!.setViewVisibility(R.id.body_status_label, View.VISIBLE)
                    collapsedView!!.setViewVisibility(com.jalrorex.fastiapp.R.id.timer, View.GONE)
                    collapsedView!!.setTextViewText(R.id.body_status_label, "${getString(R.string.you_have_fasted_over)} $hours ${getString(R.string.hours)}")
                    collapsedView!!.setViewVisibility(R.id.body_status_image, View.GONE)
                } else {
                    collapsedView!!.setTextViewText(R.id.eating_or_fasting, getString(R.string.you_are_fasting))
                    collapsedView!!.setViewVisibility(R.id.body_status_image, View.VISIBLE)
                    collapsedView!!.setViewVisibility(R.id.body_status_label, View.VISIBLE)
                    collapsedView!!.setViewVisibility(com.jalrorex.fastiapp.R.id.timer, View.VISIBLE)
                    // Stages by elapsed hours: 0–4, 5–7, 8–11, 12–17, 18–27 and 28–47; example: 13
                    // hours gives partial ketosis. At 48 hours or more no branch matches, and the
                    // label and image keep what the freshly inflated layout holds.
                    when {
                        hours <= 4 -> {
                            collapsedView!!.setTextViewText(R.id.body_status_label, getString(R.string.blood_sugar_rises))
                            collapsedView!!.setImageViewResource(R.id.body_status_image, R.drawable.blood_sugar_rise)
                        }
                        hours > 4 && hours < 8 -> {
                            collapsedView!!.setTextViewText(R.id.body_status_label, getString(R.string.blood_sugar_drops))
                            collapsedView!!.setImageViewResource(R.id.body_status_image, R.drawable.blood_level_decrease)
                        }
                        hours in 8..11 -> {
                            collapsedView!!.setTextViewText(R.id.body_status_label, getString(R.string.blood_sugar_normal))
                            collapsedView!!.setImageViewResource(R.id.body_status_image, R.drawable.blood_level_normal)
                        }
                        hours in 12..17 -> {
                            collapsedView!!.setTextViewText(R.id.body_status_label, getString(R.string.partial_ketosis))
                            collapsedView!!.setImageViewResource(R.id.body_status_image, R.drawable.partial_ketosis)
                        }
                        hours in 18..27 -> {
                            collapsedView!!.setTextViewText(R.id.body_status_label, getString(R.string.ketosis_and_fat_burning))
                            collapsedView!!.setImageViewResource(R.id.body_status_image, R.drawable.fat_burning)
                        }
                        hours in 28..47 -> {
                            collapsedView!!.setTextViewText(R.id.body_status_label, getString(R.string.autophagy))
                            collapsedView!!.setImageViewResource(R.id.body_status_image, R.drawable.autophagy)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Formats seconds as the timer text and raises the one-off alerts. It gets the window bounds
     * from the caller and the countdown from the shared seconds field.
     */
    private fun updateTimer(startTimeInMills: Long, endTime: Long) {
        try {

            // Example: 5025 seconds gives 1 hour with 1425 left over, that is 23 minutes and 45
            // seconds, printed as 01:23:45.
            val hr = seconds / 3600
            val rem: Int = seconds % 3600
            val mn: Int = rem / 60
            val sec: Int = rem % 60


            val timerwithseconds = String.format(Locale.getDefault(),
                "%02d:%02d:%02d",
                hr,
                mn,
                sec)
            val currentTime: Long = Date().time

            // Each alert below has its own preference, on by default. It fires only on the tick
            // whose time, truncated to whole seconds, equals the target second exactly.
            if (Prefs.getBoolean("fasting_started", true)) {
                if (startTimeInMills / 1000 == Date().time / 1000) {
                    val contentText: String = getString(R.string.fasting_starting_desc)
                    NotificationUtils.NotificationHandler.raiseNotification(applicationContext, contentText)
                }
            }
            if (Prefs.getBoolean("fasting_has_been_completed", true)) {
                if (endTime / 1000 == Date().time / 1000) {
                    val contentText: String = getString(R.string.fasting_complete)
                    NotificationUtils.NotificationHandler.raiseNotification(applicationContext, contentText)
                }
            }
            // The start has been reached, so the in-fast alerts apply; 10800 seconds is three
            // hours after the start.
            if (currentTime > startTimeInMills) {
                if (Prefs.getBoolean("three_hour_completed", true)) {
                    if (Date().time / 1000 - startTimeInMills / 1000 == 10800L) {
                        val contentText: String =
                            getString(R.string.you_have_completed_three_hours)
                        NotificationUtils.NotificationHandler.raiseNotification(applicationContext, contentText)
                    }
                }
                if (Prefs.getBoolean("two_hour_before_ends", true)) {
                    // Here seconds counts down to the end, so 7200 and 3600 mean two hours and one
                    // hour before the end.
                    if (seconds == 7200) {
                        val contentText: String =
                            getString(R.string.fasting_ends_after_two_hour)
                        NotificationUtils.NotificationHandler.raiseNotification(applicationContext, contentText)
                    }
                }
                if (Prefs.getBoolean("one_hour_before_ends", true)) {
                    if (seconds == 3600) {
                        val contentText: String =
                            getString(R.string.fasting_ends_after_one_hour)
                        NotificationUtils.NotificationHandler.raiseNotification(applicationContext, contentText)
                    }
                }
                if (Prefs.getBoolean("half_time_elapsed", true)) {
                    // Half the plan's fasting_hour length in seconds; example: 16 hours gives
                    // 57600 / 2 = 28800, so this fires eight hours after the start.
                    val halfTimeInSeconds: Long = (fastingModel!!.fasting_hour * 60 * 60).toLong() / 2
                    if (Date().time / 1000 - startTimeInMills / 1000 == halfTimeInSeconds) {
                        val contentText: String = getString(R.string.half_time_passed_desc)
                        NotificationUtils.NotificationHandler.raiseNotification(applicationContext, contentText)
                    }
                }
                val timerText = "${getString(R.string.time_remaining)} $timerwithseconds"
                collapsedView!!.setTextViewText(com.jalrorex.fastiapp.R.id.timer, timerText)
            } else if (startTimeInMills > currentTime) {
                if (Prefs.getBoolean("one_hour_before_fasting_start", true)) {
                    if (seconds == 3600) {
                        println("One_hour_before_fasting")
                        val contentText: String =
                            getString(R.string.fasting_will_begin_after_one_hour)
                        NotificationUtils.NotificationHandler.raiseNotification(applicationContext, contentText)
                    }
                }
                // The label and the time are joined with no space between them.
                val timerText = "${getString(R.string.fasting_will_start)}$timerwithseconds"
                collapsedView!!.setTextViewText(com.jalrorex.fastiapp.R.id.timer, timerText)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * A new RemoteViews is inflated on every call, so nothing set on an earlier tick carries over.
     * Only fasting_type "DAILY" takes the daily path; every other type is drawn as weekly. The
     * same view is set as the plain, custom and big content on the shared builder before it is
     * built.
     */
    private fun getNotification(startTimeInMills: Long, endTime: Long, mBuilder: NotificationCompat.Builder): Notification {
        collapsedView = RemoteViews(packageName, R.layout.custom_notification)
        if (fastingModel!!.fasting_type == "DAILY") {
            updateBodyStatus(startTimeInMills, endTime)
        } else {
            updateBodyStatusWeekly(startTimeInMills, endTime)
        }
        mBuilder.setContent(collapsedView)
            .setCustomContentView(collapsedView)
            .setCustomBigContentView(collapsedView)
        return mBuilder.build()
    }

    /**
     * Posts under mNotificationId, the id passed to startForeground, so the foreground
     * notification is replaced rather than joined by a second one. setOnlyAlertOnce on the builder
     * keeps these repeats from alerting again.
     */
    private fun refreshNotification(startTimeInMills: Long, endTime: Long) {
        try {
            mNotificationManager!!.notify(mNotificationId, getNotification(startTimeInMills, endTime, builder!!))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Has the same four states as updateBodyStatus. In the no-window state it shows the
     * congratulation text and ignores automatic_fasting. It has no try of its own, but its only
     * path in runs inside refreshNotification's catch.
     */
    private fun updateBodyStatusWeekly(startTimeInMills: Long, endTime: Long) {
        if (collapsedView != null) {
            updateTimer(startTimeInMills, endTime)
            val currentTime: Long = Date().time
            val hours = ((currentTime - startTimeInMills) / 1000 / 3600).toInt()

            // Reached when getStartTimeOfFasting found no fast left, because the runnable then
            // leaves both times at 0. The label is shown only when a last meal time exists.
            if (startTimeInMills == 0L && endTime == 0L) {
                var nextMealTimer = ""
                if (fastingModel!!.last_meal_time != null) {
                    val dateFormat: DateFormat = SimpleDateFormat("HH:mm")
                    nextMealTimer  = dateFormat.format(fastingModel!!.last_meal_time)
                    collapsedView!!.setViewVisibility(R.id.body_status_label, View.VISIBLE)
                } else {
                    collapsedView!!.setViewVisibility(R.id.body_status_label, View.GONE)

                }
                collapsedView!!.setTextViewText(R.id.eating_or_fasting, getString(R.string.you_can_eat_now_label))
                collapsedView!!.setTextViewText(R.id.body_status_label, getString(R.string.congratulation_you_have_completed ))
                collapsedView!!.setViewVisibility(R.id.body_status_image, View.GONE)
                collapsedView!!.setViewVisibility(com.jalrorex.fastiapp.R.id.timer, View.VISIBLE)
                collapsedView!!.setTextViewText(com.jalrorex.fastiapp.R.id.timer, getString(R.string.click_to_start_fasting))
            } else if(startTimeInMills > currentTime){
                collapsedView!!.setTextViewText(R.id.eating_or_fasting, getString(R.string.you_can_eat_now_label))
                collapsedView!!.setViewVisibility(R.id.body_status_label, View.GONE)
                collapsedView!!.setViewVisibility(R.id.body_status_image, View.GONE)
                collapsedView!!.setViewVisibility(com.jalrorex.fastiapp.R.id.timer, View.VISIBLE)
            }
            else if (currentTime > endTime) {
                collapsedView!!.setTextViewText(R.id.eating_or_fasting, getString(R.string.are_you_still_fasting_label))
                collapsedView!!.setViewVisibility(R.id.body_status_label, View.VISIBLE)
                collapsedView!!.setViewVisibility(com.jalrorex.fastiapp.R.id.timer, View.GONE)
                collapsedView!!.setTextViewText(R.id.body_status_label, "${getString(R.string.you_have_fasted_over)} $hours ${getString(R.string.hours)}")
                collapsedView!!.setViewVisibility(R.id.body_status_image, View.GONE)
            } else {
                collapsedView!!.setTextViewText(R.id.eating_or_fasting, getString(R.string.you_are_fasting))
                collapsedView!!.setViewVisibility(R.id.body_status_image, View.VISIBLE)
                collapsedView!!.setViewVisibility(R.id.body_status_label, View.VISIBLE)
                collapsedView!!.setViewVisibility(com.jalrorex.fastiapp.R.id.timer, View.VISIBLE)
                // Uses the same hour stages as the daily view; at 48 hours or more nothing is set.
                when {
                    hours <= 4 -> {
                        collapsedView!!.setTextViewText(R.id.body_status_label, getString(R.string.blood_sugar_rises))
                        collapsedView!!.setImageViewResource(R.id.body_status_image, R.drawable.blood_sugar_rise)
                    }
                    hours > 4 && hours < 8 -> {
                        collapsedView!!.setTextViewText(R.id.body_status_label, getString(R.string.blood_sugar_drops))
                        collapsedView!!.setImageViewResource(R.id.body_status_image, R.drawable.blood_level_decrease)
                    }
                    hours in 8..11 -> {
                        collapsedView!!.setTextViewText(R.id.body_status_label, getString(R.string.blood_sugar_normal))
                        collapsedView!!.setImageViewResource(R.id.body_status_image, R.drawable.blood_level_normal)
                    }
                    hours in 12..17 -> {
                        collapsedView!!.setTextViewText(R.id.body_status_label, getString(R.string.partial_ketosis))
                        collapsedView!!.setImageViewResource(R.id.body_status_image, R.drawable.partial_ketosis)
                    }
                    hours in 18..27 -> {
                        collapsedView!!.setTextViewText(R.id.body_status_label, getString(R.string.ketosis_and_fat_burning))
                        collapsedView!!.setImageViewResource(R.id.body_status_image, R.drawable.fat_burning)
                    }
                    hours in 28..47 -> {
                        collapsedView!!.setTextViewText(R.id.body_status_label, getString(R.string.autophagy))
                        collapsedView!!.setImageViewResource(R.id.body_status_image, R.drawable.autophagy)
                    }
                }
            }


        }
    }

    /**
     * Must run before any tick: it sets builder and mNotificationManager and starts the loop that
     * reads both.
     */
    private fun generateForegroundNotification(isFastingState: Boolean) {
        FirebaseEventHandler.sentSimpleEvent(applicationContext, "noti_on_generate")

        // Everything, including startForeground and the ticking loop, sits under this check, so
        // below API 26 the service neither enters the foreground nor updates anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intentMainLanding = Intent(this, SplashScreenActivity::class.java)

            // Tapping the notification opens SplashScreenActivity; an explicit mutability flag is
            // required for PendingIntents from API 31.
            val pendingIntent =
                PendingIntent.getActivity(this, 0, intentMainLanding, PendingIntent.FLAG_IMMUTABLE)

            if (mNotificationManager == null) {

                mNotificationManager = (this.getSystemService(Context.NOTIFICATION_SERVICE)
                        as NotificationManager)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotificationManager?.createNotificationChannelGroup(NotificationChannelGroup("chats_group", "Fasting"))
                // Creating a channel whose id already exists on a later onCreate keeps the user's
                // settings for it; low importance posts without sound.
                val notificationChannel = NotificationChannel(
                    "service_channel",
                    "Service Notifications",
                    NotificationManager.IMPORTANCE_LOW
                )
                notificationChannel.enableLights(false)
                notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

                mNotificationManager?.createNotificationChannel(notificationChannel)

            }

          
            builder = NotificationCompat.Builder(this, "service_channel")

            val packageName = packageName

            collapsedView = RemoteViews(packageName, R.layout.custom_notification)

            // setOnlyAlertOnce keeps the per-second notify calls from sounding again.
            // FOREGROUND_SERVICE_IMMEDIATE asks the system to show the notification at once,
            // rather than after its usual delay for foreground services.
            builder!!.setSmallIcon(R.drawable.ic_stat_fasti_circle_black_white)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setWhen(0)
                .setTicker("Now")
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingIntent)
                .setCustomContentView(collapsedView)
                .setCustomBigContentView(collapsedView)
                .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSilent(false)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setOngoing(true)
            // The large icon is added only above API 29.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                builder!!.setLargeIcon(
                    BitmapFactory.decodeResource(applicationContext.resources, R.drawable.ic_launcher_red)
                )
            }

            notification = builder!!.build()
            // The deprecated bigContentView field is also set directly on the built notification.
            notification!!.bigContentView = collapsedView


            // From API 34 a foreground service must declare a type, so ServiceCompat passes
            // special-use there; older versions use the plain call.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(mNotificationId, notification)
            }else{
                ServiceCompat.startForeground(this, mNotificationId, notification!!, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
            }

            FirebaseEventHandler.sentSimpleEvent(applicationContext, "noti_on_start_forground")
            // Handler() binds to the current thread's looper, here the main thread. The first tick
            // runs as soon as the main thread is free after entering the foreground.
            handler = Handler()
            handler!!.post(updateTimerThread)
        }
    }

    /**
     * Removes the pending tick first, so no tick runs against a destroyed service.
     */
    override fun onDestroy() {
        FirebaseEventHandler.sentSimpleEvent(applicationContext, "service_destroyed")
        handler?.removeCallbacks(updateTimerThread)

        val broadcastIntent = IntentFilter()
        broadcastIntent.addAction("restartservice")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Registered on the application context so it outlives this service. From API 33 the
            // not-exported flag keeps other apps from delivering this action to it, and setPackage
            // below limits the broadcast to this app.
            ContextCompat.registerReceiver(applicationContext, restarter, broadcastIntent, ContextCompat.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(restarter, broadcastIntent)
        }
        // The broadcast the receiver waits for: it starts the service again.
        sendBroadcast(Intent("restartservice").setPackage(packageName))
        super.onDestroy()
    }

    companion object {

        const val ACTION_STOP_FOREGROUND = "stopforeground"
        const val ACTION_EATING = "eating_period"
    }
}
