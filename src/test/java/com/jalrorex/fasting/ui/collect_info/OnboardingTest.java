/*
 * Covers the first-run flow. The main test walks AppIntroActivity into ColectInformationActivity,
 * whose ViewPager holds the questionnaire steps. Each step's answers are checked in Prefs, the
 * weight dao and the profile labels, and the pager index must advance. The last step sets
 * is_intro_done, shows a time-format dialog and opens MainActivity. Further tests cover pounds
 * giving the same calorie goal, the intro slides cycling, the risk screen's last-meal path, and an
 * evening last meal on the 12-hour clock.
 */
package com.jalrorex.fasting.ui.collect_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import java.util.Calendar;

import java.util.concurrent.TimeUnit;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.firebase.provider.FirebaseInitProvider;
import com.jalrorex.fasting.MainActivity;
import com.jalrorex.fasting.R;
import com.jalrorex.fasting.Screens;
import com.jalrorex.fasting.ui.db.FastingDbHandler;
import com.jalrorex.fasting.ui.db.WeightDao;
import com.jalrorex.fasting.ui.home.HomeFragment;
import com.jalrorex.fasting.ui.intro.AppIntroActivity;
import com.jalrorex.fasting.ui.intro.IsFastingSafeActivity;
import com.jalrorex.fasting.ui.intro.ScreenSlidePageFragmentFirst;
import com.jalrorex.fasting.ui.plans.AddYourLastMealTimeActivity;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ProfileInformationFragment;

