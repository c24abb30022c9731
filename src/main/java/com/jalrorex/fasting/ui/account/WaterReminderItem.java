package com.jalrorex.fasting.ui.account;

/**
 * One water reminder interval choice: its label and the hours between reminders.
 */
public class WaterReminderItem {
    private String title;
    private int durationInHour;
    private int alarmId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDurationInHour() {
        return durationInHour;
    }

    public void setDurationInHour(int durationInHour) {
        this.durationInHour = durationInHour;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }
}
