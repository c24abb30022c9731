package com.jalrorex.fasting.ui.gamification;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The longest fast lights every badge up to the highest length it reached. */
@RunWith(RobolectricTestRunner.class)
public class LongestFastBadgeFragmentTest {

    @Test
    public void highestBadgeReachedByTheLongestFast() {
        LongestFastBadgeFragment badges = new LongestFastBadgeFragment();
        // Badges: 5, 8, 12, 14, 16, 18, 20, 24, 36, 48, 72 hours.
        assertEquals(1, badges.getMaxInex(9));
        assertEquals(4, badges.getMaxInex(16));
        assertEquals(4, badges.getMaxInex(17));
        assertEquals(7, badges.getMaxInex(24));
        assertEquals(10, badges.getMaxInex(100));
        // Asking again gives the same answer.
        assertEquals(4, badges.getMaxInex(16));
    }
}
