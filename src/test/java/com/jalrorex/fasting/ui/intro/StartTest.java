/*
 * Drives the launch chain one screen at a time under Robolectric. Each step builds an activity
 * from the previous step's intent, checks that the activity finishes itself, and reads which
 * activity it asked to start next. The first test follows splash, then loading, then intro with no
 * preferences set. The second test sets the intro-done flag first and checks two things: loading
 * then opens the main screen, and a BUY_NOW navigate extra sends the splash straight to the buy
 * screen.
 */
package com.jalrorex.fasting.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalrorex.fasting.MainActivity;
import com.jalrorex.fasting.Screens;
import com.jalrorex.fasting.ui.LoadingActivity;
import com.jalrorex.fasting.ui.buynow.BuyNowActivity;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The launcher activity leads to the intro on a fresh install, else to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final Screens open = new Screens();

    /**
     * Builds and sets up the activity, then hands its controller to the rule. The finishing
     * assertion means each hop must be a pass-through screen. getNextStartedActivity gives null if
     * nothing was started, and callers reading getComponent would then fail.
     */
    private Intent next(Class<? extends android.app.Activity> type, Intent intent) {
        ActivityController<? extends android.app.Activity> controller = Robolectric.buildActivity(type, intent).setup();
        open.add(controller);
        android.app.Activity activity = controller.get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void freshInstallGoesThroughLoadingToTheIntro() {
        // Starts from the launcher entry the package manager resolves, not a named class, so the
        // test also checks which activity the package declares as its entry point.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jalrorex.fasting");
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());
        Intent loading = next(SplashScreenActivity.class, launch);
        assertEquals(LoadingActivity.class.getName(), loading.getComponent().getClassName());
        Intent intro = next(LoadingActivity.class, loading);
        assertEquals(AppIntroActivity.class.getName(), intro.getComponent().getClassName());
    }

    @Test
    public void afterTheIntroTheMainScreenOrTheBuyScreenOpens() {
        // Set before the splash is built, so both hops run in the state after the intro.
        Prefs.putBoolean("is_intro_done", true);
        Intent loading = next(SplashScreenActivity.class, new Intent());
        Intent main = next(LoadingActivity.class, loading);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A new splash carrying the navigate extra; the first intent it starts must already be the
        // buy screen, with no loading hop in between.
        Intent buy = next(SplashScreenActivity.class, new Intent().putExtra("navigate", "BUY_NOW"));
        assertEquals(BuyNowActivity.class.getName(), buy.getComponent().getClassName());
    }
}
