/*
 * Builds the fixed list of four default fasting challenges, lasting 7, 14, 21 and 28 days, in that
 * order. Each entry takes its texts from string resources through the given Context. Its start
 * date is the moment of the call and its end date is that many days later, so every call yields
 * fresh objects dated from now.
 */
package com.jalrorex.fasting.ui.gamification;

import android.content.Context;

import com.jalrorex.fasting.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChallengeHelper {
    /**
     * Returns a new, mutable ArrayList on each call; context must be non-null because every title
     * and description is looked up through it.
     */
    public static List<ChallengeItem> getDefaultChallengedItem(Context context) {

        // Only the first challenge uses this Calendar; each later one takes its own so the 7-day
        // offset is not carried into its end date (reusing it would push the 14-day end out to 21
        // days).
        Calendar calendar = Calendar.getInstance();
        List<ChallengeItem> items = new ArrayList<>();
        ChallengeItem item = new ChallengeItem();
        item.setTitle(context.getString(R.string.seven_day_challange));
        item.setHoursDesc(context.getString(R.string.seven_days_hours_desc));
        item.setDesc(context.getString(R.string.seven_day_challange_desc));
        item.setDuration(7);
        item.setPro(false);
        item.setActivated(false);
        item.setTotalHours(90);
        item.setStartDate(new Date());
        // This is add rather than roll, so the date crosses month and year ends: a call on 28
        // December gives an end date of 4 January.
        calendar.add(Calendar.DAY_OF_YEAR, 7);
        item.setEndDate(calendar.getTime());
        items.add(item);

        ChallengeItem item1 = new ChallengeItem();
        item1.setTitle(context.getString(R.string.fourteen_days_challange));
        item1.setHoursDesc(context.getString(R.string.fouteen_days_hours_desc));
        item1.setDesc(context.getString(R.string.fourteen_day_challange_desc));
        item1.setPro(false);
        item1.setDuration(14);
        item1.setActivated(false);
        item1.setTotalHours(150);
        item1.setStartDate(new Date());
        Calendar calendar1 = Calendar.getInstance();
        calendar1.add(Calendar.DAY_OF_YEAR, 14);
        item1.setEndDate(calendar1.getTime());
        items.add(item1);

        ChallengeItem item2 = new ChallengeItem();
        item2.setTitle(context.getString(R.string.twenty_one_day_challange));
        item2.setHoursDesc(context.getString(R.string.twenty_one_days_hours_desc));
        item2.setDesc(context.getString(R.string.twenty_one_challenge_desc));
        item2.setDuration(21);
        item2.setPro(false);
        item2.setActivated(false);
        item2.setTotalHours(220);
        item2.setStartDate(new Date());
        Calendar calendar2 = Calendar.getInstance();
        calendar2.add(Calendar.DAY_OF_YEAR, 21);
        item2.setEndDate(calendar2.getTime());
        items.add(item2);

        ChallengeItem item3 = new ChallengeItem();
        item3.setTitle(context.getString(R.string.twenty_eight_day_challange));
        item3.setHoursDesc(context.getString(R.string.twenty_eight_days_hours_desc));
        item3.setDesc(context.getString(R.string.twenty_eight_challenge_desc));
        item3.setPro(false);
        item3.setDuration(28);
        item3.setActivated(false);
        item3.setTotalHours(270);
        item3.setStartDate(new Date());
        Calendar calendar3 = Calendar.getInstance();
        calendar3.add(Calendar.DAY_OF_YEAR, 28);
        item3.setEndDate(calendar3.getTime());
        items.add(item3);

        return items;

    }
}
