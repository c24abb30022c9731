/*
 * Schedules and cancels one-shot reminder broadcasts to ReminderReceiver through AlarmManager.
 * setAlarm builds a broadcast intent that carries the message, the interval and the request code,
 * and fires it a given number of hours from now. cancelAlarm rebuilds an intent with the same
 * action and request code, so the system finds the matching PendingIntent and drops it. The
 * request code is the key that pairs the two calls.
 */
package com.jalrorex.fasting.ui.account;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.jalrorex.fasting.ui.background.ReminderReceiver;

import java.util.Calendar;

public class WaterAlarmManager {

    /**
     * The trigger time is now plus hour hours: hour 2 called at 09:15 fires at 11:15. Nothing is
     * scheduled below API 24, or on API 31 and up when exact alarms are not permitted.
     */
    public static void setAlarm(Context context, int hour, String msg, int rnd) {
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, ReminderReceiver.class);
        alarmIntent.setAction("android.alarm.receiver1");
        alarmIntent.putExtra("message", msg);
        alarmIntent.putExtra("hour", hour);
        alarmIntent.putExtra("request_code", rnd);

        //based on the current hour we can decide when to show the next notifications

        Calendar calendar_trigger_1 = Calendar.getInstance();
        calendar_trigger_1.add(Calendar.HOUR, hour);


        // Extras take no part in PendingIntent matching, so FLAG_UPDATE_CURRENT swaps the message
        // and hour of any pending alarm with the same action and request code instead of adding a
        // second one.
        PendingIntent alarmPendingIntent_trigger_1 = PendingIntent.getBroadcast(context, rnd, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar_trigger_1.getTimeInMillis(), alarmPendingIntent_trigger_1);
                }
            } else {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar_trigger_1.getTimeInMillis(), alarmPendingIntent_trigger_1);
            }
        }

    }

    public void cancelAlarm(Context context, int rnd) {
        Intent alarmIntent = new Intent(context, ReminderReceiver.class);
        // must match the intent used in setAlarm so the same PendingIntent is found
        alarmIntent.setAction("android.alarm.receiver1");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, rnd, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }


}
