/*
 * Checks that pro plans on the Plans tab are held behind unlock sheets and the purchase screen.
 * Each test starts on the Plans tab with billing reset. openPlan taps a row in one page's list and
 * returns the plan screen's intent. startLockedPlan taps a start button, expects an unlock sheet
 * instead of a new screen, and returns what the sheet's unlock button opens. The first test buys
 * through BillingClient's test hooks: an unconfirmed purchase leaves the plan locked, while a
 * confirmed yearly one finishes the buy screen and lets the plan start a fast.
 */
package com.jalrorex.fasting.ui.buynow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalrorex.fasting.MainActivity;
import com.jalrorex.fasting.R;
import com.jalrorex.fasting.Screens;
import com.jalrorex.fasting.ui.plans.DailyFastingFragment;
import com.jalrorex.fasting.ui.plans.DayWisePlanActivity;
import com.jalrorex.fasting.ui.plans.PlanDetailActivity;
import com.jalrorex.fasting.ui.plans.ScheduledPlanActivity;
import com.jalrorex.fasting.ui.plans.UnlockCustomFragment;
import com.jalrorex.fasting.ui.plans.UnlockWeeklyFastingFragment;
import com.jalrorex.fasting.ui.plans.WeeklyFastingFragment;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Pro plans stay locked behind the unlock sheets until the store confirms a purchase. */
@RunWith(RobolectricTestRunner.class)
public class ProContentTest {

    @Rule
    public final Screens open = new Screens();

    /**
     * Rebuilt before each test. openPlan searches its fragments, and its shadow records the
     * screens the lists start.
     */
    private MainActivity main;

