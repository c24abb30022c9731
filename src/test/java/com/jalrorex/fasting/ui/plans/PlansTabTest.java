/*
 * Exercises the Plans tab end to end under Robolectric. Each test opens the main screen, switches
 * to the daily or weekly page and taps a plan row, then builds each follow-on activity from the
 * intent the previous one started. Values written through Prefs seed each test and are read back
 * to check what a started plan saved. Lists fill after the screen opens, so rows are fetched
 * through waitFor. Moving between a plan screen and an edit screen replays the activity lifecycle
 * by hand.
 */
package com.jalrorex.fasting.ui.plans;

import static com.jalrorex.fasting.Screens.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.jalrorex.fasting.MainActivity;
import com.jalrorex.fasting.R;
import com.jalrorex.fasting.Screens;
import com.jalrorex.fasting.ui.db.FastingDbHandler;
import com.jalrorex.fasting.ui.db.FastingDbModel;
import com.jalrorex.fasting.ui.gamification.AchievementUnlockActivity;
import com.jalrorex.fasting.ui.home.HomeFragment;
import com.jalrorex.fasting.ui.timeline.FastingTimelineActivity;
import com.jalrorex.fasting.ui.utils.DateDeserializer;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/** The Plans tab, its plan screens and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class PlansTabTest {

    @Rule
    public final Screens screens = new Screens();

    /**
     * One hour in milliseconds; the trailing L makes the final multiplication by 1000 long.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    /**
     * Polls up to 150 times at 20 ms, about three seconds, and drains the main looper after each
     * sleep so posted UI work can run. The condition is checked before the first sleep, so one
     * that already holds costs no wait. The last call fails the test if the condition never came
     * true.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 150 && !condition.call(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.call());
    }

    private static View row(RecyclerView list, int position) throws Exception {
        // A view holder exists only once the adapter has data and the row is laid out, so the
        // lookup waits for it.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) throws Exception {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Opens the Plans tab, on its daily or weekly page, and taps a row of one of its lists. */
    private Intent openPlan(boolean weekly, int listId, int position) throws Exception {
        // Set before MainActivity is built, so it starts in the state after the intro.
        Prefs.putBoolean("is_intro_done", true);
        MainActivity main = screens.setup(Robolectric.buildActivity(MainActivity.class));
        main.selectPlans();
        ShadowLooper.idleMainLooper();
        if (weekly) {
            main.findViewById(R.id.weekly_state).performClick();
            ShadowLooper.idleMainLooper();
        }
        // Stays null if no child fragment of the expected page class is found; row would then
        // throw from inside waitFor's condition.
        RecyclerView list = null;
        // Searches the children of the fragment in the container and keeps the last one of the
        // page class for the chosen mode.
        for (Fragment f : main.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().getFragments()) {
            if ((weekly ? WeeklyFastingFragment.class : DailyFastingFragment.class).isInstance(f)) {
                list = f.requireView().findViewById(listId);
            }
        }
        row(list, position).performClick();
        // Returns whatever the tapped row started; each caller builds its next activity from it.
        return shadowOf(main).getNextStartedActivity();
    }

    private static String time(Date date) {
        // 24-hour HH:mm, so a start at 22:30 plus 14 hours is expected as 12:30.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }

    @Test
    public void dailyPlanStartsAtTheChosenTime() throws Exception {
        // Row 1 of the daily beginner list. Its title reads 14:10, and the end time below adds its
        // 14 hours.
        Intent open = openPlan(false, R.id.recycler_view_beginner, 1);
        PlanDetailActivity plan = screens.setup(Robolectric.buildActivity(PlanDetailActivity.class, open));
        assertEquals("14:10", ((TextView) plan.findViewById(R.id.title_text_view)).getText().toString());

        // Now, rounded down to the whole minute and moved 120 minutes ahead. Dividing by 60000
        // drops seconds and milliseconds, so the picked time can equal start_time exactly.
        Date start = new Date((System.currentTimeMillis() / 60000 + 120) * 60000);
        pick(plan, R.id.edit_time, "", start);
        assertEquals(time(new Date(start.getTime() + 14 * HOUR)),
                ((TextView) plan.findViewById(R.id.end_time)).getText().toString());
        // Starting the plan writes its type and times to preferences and starts the next screen,
        // all checked below.
        plan.findViewById(R.id.start).performClick();

        assertEquals("daily", Prefs.getString("activated_fasting_type", ""));
        assertEquals(start.getTime(), Prefs.getLong("start_time", 0));
        assertEquals(start.getTime() + 14 * HOUR, Prefs.getLong("end_time", 0));
        Intent home = shadowOf(plan).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, home).setup();
        // The intent from the plan screen must bring up the main screen on its Home page.
        assertTrue(main.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        // Stops the Home page, so it leaves the process-wide EventBus before the next test class.
        main.close();
    }

    /** Opens a day's edit screen from the schedule, as the plan screen goes to the background. */
    private ChangeFastingTimeActivity editDay(ActivityController<ScheduledPlanActivity> plan,
            RecyclerView days, int position) throws Exception {
        // The edit button starts the edit screen for a result; peek leaves that request queued for
        // saveEdit to take later.
        row(days, position).findViewById(R.id.edit_fasting).performClick();
        Intent edit = shadowOf(plan.get()).peekNextStartedActivityForResult().intent;
        // Pauses and stops the plan screen as it would be while the edit screen covers it.
        plan.pause().stop();
        return screens.setup(Robolectric.buildActivity(ChangeFastingTimeActivity.class, edit));
    }

    /** Saves the edit screen and returns to the plan screen: restart, the result, then resume. */
    private static void saveEdit(ActivityController<ScheduledPlanActivity> plan, ChangeFastingTimeActivity change) {
        change.findViewById(R.id.save).performClick();
        // Takes the request editDay left queued, so the result below is delivered against that
        // same request.
        Intent request = shadowOf(plan.get()).getNextStartedActivityForResult().intent;
        // The order mirrors a return from a child screen: restart and start, deliver the result,
        // then resume.
        plan.restart().start();
        shadowOf(plan.get()).receiveResult(request, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        plan.resume();
    }

    /**
     * The weekly schedule follows the meal settings and the user's edits: the repeat edit moves
     * every day, a single-day edit only that day, and the plan saved on start holds the edits.
     */
    @Test
    public void weeklyScheduleFollowsMealTimesAndEdits() throws Exception {
        // Row 2 of the weekly beginner list, the 16:08 scheduled plan.
        ActivityController<ScheduledPlanActivity> controller = Robolectric.buildActivity(
                ScheduledPlanActivity.class, openPlan(true, R.id.recycler_view_beginner, 2)).setup();
        screens.add(controller);
        ScheduledPlanActivity plan = controller.get();
        RecyclerView days = plan.findViewById(R.id.recycler_view_plans);
        // 16:08 fasts from the end of an eight-hour window opened by dinner, 21:00 by default,
        // less the hour before it stops: 04:00.
        assertTrue(rowText(days, 0, R.id.start_date_time).endsWith("04:00"));

        plan.findViewById(R.id.edit_meal_settings).performClick();
        Intent mealsIntent = shadowOf(plan).getNextStartedActivity();
        // Stops the plan while the meal screen is in front, so the restart below lets it show the
        // new dinner time.
        controller.pause().stop();
        SetMealTimeActivity meals = screens.setup(Robolectric.buildActivity(SetMealTimeActivity.class, mealsIntent));
        Calendar dinner = Calendar.getInstance();
        dinner.set(Calendar.HOUR_OF_DAY, 19);
        dinner.set(Calendar.MINUTE, 0);
        // Dinner at 19:00 instead of 21:00 moves each fast two hours earlier: 19:00 plus eight
        // hours less one is 02:00, instead of 04:00.
        pick(meals, R.id.edit_dinner, "", dinner.getTime());
        controller.restart().start().resume();
        // Waits on the last row, index 6, since the list refreshes only after the resume.
        waitFor(() -> rowText(days, 6, R.id.start_date_time).endsWith("02:00"));

        // Repeat: every day now fasts from 20:00, for the plan's 16 hours.
        ChangeFastingTimeActivity change = editDay(controller, days, 0);
        Calendar start = Calendar.getInstance();
        // Tomorrow at 20:00, the start for the repeated edit.
        start.add(Calendar.DAY_OF_YEAR, 1);
        start.set(Calendar.HOUR_OF_DAY, 20);
        start.set(Calendar.MINUTE, 0);
        pick(change, R.id.edit_start_time, "Start", start.getTime());
        ((Switch) change.findViewById(R.id.repeat_fasting)).setChecked(true);
        saveEdit(controller, change);
        waitFor(() -> rowText(days, 6, R.id.start_date_time).endsWith("20:00"));
        // The length stays at 16 hours, so only the start moved.
        assertEquals("16 " + plan.getString(R.string.hours), rowText(days, 6, R.id.fasting_hours));

        // One day: the last fast ends an hour later.
        change = editDay(controller, days, 6);
        // Six more days lands on the seventh day, matching row 6. An end 17 hours after 20:00 is
        // 13:00 the next day, one hour past the repeated end.
        start.add(Calendar.DAY_OF_YEAR, 6);
        pick(change, R.id.edit_end_image, "End", new Date(start.getTimeInMillis() + 17 * HOUR));
        saveEdit(controller, change);
        waitFor(() -> rowText(days, 6, R.id.fasting_hours).equals("17 " + plan.getString(R.string.hours)));

        // Starting the plan saves its type, times and schedule to preferences, all read back
        // below.
        plan.findViewById(R.id.start).performClick();
        assertEquals("scheduled", Prefs.getString("activated_fasting_type", ""));
        // The plan runs from the repeated edit's first fast, 20:00, for seven days.
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(Prefs.getLong("start_time", 0L));
        assertEquals(20, first.get(Calendar.HOUR_OF_DAY));
        // Start and end are seven whole days apart: 7 × 24 hours in milliseconds.
        assertEquals(7 * 24 * HOUR, Prefs.getLong("end_time", 0L) - first.getTimeInMillis());
        // Registers the app's DateDeserializer so Gson can read the Date fields of the saved
        // schedule.
        SchedulePlan saved = new GsonBuilder().registerTypeAdapter(Date.class, new DateDeserializer())
                .create().fromJson(Prefs.getString("schedule_plan_model", ""), SchedulePlan.class);
        assertEquals(7, saved.getMap().size());
        // Each saved day's length equals its end minus its start, so the single-day edit changed
        // the stored hours as well as the shown ones.
        for (SchedulePlanModel day : saved.getMap().values()) {
            assertEquals(day.getEndDate().getTime() - day.getStartDate().getTime(),
                    (long) day.getFastingTimeofTheDay());
        }
    }

    @Test
    public void proWeeklyPlanShowsItsProjectedResults() throws Exception {
        // A daily target of 2400 calories sets the deficit checked below: 2400 × 8 / 24 = 800. Row
        // 1 of the weekly intermittent list opens the plan whose results are read.
        Prefs.putInt("daily_calorie", 2400);
        ScheduledPlanActivity plan = screens.setup(Robolectric.buildActivity(ScheduledPlanActivity.class,
                openPlan(true, R.id.recycler_view_intermitaite, 1)));
        // isShown also requires every ancestor to be visible, so the results entry must really be
        // on screen.
        assertTrue(plan.findViewById(R.id.view_results_layout).isShown());
        plan.findViewById(R.id.view_results_layout).performClick();
        Intent open = shadowOf(plan).getNextStartedActivity();
        ResultOfFastingActivity results = screens.setup(Robolectric.buildActivity(ResultOfFastingActivity.class, open));
        // 20:04 reaches fat burning and saves 8 of 24 hours' calories a day.
        assertEquals(results.getString(R.string.ketosis_and_fat_burning),
                ((TextView) results.findViewById(R.id.weather_temperature)).getText().toString());
        assertTrue(((TextView) results.findViewById(R.id.calorie_defict_label)).getText().toString().startsWith("800 "));
    }

    @Test
    public void aPastFastAddedFromTheTimelineIsSaved() throws Exception {
        Calendar installed = Calendar.getInstance();
        installed.add(Calendar.DAY_OF_YEAR, -7);
        // An install date a week back, in dd/MM/yyyy, so the fast added 20 hours ago falls after
        // it.
        Prefs.putString("install_date", new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(installed.getTime()));
        FastingTimelineActivity timeline = screens.setup(Robolectric.buildActivity(FastingTimelineActivity.class));
        timeline.findViewById(R.id.add_manual_fasting).performClick();
        AddOrEditFastingActivity add = screens.setup(Robolectric.buildActivity(AddOrEditFastingActivity.class,
                shadowOf(timeline).getNextStartedActivity()));

        // Position 4 of the type grid is the type saved as 16:08, as the row check shows.
        row(add.findViewById(R.id.fasting_type_grid_recyclerview), 4).performClick();
        // Now truncated to the minute, so the span from 20 to 4 hours ago is exactly 16 hours.
        long now = System.currentTimeMillis() / 60000 * 60000;
        pick(add, R.id.edit_start_time, "", new Date(now - 20 * HOUR));
        pick(add, R.id.edit_end_time, "", new Date(now - 4 * HOUR));
        add.findViewById(R.id.save_fasting_textview).performClick();

        List<FastingDbModel> saved = FastingDbHandler.getFastingDbDao(RuntimeEnvironment.getApplication()).getSavedFasting();
        assertEquals(1, saved.size());
        assertEquals("16:08", saved.get(0).getFastingType());
        assertEquals(16 * HOUR, (long) saved.get(0).getTotalTime());
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(AchievementUnlockActivity.class.getName(), next.getComponent().getClassName());
        // The first saved fast, 16 hours long, opens the longest-fast achievement.
        assertEquals("Longest", next.getStringExtra("type"));
    }
}
