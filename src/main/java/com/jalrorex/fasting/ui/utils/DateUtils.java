/*
 * Formats and parses the app's date strings with java.text patterns and the device's default
 * locale. Every method that takes a Context reads the "time_format" preference. For the formatters
 * and convertStringIntoDate, only a stored value other than empty or "24" selects the 12-hour
 * patterns with an AM/PM marker, so an unset preference means 24-hour. Text from
 * convertDateIntoFormattedDate parses back through convertStringIntoDate only while that
 * preference is unchanged; the timeline parser accepts either form. The day-list methods move the
 * Calendar they are given.
 */
package com.jalrorex.fasting.ui.utils;

import android.content.Context;
import android.content.res.Configuration;

import com.pixplicity.easyprefs.library.Prefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtils {

    /**
     * "EEE" is the short weekday name, "hh" with "a" is the 01-12 clock plus AM/PM, and "HH" is
     * the 00-23 clock. At 14:05 GENERAL_TIME_FORMAT gives "02:05 PM" and GENERAL_TIME_FORMAT_24
     * gives "14:05".
     */
    public static String GENERAL_DAY_FORMAT = "EEE";
    public static String GENERAL_DAY_MONTH_FORMAT = "dd MMM";
    public static String GENERAL_DATE_FORMAT = "dd MMM yyyy";
    public static String GENERAL_TIME_FORMAT = "hh:mm a";
    public static String GENERAL_TIME_FORMAT_24 = "HH:mm";
    public static String GENERAL_DATE_TIME_FORMAT = "dd MMM yyyy hh:mm a";
    public static String GENERAL_DATE_TIME_FORMAT_24 = "dd MMM yyyy HH:mm";
    public static String DAY_MONTH_WITH_TIME = "dd MMM hh:mm a";
    /**
     * Unlike DAY_MONTH_WITH_TIME, this pattern ends with a space, so text formatted with it ends
     * with a trailing space.
     */
    public static String DAY_MONTH_WITH_TIME_24 = "dd MMM HH:mm ";

    /**
     * Returns seven short weekday names in the default locale, starting at the calendar's day, and
     * moves the passed calendar forward six days. A caller starting on Monday gets Mon through Sun
     * and is left with a calendar on Sunday.
     */
    public static List<String> getSevenDaysList(Calendar calendar) {

        List<String> dayList = new ArrayList<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GENERAL_DAY_FORMAT, Locale.getDefault());

        Date calendarTime = calendar.getTime();
        dayList.add(simpleDateFormat.format(calendarTime));

        for (int i = 0; i < 6; i++) {

            // Calendar.add carries across month and year ends, so a start near the end of December
            // continues into January.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            dayList.add(new SimpleDateFormat(GENERAL_DAY_FORMAT, Locale.getDefault()).format(calendar.getTime()));
        }

        return dayList;
    }

    /**
     * Same as getSevenDaysList but with eight names and a seven-day advance, so the starting
     * weekday appears again at the end: Mon through the next Mon.
     */
    public static List<String> getEightDaysList(Calendar calendar) {

        List<String> dayList = new ArrayList<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GENERAL_DAY_FORMAT, Locale.getDefault());

        Date calendarTime = calendar.getTime();
        dayList.add(simpleDateFormat.format(calendarTime));

        for (int i = 0; i < 7; i++) {

            calendar.add(Calendar.DAY_OF_YEAR, 1);
            dayList.add(new SimpleDateFormat(GENERAL_DAY_FORMAT, Locale.getDefault()).format(calendar.getTime()));
        }

        return dayList;
    }

    /**
     * Parses "dd MMM yyyy" text with default-locale month names into midnight of that day in the
     * default time zone. Unparseable text returns null.
     */
    public static Date convertStringIntoDateWithoutTime(String datWithoutTime) {

        SimpleDateFormat dateFormat = new SimpleDateFormat(GENERAL_DATE_FORMAT, Locale.getDefault());
        Date date = null;
        try {
            date = dateFormat.parse(datWithoutTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * Tries both patterns, so strings stored under either time setting still parse. Returns null
     * if both fail.
     */
    public static Date convertStringIntoDateTimeline(Context mContext, String date) {

        Date returnDate = null;

        String timeFormat24Str = Prefs.getString("time_format", "");

        // A stored format other than "24" selects the 12-hour pattern first; an unset value uses 24-hour
        if (!timeFormat24Str.equals("") && !timeFormat24Str.equals("24")) {
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat(GENERAL_DATE_TIME_FORMAT, Locale.getDefault());
                returnDate = dateFormat.parse(date);
            } catch (ParseException e) {
                try {
                    SimpleDateFormat dateFormat = new SimpleDateFormat(GENERAL_DATE_TIME_FORMAT_24, Locale.getDefault());
                    returnDate = dateFormat.parse(date);
                } catch (ParseException e2) {
                    e2.printStackTrace();
                }
            }
        } else {
            // The 12-hour pattern goes first here: the 24-hour one would read "02:30 PM" text up
            // to the minutes and give 02:30. 24-hour text lacks the marker, fails it and falls back.
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat(GENERAL_DATE_TIME_FORMAT, Locale.getDefault());
                returnDate = dateFormat.parse(date);
            } catch (ParseException e) {
                try {
                    SimpleDateFormat dateFormat = new SimpleDateFormat(GENERAL_DATE_TIME_FORMAT_24, Locale.getDefault());
                    returnDate = dateFormat.parse(date);
                } catch (ParseException e2) {
                    e2.printStackTrace();
                    e.printStackTrace();
                }
            }
        }
        return returnDate;
    }

    /**
     * Uses only the one pattern the preference selects, with no fallback, and returns null when
     * parsing fails.
     */
    public static Date convertStringIntoDate(Context mContext, String date) {

        Date returnDate = null;
        Configuration config = mContext.getResources().getConfiguration();
        String countryCode = config.locale.getCountry();

        String timeFormat24Str = Prefs.getString("time_format", "");

        if (!timeFormat24Str.equals("") && !timeFormat24Str.equals("24")) {
            try {
                // 24-hour text fails here because the required AM/PM marker is missing at the end,
                // so the result is null.
                SimpleDateFormat dateFormat = new SimpleDateFormat(GENERAL_DATE_TIME_FORMAT, Locale.getDefault());
                returnDate = dateFormat.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            try {
                // 12-hour text still parses under this pattern, but the trailing " PM" is ignored:
                // a time part of "02:30 PM" gives 02:30, not 14:30.
                SimpleDateFormat dateFormat = new SimpleDateFormat(GENERAL_DATE_TIME_FORMAT_24, Locale.getDefault());
                returnDate = dateFormat.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return returnDate;
    }

    /**
     * Chooses the same pattern as convertStringIntoDate, so its output parses back there while the
     * preference is unchanged. Seconds are dropped. At 14:05 the time part reads "02:05 PM" or
     * "14:05".
     */
    public static String convertDateIntoFormattedDate(Context mContext, Date date) {

        Configuration config = mContext.getResources().getConfiguration();
        String countryCode = config.locale.getCountry();

        String timeFormat24Str = Prefs.getString("time_format", "");

        if (!timeFormat24Str.equals("") && !timeFormat24Str.equals("24")) {
            return new SimpleDateFormat(GENERAL_DATE_TIME_FORMAT, Locale.getDefault()).format(date);
        } else {
            return new SimpleDateFormat(GENERAL_DATE_TIME_FORMAT_24, Locale.getDefault()).format(date);
        }
    }

    /**
     * Ignores the time preference and leaves out the time: day, short month and year only.
     */
    public static String convertDateIntoFormattedDateOnly(Date date) {

        return new SimpleDateFormat(GENERAL_DATE_FORMAT, Locale.getDefault()).format(date);
    }

    /**
     * Time only, with 12- or 24-hour chosen by the preference as in convertDateIntoFormattedDate.
     */
    public static String convertDateIntoFormattedTime(Context mContext, Date date) {

        Configuration config = mContext.getResources().getConfiguration();
        String countryCode = config.locale.getCountry();

        String timeFormat24Str = Prefs.getString("time_format", "");

        if (!timeFormat24Str.equals("") && !timeFormat24Str.equals("24")) {
            return new SimpleDateFormat(GENERAL_TIME_FORMAT, Locale.getDefault()).format(date);
        } else {
            return new SimpleDateFormat(GENERAL_TIME_FORMAT_24, Locale.getDefault()).format(date);
        }
    }

    /**
     * Day and short month only; the time preference is not read.
     */
    public static String convertDateIntoDayAndMonthFormat(Date date) {

        return new SimpleDateFormat(GENERAL_DAY_MONTH_FORMAT, Locale.getDefault()).format(date);
    }

    /**
     * Two lines: day, short month and weekday, then the time. At 14:05 on a Friday the text ends
     * ", Fri\n02:05 PM" in 12-hour mode and ", Fri\n14:05" otherwise.
     */
    public static String convertDateIntoDayAndMonthFormatWithTime(Context mContext, Date date) {

        Configuration config = mContext.getResources().getConfiguration();
        String countryCode = config.locale.getCountry();

        String timeFormat24Str = Prefs.getString("time_format", "");

        if (!timeFormat24Str.equals("") && !timeFormat24Str.equals("24")) {
            String dateStr = new SimpleDateFormat(GENERAL_DAY_MONTH_FORMAT, Locale.getDefault()).format(date) + ", " + new SimpleDateFormat(GENERAL_DAY_FORMAT, Locale.getDefault()).format(date);
            String timeStr = new SimpleDateFormat(GENERAL_TIME_FORMAT, Locale.getDefault()).format(date);
            return dateStr + "\n" + timeStr;
        } else {
            String dateStr = new SimpleDateFormat(GENERAL_DAY_MONTH_FORMAT, Locale.getDefault()).format(date) + ", " + new SimpleDateFormat(GENERAL_DAY_FORMAT, Locale.getDefault()).format(date);
            String timeStr = new SimpleDateFormat(GENERAL_TIME_FORMAT_24, Locale.getDefault()).format(date);
            return dateStr + "\n" + timeStr;
        }
    }

    /**
     * Same two-line layout without the weekday, so the first line holds only day and short month.
     */
    public static String convertDateIntoDayAndMonthFormatWithTimeAdapterOnly(Context mContext, Date date) {

        Configuration config = mContext.getResources().getConfiguration();
        String countryCode = config.locale.getCountry();

        String timeFormat24Str = Prefs.getString("time_format", "");

        if (!timeFormat24Str.equals("") && !timeFormat24Str.equals("24")) {
            String dateStr = new SimpleDateFormat(GENERAL_DAY_MONTH_FORMAT, Locale.getDefault()).format(date);
            String timeStr = new SimpleDateFormat(GENERAL_TIME_FORMAT, Locale.getDefault()).format(date);
            return dateStr + "\n" + timeStr;
        } else {
            String dateStr = new SimpleDateFormat(GENERAL_DAY_MONTH_FORMAT, Locale.getDefault()).format(date);
            String timeStr = new SimpleDateFormat(GENERAL_TIME_FORMAT_24, Locale.getDefault()).format(date);
            return dateStr + "\n" + timeStr;
        }
    }

    /**
     * One line from a single combined pattern. In 24-hour mode the result ends with that pattern's
     * trailing space, for example "... 14:05 ".
     */
    public static String convertDateIntoDayAndMonthFormatWithTimeNoNextLine(Context mContext, Date date) {

        Configuration config = mContext.getResources().getConfiguration();
        String countryCode = config.locale.getCountry();

        String timeFormat24Str = Prefs.getString("time_format", "");

        if (!timeFormat24Str.equals("") && !timeFormat24Str.equals("24")) {
            return new SimpleDateFormat(DAY_MONTH_WITH_TIME, Locale.getDefault()).format(date);
        } else {
            return new SimpleDateFormat(DAY_MONTH_WITH_TIME_24, Locale.getDefault()).format(date);
        }
    }
}
