/*
 * Covers water logging and the water goal. Water is logged on WaterTrackerActivity, opened from
 * the Tracker tab, and checked in the database and on the tracker's week view. A goal saved in
 * WaterSettingActivity must then show on the dashboard. Other tests check the graph's week and
 * month bars for an install long ago, the goal converting when the unit switches, and
 * WaterGoalTimeLineActivity with WaterGoalDialog. `@Before` sets the install date to today for
 * every test, and `pickGoal` drives the settings goal sheet through its number picker.
 */
package com.jalrorex.fasting.ui.tracker_water_and_weight;

import static com.jalrorex.fasting.Screens.idleUntil;
import static com.jalrorex.fasting.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalrorex.fasting.MainActivity;
import com.jalrorex.fasting.R;
import com.jalrorex.fasting.Screens;
import com.jalrorex.fasting.ui.adapters.WaterGoalAdapter;
import com.jalrorex.fasting.ui.db.FastingDbHandler;
import com.jalrorex.fasting.ui.db.WaterDao;
import com.jalrorex.fasting.ui.modals.WaterData;
import com.jalrorex.fasting.ui.utils.DateUtils;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** Water logged from the Tracker tab is saved for today and shown against the goal. */
@RunWith(RobolectricTestRunner.class)
public class WaterTrackerTest {

    @Rule
    public final Screens open = new Screens();

    /**
     * Runs before each test; a test needing another install date overwrites the pref afterwards.
     */
    @Before
    public void installedToday() {
        Prefs.putBoolean("is_intro_done", true);
        Prefs.putString("install_date", new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
    }

    /** Opens the goal sheet of the water settings and saves the goal at the picker's index. */
    private static void pickGoal(WaterSettingActivity settings, int index) throws Exception {
        // Assumes the goal sheet becomes the settings activity's only fragment once the click's
        // transaction has run.
        settings.findViewById(R.id.water_goal_edit).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) settings.getSupportFragmentManager().getFragments().get(0);
        NumberPicker picker = sheet.getDialog().findViewById(R.id.number_picker);
        // What a scroll of the wheel does: set the value and tell the listener.
        Method scroll = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        scroll.setAccessible(true);
        // Notify is true so the sheet's listener sees the chosen index before save is clicked.
        scroll.invoke(picker, index, true);
        sheet.getDialog().findViewById(R.id.save).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void waterLoggedOnTheTrackerTabIsSavedAndShownAgainstTheGoal() throws Exception {
        // The controller is kept so MainActivity can be paused and resumed after the tracker
        // screens close.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        open.add(controller);
        MainActivity main = controller.get();
        ((BottomNavigationView) main.findViewById(com.jalrorex.fastiapp.R.id.nav_view))
                .setSelectedItemId(R.id.navigation_tracker);
        ShadowLooper.idleMainLooper();

        main.findViewById(R.id.water_tracker_layout).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WaterTrackerActivity.class.getName(), intent.getComponent().getClassName());
        WaterTrackerActivity tracker = open.setup(Robolectric.buildActivity(WaterTrackerActivity.class, intent));
        ShadowLooper.idleMainLooper();
        // Two cups of 150 ml, one taken back.
        tracker.findViewById(R.id.plus).performClick();
        tracker.findViewById(R.id.plus).performClick();
        tracker.findViewById(R.id.minus).performClick();
        ShadowLooper.idleMainLooper();
        String today = DateUtils.convertDateIntoFormattedDateOnly(new Date());
        // Two plus clicks and one minus leave one cup, 150 ml, stored under today's formatted
        // date.
        assertEquals(150, FastingDbHandler.getWaterDaoNew(RuntimeEnvironment.getApplication())
                .getWaterData(today).waterTaken);
        assertEquals("150 ml", text(tracker, R.id.water_taken));

        // The graph's week view adds up the week.
        ViewGroup periods = tracker.findViewById(R.id.buttonGroup_roundSelectedButton);
        // The second segment is the week view; its totals load asynchronously, hence the wait for
        // 8400 in the goal text.
        periods.getChildAt(1).performClick();
        idleUntil(() -> text(tracker, R.id.water_goal_tracker).contains("8400"));
        // One day logged, so the average shown is that day's 150 ml.
        assertEquals(tracker.getString(R.string.average) + " : 150 ml", text(tracker, R.id.avg_water_consumed));

        // Settings: a goal of 400 ml from the goal sheet.
        tracker.findViewById(R.id.water_settings).performClick();
        Intent settingsIntent = shadowOf(tracker).getNextStartedActivity();
        WaterSettingActivity settings =
                open.setup(Robolectric.buildActivity(WaterSettingActivity.class, settingsIntent));
        // Index 1 of the ml wheel gives 400 ml.
        pickGoal(settings, 1);
        assertEquals(400, Prefs.getInt("water_goal_value_new", 0));
        settings.finish();
        tracker.finish();

        // Answering the tracker intent and cycling pause and resume makes MainActivity refresh its
        // water dashboard.
        shadowOf(main).receiveResult(intent, Activity.RESULT_CANCELED, null);
        controller.pause().resume();
        idleUntil(() -> text(main, R.id.water_taken_dashboard).startsWith("150"));
        assertEquals("150 ml", text(main, R.id.water_taken_dashboard));
        // 150 / 400 = 0.375, and the dashboard shows 37%, dropping the fraction.
        assertEquals("37%", text(main, R.id.percentage_water));
        assertEquals(main.getString(R.string.goal) + ": 400 ml", text(main, R.id.water_goal_dashboard));
    }

