package com.jalrorex.fasting.ui.background

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jalrorex.fasting.ui.account.WaterAlarmManager
import com.jalrorex.fasting.ui.utils.NotificationUtils
import com.pixplicity.easyprefs.library.Prefs

/**
 * Water-reminder alarm set by WaterAlarmManager (action "android.alarm.receiver1", extras
 * "message", "hour" and "request_code"). The alarm fires once, so each delivery raises the
 * reminder and arms the next one the same number of hours ahead while "water_reminder" is on.
 */
class ReminderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val message = intent.getStringExtra("message")!!
        val hour = intent.getIntExtra("hour", 0)
        val requestCode = intent.getIntExtra("request_code", 0)

        NotificationUtils.NotificationHandler.postNotification(context, message)

        // Turning the switch off cancels the pending alarm; this check also stops an alarm that
        // was already on its way.
        if (Prefs.getBoolean("water_reminder", false)) {
            WaterAlarmManager.setAlarm(context, hour, message, requestCode)
        }
    }
}
