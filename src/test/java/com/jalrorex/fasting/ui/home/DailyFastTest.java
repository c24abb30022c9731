/*
 * Exercises the daily fast on Home, reached through the app's real launch path of intro, then
 * Loading, then Main. start() builds each activity, hands its controller to the Screens rule and
 * idles the looper, and nextScreen supplies the intent the previous screen started. State moves
 * between steps through Prefs keys such as start_time, end_time and is_fasting_end, and through
 * intents carrying a FastingDbModel. Whenever Home restarts Main, the finishing screen is closed
 * before the new one is built from the restart intent.
 */
package com.jalrorex.fasting.ui.home;

import static com.jalrorex.fasting.Screens.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.jalrorex.fasting.MainActivity;
import com.jalrorex.fasting.R;
import com.jalrorex.fasting.Screens;
import com.jalrorex.fasting.ui.LoadingActivity;
import com.jalrorex.fasting.ui.db.FastingDbModel;
import com.jalrorex.fasting.ui.intro.AppIntroActivity;
import com.jalrorex.fasting.ui.save_to_db.SaveFastingScreenActivity;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/** The daily fast on Home, from the start screen after onboarding. */
@RunWith(RobolectricTestRunner.class)
public class DailyFastTest {

    /**
     * One hour in milliseconds, 3,600,000.
     */
    private static final long HOUR = 3600_000L;
    @Rule
    public final Screens open = new Screens();

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        open.add(controller);
        // Posted work runs before the caller reads any views.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** Onboarded user opening the app: the intro has stored its install date, Loading opens Main. */
    private MainActivity openMain() {
        // The intro's own intent is consumed and dropped by nextScreen; only the intent Loading
        // starts is used to build Main.
        start(AppIntroActivity.class, null);
        Prefs.putBoolean("is_intro_done", true);
        nextScreen();
        start(LoadingActivity.class, null);
        return start(MainActivity.class, nextScreen());
    }

