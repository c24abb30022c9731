/*
 * Connects Google Fit from the Tracker tab and follows the step data it returns through the
 * Tracker's dashboard, the StepsTimeline screen and the Me tab's stats, ending with a disconnect.
 * Before MainActivity starts, the test sets the prefs, grants the activity-recognition permission
 * and writes 3200 steps into the Fit history. It then answers the sign-in activity with RESULT_OK.
 * Later steps depend on earlier ones: the goal changed on the Me tab sets the percentage the
 * Tracker shows next. `idleUntil` is used wherever values arrive asynchronously.
 */
package com.jalrorex.fasting.ui.tracker_water_and_weight;

import static com.jalrorex.fasting.Screens.idleUntil;
import static com.jalrorex.fasting.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalrorex.fasting.MainActivity;
import com.jalrorex.fasting.R;
import com.jalrorex.fasting.Screens;
import com.jalrorex.fasting.ui.tips.StepsTimeline;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/** After connecting Google Fit on the Tracker tab, today's steps and the history show. */
@RunWith(RobolectricTestRunner.class)
public class StepsTest {

    /**
     * One rule instance per test; activities built through it are handed over with setup.
     */
    @Rule
    public final Screens open = new Screens();

    @Test
    public void connectingFitShowsTodaysStepsAndTheHistory() throws Exception {
        // The application context is used for the Fit account, the data source and the permission
        // grant, all set up before any activity exists.
        Application app = RuntimeEnvironment.getApplication();
        Prefs.putBoolean("is_intro_done", true);
        // Install date is today, in the dd/MM/yyyy form the app parses, so the step history starts
        // from today.
        Prefs.putString("install_date", new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        // "hide_fit" stays unset: the intro's Start sets it, which hides the step cards.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        // 3200 steps just walked, as the phone's Fit history has them.
        DataSource source = new DataSource.Builder().setAppPackageName(app)
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA).setType(DataSource.TYPE_RAW).build();
        // The step point spans the last second up to now, so it falls within today's range.
        long now = System.currentTimeMillis();
        FitnessOptions options = FitnessOptions.builder()
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE).build();
        // Written with an account that holds write access to step deltas, so the app's later read
        // of today's steps finds 3200.
        Fitness.getHistoryClient(app, GoogleSignIn.getAccountForExtension(app, options)).insertData(
                DataSet.builder(source).add(DataPoint.builder(source).setField(Field.FIELD_STEPS, 3200)
                        .setTimeInterval(now - 1000, now, TimeUnit.MILLISECONDS).build()).build());

        MainActivity main = open.setup(Robolectric.buildActivity(MainActivity.class));
        ((BottomNavigationView) main.findViewById(com.jalrorex.fastiapp.R.id.nav_view))
                .setSelectedItemId(R.id.navigation_tracker);
        ShadowLooper.idleMainLooper();
        // Before connecting, the Tracker tab offers the connect label.
        assertEquals(main.getString(R.string.conect_label), text(main, R.id.connect_disconnect));

        main.findViewById(R.id.connect_disconnect).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The connect dialog's own button starts Google sign-in, seen as the next started
        // activity.
        dialog.findViewById(R.id.connect).performClick();
        ShadowLooper.idleMainLooper();
        Intent signIn = shadowOf(main).getNextStartedActivity();
        assertTrue(signIn.getComponent().getClassName().endsWith("SignInHubActivity"));
        // The user grants the Fit scopes on Google's consent screen.
        shadowOf(main).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        // Steps are read asynchronously after the result, so this polls until the count appears.
        idleUntil(() -> text(main, R.id.steps_value).startsWith("3200"));
        assertEquals("3200 " + main.getString(R.string.steps), text(main, R.id.steps_value));
        // 64% is 3200 steps over a goal of 5000, since 3200 / 5000 = 0.64.
        assertEquals("64%", text(main, R.id.percentage_steps));
        assertTrue(Prefs.getBoolean("is_fit_connected", false));

        main.findViewById(R.id.timeline_steps).performClick();
        Intent timelineIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(StepsTimeline.class.getName(), timelineIntent.getComponent().getClassName());
        StepsTimeline timeline = open.setup(Robolectric.buildActivity(StepsTimeline.class, timelineIntent));
        RecyclerView days = timeline.findViewById(R.id.steps_goal_recyclerview);
        idleUntil(() -> days.getAdapter() != null);
        assertEquals(View.VISIBLE, days.getVisibility());
        // One item, the single day with steps.
        assertEquals(1, days.getAdapter().getItemCount());
        // Finishing the timeline lets MainActivity be driven again.
        timeline.finish();

        // Me tab, stats: the steps history and a new goal of 6000 steps.
        BottomNavigationView nav = main.findViewById(com.jalrorex.fastiapp.R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_me);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.stats_btn).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView history = main.findViewById(R.id.steps_goals_recyclerview);
        idleUntil(() -> history.getAdapter() != null);
        // The connect prompt on the stats page is gone once Fit is connected.
        assertEquals(View.GONE, main.findViewById(R.id.connect_to_google_fit).getVisibility());
        assertEquals(1, history.getAdapter().getItemCount());
        // With one day of history the average equals that day's 3200 steps.
        assertEquals(main.getString(R.string.average) + ": 3200 " + main.getString(R.string.steps),
                text(main, R.id.avg_steps_taken));
        main.findViewById(R.id.edit_steps_goal).performClick();
        ShadowLooper.idleMainLooper();
        // The goal sheet is looked up by the empty tag it is shown under.
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("");
        NumberPicker picker = sheet.getDialog().findViewById(R.id.number_picker);
        // setValue alone does not notify the value-change listener; calling setValueInternal with
        // notify set to true acts like a user scroll.
        Method scroll = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        scroll.setAccessible(true);
        scroll.invoke(picker, 11, true);
        sheet.getDialog().findViewById(R.id.save).performClick();
        ShadowLooper.idleMainLooper();
        // Index 11 of the steps wheel is the 6000-step goal.
        assertEquals(6000, Prefs.getInt("steps_goal", 0));

        nav.setSelectedItemId(R.id.navigation_tracker);
        ShadowLooper.idleMainLooper();
        // 3200 / 6000 = 0.533, shown as 53%, so this waits for the Tracker to pick up the new
        // goal.
        idleUntil(() -> text(main, R.id.percentage_steps).equals("53%"));
        assertEquals(main.getString(R.string.goal) + ": 6000", text(main, R.id.steps_goal_dashboard));
        assertEquals("53%", text(main, R.id.percentage_steps));

        // A second visit to the stats shows the same figures.
        nav.setSelectedItemId(R.id.navigation_me);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.stats_btn).performClick();
        ShadowLooper.idleMainLooper();
        // The stats view is looked up again after the tab switch rather than reusing the earlier
        // reference.
        RecyclerView again = main.findViewById(R.id.steps_goals_recyclerview);
        idleUntil(() -> again.getAdapter() != null);
        assertEquals(main.getString(R.string.average) + ": 3200 " + main.getString(R.string.steps),
                text(main, R.id.avg_steps_taken));

        // Disconnecting on the Tracker tab offers to connect again.
        nav.setSelectedItemId(R.id.navigation_tracker);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.connect_disconnect_layout).performClick();
        // Disconnecting clears the connected flag at once, with no looper idle needed.
        assertFalse(Prefs.getBoolean("is_fit_connected", true));
        assertEquals(main.getString(R.string.conect_label), text(main, R.id.connect_disconnect));
    }
}
