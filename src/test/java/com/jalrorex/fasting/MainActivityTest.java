/*
 * Opens MainActivity under Robolectric and selects four bottom-navigation tabs in turn, checking
 * which page sits in the container after each. It then presses Back once. Each tab's page replaces
 * the previous one above a single back-stack entry, so one Back returns to Home and the navigation
 * selection follows.
 */
package com.jalrorex.fasting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalrorex.fasting.ui.home.HomeFragment;
import com.jalrorex.fasting.ui.plans.FastingPlansActivity;
import com.jalrorex.fasting.ui.timeline.TimelineFragment;
import com.jalrorex.fasting.ui.tips.InsightFragment;
import com.jalrorex.fasting.ui.tracker_water_and_weight.TrackerFragment;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The bottom navigation shows each tab's page over Home; Back returns to Home. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Assigned inside the test and closed after it, which destroys the activity.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        controller.close();
    }

    private static Fragment shown(MainActivity main) {
        // Fragment transactions are posted to the main looper, so idling it first commits them and
        // the container holds the page just chosen.
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void eachTabShowsItsPageAndBackReturnsHome() {
        // Stored before the activity is built, so it is already there when MainActivity is
        // created.
        Prefs.putString("install_date", "01/01/2024");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertTrue(shown(main) instanceof HomeFragment);

        int[] items = {R.id.navigation_plans, R.id.navigation_tips, R.id.navigation_tracker, R.id.navigation_me};
        Class<?>[] pages = {FastingPlansActivity.class, InsightFragment.class, TrackerFragment.class, TimelineFragment.class};
        for (int i = 0; i < items.length; i++) {
            nav.setSelectedItemId(items[i]);
            assertEquals(pages[i], shown(main).getClass());
            // This is still 1 on the fourth tab: switching tabs replaces the page above Home
            // instead of stacking another entry.
            assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        }
        // Goes through the dispatcher, as the system Back key does.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals(R.id.navigation_home, nav.getSelectedItemId());
    }
}
