package com.jalrorex.fasting.ui.gamification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jalrorex.fasting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

/** Each challenge runs for its own number of days from today, and finishing it lights its own badge. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeHelperTest {

    @Test
    public void challengesSpanTheirDaysAndMatchTheirBadges() {
        Context context = RuntimeEnvironment.getApplication();
        List<ChallengeItem> items = ChallengeHelper.getDefaultChallengedItem(context);
        int[] days = {7, 14, 21, 28};
        int[] titles = {R.string.seven_day_challange, R.string.fourteen_days_challange,
                R.string.twenty_one_day_challange, R.string.twenty_eight_day_challange};
        assertEquals(days.length, items.size());
        for (int i = 0; i < days.length; i++) {
            ChallengeItem item = items.get(i);
            assertEquals(context.getString(titles[i]), item.getTitle());
            assertEquals(days[i], item.getDuration());
            Calendar end = Calendar.getInstance();
            end.setTime(item.getStartDate());
            end.add(Calendar.DAY_OF_YEAR, days[i]);
            long off = Math.abs(end.getTimeInMillis() - item.getEndDate().getTime());
            assertTrue(item.getTitle() + " ends " + off + " ms off", off < 5_000);
            // A finished challenge stores its duration; the badge screen lights the badge at this position.
            assertEquals(i, new ChallengeBadgeFragment().getMaxInex(item.getDuration()));
        }
    }
}
