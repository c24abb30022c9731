/*
 * Runs the weight and waist flow end to end under Robolectric with the intro marked done. It
 * enters a starting weight of 80 kg through WeightBottomSheetDialog, then opens
 * MeasurementActivity from the Tracker tab's weight card. From there it launches
 * WeightTrackerActivity to set a 70 kg goal and log two daily weights, and
 * MeasurementTrackerActivity to log a waist. Each child screen is built from the intent its parent
 * recorded, and the parent is paused and resumed so it shows what was saved to Prefs.
 */
package com.jalrorex.fasting.ui.tracker_water_and_weight;

import static com.jalrorex.fasting.Screens.idleUntil;
import static com.jalrorex.fasting.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.jalrorex.fasting.MainActivity;
import com.jalrorex.fasting.R;
import com.jalrorex.fasting.Screens;
import com.jalrorex.fasting.ui.collect_info.WeightBottomSheetDialog;
import com.library.rullerview.RulerView;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Weights and a waist measurement logged from the Tracker tab's weight card are saved and
 * shown in the current values, the timelines and the chart.
 */
@RunWith(RobolectricTestRunner.class)
public class WeightAndMeasurementTest {

    /**
     * Every controller the test builds is passed to this rule through add or setup.
     */
    @Rule
    public final Screens open = new Screens();

    /** Enters a weight in the weight sheet shown with the tag, as the profile and goal screens do. */
    private static void enterWeight(FragmentActivity host, String tag, String weight) {
        // The tag is what findFragmentByTag uses below; the test passes "" for the profile weight
        // and "target" for the goal.
        new WeightBottomSheetDialog().show(host.getSupportFragmentManager(), tag);
        // show() commits its transaction asynchronously, so without idling the fragment and its
        // view would not exist yet.
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag(tag);
        View view = sheet.requireView();
        // The kg button is clicked only while it is visible, so the typed number is entered with
        // kg selected.
        if (view.findViewById(R.id.kg_btn).getVisibility() == View.VISIBLE) {
            view.findViewById(R.id.kg_btn).performClick();
        }
        ((EditText) view.findViewById(R.id.weight_input_field)).setText(weight);
        view.findViewById(R.id.save_weight).performClick();
        // Lets the work posted by the save click run before the caller checks Prefs or the screen.
        ShadowLooper.idleMainLooper();
    }

    private static int rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.water_goal_recyclerview);
        // A hidden list counts as zero rows, so an empty tab gives 0 whatever its adapter holds.
        return list.getVisibility() == View.VISIBLE ? list.getAdapter().getItemCount() : 0;
    }

    @Test
    public void weightsAndWaistAreSavedAndShownInTimelinesAndChart() throws Exception {
        Prefs.putBoolean("is_intro_done", true);
        // The install date is written as today in the dd/MM/yyyy form, e.g. 05/03/2024.
        Prefs.putString("install_date", new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        open.add(mainController);
        MainActivity main = mainController.get();
        // The profile's first weight: 80 kg.
        enterWeight(main, "", "80");
        ((BottomNavigationView) main.findViewById(com.jalrorex.fastiapp.R.id.nav_view))
                .setSelectedItemId(R.id.navigation_tracker);
        // Lets the tab switch finish so the weight card exists before it is clicked.
        ShadowLooper.idleMainLooper();

        main.findViewById(R.id.weight_cardview).performClick();
        // Robolectric only records the started intent, so the test builds MeasurementActivity from
        // it itself.
        ActivityController<MeasurementActivity> controller =
                Robolectric.buildActivity(MeasurementActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        open.add(controller);
        MeasurementActivity measurement = controller.get();

        // Weight tab: 79 kg yesterday and 78 kg today, goal 70 kg.
        measurement.findViewById(R.id.update_measurements).performClick();
        Intent weightIntent = shadowOf(measurement).getNextStartedActivity();
        WeightTrackerActivity weight = open.setup(Robolectric.buildActivity(WeightTrackerActivity.class, weightIntent));
        enterWeight(weight, "target", "70");
        // The goal sheet, shown with tag "target", stores 70 in the "target_weight" preference.
        assertEquals(70f, Prefs.getFloat("target_weight", 0f), 0f);
        RulerView ruler = weight.findViewById(R.id.rulerView);
        // Moves the ruler's date one day back, so 79 is saved for the previous day and 78 for
        // today after the next arrow.
        weight.findViewById(R.id.back_date_arrow).performClick();
        ruler.setCurrentValue(79f);
        weight.findViewById(R.id.save_weight_btn).performClick();
        // The latest saved weight is read back from the "weight" preference before the date is
        // changed again.
        idleUntil(() -> Prefs.getFloat("weight", 0f) == 79f);
        weight.findViewById(R.id.next_date_arrow).performClick();
        ruler.setCurrentValue(78f);
        weight.findViewById(R.id.save_weight_btn).performClick();
        idleUntil(() -> Prefs.getFloat("weight", 0f) == 78f);
        weight.finish();
        // Robolectric does not hand a finished activity's result back, so an empty cancelled
        // result is delivered by hand.
        shadowOf(measurement).receiveResult(weightIntent, Activity.RESULT_CANCELED, null);
        // Pausing and resuming makes the screen show what the child activity saved.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals("78.00 kg", text(measurement, R.id.current_weight_label));
        // Two rows, one for each day's weight.
        assertEquals(2, rows(measurement));
        LineChart chart = measurement.findViewById(R.id.line_chart);
        idleUntil(() -> chart.getData() != null);
        assertEquals(View.VISIBLE, chart.getVisibility());
        // The chart's first data set holds one entry per logged weight.
        assertEquals(2, chart.getData().getDataSetByIndex(0).getEntryCount());

        // Waist tab: 85 cm.
        ((TabLayout) measurement.findViewById(R.id.meal_breakup_tab_layout)).getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        // The waist tab starts with no rows.
        assertEquals(0, rows(measurement));
        measurement.findViewById(R.id.update_measurements).performClick();
        Intent waistIntent = shadowOf(measurement).getNextStartedActivity();
        // The update button on tab 1 passes "Waist" as the "tag" extra.
        assertEquals("Waist", waistIntent.getStringExtra("tag"));
        MeasurementTrackerActivity waist =
                open.setup(Robolectric.buildActivity(MeasurementTrackerActivity.class, waistIntent));
        ((RulerView) waist.findViewById(R.id.rulerView)).setCurrentValue(85f);
        waist.findViewById(R.id.save_weight_btn).performClick();
        waist.finish();
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals("85.00 cm", text(measurement, R.id.waist_value));
        assertEquals(1, rows(measurement));
        measurement.finish();

        // The Tracker tab's weight card: 2 kg lost of the 10 to lose.
        mainController.pause().resume();
        ShadowLooper.idleMainLooper();
        // Weight lost is the profile's 80 kg minus the latest 78 kg, shown as " 2.00 kg" after the
        // you_lost text.
        assertEquals(main.getString(R.string.you_lost) + " 2.00 kg", text(main, R.id.weight_lost));
        assertEquals("78.00 kg", text(main, R.id.weight_value));
    }
}
