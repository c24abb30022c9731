/*
 * Checks the water goal sheet when the unit pref is fluid ounces: it shows the fl oz label and
 * offers a wheel of 100 values from 2 to 200, and saving writes the picked value to the goal pref.
 */
package com.jalrorex.fasting.ui.tracker_water_and_weight;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jalrorex.fasting.R;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;

/** In fl oz the goal sheet offers 2 to 200 fl oz and saves the one picked. */
@RunWith(RobolectricTestRunner.class)
public class WaterGoalBottomSheetDialogTest {

    /**
     * The unit pref is set before WaterSettingActivity is built, so the sheet opens in fl oz.
     */
    @Test
    public void flOzGoalsSpanTheWholeWheel() throws Exception {
        Prefs.putString("measure_unit_water_goal", "fl");
        // Closed in the finally block so the activity is torn down even when an assertion fails.
        ActivityController<WaterSettingActivity> controller = Robolectric.buildActivity(WaterSettingActivity.class).setup();
        try {
            WaterSettingActivity settings = controller.get();
            settings.findViewById(R.id.water_goal_edit).performClick();
            ShadowLooper.idleMainLooper();
            // Assumes the goal sheet is the activity's only fragment.
            Dialog sheet = ((DialogFragment) settings.getSupportFragmentManager().getFragments().get(0)).getDialog();
            assertEquals(settings.getString(R.string.floz), ((TextView) sheet.findViewById(R.id.ml_or_fl)).getText().toString());
            NumberPicker picker = sheet.findViewById(R.id.number_picker);
            // A maximum index of 99 means 100 entries.
            assertEquals(99, picker.getMaxValue());
            assertEquals("2", picker.getDisplayedValues()[0]);
            // Entries run from 2 to 200 in steps of 2, so entry i shows 2 + 2 × i.
            assertEquals("200", picker.getDisplayedValues()[99]);
            // What a scroll of the wheel does: set the value and tell the listener.
            Method scroll = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            scroll.setAccessible(true);
            // Index 33 shows 2 + 2 × 33 = 68, the value saved below.
            scroll.invoke(picker, 33, true);
            sheet.findViewById(R.id.save).performClick();
            assertEquals(68, Prefs.getInt("water_goal_value_new", 0));
        } finally {
            controller.close();
        }
    }
}
