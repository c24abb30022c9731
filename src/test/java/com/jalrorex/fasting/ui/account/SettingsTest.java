/*
 * Drives the Settings page reached from the Me tab; the Screens rule closes every activity the
 * test sets up. The first test flips switches, fills in the profile age, and opens the
 * notification, water and disclaimer pages, checking the Prefs keys and texts each one leaves.
 * Robolectric does not launch started activities, so each is read from MainActivity's started
 * intents and set up by hand. The second test saves a last-meal time and reads back the JSON
 * stored under fasti_modal.
 */
package com.jalrorex.fasting.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Date;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalrorex.fasting.MainActivity;
import com.jalrorex.fasting.R;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.gson.GsonBuilder;
import com.jalrorex.fasting.Screens;
import com.jalrorex.fasting.ui.collect_info.AgeBottomSheetDialog;
import com.jalrorex.fasting.ui.modals.FastingNotiModal;
import com.jalrorex.fasting.ui.plans.AddYourLastMealTimeActivity;
import com.jalrorex.fasting.ui.utils.DateDeserializer;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Settings opened from the Me tab, and the screens it leads to. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Also closes and clears the app's database fields before each test, so no test reuses
     * another's open database.
     */
    @Rule
    public final Screens open = new Screens();

    /**
     * Idles first so pending fragment transactions are committed before the container is read.
     */
    private static Fragment top(MainActivity main) {
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void click(View root, int id) {
        // performClick returns true only when a click listener ran, so a view without a handler
        // fails here.
        assertTrue(root.findViewById(id).performClick());
        ShadowLooper.idleMainLooper();
    }

    private static Intent opened(MainActivity main, Class<?> type) {
        // Takes the oldest not-yet-read intent MainActivity started; the caller builds the next
        // activity from it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void settingsPagesSaveWhatTheUserChanges() {
        Prefs.putString("install_date", "01/01/2024");
        MainActivity main = open.setup(Robolectric.buildActivity(MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_me);
        click(top(main).requireView(), R.id.settings);
        View account = top(main).requireView();
        // The settings button leads to AccountFragment.
        assertTrue(top(main) instanceof AccountFragment);

        // switches; reminders are on until turned off
        assertTrue(((Checkable) account.findViewById(R.id.fasting_reminder_switch)).isChecked());
        // Turning the reminder switch off writes false; the read uses true as its default, so a
        // key that was never written would not pass.
        click(account, R.id.fasting_reminder_switch);
        assertFalse(Prefs.getBoolean("fasting_reminders", true));
        click(account, R.id.time_format_switch);
        // The time-format switch stores the text "24".
        assertEquals("24", Prefs.getString("time_format", ""));
        click(account, R.id.automatic_fasting_switch);
        assertTrue(Prefs.getBoolean("automatic_fasting", false));

        // profile: the age sheet updates the page; Done needs every value
        click(account, R.id.profile_layout);
        View profile = top(main).requireView();
        click(profile, R.id.add_age);
        // The age sheet is looked up by the tag it is shown under.
        View age = main.getSupportFragmentManager().findFragmentByTag("").requireView();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("") instanceof AgeBottomSheetDialog);
        ((EditText) age.findViewById(R.id.age_input_field)).setText("41");
        click(age, R.id.save_age);
        // Saving the sheet writes the age straight into the profile page, as 41 followed by the
        // years string.
        assertEquals("41 " + main.getString(R.string.years),
                ((TextView) profile.findViewById(R.id.age)).getText().toString());
        click(profile, R.id.go_to_health_concern);
        // Only the age has been given, so moving on is refused with the please_add_weight toast.
        assertEquals(main.getString(R.string.please_add_weight), ShadowToast.getTextOfLatestToast());
        // Pops the profile page so the next clicks reach the Settings page again.
        main.getSupportFragmentManager().popBackStackImmediate();

        // fasting notifications: each switch keeps its own key
        click(account, R.id.fasting_notifications);
        FastingNotificationActivity fasting = open.setup(Robolectric.buildActivity(FastingNotificationActivity.class,
                opened(main, FastingNotificationActivity.class)));
        View fastingRoot = fasting.getWindow().getDecorView();
        // Reflects the fasting_reminders value turned off above, so it starts unchecked;
        // half_time_past starts checked with nothing stored.
        assertFalse(((Checkable) fastingRoot.findViewById(R.id.fasting_reminder_switch)).isChecked());
        assertTrue(((Checkable) fastingRoot.findViewById(R.id.half_time_past)).isChecked());
        click(fastingRoot, R.id.half_time_past);
        // Each switch writes its own key: half_time_past stores under half_time_elapsed.
        assertFalse(Prefs.getBoolean("half_time_elapsed", true));

        // water reminders: shows the chosen interval
        click(account, R.id.notifcation_layout);
        NotificationSettingsActivity water = open.setup(Robolectric.buildActivity(NotificationSettingsActivity.class,
                opened(main, NotificationSettingsActivity.class)));
        // No interval has been chosen in this test, and the page shows the every_three_hour text.
        assertEquals(main.getString(R.string.every_three_hour),
                ((TextView) water.findViewById(R.id.selected_interval_time)).getText().toString());

        // disclaimer: its list, then back to the main screen
        click(account, R.id.disclaimer_layout);
        View disclaimer = top(main).requireView();
        assertTrue(top(main) instanceof DisclaimerFragment);
        RecyclerView list = disclaimer.findViewById(R.id.recycler_view);
        // One list row for each entry of disclaimer_array.
        assertEquals(main.getResources().getStringArray(R.array.disclaimer_array).length,
                list.getAdapter().getItemCount());
        click(disclaimer, R.id.go_to_goal);
        // go_to_goal starts MainActivity afresh and marks the intro as done.
        opened(main, MainActivity.class);
        assertTrue(Prefs.getBoolean("is_intro_done", false));
    }

    @Test
    public void changeFastingTimeSetsOnlyTheLastMeal() throws Exception {
        MainActivity main = open.setup(Robolectric.buildActivity(MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_me);
        click(top(main).requireView(), R.id.settings);
        click(top(main).requireView(), R.id.change_fasting_time);
        Intent change = opened(main, AddYourLastMealTimeActivity.class);
        AddYourLastMealTimeActivity lastMeal = open.setup(Robolectric.buildActivity(AddYourLastMealTimeActivity.class, change));
        // The picker's current date, left unchanged, is what the save should store.
        Date picked = ((SingleDateAndTimePicker) lastMeal.findViewById(R.id.single_day_picker)).getDate();
        click(lastMeal.getWindow().getDecorView(), R.id.save_fasting_start_time);
        // The screen finishes once its save is done; this polls for up to two seconds (100 rounds
        // of 20 ms), idling the looper so posted results run.
        for (int i = 0; i < 100 && !lastMeal.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(lastMeal.isFinishing());
        // The stored state is JSON, read back with Gson and the app's DateDeserializer so its
        // dates become Date again.
        FastingNotiModal modal = new GsonBuilder().registerTypeAdapter(Date.class, new DateDeserializer()).create()
                .fromJson(Prefs.getString("fasti_modal", ""), FastingNotiModal.class);
        // Compared in whole seconds: 1,700,000,000,750 ms and 1,700,000,000,000 ms both give
        // 1,700,000,000.
        assertEquals(picked.getTime() / 1000, modal.last_meal_time.getTime() / 1000);
        assertEquals("eating", modal.state);
        // saved_fasting_model still reads as the default, so saving the last meal stored no plan.
        assertEquals("", Prefs.getString("saved_fasting_model", ""));
    }
}
