/*
 * Drives the Tips tab's recipe screens end to end under Robolectric: MainActivity is opened on the
 * recipes page, and each test then follows the intents its taps start into detail, favourites,
 * list and purchase screens. Every screen is built through the shared Screens rule. The helpers
 * `shown` and `tap` both work on a RecyclerView of the activity they are given. `shown` polls the
 * main looper until the list has an adapter, because the screens fill their lists asynchronously.
 * Tests call `shown` before relying on a list's contents or adapter.
 */
package com.jalrorex.fasting.ui.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.provider.FirebaseInitProvider;
import com.jalrorex.fasting.MainActivity;
import com.jalrorex.fasting.R;
import com.jalrorex.fasting.Screens;
import com.jalrorex.fasting.ui.buynow.BuyNowActivity;
import com.jalrorex.fasting.ui.db.FastingDbHandler;
import com.jalrorex.fasting.ui.modals.RecipeHitsDetail;
import com.pixplicity.easyprefs.library.Prefs;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Recipes from the store on the Tips tab, their lists, details and favourites. */
@RunWith(RobolectricTestRunner.class)
public class RecipesTest {

    /**
     * One rule instance per test; activities built through it are handed over with setup or add.
     */
    @Rule
    public final Screens open = new Screens();

    /** Waits for the list the screen fills asynchronously; returns the names shown. */
    private static List<String> shown(Activity activity, int listId) throws InterruptedException {
        // Reads only the rows the RecyclerView has laid out, so the names returned are the visible
        // ones rather than the adapter's full count.
        RecyclerView list = activity.findViewById(listId);
        // Polls at most 100 times with 20 ms sleeps, about two seconds, because the adapter is set
        // once background loading posts back to the main thread; if it never arrives the loop just
        // ends and the names come back empty, failing the caller's assertion.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One more idle after the adapter appears lets the RecyclerView lay out its children
        // before they are read.
        ShadowLooper.idleMainLooper();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.recipe_name)).getText().toString());
        }
        return names;
    }

    /**
     * Clicks the laid-out row at the position and returns the intent that click started, or null
     * if it started none.
     */
    private static Intent tap(Activity activity, int listId, int position) {
        ((RecyclerView) activity.findViewById(listId)).getChildAt(position).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Opens MainActivity on the Tips tab and presses the recipes button, idling the looper after
     * each step so the fragment switch and click handlers have run.
     */
    private MainActivity recipesPage() {
        // On a device Firebase's start-up provider runs with the app; Robolectric runs none.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.jalrorex.fasting.firebaseinitprovider");
        // Set before MainActivity is built so the run starts with the intro recorded as done.
        Prefs.putBoolean("is_intro_done", true);
        MainActivity main = open.setup(Robolectric.buildActivity(MainActivity.class));
        ((BottomNavigationView) main.findViewById(com.jalrorex.fastiapp.R.id.nav_view))
                .setSelectedItemId(R.id.navigation_tips);
        // The tab change commits its fragment through the main looper; without this idle
        // recipes_btn_in may not be in the view tree yet.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.recipes_btn_in).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void browseARecipeAndKeepItAsAFavourite() throws Exception {
        // Follows one recipe from the breakfast list into its detail, into the favourites store
        // and screen, then checks the snack list.
        MainActivity main = recipesPage();
        assertEquals(List.of("Spinach and Feta Omelette"), shown(main, R.id.breakfast_recyclerview));

        // The intent from the tapped row is reused to build the detail activity, carrying whatever
        // extras the list put on it.
        Intent detailIntent = tap(main, R.id.breakfast_recyclerview, 0);
        RecipeDetailActivity detail = open.setup(Robolectric.buildActivity(RecipeDetailActivity.class, detailIntent));
        assertEquals("Spinach and Feta Omelette", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        // The calorie line is the number followed by the localized calories string, so the
        // expectation is built from the same resource.
        assertEquals("243 " + detail.getString(R.string.calories),
                ((TextView) detail.findViewById(R.id.calorie_amount)).getText().toString());
        detail.findViewById(R.id.add_to_favorite_detail_new_icon).performClick();
        // The favourite is read straight back from the database right after the click, with no
        // looper idle in between.
        List<RecipeHitsDetail> saved = FastingDbHandler.getFavoriteRecipeDao(RuntimeEnvironment.getApplication()).findSaved();
        assertEquals(1, saved.size());
        assertEquals("Spinach and Feta Omelette", saved.get(0).label);

        // MainActivity stays on the recipes page, so its favourites and "see all" views are still
        // there to click after the other screens are built.
        main.findViewById(R.id.fav_recipes).performClick();
        AllFavRecipesActivity favourites = open.setup(Robolectric.buildActivity(AllFavRecipesActivity.class,
                shadowOf(main).getNextStartedActivity()));
        assertEquals(List.of("Spinach and Feta Omelette"), shown(favourites, R.id.recipe_recycler_view_list_fav));
        Intent again = tap(favourites, R.id.recipe_recycler_view_list_fav, 0);
        // Only the target class is checked; the reopened detail screen itself is not built.
        assertEquals(RecipeDetailActivity.class.getName(), again.getComponent().getClassName());

        main.findViewById(R.id.see_all_snack).performClick();
        RecipeListActivity snacks = open.setup(Robolectric.buildActivity(RecipeListActivity.class,
                shadowOf(main).getNextStartedActivity()));
        assertEquals(List.of("Greek Yogurt with Walnuts and Honey"), shown(snacks, R.id.recipe_recycler_view_list));
    }

    /** The fasting tab and list keep recipes under 250 calories a serving. */
    @Test
    public void fastingRecipesAreTheLowCalorieOnes() throws Exception {
        // Switches the recipes page to its second segment and checks that both the dinner row and
        // the dinner "see all" list hold only the low-calorie recipe.
        MainActivity main = recipesPage();
        // Called only to wait until the dinner list has an adapter, since the loop below calls
        // getAdapter() without a null check.
        shown(main, R.id.dinner_recyclerview);
        ((SegmentedButtonGroup) main.findViewById(R.id.buttonGroup_roundSelectedButton_recipes)).setPosition(1, false);
        ShadowLooper.idleMainLooper();
        RecyclerView dinner = main.findViewById(R.id.dinner_recyclerview);
        // After the switch the adapter's item count changes asynchronously; this waits up to about
        // two seconds for it to reach exactly one.
        for (int i = 0; i < 100 && dinner.getAdapter().getItemCount() != 1; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(List.of("Lentil and Vegetable Soup"), shown(main, R.id.dinner_recyclerview));

        main.findViewById(R.id.see_all_dinner).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        // The "see all" intent carries type "fasting", which RecipeListActivity reads to pick the
        // same filtered list.
        assertEquals("fasting", list.getStringExtra("type"));
        RecipeListActivity dinners = open.setup(Robolectric.buildActivity(RecipeListActivity.class, list));
        assertEquals(List.of("Lentil and Vegetable Soup"), shown(dinners, R.id.recipe_recycler_view_list));
    }

    /** Steps are locked until the store confirms a purchase made from the detail screen. */
    @Test
    public void fullRecipeUnlocksAfterAPurchase() throws Exception {
        // Clears billing state left by other tests so the purchase below starts from nothing
        // owned.
        BillingClient.resetForTest();
        MainActivity main = recipesPage();
        shown(main, R.id.breakfast_recyclerview);
        Intent detailIntent = tap(main, R.id.breakfast_recyclerview, 0);
        ActivityController<RecipeDetailActivity> controller =
                Robolectric.buildActivity(RecipeDetailActivity.class, detailIntent).setup();
        // Building the controller by hand keeps it, so the detail screen can be paused and resumed
        // around the purchase.
        open.add(controller);
        RecipeDetailActivity detail = controller.get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.unlock_label).getVisibility());
        // With the recipe locked the step list gets no adapter at all.
        assertEquals(null, ((RecyclerView) detail.findViewById(R.id.instruction_recyclerview)).getAdapter());

        detail.findViewById(R.id.view_full_recipe_top).performClick();
        Intent buyIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(BuyNowActivity.class.getName(), buyIntent.getComponent().getClassName());
        // Pausing the detail screen mirrors it going to the background while BuyNowActivity is in
        // front.
        controller.pause();
        // Queued before BuyNowActivity is built and clicked, so that the purchase request for the
        // yearly SKU is confirmed.
        BillingClient.confirmNextPurchaseForTest(BuyNowActivity.SKU_YEARLY);
        BuyNowActivity buy = open.setup(Robolectric.buildActivity(BuyNowActivity.class, buyIntent));
        buy.findViewById(R.id.purchase).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(buy.isFinishing());
        // Resuming the same detail instance is what lets it recheck the purchase and hide the
        // unlock label.
        controller.resume();
        assertEquals(View.GONE, detail.findViewById(R.id.unlock_label).getVisibility());

        // A fresh detail screen from the same intent shows the unlocked steps: an adapter with
        // three items, of which some are laid out.
        RecipeDetailActivity reopened = open.setup(Robolectric.buildActivity(RecipeDetailActivity.class, detailIntent));
        RecyclerView steps = reopened.findViewById(R.id.instruction_recyclerview);
        assertEquals(3, steps.getAdapter().getItemCount());
        assertFalse(steps.getChildCount() == 0);
    }
}
