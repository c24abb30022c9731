package com.jalrorex.fasting.ui.home;

import com.jalrorex.fasting.ui.utils.DateUtils;

import java.util.Comparator;

/**
 * Orders "dd MMM yyyy" day keys (DateUtils.GENERAL_DATE_FORMAT, default locale) by date, earliest
 * first.
 */
public class DateComparator implements Comparator<String> {
    @Override
    public int compare(String first, String second) {
        return DateUtils.convertStringIntoDateWithoutTime(first)
                .compareTo(DateUtils.convertStringIntoDateWithoutTime(second));
    }
}
