/*
 * Checks the four water-reminder intervals from WaterHelper against the alarms WaterAlarmManager
 * arms, reading the schedule through Robolectric's shadow alarm manager. Each choice under request
 * code 123 leaves a single alarm about that many hours ahead. A fired reminder arms the next one
 * at the same spacing. Nothing is armed once exact alarms are not allowed.
 */
package com.jalrorex.fasting.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;

import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.background.ReminderReceiver;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

/** Each reminder interval arms one alarm that many hours ahead, and every reminder re-arms at that interval. */
@RunWith(RobolectricTestRunner.class)
public class WaterAlarmManagerTest {

    /**
     * One hour in milliseconds.
     */
    private static final long HOUR = 3600_000L;

    @Test
    public void intervalsArmOneAlarmThatManyHoursAhead() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Lets setAlarm schedule exact alarms; the permission is switched off again at the end.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        List<WaterReminderItem> intervals = WaterHelper.getWaterIntervalList(app);
        int[] titles = {R.string.every_one_hour, R.string.every_two_hour, R.string.every_three_hour, R.string.every_four_hour};
        assertEquals(titles.length, intervals.size());
        for (int i = 0; i < titles.length; i++) {
            WaterReminderItem item = intervals.get(i);
            assertEquals(app.getString(titles[i]), item.getTitle());
            // Taken before the call, so the measured delay runs slightly over the interval; the
            // one-minute slack covers the run time.
            long before = System.currentTimeMillis();
            WaterAlarmManager.setAlarm(app, item.getDurationInHour(), "drink", 123);
            // A new choice replaces the pending reminder.
            assertEquals(1, alarms.getScheduledAlarms().size());
            long inHours = alarms.peekNextScheduledAlarm().getTriggerAtMs() - before;
            // For the third item (i = 2), 3 × 3,600,000 = 10,800,000 ms is expected, so the test
            // passes anywhere between 10,740,000 and 10,860,000.
            assertTrue(item.getTitle() + " in " + inHours, Math.abs(inHours - (i + 1) * HOUR) < 60_000);
        }

        // The four-hour reminder goes off while reminders are on: the next one is four hours on.
        Intent fired = shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent();
        // The alarm's saved intent was kept before cancelling, so the receiver gets exactly what
        // the four-hour alarm would deliver.
        new WaterAlarmManager().cancelAlarm(app, 123);
        assertEquals(0, alarms.getScheduledAlarms().size());
        // Water reminders are switched on before the alarm is delivered.
        Prefs.putBoolean("water_reminder", true);
        long before = System.currentTimeMillis();
        new ReminderReceiver().onReceive(app, fired);
        assertEquals(1, alarms.getScheduledAlarms().size());
        // The new alarm is again four hours (14,400,000 ms) ahead, within a minute.
        assertTrue(Math.abs(alarms.peekNextScheduledAlarm().getTriggerAtMs() - before - 4 * HOUR) < 60_000);
        new WaterAlarmManager().cancelAlarm(app, 123);

        // Without the exact-alarm permission nothing is armed.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        // Uses the same request code; with the permission off, the call leaves the schedule empty.
        WaterAlarmManager.setAlarm(app, 2, "drink", 123);
        assertEquals(0, alarms.getScheduledAlarms().size());
    }
}
