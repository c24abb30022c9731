package com.jalrorex.fasting.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.jalrorex.fasting.ui.modals.FastingNotiModal;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

/** After a fast ends, the next one is planned at the last meal's time of day for the plan's hours. */
@RunWith(RobolectricTestRunner.class)
public class AutomaticFastingHandlerTest {

    private static final long HOUR = 3600_000L;

    /** A fast just ended; the last meal was at the time of day of `lastMeal`, the fast was 16 hours. */
    private static void endedFast(long lastMeal) {
        FastingNotiModal modal = new FastingNotiModal();
        modal.fasting_hour = 16;
        modal.state = "eating";
        modal.last_meal_time = new Date(lastMeal);
        Prefs.putString("fasti_modal", new Gson().toJson(modal));
        Prefs.putBoolean("is_fasting_end", true);
    }

    private static long minute(long time) {
        return time / 60_000 * 60_000;
    }

    @Test
    public void nextFastStartsAtTheLastMealTimeForThePlansHours() {
        long now = System.currentTimeMillis();

        // Switched off: nothing is planned.
        endedFast(now + 2 * HOUR);
        AutomaticFastingHandler.AutomaticFasting.handleAutomaticFasting();
        assertEquals(0, Prefs.getLong("start_time", 0));
        assertTrue(Prefs.getBoolean("is_fasting_end", false));

        // The meal time is still ahead today: the fast starts then and lasts the saved plan's 18 hours.
        Prefs.putBoolean("automatic_fasting", true);
        Prefs.putString("saved_fasting_model", "{\"fastingHours\":18,\"eatingHours\":6}");
        AutomaticFastingHandler.AutomaticFasting.handleAutomaticFasting();
        long start = minute(now + 2 * HOUR);
        assertEquals(start, Prefs.getLong("start_time", 0));
        assertEquals(start + 18 * HOUR, Prefs.getLong("end_time", 0));
        assertTrue(Prefs.getBoolean("is_fasting_ongoing", false));
        assertFalse(Prefs.getBoolean("is_fasting_end", true));
        FastingNotiModal saved = new Gson().fromJson(Prefs.getString("fasti_modal", ""), FastingNotiModal.class);
        assertEquals(start, saved.start_time);
        assertEquals(18, saved.fasting_hour);
        assertEquals("fasting", saved.state);

        // The meal time has passed today: tomorrow, for the hours of the last fast when no plan is saved.
        Prefs.putString("saved_fasting_model", "");
        endedFast(now - 2 * HOUR);
        AutomaticFastingHandler.AutomaticFasting.handleAutomaticFasting();
        start = minute(now - 2 * HOUR) + 24 * HOUR;
        assertEquals(start, Prefs.getLong("start_time", 0));
        assertEquals(start + 16 * HOUR, Prefs.getLong("end_time", 0));
    }
}
