package com.jalrorex.fasting.ui.plans;

/**
 * Bars of the weekly fasting chart: the hour and AM/PM mark at which fasting starts and ends, and
 * the two progress values each day column shows (primary and secondary, out of 24 hours).
 */
public class FastingModelWeekly {
    private int startHour;
    private String startAmPm;
    private int endHour;
    private String endAmPm;
    public int primaryProgress;
    private int secondaryProgress;

    public FastingModelWeekly() {
    }

    public FastingModelWeekly(int startHour, String startAmPm, int endHour, String endAmPm,
                              int primaryProgress, int secondaryProgress) {
        this.startHour = startHour;
        this.startAmPm = startAmPm;
        this.endHour = endHour;
        this.endAmPm = endAmPm;
        this.primaryProgress = primaryProgress;
        this.secondaryProgress = secondaryProgress;
    }

    public void setPrimaryProgress(int primaryProgress) {
        this.primaryProgress = primaryProgress;
    }

    public int getSecondaryProgress() {
        return secondaryProgress;
    }

    public void setSecondaryProgress(int secondaryProgress) {
        this.secondaryProgress = secondaryProgress;
    }
}
