/*
 * Plain holder for one challenge, filled by setters and read by getters; it does no checks, so any
 * field stays null, zero or false until set.
 */
package com.jalrorex.fasting.ui.gamification;

import java.util.Date;

/**
 * A fasting challenge: reach totalHours of fasting within duration days, from startDate to
 * endDate. The joined challenge is kept as Gson JSON in the "challenge_item" preference.
 */
public class ChallengeItem {
    private String title;
    private String hoursDesc;
    private String desc;
    /**
     * Length in days; nothing here ties it to startDate or endDate.
     */
    private int duration;
    private boolean pro;
    /**
     * Gson stores fields rather than accessors, so activated is saved with the rest.
     */
    private boolean activated;
    /**
     * Hours of fasting for the whole challenge, not per day.
     */
    private int totalHours;
    /**
     * The getters and setters hand over the same Date instance, so changing a returned date
     * changes this item.
     */
    private Date startDate;
    private Date endDate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHoursDesc() {
        return hoursDesc;
    }

    public void setHoursDesc(String hoursDesc) {
        this.hoursDesc = hoursDesc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isPro() {
        return pro;
    }

    public void setPro(boolean pro) {
        this.pro = pro;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public int getTotalHours() {
        return totalHours;
    }

    public void setTotalHours(int totalHours) {
        this.totalHours = totalHours;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