    /** The bars of the graph's week or month view, first to last. */
    private static List<String> bars(WaterTrackerActivity tracker) {
        // Returns the adapter's day labels, or an empty list while another adapter type or none is
        // set, so idleUntil keeps polling instead of failing.
        RecyclerView graph = tracker.findViewById(R.id.water_goal_recyclerview_tracker_graph);
        return graph.getAdapter() instanceof WaterGoalAdapter
                ? ((WaterGoalAdapter) graph.getAdapter()).daysList : List.of();
    }

    /** Fourteen months after install, the week and month views end on this week and this month. */
    @Test
    public void theGraphKeepsUpWithTheCurrentWeekAndMonth() throws Exception {
        // An install 14 months ago is over a year of history, more than the 12 bars either view
        // shows.
        Calendar installed = Calendar.getInstance();
        installed.add(Calendar.MONTH, -14);
        Prefs.putString("install_date", new SimpleDateFormat("dd/MM/yyyy").format(installed.getTime()));
        WaterTrackerActivity tracker = open.setup(Robolectric.buildActivity(WaterTrackerActivity.class));
        ViewGroup periods = tracker.findViewById(R.id.buttonGroup_roundSelectedButton);
        // With Sunday as the first day, setting DAY_OF_WEEK to Sunday moves to the Sunday starting
        // the current week, the label of the last week bar.
        Calendar sunday = Calendar.getInstance();
        sunday.setFirstDayOfWeek(Calendar.SUNDAY);
        sunday.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String thisWeek = new SimpleDateFormat("dd/MM/yyyy").format(sunday.getTime());

        periods.getChildAt(1).performClick();
        idleUntil(() -> bars(tracker).contains(thisWeek));
        // Twelve week bars, the newest last.
        assertEquals(12, bars(tracker).size());
        assertEquals(thisWeek, bars(tracker).get(11));

        // Month bars are labelled in MM yyyy form.
        String thisMonth = new SimpleDateFormat("MM yyyy").format(new Date());
        periods.getChildAt(2).performClick();
        idleUntil(() -> bars(tracker).contains(thisMonth));
        assertEquals(12, bars(tracker).size());
        assertEquals(thisMonth, bars(tracker).get(11));
    }

    @Test
    public void switchingTheUnitConvertsTheGoalJustPicked() throws Exception {
        // Starts in ml, the default when no unit pref is set.
        WaterSettingActivity settings = open.setup(Robolectric.buildActivity(WaterSettingActivity.class));
        // Index 9 of the ml wheel gives 2000 ml.
        pickGoal(settings, 9);
        assertEquals(2000, Prefs.getInt("water_goal_value_new", 0));
        // fl oz: 2000 ml x 0.033814 = 67.6, kept as 67; back to ml at 30 ml per fl oz.
        settings.findViewById(R.id.weekly_state).performClick();
        assertEquals("fl", Prefs.getString("measure_unit_water_goal", ""));
        assertEquals(67, Prefs.getInt("water_goal_value_new", 0));
        settings.findViewById(R.id.daily_stats).performClick();
        // 67 × 30 = 2010, so the round trip ends 10 ml above the 2000 picked.
        assertEquals(2010, Prefs.getInt("water_goal_value_new", 0));
        assertEquals("2010 " + settings.getString(R.string.ml), text(settings, R.id.water_goal_value));
    }

    /** The glasses goal dialog keeps the container size, and the goal timeline lists each stored day (nothing opens either). */
    @Test
    public void theGlassesGoalKeepsItsContainerAndTheTimelineListsEachDay() throws Exception {
        // Glasses records use the dd MMM yyyy date form; two days are stored before the timeline
        // opens.
        WaterDao glasses = FastingDbHandler.getWaterDao(RuntimeEnvironment.getApplication());
        glasses.insert(new WaterData(3, "15 Dec 2026"));
        glasses.insert(new WaterData(5, "16 Dec 2026"));
        WaterGoalTimeLineActivity timeline = open.setup(Robolectric.buildActivity(WaterGoalTimeLineActivity.class));
        RecyclerView days = timeline.findViewById(R.id.water_goal_recyclerview);
        idleUntil(() -> days.getChildCount() == 2);
        assertEquals(2, days.getChildCount());
        // The 16 Dec row comes first, before the 15 Dec row inserted earlier.
        assertEquals("16", ((TextView) days.getChildAt(0).findViewById(R.id.day_name)).getText().toString());

        // Raised directly on the timeline activity and read from the latest dialog's decor view.
        WaterGoalDialog.raiseWaterGoalDialog(timeline);
        View goal = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) goal.findViewById(R.id.ml_in_selected)).setText("250");
        ((EditText) goal.findViewById(R.id.water_goal_edit)).setText("8");
        goal.findViewById(R.id.save_water_goal).performClick();
        // The goal count 8 is saved under water_goal.
        assertEquals(8, Prefs.getInt("water_goal", 0));
        WaterGoalDialog.raiseWaterGoalDialog(timeline);
        // Reopening the dialog must show the 250 ml container entered before.
        EditText container = ShadowDialog.getLatestDialog().findViewById(R.id.ml_in_selected);
        assertEquals("250", container.getText().toString());
    }
}
