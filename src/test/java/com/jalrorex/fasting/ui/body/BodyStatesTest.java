/*
 * Walks from Home's fasting card into the body-state screens. After the intro, the start button's
 * follow-up intent is used to rebuild MainActivity. A start time 13 hours in the past is then
 * saved through SetPastTimeBottomSheetDialog. The state card must open WeatherActivity at index 3,
 * partial ketosis, whose hour range 12 - 18 covers those 13 hours. The learn-more link opens
 * LearnBodyStateActivity, whose list is filled later, so the test polls for it.
 */
package com.jalrorex.fasting.ui.body;

import static com.jalrorex.fasting.Screens.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.jalrorex.fasting.MainActivity;
import com.jalrorex.fasting.R;
import com.jalrorex.fasting.Screens;
import com.jalrorex.fasting.ui.body_state.LearnBodyStateActivity;
import com.jalrorex.fasting.ui.home.SetPastTimeBottomSheetDialog;
import com.jalrorex.fasting.ui.intro.AppIntroActivity;
import com.pixplicity.easyprefs.library.Prefs;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/** The body-state screens opened from the card of a running fast on Home. */
@RunWith(RobolectricTestRunner.class)
public class BodyStatesTest {

    @Rule
    public final Screens open = new Screens();

    /**
     * Each activity is set up, made visible and handed to the rule so it is torn down with the
     * others. One second of main-looper time lets posts delayed after creation run.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup().visible();
        open.add(controller);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return controller.get();
    }

    @Test
    public void stateCardOpensTheCarouselAtTheCurrentStage() throws InterruptedException {
        start(AppIntroActivity.class, null);
        Prefs.putBoolean("is_intro_done", true);
        MainActivity main = start(MainActivity.class, null);
        main.getSupportFragmentManager().findFragmentById(R.id.container).requireView()
                .findViewById(R.id.start_fasting).performClick();
        // The start button yields a new screen intent. The current main screen is closed and
        // MainActivity is rebuilt from that intent, as a relaunch would do.
        Intent restart = nextScreen();
        open.closeLast();
        main = start(MainActivity.class, restart);
        View home = main.getSupportFragmentManager().findFragmentById(R.id.container).requireView();

        // The fast began 13 hours ago: partial ketosis, stage 3.
        home.findViewById(R.id.edit_start_time).performClick();
        ShadowLooper.idleMainLooper();
        // Each SetPastTimeBottomSheetDialog found gets a default date 13 × 3,600,000 ms before now
        // and is saved, which is how the test picks a past start time.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SetPastTimeBottomSheetDialog) {
                ((SingleDateAndTimePicker) f.requireView().findViewById(R.id.single_day_picker))
                        .setDefaultDate(new Date(new Date().getTime() - 13 * 3600_000L));
                f.requireView().findViewById(R.id.save).performClick();
            }
        }
        // Two seconds of looper time let Home's card refresh from the new start time before it is
        // tapped.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        home.findViewById(R.id.card_view_state).performClick();
        Intent carousel = nextScreen();
        // 13 elapsed hours map to state index 3, and the carousel's current item must match that
        // intent extra.
        assertEquals(3, carousel.getIntExtra("state_index", -1));
        WeatherActivity weather = start(WeatherActivity.class, carousel);
        DiscreteScrollView picker = weather.findViewById(R.id.forecast_city_picker);
        assertEquals(3, picker.getCurrentItem());
        String stage = main.getString(R.string.partial_ketosis);
        assertEquals(stage, ((TextView) weather.findViewById(R.id.weather_temperature)).getText().toString());
        assertEquals("12 - 18 " + main.getString(R.string.hours),
                ((TextView) weather.findViewById(R.id.hour_according_to_fasting)).getText().toString());

        home.findViewById(R.id.learn_more_about_body_state).performClick();
        LearnBodyStateActivity learn = start(LearnBodyStateActivity.class, nextScreen());
        RecyclerView list = learn.findViewById(R.id.body_state_recyclerview);
        // The adapter is set asynchronously, so the loop sleeps 20 ms and idles up to 50 times,
        // about one second, before the count is read.
        for (int i = 0; i < 50 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Six body states are listed; the first is "blood sugar rises", the label the notification
        // shows early in a fast.
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue(list.getChildCount() > 0);
        assertEquals(main.getString(R.string.blood_sugar_rises),
                ((TextView) list.getChildAt(0).findViewById(R.id.body_state)).getText().toString());
    }
}
