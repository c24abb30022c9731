package com.jalrorex.fasting.ui;

import java.util.Date;

/**
 * EventBus event for an edited running fast: newStartDate is a new start time, endTimeChanged a
 * chosen end time. A poster sets one of them.
 */
public class StartTimeChanged {
    public Date newStartDate;
    public Date endTimeChanged;

    public void setEndTimeChanged(Date endTimeChanged) {
        this.endTimeChanged = endTimeChanged;
    }
}