    private static View home(FragmentActivity main) {
        // Home is the fragment in the container; requireView throws if its view was never created.
        return main.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps "start fasting now" on a fresh Home and follows the restart to the new Main. */
    private MainActivity startFastNow() {
        MainActivity main = openMain();
        home(main).findViewById(R.id.start_fasting).performClick();
        // Home starts a fresh Main instead of updating in place; the extra checked below marks
        // that restart.
        Intent restart = nextScreen();
        assertTrue(main.isFinishing());
        assertTrue(restart.getBooleanExtra("is_from_plan_detail", false));
        // The finishing Main is closed before the restarted one is set up.
        open.closeLast();
        return start(MainActivity.class, restart);
    }

    /** Picks a time in a shown picker sheet (found by its class) and saves it. */
    private static void pick(FragmentActivity activity, Class<? extends Fragment> sheet, long time) {
        Fragment shown = null;
        // Keeps the last matching fragment in the manager's list; if none matches, shown stays
        // null and the cast line throws.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (sheet.isInstance(f)) shown = f;
        }
        ((SingleDateAndTimePicker) shown.requireView().findViewById(R.id.single_day_picker))
                .setDefaultDate(new Date(time));
        shown.requireView().findViewById(R.id.save).performClick();
        // Runs tasks due within two seconds of looper time, so delayed UI updates after saving
        // have happened.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    @Test
    public void startEditStartAndEndADailyFast() {
        MainActivity main = startFastNow();
        View home = home(main);
        assertEquals(main.getString(R.string.you_are_fasting), text(home, R.id.fasting_or_not));
        assertEquals(View.VISIBLE, home.findViewById(R.id.card_view_state).getVisibility());

        long tenHoursAgo = new Date().getTime() - 10 * HOUR;
        home.findViewById(R.id.edit_start_time).performClick();
        ShadowLooper.idleMainLooper();
        pick(main, SetPastTimeBottomSheetDialog.class, tenHoursAgo);
        long start = Prefs.getLong("start_time", 0L);
        // Compared in whole minutes because the picker drops the seconds; both values floor into
        // the same minute.
        assertEquals(tenHoursAgo / 60_000, start / 60_000);
        // The 16-hour default plan puts the end exactly 16 × 3,600,000 ms after the stored start.
        assertEquals(start + 16 * HOUR, Prefs.getLong("end_time", 0L));
        // The timer shows elapsed time, so ten hours back reads 10:00 plus seconds.
        assertTrue(text(home, R.id.timer).startsWith("10:00:"));
        assertEquals(main.getString(R.string.blood_sugar_normal), text(home, R.id.body_state));

        home.findViewById(R.id.end_fasting).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        Intent save = nextScreen();
        assertEquals(SaveFastingScreenActivity.class.getName(), save.getComponent().getClassName());
        FastingDbModel fast = (FastingDbModel) save.getSerializableExtra("fasting_db_model");
        assertEquals("daily", fast.fastingMethod);
        // 10 hours gives 600 minutes; the seconds dropped by the picker are lost by the division.
        assertEquals(10 * 60, fast.totalTime / 60_000);
        // A default of -1 makes the check fail if the key is missing; it passes only when
        // start_time is reset to 0.
        assertEquals(0L, Prefs.getLong("start_time", -1L));
        assertTrue(Prefs.getBoolean("is_fasting_end", false));
    }

    @Test
    public void endingRules() {
        // Under an hour the fast is dropped: no save screen, Home opens again in the eating state.
        MainActivity main = startFastNow();
        home(main).findViewById(R.id.end_fasting).performClick();
        ShadowLooper.idleMainLooper();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The message is looked up from the dialog's content root, since sub_msg is inside the
        // dialog's own layout.
        assertEquals(main.getString(R.string.ending_very_soon), text(confirm.findViewById(android.R.id.content), R.id.sub_msg));
        confirm.findViewById(R.id.yes_btn).performClick();
        Intent restart = nextScreen();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        open.closeLast();
        main = start(MainActivity.class, restart);
        assertEquals(main.getString(R.string.eating), text(home(main), R.id.fasting_or_not));

        // Started 20 h ago on a 16 h plan: Home asks whether the fast goes on; ending it at a
        // picked past time saves the fast up to that time.
        home(main).findViewById(R.id.start_fasting_view).performClick();
        ShadowLooper.idleMainLooper();
        long start = new Date().getTime() - 20 * HOUR;
        // Twenty hours back is beyond the 16-hour plan, which brings up the still-fasting prompt.
        pick(main, SetPastTimeBottomSheetDialog.class, start);
        assertEquals(View.VISIBLE, home(main).findViewById(R.id.start_fasting_time_layout).getVisibility());
        Dialog stillFasting = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.are_you_still_fasting),
                text(stillFasting.findViewById(android.R.id.content), R.id.sub_msg));
        stillFasting.findViewById(R.id.end_fasting_with_time).performClick();
        ShadowLooper.idleMainLooper();
        // The end is 17 hours after the picked start, so the saved fast holds 17 × 60 = 1020
        // minutes, not the 20 hours elapsed.
        pick(main, EditEndTimeDialog.class, start + 17 * HOUR);
        FastingDbModel fast = (FastingDbModel) nextScreen().getSerializableExtra("fasting_db_model");
        assertEquals(17 * 60, fast.totalTime / 60_000);
    }

    @Test
    public void notificationBannerLeadsToTheAppsSettings() {
        // With the rationale flag set for POST_NOTIFICATIONS, Home shows its banner on opening.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS", true);
        MainActivity main = openMain();
        View banner = home(main).findViewById(R.id.notification_layout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        home(main).findViewById(R.id.enable_notifications).performClick();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Other activities may have been started first; they are skipped until the settings intent
        // appears, and running out of intents gives null and fails the test.
        while (!Settings.ACTION_APP_NOTIFICATION_SETTINGS.equals(settings.getAction())) {
            settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(main.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        home(main).findViewById(R.id.cancel_notification_layout).performClick();
        assertEquals(View.GONE, banner.getVisibility());
        // A new Main built without an intent keeps the banner hidden, so the dismissal is stored
        // rather than held only in the old view.
        main = start(MainActivity.class, null);
        assertEquals(View.GONE, home(main).findViewById(R.id.notification_layout).getVisibility());
    }
}
