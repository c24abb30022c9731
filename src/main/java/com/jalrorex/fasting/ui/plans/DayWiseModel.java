/*
 * Public-field holder for a titled fasting span with its times, hour counts, indexes and dates.
 */
package com.jalrorex.fasting.ui.plans;

import java.util.List;

public class DayWiseModel {
    public String title, startDateTime, endDateTime;
    public int totalFastingHours, fastingHours;
    public List<Integer> indexList;
    public List<String> fastingDates;
}
