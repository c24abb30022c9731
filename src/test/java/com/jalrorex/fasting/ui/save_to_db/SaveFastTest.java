/*
 * Follows a fast from the home screen, through the save screen, into the database and the
 * achievement screens, and checks which achievement each saved fast starts. Activities are built,
 * made visible and registered with the Screens rule through start. Each next screen is read with
 * nextScreen from what the previous one started. After each save, the rows are read back through
 * the DAO and preferences. The second test feeds the save screen directly, using intents built the
 * way finishedFast describes.
 */
package com.jalrorex.fasting.ui.save_to_db;

import static com.jalrorex.fasting.Screens.nextScreen;
import static com.jalrorex.fasting.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.jalrorex.fasting.MainActivity;
import com.jalrorex.fasting.R;
import com.jalrorex.fasting.Screens;
import com.jalrorex.fasting.ui.adapters.BadgeRecyclerViewAdapter;
import com.jalrorex.fasting.ui.db.FastingDbHandler;
import com.jalrorex.fasting.ui.db.FastingDbModel;
import com.jalrorex.fasting.ui.gamification.AchievementUnlockActivity;
import com.jalrorex.fasting.ui.gamification.ChallengeBadgeFragment;
import com.jalrorex.fasting.ui.gamification.GamificationActivity;
import com.jalrorex.fasting.ui.gamification.LongestFastBadgeFragment;
import com.jalrorex.fasting.ui.gamification.TotalFastBadgeFragment;
import com.jalrorex.fasting.ui.gamification.WaterBadgeFragment;
import com.jalrorex.fasting.ui.intro.AppIntroActivity;
import com.jalrorex.fasting.ui.utils.DateUtils;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Saving a finished fast and the achievements it unlocks. */
@RunWith(RobolectricTestRunner.class)
public class SaveFastTest {

