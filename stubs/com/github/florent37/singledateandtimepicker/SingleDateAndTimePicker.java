// Stand-in for com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker, which is not
// served here: a date-and-time picker of wheels (year, day, hour, minute, AM/PM; each shown or
// hidden) that gives the picked date. The pick stays within the minimum and maximum dates and,
// after mustBeOnFuture(), not before now: a wheel turned past a bound springs back to it.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SingleDateAndTimePicker extends LinearLayout {

    /** Without a minimum or maximum, the day wheel reaches this many days around today. */
    private static final int DAYS_AROUND_TODAY = 365;

    private final WheelView yearsWheel;
    private final WheelView daysWheel;
    private final WheelView hoursWheel;
    private final WheelView minutesWheel;
    private final WheelView amPmWheel;

    private final Calendar selected = Calendar.getInstance();
    private final List<Date> days = new ArrayList<>();
    private final List<Integer> years = new ArrayList<>();
    private Locale locale = Locale.getDefault();
    private boolean isAmPm;
    private boolean mustBeOnFuture;
    private Date minDate;
    private Date maxDate;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        isAmPm = !DateFormat.is24HourFormat(context);
        selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MILLISECOND, 0);

        yearsWheel = addWheel(context, 1f);
        daysWheel = addWheel(context, 2f);
        hoursWheel = addWheel(context, 1f);
        minutesWheel = addWheel(context, 1f);
        amPmWheel = addWheel(context, 1f);
        yearsWheel.setVisibility(GONE);

        buildDays();
        buildHours();
        minutesWheel.setLabels(twoDigits(0, 59), 0);
        sync();
    }

    private WheelView addWheel(Context context, float weight) {
        WheelView wheel = new WheelView(context);
        wheel.setListener(this::onWheelSelected);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return wheel;
    }

    public Date getDate() {
        clampToBounds();
        sync();
        return selected.getTime();
    }

    public void setDefaultDate(Date date) {
        selected.setTime(date);
        selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MILLISECOND, 0);
        buildDays();
        clampToBounds();
        sync();
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
        buildDays();
        clampToBounds();
        sync();
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
        buildDays();
        clampToBounds();
        sync();
    }

    /** From now on the picked date is never before the current time. */
    public void mustBeOnFuture() {
        mustBeOnFuture = true;
        buildDays();
        clampToBounds();
        sync();
    }

    public void setIsAmPm(boolean isAmPm) {
        this.isAmPm = isAmPm;
        buildHours();
        sync();
    }

    public void setCustomLocale(Locale locale) {
        this.locale = locale;
        buildDays();
        buildHours();
        sync();
    }

    public void setTypeface(Typeface typeface) {
        yearsWheel.setTypeface(typeface);
        daysWheel.setTypeface(typeface);
        hoursWheel.setTypeface(typeface);
        minutesWheel.setTypeface(typeface);
        amPmWheel.setTypeface(typeface);
    }

    public void setDisplayYears(boolean display) {
        yearsWheel.setVisibility(display ? VISIBLE : GONE);
    }

    public void setDisplayDays(boolean display) {
        daysWheel.setVisibility(display ? VISIBLE : GONE);
    }

    public void setDisplayHours(boolean display) {
        hoursWheel.setVisibility(display ? VISIBLE : GONE);
        amPmWheel.setVisibility(display && isAmPm ? VISIBLE : GONE);
    }

    public void setDisplayMinutes(boolean display) {
        minutesWheel.setVisibility(display ? VISIBLE : GONE);
    }

    private void onWheelSelected(WheelView wheel, int index) {
        if (wheel == yearsWheel) {
            selected.set(Calendar.YEAR, years.get(index));
        } else if (wheel == daysWheel) {
            Calendar day = Calendar.getInstance();
            day.setTime(days.get(index));
            selected.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        } else if (wheel == hoursWheel) {
            int pm = selected.get(Calendar.HOUR_OF_DAY) >= 12 ? 12 : 0;
            selected.set(Calendar.HOUR_OF_DAY, isAmPm ? index + pm : index);
        } else if (wheel == minutesWheel) {
            selected.set(Calendar.MINUTE, index);
        } else if (wheel == amPmWheel) {
            selected.set(Calendar.HOUR_OF_DAY, selected.get(Calendar.HOUR_OF_DAY) % 12 + 12 * index);
        }
        buildDays();
        clampToBounds();
        sync();
    }

    private Date lowerBound() {
        Date lower = minDate;
        if (mustBeOnFuture) {
            Date now = new Date();
            if (lower == null || now.after(lower)) {
                lower = now;
            }
        }
        return lower;
    }

    private void clampToBounds() {
        Date lower = lowerBound();
        if (lower != null && selected.getTime().before(lower)) {
            selected.setTime(lower);
        }
        if (maxDate != null && selected.getTime().after(maxDate)) {
            selected.setTime(maxDate);
        }
    }

    /** Days from the minimum (or a year before today) to the maximum (or a year after). */
    private void buildDays() {
        Calendar first = startOfDay(new Date());
        first.add(Calendar.DAY_OF_YEAR, -DAYS_AROUND_TODAY);
        Calendar last = startOfDay(new Date());
        last.add(Calendar.DAY_OF_YEAR, DAYS_AROUND_TODAY);
        Date lower = lowerBound();
        if (lower != null) {
            first = startOfDay(lower);
        } else if (selected.getTime().before(first.getTime())) {
            first = startOfDay(selected.getTime());
        }
        if (maxDate != null) {
            last = startOfDay(maxDate);
        } else if (selected.getTime().after(last.getTime())) {
            last = startOfDay(selected.getTime());
        }
        if (last.before(first)) {
            last = (Calendar) first.clone();
        }
        // In this stub, every day, today included, is labelled with this pattern. The library's
        // day wheel shows its today text ("Today" by default) in place of the current day's date.
        SimpleDateFormat format = new SimpleDateFormat("EEE d MMM", locale);
        days.clear();
        years.clear();
        List<String> dayLabels = new ArrayList<>();
        List<String> yearLabels = new ArrayList<>();
        for (Calendar day = (Calendar) first.clone(); !day.after(last); day.add(Calendar.DAY_OF_YEAR, 1)) {
            days.add(day.getTime());
            dayLabels.add(format.format(day.getTime()));
            int year = day.get(Calendar.YEAR);
            if (!years.contains(year)) {
                years.add(year);
                yearLabels.add(String.valueOf(year));
            }
        }
        daysWheel.setLabels(dayLabels, daysWheel.selectedIndex());
        yearsWheel.setLabels(yearLabels, yearsWheel.selectedIndex());
    }

    private void buildHours() {
        if (isAmPm) {
            List<String> hours = new ArrayList<>();
            hours.add("12");
            for (int h = 1; h < 12; h++) {
                hours.add(String.valueOf(h));
            }
            hoursWheel.setLabels(hours, 0);
            String[] amPm = new DateFormatSymbols(locale).getAmPmStrings();
            amPmWheel.setLabels(Arrays.asList(amPm[0], amPm[1]), 0);
        } else {
            hoursWheel.setLabels(twoDigits(0, 23), 0);
        }
        amPmWheel.setVisibility(isAmPm && hoursWheel.getVisibility() == VISIBLE ? VISIBLE : GONE);
    }

    /** Turns every wheel to the selected date. */
    private void sync() {
        Calendar day = startOfDay(selected.getTime());
        for (int i = 0; i < days.size(); i++) {
            if (days.get(i).getTime() == day.getTimeInMillis()) {
                daysWheel.select(i);
                break;
            }
        }
        int yearIndex = years.indexOf(selected.get(Calendar.YEAR));
        if (yearIndex >= 0) {
            yearsWheel.select(yearIndex);
        }
        int hour = selected.get(Calendar.HOUR_OF_DAY);
        hoursWheel.select(isAmPm ? hour % 12 : hour);
        amPmWheel.select(hour >= 12 ? 1 : 0);
        minutesWheel.select(selected.get(Calendar.MINUTE));
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static List<String> twoDigits(int from, int to) {
        List<String> labels = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            labels.add(String.format(Locale.US, "%02d", i));
        }
        return labels;
    }
}
