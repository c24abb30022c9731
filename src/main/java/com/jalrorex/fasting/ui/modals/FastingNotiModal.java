package com.jalrorex.fasting.ui.modals;

import com.google.gson.annotations.JsonAdapter;

import java.util.Date;
import java.util.List;

/**
 * State of the current fast as kept in the "fasti_modal" preference (Gson JSON; the field names are
 * the keys). fasting_type is "DAILY" or "WEEKLY". A DAILY fast runs from start_time to end_time
 * (epoch ms, 0 when none is set); a WEEKLY plan keeps its fasts in week_fasts. state is "fasting" or
 * "eating".
 */
public class FastingNotiModal {
    public String fasting_type;
    public long start_time;
    public long end_time;
    public int fasting_hour;
    public String state;
    public List<FastDate> week_fasts;
    /**
     * Time of the last meal; with automatic fasting on, its time of day is when the next fast starts.
     */
    @JsonAdapter(PrefsDateAdapter.class)
    public Date last_meal_time;

    public void setFasting_type(String fasting_type) {
        this.fasting_type = fasting_type;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setFasting_hour(int fasting_hour) {
        this.fasting_hour = fasting_hour;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setWeek_fasts(List<FastDate> week_fasts) {
        this.week_fasts = week_fasts;
    }

    public void setLast_meal_time(Date last_meal_time) {
        this.last_meal_time = last_meal_time;
    }
}
