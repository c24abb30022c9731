package com.jalrorex.fasting.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/** The "time_format" preference picks the clock of every shown and stored date, and stored text reads back. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /** Tuesday 5 March 2024, 14:30. */
    private final Date afternoon = new GregorianCalendar(2024, Calendar.MARCH, 5, 14, 30).getTime();

    @Test
    public void timeFormatPreferenceChoosesTheClock() {
        // Unset and "24" both mean the 24-hour clock.
        for (String pref : new String[]{null, "24"}) {
            if (pref != null) Prefs.putString("time_format", pref);
            assertEquals("05 Mar 2024 14:30", DateUtils.convertDateIntoFormattedDate(context, afternoon));
            assertEquals("14:30", DateUtils.convertDateIntoFormattedTime(context, afternoon));
            assertEquals("05 Mar, Tue\n14:30", DateUtils.convertDateIntoDayAndMonthFormatWithTime(context, afternoon));
            assertEquals("05 Mar\n14:30", DateUtils.convertDateIntoDayAndMonthFormatWithTimeAdapterOnly(context, afternoon));
        }
        Prefs.putString("time_format", "12");
        assertEquals("05 Mar 2024 02:30 PM", DateUtils.convertDateIntoFormattedDate(context, afternoon));
        assertEquals("02:30 PM", DateUtils.convertDateIntoFormattedTime(context, afternoon));
        assertEquals("05 Mar, Tue\n02:30 PM", DateUtils.convertDateIntoDayAndMonthFormatWithTime(context, afternoon));
        assertEquals("05 Mar\n02:30 PM", DateUtils.convertDateIntoDayAndMonthFormatWithTimeAdapterOnly(context, afternoon));
        assertEquals("05 Mar 02:30 PM", DateUtils.convertDateIntoDayAndMonthFormatWithTimeNoNextLine(context, afternoon));
    }

    @Test
    public void storedTextReadsBackUnderEitherClock() {
        for (String pref : new String[]{"24", "12"}) {
            Prefs.putString("time_format", pref);
            // A plan's day and meal time, written and read under the same setting.
            String stored = DateUtils.convertDateIntoFormattedDateOnly(afternoon) + " "
                    + DateUtils.convertDateIntoFormattedTime(context, afternoon);
            assertEquals(afternoon, DateUtils.convertStringIntoDate(context, stored));
            // Fasts saved before the setting was switched still read at the right hour.
            assertEquals(pref, afternoon, DateUtils.convertStringIntoDateTimeline(context, "05 Mar 2024 14:30"));
            assertEquals(pref, afternoon, DateUtils.convertStringIntoDateTimeline(context, "05 Mar 2024 02:30 PM"));
            assertNull(DateUtils.convertStringIntoDateTimeline(context, "5/3/2024 14:30"));
        }
        // The day-only form reads back as midnight of that day.
        assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 5).getTime(),
                DateUtils.convertStringIntoDateWithoutTime(DateUtils.convertDateIntoFormattedDateOnly(afternoon)));
        assertNull(DateUtils.convertStringIntoDateWithoutTime("2024-03-05"));
    }
}