    @Before
    public void openPlansTab() throws Exception {
        // Clears purchase state left by an earlier test, so each test begins unpaid.
        BillingClient.resetForTest();
        Prefs.putBoolean("is_intro_done", true);
        main = open.setup(Robolectric.buildActivity(MainActivity.class));
        ((BottomNavigationView) main.findViewById(com.jalrorex.fastiapp.R.id.nav_view))
                .setSelectedItemId(R.id.navigation_plans);
        // Idling lets the bottom navigation's fragment switch finish before openPlan searches the
        // page fragments.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the row of a list on a Plans tab page and returns the plan screen it opens. */
    private Intent openPlan(Class<? extends Fragment> page, int listId, int row) throws Exception {
        // If no child fragment matches page, list stays null and the wait loop below throws
        // NullPointerException.
        RecyclerView list = null;
        for (Fragment f : main.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                list = f.requireView().findViewById(listId);
            }
        }
        // Rows are bound later, so the loop polls up to 100 times at 20 ms, about two seconds,
        // until the adapter exists and the requested row has a view holder.
        for (int i = 0; i < 100 && (list.getAdapter() == null
                || list.findViewHolderForAdapterPosition(row) == null); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Only the plan screen's intent is returned; the caller builds the activity from it.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps start on the plan screen; returns what the unlock sheet's unlock button opens. */
    private Intent startLockedPlan(AppCompatActivity plan, int startId, Class<? extends Fragment> sheetType) {
        // Clearing first means the null check below proves the start tap itself launched nothing.
        shadowOf(plan).clearNextStartedActivities();
        plan.findViewById(startId).performClick();
        ShadowLooper.idleMainLooper();
        // The unlock sheet is found under the empty tag, the tag the sheets are expected to be
        // shown with.
        Fragment sheet = plan.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(sheetType.isInstance(sheet));
        assertNull(shadowOf(plan).getNextStartedActivity());
        sheet.requireView().findViewById(R.id.unlock).performClick();
        // Returns what unlock started, or null if it started nothing.
        return shadowOf(plan).getNextStartedActivity();
    }

    @Test
    public void proPlanUnlocksOnlyAfterAConfirmedPurchase() throws Exception {
        PlanDetailActivity plan = open.setup(Robolectric.buildActivity(PlanDetailActivity.class,
                openPlan(DailyFastingFragment.class, R.id.recycler_view_advanced, 0)));
        Intent buyIntent = startLockedPlan(plan, R.id.start, UnlockCustomFragment.class);
        assertEquals(BuyNowActivity.class.getName(), buyIntent.getComponent().getClassName());

        // The stand-in store answers unpaid: the screen stays, the plan stays locked.
        BuyNowActivity buy = open.setup(Robolectric.buildActivity(BuyNowActivity.class, buyIntent));
        buy.findViewById(R.id.purchase).performClick();
        // After an unconfirmed purchase the buy screen stays open, and the plan's start shows the
        // unlock sheet again.
        assertFalse(buy.isFinishing());
        startLockedPlan(plan, R.id.start, UnlockCustomFragment.class);

        // Arms the billing client so the next purchase of the yearly SKU comes back confirmed.
        BillingClient.confirmNextPurchaseForTest(BuyNowActivity.SKU_YEARLY);
        buy.findViewById(R.id.purchase).performClick();
        assertTrue(buy.isFinishing());
        // Once paid, start no longer shows a sheet: it opens MainActivity and sets
        // is_fasting_ongoing.
        plan.findViewById(R.id.start).performClick();
        Intent started = shadowOf(plan).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(Prefs.getBoolean("is_fasting_ongoing", false));
    }

    @Test
    public void weeklyFlexibleAndScheduledHomeUnlockSheetsOpenTheBuyScreen() throws Exception {
        // Row 0 of the intermittent list and row 0 of the flexible list are both expected to be
        // locked behind UnlockWeeklyFastingFragment.
        ScheduledPlanActivity weekly = open.setup(Robolectric.buildActivity(ScheduledPlanActivity.class,
                openPlan(WeeklyFastingFragment.class, R.id.recycler_view_intermitaite, 0)));
        Intent buy = startLockedPlan(weekly, R.id.start, UnlockWeeklyFastingFragment.class);
        assertEquals(BuyNowActivity.class.getName(), buy.getComponent().getClassName());

        DayWisePlanActivity flexible = open.setup(Robolectric.buildActivity(DayWisePlanActivity.class,
                openPlan(WeeklyFastingFragment.class, R.id.recycler_view_flexible, 0)));
        buy = startLockedPlan(flexible, R.id.start_day_wise_fasting, UnlockWeeklyFastingFragment.class);
        assertEquals(BuyNowActivity.class.getName(), buy.getComponent().getClassName());

        // A free weekly plan runs; its one-day break is pro.
        ScheduledPlanActivity free = open.setup(Robolectric.buildActivity(ScheduledPlanActivity.class,
                openPlan(WeeklyFastingFragment.class, R.id.recycler_view_beginner, 2)));
        RecyclerView days = free.findViewById(R.id.recycler_view_plans);
        // Polls up to 100 times at 20 ms for the day list's adapter before start is tapped.
        for (int i = 0; i < 100 && days.getAdapter() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        free.findViewById(R.id.start).performClick();
        // Home is built from the intent the free plan's start launched, so the one-day-break
        // button belongs to a running plan.
        MainActivity home = open.setup(Robolectric.buildActivity(MainActivity.class,
                shadowOf(free).getNextStartedActivity()));
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.one_day_break).performClick();
        // Confirming the one-day break in the latest dialog must bring up the pro unlock sheet
        // instead of applying the break.
        ShadowDialog.getLatestDialog().findViewById(com.jalrorex.fastiapp.R.id.yes_btn).performClick();
        ShadowLooper.idleMainLooper();
        Fragment sheet = home.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(sheet instanceof UnlockWeeklyFastingFragment);
        // Cleared so the next read shows only what unlock opened.
        shadowOf(home).clearNextStartedActivities();
        sheet.requireView().findViewById(R.id.unlock).performClick();
        buy = shadowOf(home).getNextStartedActivity();
        assertEquals(BuyNowActivity.class.getName(), buy.getComponent().getClassName());
    }
}
