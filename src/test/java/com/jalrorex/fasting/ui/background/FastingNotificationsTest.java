/*
 * Checks the app's background notification parts under Robolectric. Launching MainActivity queues
 * StickyForegroundService. The ongoing notification that service posts under id 123 is rendered
 * through its RemoteViews and read back as three texts joined by " | ", with "-" for any hidden
 * view. The first test checks that these texts switch from the eating prompt to a fasting
 * countdown after Home's start button is tapped, and that destroying the service queues it again.
 * The other tests start the eating service directly and run the two reminder workers
 * synchronously, then inspect the posted notifications and WorkManager tags.
 */
package com.jalrorex.fasting.ui.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.jalrorex.fasting.MainActivity;
import com.jalrorex.fasting.R;
import com.jalrorex.fasting.Screens;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/** The ongoing-fast notification, the eating notification and the reminder workers. */
@RunWith(RobolectricTestRunner.class)
public class FastingNotificationsTest {

    /**
     * Every test shares these two fields. Notifications posted by the code under test are looked
     * up by id through the NotificationManager shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    @Rule
    public final Screens open = new Screens();

    /** The texts of a notification's custom view, as the shade draws it. */
    private String texts(Notification notification) {
        // Inflating the RemoteViews into a throwaway FrameLayout gives real views, so the texts
        // are read as the user would see them, not from the builder's extras.
        View view = notification.contentView.apply(app, new FrameLayout(app));
        return text(view, R.id.eating_or_fasting) + " | " + text(view, com.jalrorex.fastiapp.R.id.timer)
                + " | " + text(view, R.id.body_status_label);
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // A hidden view reads as "-", so the string keeps three parts even when a state hides a
        // label, such as the body status before a fast.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "-";
    }

    @Test
    public void ongoingNotificationFollowsTheFastStartedOnHome() {
        // The intro flag is set before MainActivity is built, as the onboarding flow sets it, and
        // the test then expects the first started service to be the sticky one.
        Prefs.putBoolean("is_intro_done", true);
        MainActivity main = open.setup(Robolectric.buildActivity(MainActivity.class));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(StickyForegroundService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records the start intent, so the service is built from that same intent
        // and one start command is delivered by hand.
        ServiceController<StickyForegroundService> sticky =
                Robolectric.buildService(StickyForegroundService.class, started).create().startCommand(0, 1);
        // Idling runs work queued on the main looper, such as the first notification post, before
        // the notification is read.
        ShadowLooper.idleMainLooper();
        Notification ongoing = shadowOf(notifications).getNotification(123);
        assertTrue((ongoing.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // With no fast running, the notification shows the eating label, a start prompt in the
        // timer slot and a hidden status label.
        assertEquals(app.getString(R.string.you_can_eat_now_label) + " | "
                + app.getString(R.string.click_to_start_fasting) + " | -", texts(ongoing));

        // "Start fasting" on Home; the next tick of the notification shows the fast.
        main.findViewById(R.id.start_fasting).performClick();
        // One second of looper time lets the notification's periodic update run. A 16-hour fast
        // one second in reads 15:59 plus some seconds, so only that prefix is compared.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String fasting = texts(shadowOf(notifications).getNotification(123));
        assertTrue(fasting, fasting.startsWith(app.getString(R.string.you_are_fasting) + " | "
                + app.getString(R.string.time_remaining) + " 15:59:"));
        assertTrue(fasting, fasting.endsWith(" | " + app.getString(R.string.blood_sugar_rises)));

        // Stopped, the service has itself started again (its "restartservice" broadcast to Restarter).
        sticky.destroy();
        // After destroy, idling runs the restart path, and a new start request for the sticky
        // service must have been recorded.
        ShadowLooper.idleMainLooper();
        assertEquals(StickyForegroundService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /** Nothing in the app starts the eating service; started, it shows and removes its notification. */
    @Test
    public void eatingServiceShowsItsNotificationUntilStopped() {
        // get() returns the created service, so its onStartCommand can then be called directly
        // with the stop action.
        EatingForegroundService service = Robolectric.buildService(EatingForegroundService.class).create()
                .startCommand(0, 1).get();
        assertTrue((shadowOf(notifications).getNotification(126).flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Start id 2 follows the id 1 used by the first command. After the stop action, id 126
        // must have no notification.
        service.onStartCommand(new Intent(EatingForegroundService.ACTION_STOP_FOREGROUND), 0, 2);
        assertNull(shadowOf(notifications).getNotification(126));
    }

    /**
     * Builds worker parameters by hand: the only input is the "msg" string, and Runnable::run runs
     * any executor task on the calling thread.
     */
    private static WorkerParameters input(String msg) {
        return new WorkerParameters(UUID.randomUUID(), new Data.Builder().putString("msg", msg).build(),
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run,
                null, null, null, null);
    }

    private List<String> reminderTexts() {
        List<String> texts = new ArrayList<>();
        for (Notification n : shadowOf(notifications).getAllNotifications()) {
            // Each reminder must carry its message as the notification's EXTRA_TEXT, so reading it
            // here fails if a worker posted no text.
            texts.add(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        }
        return texts;
    }

    /** The workers raise their message; the start reminder comes back daily while a fast is planned. */
    @Test
    public void workersRaiseRemindersAndTheStartReminderRepeats() throws Exception {
        String msg = app.getString(R.string.time_to_start_fasting);
        // Calling doWork directly raises each reminder without any WorkManager scheduling.
        assertEquals(ListenableWorker.Result.success(), new CompleteFastingWorker(app, input("Half way")).doWork());
        assertEquals(ListenableWorker.Result.success(), new ScheduleStartFastingWorker(app, input(msg)).doWork());
        assertEquals(List.of("Half way", msg), reminderTexts());
        // With no end time stored, the start worker posts its reminder but enqueues nothing under
        // "start_fasting".
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag("start_fasting").get().isEmpty());

        // An end time 16 hours ahead counts as a planned fast. Running the worker again must then
        // enqueue exactly one follow-up under that tag.
        Prefs.putLong("end_time", System.currentTimeMillis() + TimeUnit.HOURS.toMillis(16));
        new ScheduleStartFastingWorker(app, input(msg)).doWork();
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag("start_fasting").get().size());
    }
}
