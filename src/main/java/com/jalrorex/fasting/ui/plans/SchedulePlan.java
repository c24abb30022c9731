/*
 * Gson-serialized record of one scheduled fasting plan: a title, a tag, a one-day-break flag, plan
 * start, end and start-time dates, and a map of SchedulePlanModel values keyed by string. It only
 * stores state through getters and setters and runs no checks.
 */
package com.jalrorex.fasting.ui.plans;

import com.google.gson.annotations.JsonAdapter;
import com.jalrorex.fasting.ui.modals.PrefsDateAdapter;

import java.util.Date;
import java.util.HashMap;

public class SchedulePlan {
    private boolean isOneDayBreakApplied;
    private String title;
    /**
     * Gson writes each field under its own name, so renaming a field here leaves JSON already
     * stored under the old name unread, and that field then comes back null or false.
     */
    private HashMap<String, SchedulePlanModel> map;
    // Stored as Prefs JSON and read back through DateDeserializer, so written in its pattern.
    @JsonAdapter(PrefsDateAdapter.class)
    private Date planStartDate, planEndDate, startTime;
    private String uniqueTag;

    public Date getPlanStartDate() {
        return planStartDate;
    }

    public void setPlanStartDate(Date planStartDate) {
        this.planStartDate = planStartDate;
    }

    public Date getPlanEndDate() {
        return planEndDate;
    }

    public void setPlanEndDate(Date planEndDate) {
        this.planEndDate = planEndDate;
    }

    public HashMap<String, SchedulePlanModel> getMap() {
        return map;
    }

    public void setMap(HashMap<String, SchedulePlanModel> map) {
        this.map = map;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public boolean isOneDayBreakApplied() {
        return isOneDayBreakApplied;
    }

    /**
     * The setter drops the "is" prefix, but the JSON key stays the field name,
     * isOneDayBreakApplied.
     */
    public void setOneDayBreakApplied(boolean oneDayBreakApplied) {
        isOneDayBreakApplied = oneDayBreakApplied;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUniqueTag() {
        return uniqueTag;
    }

    public void setUniqueTag(String uniqueTag) {
        this.uniqueTag = uniqueTag;
    }

}
