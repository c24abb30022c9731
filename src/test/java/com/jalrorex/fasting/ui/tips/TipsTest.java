/*
 * Opens tips from the Tips tab, from Home's "see all" list and from TipsAndRecipeActivity, and
 * checks that each opens the matching DisplayInfoBottomSheetFragment. `tapCard` waits for a tip
 * list's adapter, checks its size and clicks a card, and `sheet` then reads back what the open tip
 * sheet shows. Expected sheet text is built from the same string and array resources the app uses.
 */
package com.jalrorex.fasting.ui.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalrorex.fasting.MainActivity;
import com.jalrorex.fasting.R;
import com.jalrorex.fasting.Screens;
import com.jalrorex.fasting.ui.home.DisplayInfoBottomSheetFragment;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The Tips tab and the Home "see all" list open a tip in the info sheet. */
@RunWith(RobolectricTestRunner.class)
public class TipsTest {

    /**
     * One rule instance per test; screens built through it are handed over with setup.
     */
    @Rule
    public final Screens open = new Screens();

    /** Waits for the list the screen fills from a background coroutine, then taps one card. */
    static void tapCard(RecyclerView list, int position, int count) throws InterruptedException {
        // Up to 100 polls of 20 ms each; the adapter is set only after the background load posts
        // back to the main thread.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Fails early if the list holds a different number of tips than expected, before any tap.
        assertEquals(count, list.getAdapter().getItemCount());
        // Off-screen positions have no view holder, so scrolling first is needed; without it
        // findViewHolderForAdapterPosition returns null for position 13.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The click's fragment transaction commits through the main looper, so the sheet exists
        // only after this idle.
        ShadowLooper.idleMainLooper();
    }

    /** The title and the number of bullet points shown by the tip sheet of the activity. */
    static String sheet(FragmentActivity activity) {
        // Returns the first DisplayInfoBottomSheetFragment found, or null when no sheet is open.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DisplayInfoBottomSheetFragment) {
                // Counts laid-out bullet rows, so this equals the array length only while every
                // bullet fits on screen.
                RecyclerView bullets = f.getView().findViewById(R.id.recycler_view);
                // The result looks like "heading / 7", the title joined to the bullet count.
                return ((TextView) f.getView().findViewById(R.id.heading)).getText()
                        + " / " + bullets.getChildCount();
            }
        }
        return null;
    }

    @Test
    public void tipsTabAndSeeAllOpenATip() throws Exception {
        Prefs.putBoolean("is_intro_done", true);
        // The Tips tab must show InsightFragment, whose first of 14 cards opens the
        // fasting-symptoms tip.
        MainActivity main = open.setup(Robolectric.buildActivity(MainActivity.class));
        ((BottomNavigationView) main.findViewById(com.jalrorex.fastiapp.R.id.nav_view))
                .setSelectedItemId(R.id.navigation_tips);
        ShadowLooper.idleMainLooper();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("InsightFragment"));
        tapCard(main.findViewById(R.id.recycler_view_info), 0, 14);
        assertEquals(main.getString(R.string.symtoms_during_fasting) + " / "
                + main.getResources().getStringArray(R.array.symtoms_array).length, sheet(main));

        // Home's "see all" opens every tip in AllTipsActivity.
        main.getSupportFragmentManager().popBackStackImmediate();
        main.findViewById(R.id.see_all).performClick();
        Intent all = shadowOf(main).getNextStartedActivity();
        assertEquals(AllTipsActivity.class.getName(), all.getComponent().getClassName());
        AllTipsActivity tips = open.setup(Robolectric.buildActivity(AllTipsActivity.class, all));
        // Position 13 is the last of the 14 tips, the muscle-building tip.
        tapCard(tips.findViewById(R.id.recycler_view_info), 13, 14);
        assertEquals(tips.getString(R.string.how_to_build_muslce_during_fasting) + " / "
                + tips.getResources().getStringArray(R.array.build_muscle_array).length, sheet(tips));
    }

    /** Nothing in the app opens TipsAndRecipeActivity; started, it shows its three lists. */
    @Test
    public void tipsAndRecipeActivityShowsItsLists() throws Exception {
        // Built directly; its second eating card opens the break-fast tip and its recipes view
        // starts RecipesActivity.
        TipsAndRecipeActivity activity = open.setup(Robolectric.buildActivity(TipsAndRecipeActivity.class));
        tapCard(activity.findViewById(R.id.recycler_view_info_eat), 1, 5);
        assertEquals(activity.getString(R.string.how_to_break_fast) + " / "
                + activity.getResources().getStringArray(R.array.break_fast_array).length, sheet(activity));
        activity.findViewById(R.id.recipes).performClick();
        assertEquals(RecipesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
