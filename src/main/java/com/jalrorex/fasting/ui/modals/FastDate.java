package com.jalrorex.fasting.ui.modals;

import com.google.gson.annotations.JsonAdapter;

import java.util.Date;

/**
 * One fasting window of a weekly plan, stored inside FastingNotiModal.week_fasts. The field names
 * are the JSON keys in the "fasti_modal" preference.
 */
public class FastDate {
    @JsonAdapter(PrefsDateAdapter.class)
    public Date start_time;
    @JsonAdapter(PrefsDateAdapter.class)
    public Date end_time;

    public void setStart_time(Date start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(Date end_time) {
        this.end_time = end_time;
    }
}
