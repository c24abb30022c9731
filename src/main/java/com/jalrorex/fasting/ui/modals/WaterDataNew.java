package com.jalrorex.fasting.ui.modals;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Water drunk on one day (table WaterDataNew of WaterDbNew), in measureUnit ("ml" or "fl"). date is
 * "dd MMM yyyy" in the default locale and is the key. week (the Sunday that starts the week, as
 * "dd/MM/yyyy") and month ("MM yyyy") are worked out from date, so the graphs can add a week or a
 * month up with one query.
 */
@Entity
public class WaterDataNew {
    public int waterTaken;
    @PrimaryKey
    @NonNull
    public String date;
    public String measureUnit;
    public String week;
    public String month;

    public WaterDataNew(int waterTaken, @NonNull String date, String measureUnit) {
        this.waterTaken = waterTaken;
        this.date = date;
        this.measureUnit = measureUnit;
        try {
            Date day = new SimpleDateFormat("dd MMM yyyy").parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
            calendar.setTime(day);
            // The month is taken before moving back to Sunday, which can lie in the month before.
            month = new SimpleDateFormat("MM yyyy").format(calendar.getTime());
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            week = new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
        } catch (ParseException e) {
            // A date in another format gets no week or month and is left out of those totals.
            e.printStackTrace();
        }
    }
}