    private static final long HOUR = 3600_000L;
    @Rule
    public final Screens open = new Screens();

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // visible() attaches the window so clicks and isShown checks behave as on a device, and
        // one looper drain lets work posted during creation run before views are read.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup().visible();
        open.add(controller);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** Picks the time in the one picker sheet shown by the activity and saves it. */
    private static void pick(FragmentActivity activity, long time) {
        // Checks every fragment and acts only on those whose view holds the picker; fragments
        // without a view are skipped, since getView returns null for them.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.single_day_picker) != null) {
                ((SingleDateAndTimePicker) f.requireView().findViewById(R.id.single_day_picker))
                        .setDefaultDate(new Date(time));
                f.requireView().findViewById(R.id.save).performClick();
            }
        }
        // Advances the main looper clock by two seconds, so delayed work queued by the save can
        // run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** Taps save and waits for the background insert and the screen it opens. */
    private static Intent saveAndWait(Activity save) throws InterruptedException {
        save.findViewById(R.id.save_fasting).performClick();
        Intent next = null;
        // Polls up to 200 times at 20 ms, about four seconds. It returns null if nothing started
        // in that time, and callers then fail when they read the intent.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            next = nextScreen();
        }
        return next;
    }

    @Test
    public void endedFastIsSavedAndUnlocksTheLongestFastBadge() throws InterruptedException {
        // The intro is built while the flag is still unset; only afterwards is the flag set and
        // the main screen opened.
        start(AppIntroActivity.class, null);
        Prefs.putBoolean("is_intro_done", true);
        MainActivity main = start(MainActivity.class, null);
        main.getSupportFragmentManager().findFragmentById(R.id.container).requireView()
                .findViewById(R.id.start_fasting).performClick();
        // Starting the fast starts a new main screen. The old one is closed and the new one built
        // from that intent, so later taps reach the screen holding the running fast.
        Intent restart = nextScreen();
        open.closeLast();
        main = start(MainActivity.class, restart);
        main.getSupportFragmentManager().findFragmentById(R.id.container).requireView()
                .findViewById(R.id.edit_start_time).performClick();
        ShadowLooper.idleMainLooper();
        // Ten hours before now, so the running fast is already ten hours long.
        long begin = new Date().getTime() - 10 * HOUR;
        pick(main, begin);
        main.getSupportFragmentManager().findFragmentById(R.id.container).requireView()
                .findViewById(R.id.end_fasting).performClick();
        ShadowLooper.idleMainLooper();
        // Confirms ending the fast in the dialog, which starts the save screen read next.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();

        // The save screen: the end is moved back to 9 hours after the start, a face and notes.
        SaveFastingScreenActivity save = start(SaveFastingScreenActivity.class, nextScreen());
        save.findViewById(R.id.edit_end_time).performClick();
        ShadowLooper.idleMainLooper();
        // Moves the end to begin plus nine hours, so the title reads 9 hours 0 mins.
        pick(save, begin + 9 * HOUR);
        assertEquals("9 " + save.getString(R.string.hours) + " 0 " + save.getString(R.string.mins),
                text(save, R.id.title_text_view));
        assertEquals(DateUtils.convertDateIntoFormattedDate(save, new Date(begin + 9 * HOUR)),
                text(save, R.id.end_time));
        // The hard face is stored as the sad drawable, as the row check below shows.
        save.findViewById(R.id.hard_layout).performClick();
        ((TextView) save.findViewById(R.id.add_notes)).setText("hungry at noon");
        Intent achievement = saveAndWait(save);

        List<FastingDbModel> rows = FastingDbHandler.getFastingDbDao(save).getSavedFasting();
        assertEquals(1, rows.size());
        FastingDbModel row = rows.get(0);
        // totalTime is in milliseconds; dividing by 60000 gives 540 minutes, nine hours.
        assertEquals(9 * 60, row.totalTime / 60_000);
        assertEquals("hungry at noon", row.notes);
        assertEquals(R.drawable.sad, row.smilyId);
        assertEquals("daily", row.fastingMethod);
        // The stored start is the formatted picked begin time; editing the end did not move it.
        assertEquals(DateUtils.convertDateIntoFormattedDate(save, new Date(begin)), row.startDateTime);

        assertEquals(AchievementUnlockActivity.class.getName(), achievement.getComponent().getClassName());
        AchievementUnlockActivity unlocked = start(AchievementUnlockActivity.class, achievement);
        // The heading joins the fast's hours, 9 here, with the longest-fast text.
        assertEquals("9 " + save.getString(R.string.hours) + " " + save.getString(R.string.longest_fast),
                text(unlocked, R.id.heading_label_acheivements_bottom));
        unlocked.findViewById(R.id.see_all_achievemnts).performClick();
        FragmentActivity badges = start(GamificationActivity.class, nextScreen());
        // About 400 ms of sleeps and looper drains, so the badge pages can load before they are
        // read.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment f : badges.getSupportFragmentManager().getFragments()) {
            // Every fragment on the badges screen must be on screen with a non-empty grid, and all
            // four badge page classes must be among them.
            assertTrue(f.requireView().isShown());
            RecyclerView grid = f.requireView().findViewById(R.id.badge_recyclerview);
            assertTrue(grid.getChildCount() > 0);
            shown.add(f.getClass());
        }
        assertTrue(shown.contains(LongestFastBadgeFragment.class));
        assertTrue(shown.contains(TotalFastBadgeFragment.class));
        assertTrue(shown.contains(WaterBadgeFragment.class));
        assertTrue(shown.contains(ChallengeBadgeFragment.class));
    }

    /** A finished fast as HomeFragment hands it to the save screen. */
    private Intent finishedFast(long hours) {
        long end = new Date().getTime();
        FastingDbModel fast = new FastingDbModel();
        fast.fastingType = "16:08";
        fast.setFastingMethod("daily");
        fast.totalTime = hours * HOUR;
        fast.startDateTime = DateUtils.convertDateIntoFormattedDate(RuntimeEnvironment.getApplication(), new Date(end - hours * HOUR));
        fast.endDateTime = DateUtils.convertDateIntoFormattedDate(RuntimeEnvironment.getApplication(), new Date(end));
        return new Intent(RuntimeEnvironment.getApplication(), SaveFastingScreenActivity.class)
                .putExtra("fasting_db_model", fast);
    }

    @Test
    public void achievementRules() throws InterruptedException {
        // First fast, 2 hours: too short for a longest-fast badge, but the first of the total badges.
        Intent next = saveAndWait(start(SaveFastingScreenActivity.class, finishedFast(2)));
        assertEquals("Total", next.getStringExtra("type"));
        assertEquals(1, next.getIntExtra("total", 0));
        AchievementUnlockActivity unlocked = start(AchievementUnlockActivity.class, next);
        assertEquals(unlocked.getString(R.string.completed_first_fast), text(unlocked, R.id.heading_label_acheivements_bottom));

        // Second fast, 3 hours: no milestone, back to Home.
        next = saveAndWait(start(SaveFastingScreenActivity.class, finishedFast(3)));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen intent carries is_from_save_fasting set to true.
        assertTrue(next.getBooleanExtra("is_from_save_fasting", false));

        // Third fast, 6 hours: both a new longest fast and 3 fasts in total; the longest one shows.
        next = saveAndWait(start(SaveFastingScreenActivity.class, finishedFast(6)));
        assertEquals("Longest", next.getStringExtra("type"));
        // how_long carries whole hours: 6 for the six-hour fast.
        assertEquals(6, next.getIntExtra("how_long", 0));
        // Three saves keep the preference counter and the table in step: both read 3.
        assertEquals(3, Prefs.getInt("total_fasts", 0));
        assertEquals(3, FastingDbHandler.getFastingDbDao(unlocked).getSavedFasting().size());

        // It reaches the first longest-fast badge, 5 hours, and no other.
        start(AchievementUnlockActivity.class, next).findViewById(R.id.see_all_achievemnts).performClick();
        FragmentActivity badges = start(GamificationActivity.class, nextScreen());
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Only the longest-fast page is checked; the loop passes over the others.
        for (Fragment f : badges.getSupportFragmentManager().getFragments()) {
            if (f instanceof LongestFastBadgeFragment) {
                RecyclerView grid = f.requireView().findViewById(R.id.badge_recyclerview);
                assertEquals(0, (int) ((BadgeRecyclerViewAdapter) grid.getAdapter()).maxIndex);
            }
        }
    }
}
