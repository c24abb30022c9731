/*
 * Covers the Me tab and the fasting history under Robolectric. Rows are inserted straight through
 * the DAO or through the add and edit screen, and the tab's totals and the history list are
 * checked against them. openMeTab builds a new main screen, selects the Me item and waits until
 * the total reads as a number, so each check sees settled values. Lists and totals fill after a
 * screen opens, so the tests wait with idleUntil. Preferences set first, such as the install date
 * or time format, fix how the screens read the stored rows.
 */
package com.jalrorex.fasting.ui.timeline;

import static com.jalrorex.fasting.Screens.idleUntil;
import static com.jalrorex.fasting.Screens.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalrorex.fasting.MainActivity;
import com.jalrorex.fasting.R;
import com.jalrorex.fasting.Screens;
import com.jalrorex.fasting.ui.adapters.TimaLineMainAdapter;
import com.jalrorex.fasting.ui.db.FastingDbDao;
import com.jalrorex.fasting.ui.db.FastingDbHandler;
import com.jalrorex.fasting.ui.db.FastingDbModel;
import com.jalrorex.fasting.ui.plans.AddOrEditFastingActivity;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/** The Me tab's totals, its stats page and the history screen where past fasts are added and edited. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    @Rule
    public final Screens open = new Screens();

    private static final long HOUR = 3600_000L;

    private MainActivity openMeTab() throws InterruptedException {
        MainActivity main = open.setup(Robolectric.buildActivity(MainActivity.class));
        ((BottomNavigationView) main.findViewById(com.jalrorex.fastiapp.R.id.nav_view))
                .setSelectedItemId(R.id.navigation_me);
        ShadowLooper.idleMainLooper();
        TextView total = main.findViewById(R.id.total_hours);
        // Waits until the text is only digits and dots, so an empty or placeholder total is not
        // read as the value.
        idleUntil(() -> total.getText().toString().matches("[0-9.]+"));
        return main;
    }

    @Test
    public void pastFastsAreListedAddedAndEditedFromTheMeTab() throws Exception {
        Prefs.putBoolean("is_intro_done", true);
        // An install date earlier than the fast inserted below.
        Prefs.putString("install_date", "01/01/2024");
        FastingDbDao dao = FastingDbHandler.getFastingDbDao(RuntimeEnvironment.getApplication());
        FastingDbModel first = new FastingDbModel();
        first.fastingType = "16:08";
        first.fastingMethod = "daily";
        first.totalTime = 16 * HOUR;
        // Written as text: 20:00 to 12:00 the next day is the 16 hours in totalTime.
        first.startDateTime = "01 Mar 2024 20:00";
        first.endDateTime = "02 Mar 2024 12:00";
        dao.insert(first);

        MainActivity main = openMeTab();
        // A single 16-hour fast gives a total of 16.
        assertEquals("16", ((TextView) main.findViewById(R.id.total_hours)).getText().toString());

        // Stats, then the full history.
        main.findViewById(R.id.stats_btn).performClick();
        ShadowLooper.idleMainLooper();
        View viewAll = main.findViewById(R.id.view_all_timelines);
        idleUntil(() -> viewAll.getVisibility() == View.VISIBLE);
        viewAll.performClick();
        FastingTimelineActivity history = open.setup(Robolectric.buildActivity(FastingTimelineActivity.class,
                shadowOf(main).getNextStartedActivity()));
        RecyclerView rows = history.findViewById(R.id.time_line_recyclerview);
        // One row, for the single inserted fast.
        idleUntil(() -> rows.getChildCount() == 1);

        // Add an 18-hour fast.
        history.findViewById(R.id.add_manual_fasting).performClick();
        AddOrEditFastingActivity add = open.setup(Robolectric.buildActivity(AddOrEditFastingActivity.class,
                shadowOf(history).getNextStartedActivity()));
        RecyclerView types = add.findViewById(R.id.fasting_type_grid_recyclerview);
        // Position 6 of the type grid is the type saved as 18:06, as the row check shows.
        idleUntil(() -> types.findViewHolderForAdapterPosition(6) != null);
        types.findViewHolderForAdapterPosition(6).itemView.performClick();
        // Two days back and truncated to the minute, so the 18-hour span ends in the past and
        // comes out exact.
        Date start = new Date(System.currentTimeMillis() / 60_000 * 60_000 - 48 * HOUR);
        pick(add, R.id.edit_start_time, "", start);
        // No end is picked yet, so there is nothing to warn about.
        assertNull(ShadowToast.getLatestToast());
        pick(add, R.id.edit_end_time, "", new Date(start.getTime() + 18 * HOUR));
        add.findViewById(R.id.save_fasting_textview).performClick();
        // The first fast stays at index 0 and the added one comes back at index 1.
        List<FastingDbModel> saved = dao.getSavedFasting();
        assertEquals(2, saved.size());
        assertEquals("18:06", saved.get(1).fastingType);
        assertEquals(Long.valueOf(18 * HOUR), saved.get(1).totalTime);

        // Edit the first fast's notes from the history list.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit_fasting_icon).performClick();
        AddOrEditFastingActivity edit = open.setup(Robolectric.buildActivity(AddOrEditFastingActivity.class,
                shadowOf(history).getNextStartedActivity()));
        ((EditText) edit.findViewById(R.id.add_notes)).setText("easy one");
        edit.findViewById(R.id.save_fasting_textview).performClick();
        assertEquals("easy one", dao.getSavedFasting().get(0).notes);

        // A new main screen, so the totals are read again after the add and the edit.
        main = openMeTab();
        // 16 plus 18 hours is 34 in total; 18 is the longest.
        assertEquals("34", ((TextView) main.findViewById(R.id.total_hours)).getText().toString());
        assertEquals("18", ((TextView) main.findViewById(R.id.longest_hours)).getText().toString());
    }

    @Test
    public void aDaytimeFastEditsUnderTheTwelveHourClock() throws Exception {
        // Switches to the 12-hour format; the stored times below are written in AM/PM form to
        // match.
        Prefs.putString("time_format", "12");
        FastingDbDao dao = FastingDbHandler.getFastingDbDao(RuntimeEnvironment.getApplication());
        FastingDbModel fast = new FastingDbModel();
        fast.fastingType = "16:08";
        fast.fastingMethod = "daily";
        fast.totalTime = 4 * HOUR;
        // 10:00 AM to 02:00 PM is the 4 hours in totalTime.
        fast.startDateTime = "05 Mar 2024 10:00 AM";
        fast.endDateTime = "05 Mar 2024 02:00 PM";
        dao.insert(fast);
        FastingTimelineActivity history = open.setup(Robolectric.buildActivity(FastingTimelineActivity.class));
        RecyclerView rows = history.findViewById(R.id.time_line_recyclerview);
        idleUntil(() -> rows.getChildCount() == 1);
        // getChildAt(0) is the only laid-out row, the one inserted fast.
        rows.getChildAt(0).findViewById(R.id.edit_fasting_icon).performClick();
        AddOrEditFastingActivity edit = open.setup(Robolectric.buildActivity(AddOrEditFastingActivity.class,
                shadowOf(history).getNextStartedActivity()));
        ((EditText) edit.findViewById(R.id.add_notes)).setText("short one");
        edit.findViewById(R.id.save_fasting_textview).performClick();
        assertEquals("short one", dao.getSavedFasting().get(0).notes);
    }

    /** The grouped timeline (nothing opens it) takes taps on a row's icons before anything listens to them. */
    @Test
    public void theGroupedTimelineTakesIconTapsWithoutAListener() throws Exception {
        // Only type, method and total are set; the fast has no start or end text.
        FastingDbModel fast = new FastingDbModel();
        fast.fastingType = "16:08";
        fast.fastingMethod = "daily";
        fast.totalTime = 16 * HOUR;
        HashMap<String, List<FastingDbModel>> byMonth = new HashMap<>();
        byMonth.put("March 2024", Collections.singletonList(fast));
        FastingTimelineActivity history = open.setup(Robolectric.buildActivity(FastingTimelineActivity.class));
        RecyclerView groups = history.findViewById(R.id.time_line_recyclerview);
        idleUntil(() -> groups.getAdapter() != null);
        // Replaces the screen's own adapter with a grouped one: one month key mapped to its list
        // of fasts.
        groups.setAdapter(new TimaLineMainAdapter(history, Collections.singletonList("March 2024"), byMonth));
        idleUntil(() -> groups.getChildCount() == 1);
        // Each group row holds a nested list under the same id, found inside that group's view.
        RecyclerView rows = groups.getChildAt(0).findViewById(R.id.time_line_recyclerview);
        idleUntil(() -> rows.getChildCount() == 1);
        // Delete and then edit are tapped with nothing listening. Neither tap may throw, and the
        // row must still show 16 hours 0 mins.
        rows.getChildAt(0).findViewById(R.id.delete_fast).performClick();
        rows.getChildAt(0).findViewById(R.id.edit_fasting_icon).performClick();
        assertEquals("16 " + history.getString(R.string.hours) + " 0 " + history.getString(R.string.mins),
                ((TextView) rows.getChildAt(0).findViewById(R.id.total_time)).getText().toString());
    }
}
