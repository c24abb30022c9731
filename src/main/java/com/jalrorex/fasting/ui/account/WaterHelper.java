/*
 * Builds the fixed list of water-reminder interval choices: four items for one to four hours, in
 * ascending order. Each item has a localized title from string resources and the same alarm id,
 * 123.
 */
package com.jalrorex.fasting.ui.account;

import android.content.Context;

import com.jalrorex.fasting.R;

import java.util.ArrayList;
import java.util.List;

public class WaterHelper {

    /**
     * Returns a new list on each call. The list position maps to the interval, so index 0 is one
     * hour and index 3 is four hours.
     */
    public static List<WaterReminderItem> getWaterIntervalList(Context context){
        List<WaterReminderItem> list = new ArrayList<>();

        WaterReminderItem water = new WaterReminderItem();
        water.setTitle(context.getString(R.string.every_one_hour));
        water.setDurationInHour(1);
        water.setAlarmId(123);
        list.add(water);

        water = new WaterReminderItem();
        water.setTitle(context.getString(R.string.every_two_hour));
        water.setDurationInHour(2);
        water.setAlarmId(123);
        list.add(water);

        water = new WaterReminderItem();
        water.setTitle(context.getString(R.string.every_three_hour));
        water.setDurationInHour(3);
        water.setAlarmId(123);
        list.add(water);

        water = new WaterReminderItem();
        water.setTitle(context.getString(R.string.every_four_hour));
        water.setDurationInHour(4);
        water.setAlarmId(123);
        list.add(water);

        return list;
    }
}
