package com.jalrorex.fasting.ui.home;

import static com.jalrorex.fasting.Screens.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.jalrorex.fasting.MainActivity;
import com.jalrorex.fasting.R;
import com.jalrorex.fasting.Screens;
import com.jalrorex.fasting.ui.buynow.BuyNowActivity;
import com.jalrorex.fasting.ui.db.FastingDbModel;
import com.jalrorex.fasting.ui.plans.ChangeFastingTimeActivity;
import com.jalrorex.fasting.ui.plans.DayWisePlanActivity;
import com.jalrorex.fasting.ui.plans.ScheduledPlanActivity;
import com.jalrorex.fasting.ui.plans.SetMealTimeActivity;
import com.jalrorex.fasting.ui.plans.WeeklyFastingFragment;
import com.jalrorex.fasting.ui.save_to_db.SaveFastingScreenActivity;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * A weekly (scheduled) or flexible plan started from the Plans tab is what Home shows, and
 * ending a scheduled plan saves the time fasted.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanHomeTest {

    @Rule
    public final Screens open = new Screens();

    private static final long HOUR = 60 * 60 * 1000L;

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @After
    public void forgetPurchases() {
        BillingClient.resetForTest();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws Exception {
        for (int i = 0; i < 100 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Opens the Plans tab's weekly page and taps a row of one of its lists. */
    private Intent openWeeklyPlan(int listId, int position) throws Exception {
        Prefs.putBoolean("is_intro_done", true);
        MainActivity main = open.setup(Robolectric.buildActivity(MainActivity.class));
        main.selectPlans();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.weekly_state).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = null;
        for (Fragment f : main.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().getFragments()) {
            if (f instanceof WeeklyFastingFragment) {
                list = f.requireView().findViewById(listId);
            }
        }
        row(list, position).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The weekly 16:08 plan, started with the default meal times: its first fast is tomorrow 04:00. */
    private MainActivity startWeeklyPlan() throws Exception {
        ScheduledPlanActivity plan = open.setup(Robolectric.buildActivity(ScheduledPlanActivity.class,
                openWeeklyPlan(R.id.recycler_view_beginner, 2)));
        RecyclerView days = plan.findViewById(R.id.recycler_view_plans);
        row(days, 6);
        plan.findViewById(R.id.start).performClick();
        Intent home = shadowOf(plan).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        MainActivity main = open.setup(Robolectric.buildActivity(MainActivity.class, home));
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static Fragment home(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void weeklyPlanShowsOnHome() throws Exception {
        Fragment scheduled = home(startWeeklyPlan());
        assertTrue(scheduled instanceof ScheduleFastingFragment);
        assertEquals("16:08", text(scheduled, R.id.fasting_type));
        assertEquals(scheduled.getString(R.string.ready_for_fast), text(scheduled, R.id.fasting_or_not_schedule));
        RecyclerView days = scheduled.requireView().findViewById(R.id.recycler_view_plans);
        assertEquals(7, days.getAdapter().getItemCount());
        assertEquals("04:00", text(scheduled, R.id.start_time));
    }

    /**
     * The weekly Home's start-time pencil moves only the plan's fast: once the plan ends, the app
     * opens the daily Home fresh, with no daily fast begun.
     */
    @Test
    public void aWeeklyStartEditLeavesTheDailyHomeFresh() throws Exception {
        MainActivity main = startWeeklyPlan();
        Fragment scheduled = home(main);
        pick(main, R.id.edit_start_time_schedule, "", new Date(System.currentTimeMillis() - 2 * HOUR));
        assertFalse(Prefs.getBoolean("is_first_fasting_started", false));

        scheduled.requireView().findViewById(R.id.end_fasting).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        Fragment daily = home(open.setup(Robolectric.buildActivity(MainActivity.class)));
        assertTrue(daily instanceof HomeFragment);
        assertEquals(daily.getString(R.string.prepare_for_fasting), text(daily, R.id.prepare_or_during));
    }

    /** Sets the dinner time in the meal settings. */
    private void setDinner(int hour) {
        SetMealTimeActivity meals = open.setup(Robolectric.buildActivity(SetMealTimeActivity.class));
        Calendar dinner = Calendar.getInstance();
        dinner.set(Calendar.HOUR_OF_DAY, hour);
        dinner.set(Calendar.MINUTE, 0);
        pick(meals, R.id.edit_dinner, "", dinner.getTime());
        assertEquals(String.format("%02d:00", hour),
                ((TextView) meals.findViewById(R.id.dinner_time)).getText().toString());
    }

    /**
     * Moving the start of a weekly plan's first fast, due later today, to a past time begins the
     * fast then: Home counts the time since, rather than down to a start that has passed.
     */
    @Test
    public void aFirstStartMovedToThePastBeginsTheFast() throws Exception {
        // A zone where it is now between 08:00 and 09:00, so that with a 12:00 dinner the 16:08
        // plan's first fast starts later today, at 19:00, whenever the test runs.
        long hours = Math.floorMod(8 - System.currentTimeMillis() / HOUR, 24);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("Etc/GMT%+d", hours > 14 ? 24 - hours : -hours)));
        setDinner(12);
        MainActivity main = startWeeklyPlan();
        Fragment scheduled = home(main);
        assertEquals(scheduled.getString(R.string.ready_for_fast), text(scheduled, R.id.fasting_or_not_schedule));
        assertEquals("19:00", text(scheduled, R.id.start_time));

        scheduled.requireView().findViewById(R.id.edit_start_time_schedule).performClick();
        ShadowLooper.idleMainLooper();
        Fragment sheet = main.getSupportFragmentManager().findFragmentByTag("");
        // The picker drops the seconds and the timer's first tick adds one, so a pick made in a
        // minute's last second would show 02:01:00.
        while (System.currentTimeMillis() % 60_000 > 45_000) Thread.sleep(1000);
        ((SingleDateAndTimePicker) sheet.requireView().findViewById(R.id.single_day_picker))
                .setDefaultDate(new Date(System.currentTimeMillis() - 2 * HOUR));
        sheet.requireView().findViewById(R.id.save).performClick();
        // A bounded number of tasks rather than pick()'s idling, so that a countdown that restarts
        // itself without end fails the test instead of hanging it.
        for (int i = 0; i < 10; i++) ShadowLooper.runMainLooperOneTask();
        assertEquals(scheduled.getString(R.string.fasting), text(scheduled, R.id.fasting_or_not_schedule));
        assertTrue(text(scheduled, R.id.timer_schedule).startsWith("02:00:"));
        // The app's next start opens on the same fast.
        Fragment again = home(open.setup(Robolectric.buildActivity(MainActivity.class)));
        assertEquals(again.getString(R.string.fasting), text(again, R.id.fasting_or_not_schedule));
    }

    /** The flexible plan, with a dinner time set in the meal settings, which moves its eating window. */
    @Test
    public void flexiblePlanShowsOnHome() throws Exception {
        setDinner(19);

        // The flexible plan is a pro plan: bought first through the buy screen.
        BillingClient.confirmNextPurchaseForTest(BuyNowActivity.SKU_YEARLY);
        open.setup(Robolectric.buildActivity(BuyNowActivity.class)).findViewById(R.id.purchase).performClick();
        DayWisePlanActivity flexible = open.setup(Robolectric.buildActivity(DayWisePlanActivity.class,
                openWeeklyPlan(R.id.recycler_view_flexible, 0)));
        flexible.findViewById(R.id.start_day_wise_fasting).performClick();
        Fragment dayWise = home(open.setup(Robolectric.buildActivity(MainActivity.class,
                shadowOf(flexible).getNextStartedActivity())));
        assertTrue(dayWise instanceof DateWiseFastingFragment);
        assertEquals("24", text(dayWise, R.id.fasting_type));
        // The plan fasts today, in two and in four days.
        assertEquals(dayWise.getString(R.string.fasting), text(dayWise, R.id.fasting_or_not));
        RecyclerView week = dayWise.requireView().findViewById(R.id.recycler_view_plans_date_wise);
        assertEquals(7, week.getAdapter().getItemCount());
        // The window runs from an hour after dinner.
        assertTrue(dayWise.requireView().findViewById(R.id.fasting_period_layout).isShown());
        assertTrue(text(dayWise, R.id.fasting_start_and_end_time_dashboard).contains("20:00"));
    }

    /**
     * A day whose times the user edits on Home keeps its length as a positive duration, so ending
     * the plan counts it: the last day moved three days back, ended since, adds its 16 hours.
     */
    @Test
    public void anEditedDayCountsItsHoursWhenThePlanEnds() throws Exception {
        MainActivity main = startWeeklyPlan();
        Fragment scheduled = home(main);
        RecyclerView days = scheduled.requireView().findViewById(R.id.recycler_view_plans);
        row(days, 6).itemView.findViewById(R.id.edit_fasting).performClick();
        Intent edit = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ChangeFastingTimeActivity.class.getName(), edit.getComponent().getClassName());

        ChangeFastingTimeActivity change = open.setup(Robolectric.buildActivity(ChangeFastingTimeActivity.class, edit));
        pick(change, R.id.edit_start_time, "Start", new Date(System.currentTimeMillis() - 72 * HOUR));
        change.findViewById(R.id.save).performClick();
        assertTrue(change.isFinishing());
        shadowOf(main).receiveResult(edit, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        ShadowLooper.idleMainLooper();

        shadowOf(main).clearNextStartedActivities();
        scheduled.requireView().findViewById(R.id.end_fasting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.are_you_sure_to_end_plan),
                ((TextView) dialog.findViewById(R.id.sub_msg)).getText().toString());
        dialog.findViewById(R.id.yes_btn).performClick();
        Intent save = shadowOf(main).getNextStartedActivity();
        assertEquals(SaveFastingScreenActivity.class.getName(), save.getComponent().getClassName());
        FastingDbModel fast = (FastingDbModel) save.getSerializableExtra("fasting_db_model");
        assertEquals(16 * HOUR, (long) fast.getTotalTime());
    }
}
