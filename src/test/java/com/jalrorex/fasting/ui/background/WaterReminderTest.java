/*
 * Follows one water reminder from start to end. The water screen opens
 * NotificationSettingsActivity, a one-hour interval is picked in a bottom sheet, and the reminder
 * switch schedules an alarm whose PendingIntent targets ReminderReceiver. Firing that alarm
 * through the AlarmManager shadow posts the water notification and schedules the next alarm about
 * an hour later. Switching off must leave no alarm pending. Trigger times are compared with
 * System.currentTimeMillis within a one-minute tolerance.
 */
package com.jalrorex.fasting.ui.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;
import com.jalrorex.fasting.Screens;
import com.jalrorex.fasting.ui.account.NotificationSettingsActivity;
import com.jalrorex.fasting.ui.tracker_water_and_weight.WaterTrackerActivity;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Water reminders: turned on from the water screen's notification settings with an interval,
 * the alarm reaches ReminderReceiver, which raises the reminder and arms the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class WaterReminderTest {

    @Rule
    public final Screens open = new Screens();

    @Test
    public void reminderSwitchedOnRaisesTheWaterNotificationAndRearms() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Today's date is stored in dd/MM/yyyy form, the same pattern the intro is checked to
        // store in OnboardingTest.
        Prefs.putString("install_date", new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        // Water reminders have their own switch; turning the fasting reminders off must not stop them.
        Prefs.putBoolean("fasting_reminders", false);
        // Set before anything schedules, so a check of canScheduleExactAlarms() by the code under
        // test sees true.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        WaterTrackerActivity water = open.setup(Robolectric.buildActivity(WaterTrackerActivity.class));
        water.findViewById(R.id.water_notifications).performClick();
        // The settings screen is not launched automatically; it is built from the intent the water
        // screen recorded, so its extras carry over.
        Intent settingsIntent = shadowOf(water).getNextStartedActivity();
        assertEquals(NotificationSettingsActivity.class.getName(), settingsIntent.getComponent().getClassName());
        NotificationSettingsActivity settings =
                open.setup(Robolectric.buildActivity(NotificationSettingsActivity.class, settingsIntent));

        // Pick "every one hour" in the interval sheet.
        settings.findViewById(R.id.interval_layout).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) settings.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = sheet.getDialog().findViewById(R.id.recycler_view_water_interval);
        // Measuring and laying out at a fixed 1000x2000 makes the RecyclerView bind its rows;
        // without this, findViewHolderForAdapterPosition(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Row 0 is the interval that must read back as "every one hour" once the sheet is saved.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        sheet.getDialog().findViewById(R.id.save_interval).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(settings.getString(R.string.every_one_hour),
                ((TextView) settings.findViewById(R.id.selected_interval_time)).getText().toString());

        // Taken before the switch, so the trigger can be compared with before + 3,600,000 ms; any
        // trigger within 60,000 ms of that passes.
        long before = System.currentTimeMillis();
        settings.findViewById(R.id.water_reminder_switch).performClick();
        assertTrue(Prefs.getBoolean("water_reminder", false));
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).peekNextScheduledAlarm();
        long hour = 60 * 60 * 1000L;
        assertTrue(Math.abs(alarm.getTriggerAtMs() - before - hour) < 60_000);
        // The alarm's PendingIntent keeps the intent it was created with, and that intent must
        // name ReminderReceiver.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ReminderReceiver.class.getName(), fired.getComponent().getClassName());

        // The alarm goes off.
        shadowOf(alarmManager).fireAlarm(alarm);
        ShadowLooper.idleMainLooper();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // Exactly one notification appears, the water reminder, even though fasting reminders were
        // turned off above.
        assertEquals(1, shown.size());
        assertEquals(app.getString(R.string.water_reminder_desc),
                shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // One-shot alarm: the receiver armed the next reminder an hour later.
        ShadowAlarmManager.ScheduledAlarm next = shadowOf(alarmManager).peekNextScheduledAlarm();
        // The newly scheduled alarm must be at least 59 minutes after the current time, which
        // shows the receiver re-armed a full interval.
        assertTrue(next.getTriggerAtMs() - System.currentTimeMillis() > hour - 60_000);

        // Switched off: no reminder is pending.
        settings.findViewById(R.id.water_reminder_switch).performClick();
        // Tapping the switch a second time cancels the pending alarm, so the shadow has none left
        // to peek.
        assertNull(shadowOf(alarmManager).peekNextScheduledAlarm());
    }
}