/** The intro's start button, the six questionnaire steps, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Rule
    public final Screens open = new Screens();

    /**
     * Looks only at that manager's own fragments, not child managers, and returns the first of the
     * type; if none is found, the test fails with the type's name.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static void click(View root, int id) {
        // performClick returns true only when a click listener ran, so this also asserts the view
        // is wired. Idling then runs what the click posted.
        assertTrue(root.findViewById(id).performClick());
        ShadowLooper.idleMainLooper();
    }

    private static View dialog(FragmentManager fm, Class<? extends Fragment> type) {
        // Idles first so a sheet shown by the last click has been added and has created its view.
        ShadowLooper.idleMainLooper();
        return find(fm, type).getView();
    }

    @Test
    public void questionnaireSavesTheProfileAndOpensTheMainScreen() throws Exception {
        // Android starts the manifest's FirebaseInitProvider with the process; Robolectric does not.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.jalrorex.fasting.firebaseinitprovider");
        AppIntroActivity intro = open.setup(Robolectric.buildActivity(AppIntroActivity.class));
        click(intro.getWindow().getDecorView(), R.id.start);
        Intent collect = shadowOf(intro).getNextStartedActivity();
        assertEquals(ColectInformationActivity.class.getName(), collect.getComponent().getClassName());

        ColectInformationActivity activity =
                open.setup(Robolectric.buildActivity(ColectInformationActivity.class, collect));
        FragmentManager fm = activity.getSupportFragmentManager();
        ViewPager pager = activity.findViewById(R.id.pager);

        // 1. goals: one chip picked
        View goals = find(fm, WhyAreYouIntrestedFragment.class).getView();
        RecyclerView list = goals.findViewById(R.id.why_intrested_recycler_view);
        // A fixed measure and layout make the list create child rows that can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertTrue(list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        click(goals, R.id.go_to_profile);
        String firstGoal = activity.getResources().getStringArray(R.array.goal_array)[0];
        // Goals are stored as a JSON array string; one picked chip gives a one-element array
        // holding the first goal string.
        assertEquals("[\"" + firstGoal + "\"]", Prefs.getString("goal_array", ""));
        assertEquals(1, pager.getCurrentItem());

        // 2. level, 3. what is IF
        click(find(fm, DetectLevelFragment.class).getView(), R.id.intermidiate_layout);
        // The intermediate choice is stored as "medium", which PlanSetupActivity later reads.
        assertEquals("medium", Prefs.getString("if_level", ""));
        click(find(fm, WhatIsInterMittentFastingFragment.class).getView(), R.id.go_to_goal);
        assertEquals(3, pager.getCurrentItem());

        // 4. profile through its three sheets
        ProfileInformationFragment profileFragment = find(fm, ProfileInformationFragment.class);
        View profile = profileFragment.getView();
        click(profile, R.id.add_age);
        // The age sheet lives in the profile fragment's child manager, while the height and weight
        // sheets are found in the activity's manager.
        View age = dialog(profileFragment.getChildFragmentManager(), AgeBottomSheetDialog.class);
        ((EditText) age.findViewById(R.id.age_input_field)).setText("30");
        click(age, R.id.save_age);
        click(profile, R.id.add_height);
        View height = dialog(fm, FeetAndInchNumberPickerDialog.class);
        // cm_btn switches the sheet to centimetres, so 180 is taken as cm and shown back as "180.0
        // cm".
        click(height, R.id.cm_btn);
        ((EditText) height.findViewById(R.id.centimeter_input_field)).setText("180");
        click(height, R.id.save_height);
        click(profile, R.id.add_weight);
        View weight = dialog(fm, WeightBottomSheetDialog.class);
        ((EditText) weight.findViewById(R.id.weight_input_field)).setText("80");
        click(weight, R.id.save_weight);
        WeightDao weights = FastingDbHandler.getWeightDao(activity);
        // The weight row is written off the main thread, so the loop waits up to about two seconds
        // for the dao to return it.
        for (int i = 0; i < 100 && weights.getWeightDataList().isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals(80f, weights.getWeightDataList().get(0).weightValue, 0f);
        click(profile, R.id.add_target_weight);
        // The target weight reuses WeightBottomSheetDialog; 70 comes back formatted with two
        // decimals.
        View target = dialog(fm, WeightBottomSheetDialog.class);
        ((EditText) target.findViewById(R.id.weight_input_field)).setText("70");
        click(target, R.id.save_weight);
        assertEquals("30 " + activity.getString(R.string.years),
                ((TextView) profile.findViewById(R.id.age)).getText().toString());
        assertEquals("180.0 " + activity.getString(R.string.cm),
                ((TextView) profile.findViewById(R.id.height_value)).getText().toString());
        assertEquals(String.format("%.2f", 70f),
                ((TextView) profile.findViewById(R.id.target_weight)).getText().toString());
        click(profile, R.id.go_to_health_concern);
        assertEquals(4, pager.getCurrentItem());

        // 5. activity level: male, 80 kg, 180 cm, 30 years, x1.375
        View intensity = find(fm, PhysicalIntensityLevelFragment.class).getView();
        click(intensity, R.id.layout_two);
        click(intensity, R.id.next_to_profile);
        assertEquals(2555, Prefs.getInt("daily_calorie", 0));

        // 6. disclaimers, then the time format
        click(find(fm, IsFastingSafeActivity.class).getView(), R.id.go_to_goal);
        // Leaving the disclaimer step marks the intro done before the time-format dialog is
        // answered.
        assertTrue(Prefs.getBoolean("is_intro_done", false));
        Dialog format = ShadowDialog.getLatestDialog();
        assertNotNull(format);
        click(format.getWindow().getDecorView(), R.id.yes_btn);
        // yes_btn stores the 24-hour format, which the plan set-up text below uses.
        assertEquals("24", Prefs.getString("time_format", ""));
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The questionnaire finishes itself after starting MainActivity.
        assertTrue(activity.isFinishing());

        MainActivity home = open.setup(Robolectric.buildActivity(MainActivity.class, main));
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);

        // The plan set-up screen (nothing opens it) reads the level and format chosen above.
        PlanSetupActivity plan = open.setup(Robolectric.buildActivity(PlanSetupActivity.class));
        // The period ends 16 hours after it starts and is written in 24-hour form, following the
        // level and format chosen above.
        assertEquals("You have a 16-hour fasting period from 00:00 to 16:00",
                ((TextView) plan.findViewById(R.id.fasting_plan_type)).getText().toString());
    }

    /** A weight given in pounds sets the same calorie goal as that weight in kilograms. */
    @Test
    public void aWeightInPoundsSetsTheSameCalorieGoal() {
        // Age and height go straight into Prefs, so only the weight sheet has to be filled in.
        Prefs.putString("age", "30");
        Prefs.putInt("height", 180);
        ColectInformationActivity activity = open.setup(Robolectric.buildActivity(ColectInformationActivity.class));
        FragmentManager fm = activity.getSupportFragmentManager();
        // Three moveToNext calls pass goals, level and the IF step to reach the profile page,
        // index 3 as in the main test.
        for (int i = 0; i < 3; i++) activity.moveToNext();
        ShadowLooper.idleMainLooper();
        click(find(fm, ProfileInformationFragment.class).getView(), R.id.add_weight);
        View weight = dialog(fm, WeightBottomSheetDialog.class);
        click(weight, R.id.lbs_btn);
        // 80 kg
        ((EditText) weight.findViewById(R.id.weight_input_field)).setText("176.37");
        // 176.37 lb divided by about 2.2046 is 80.0 kg. With the same age, height and level, the
        // goal must equal the kilogram case's 2555.
        click(weight, R.id.save_weight);
        // One more step reaches the activity-level page.
        activity.moveToNext();
        ShadowLooper.idleMainLooper();
        View intensity = find(fm, PhysicalIntensityLevelFragment.class).getView();
        click(intensity, R.id.layout_two);
        click(intensity, R.id.next_to_profile);
        assertEquals(2555, Prefs.getInt("daily_calorie", 0));
    }

    /** The slides cycle every two seconds from the first; the pager keeps only the pages next to the shown one. */
    @Test
    public void introSlidesCycleFromTheFirst() {
        AppIntroActivity intro = open.setup(Robolectric.buildActivity(AppIntroActivity.class));
        ViewPager pager = intro.findViewById(R.id.pager);
        assertEquals(0, pager.getCurrentItem());
        find(intro.getSupportFragmentManager(), ScreenSlidePageFragmentFirst.class);
        // From page 0, every two seconds moves one page forward, and the step after page 2 wraps
        // back to 0.
        int[] expected = {1, 2, 0};
        for (int page : expected) {
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertEquals(page, pager.getCurrentItem());
        }
        // The intro also stores today's install date in dd/MM/yyyy form.
        assertTrue(Prefs.getString("install_date", "").matches("\\d\\d/\\d\\d/\\d{4}"));
    }

    /** The risk screen's path: the last meal saves the default 16-hour daily plan, then the time format. */
    @Test
    public void riskScreenLeadsThroughTheLastMealToTheMainScreen() throws Exception {
        RiskActivity risk = open.setup(Robolectric.buildActivity(RiskActivity.class));
        click(risk.getWindow().getDecorView(), R.id.go_to_home);
        // Leaving the risk screen marks the intro done before any plan exists.
        assertTrue(Prefs.getBoolean("is_intro_done", false));
        Intent next = shadowOf(risk).getNextStartedActivity();
        AddYourLastMealTimeActivity lastMeal = open.setup(Robolectric.buildActivity(AddYourLastMealTimeActivity.class, next));
        click(lastMeal.getWindow().getDecorView(), R.id.skip);
        // Skipping the meal time still saves a plan. Saving runs off the main thread, so the loop
        // polls up to about two seconds for the follow-up dialog.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("daily", Prefs.getString("activated_fasting_type", ""));
        // The saved plan is JSON and is checked only for its 16 fasting hours.
        assertTrue(Prefs.getString("saved_fasting_model", "").contains("\"fastingHours\":16"));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.override_plan);
        // Answering the dialog with override_plan leaves the 12-hour format stored.
        assertEquals("12", Prefs.getString("time_format", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(lastMeal).getNextStartedActivity().getComponent().getClassName());
    }

    /** An evening last meal picked on the 12-hour clock (nothing opens that page) sets an evening plan. */
    @Test
    public void anEveningLastMealOnTheTwelveHourClockSetsAnEveningPlan() {
        ColectInformationActivity activity = open.setup(Robolectric.buildActivity(ColectInformationActivity.class));
        LastMealFragment lastMeal = new LastMealFragment();
        // Added by hand onto android.R.id.content and committed at once, so its view exists before
        // the picker is set.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, lastMeal).commitNow();
        Calendar evening = Calendar.getInstance();
        evening.add(Calendar.DAY_OF_YEAR, 1);
        evening.set(Calendar.HOUR_OF_DAY, 19);
        evening.set(Calendar.MINUTE, 30);
        ((SingleDateAndTimePicker) lastMeal.requireView().findViewById(R.id.single_day_picker)).setDefaultDate(evening.getTime());
        click(lastMeal.requireView(), R.id.proceed);
        PlanSetupActivity plan = open.setup(Robolectric.buildActivity(PlanSetupActivity.class));
        // 19:30 plus 14 hours is 09:30 the next morning, shown on the 12-hour clock as 07:30 PM to
        // 09:30 AM.
        assertEquals("You have a 14-hour fasting period from 07:30 PM to 09:30 AM",
                ((TextView) plan.findViewById(R.id.fasting_plan_type)).getText().toString());
    }
}
