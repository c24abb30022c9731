package com.jalrorex.fasting.ui.home;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Plan days are put in calendar order, not in the order of their text (device locale en-US). */
@RunWith(RobolectricTestRunner.class)
public class DateComparatorTest {

    @Test
    public void ordersDayKeysByDate() {
        List<String> days = new ArrayList<>(Arrays.asList(
                "02 Mar 2024", "01 Jan 2025", "29 Feb 2024", "31 Dec 2024", "10 Feb 2024"));
        days.sort(new DateComparator());
        assertEquals(Arrays.asList("10 Feb 2024", "29 Feb 2024", "02 Mar 2024", "31 Dec 2024", "01 Jan 2025"), days);
        assertEquals(0, new DateComparator().compare("05 Mar 2024", "05 Mar 2024"));
    }
}
