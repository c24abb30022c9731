/*
 * Gson-serialized state for one entry of a schedule plan: a type and title, fasting hours, several
 * dates, meal flags and a daily fasting time. Fields are read and written through getters and
 * setters. Three of them (fastingHours, isFirstDay, fastingTimeofTheDay) are also public, so code
 * can set them directly and bypass the setters.
 */
package com.jalrorex.fasting.ui.plans;

import com.google.gson.annotations.JsonAdapter;
import com.jalrorex.fasting.ui.modals.PrefsDateAdapter;

import java.util.Date;

public class SchedulePlanModel {

    private String type;
    public int fastingHours;
    // Stored as Prefs JSON and read back through DateDeserializer, so written in its pattern.
    @JsonAdapter(PrefsDateAdapter.class)
    private Date startDate, endDate, planEndDate, fastingEndTimeOfCurrentDay, previousStartTime;
    /**
     * Setters drop the "is" prefix (setSkipDinner), but the Gson keys stay the field names, such
     * as isSkipDinner.
     */
    private boolean isOneDayBreak, isSkipDinner, isOnlyOneMeal;
    /**
     * Public and also reached through isFirstDay() and setFirstDay(), which read and write this
     * same field.
     */
    public boolean isFirstDay;
    private String mealType;
    /**
     * This is a boxed Long, so it can be null and stays null until set; unboxing
     * getFastingTimeofTheDay() into a long then throws NullPointerException.
     */
    public Long fastingTimeofTheDay;
    private String title;
    @JsonAdapter(PrefsDateAdapter.class)
    private Date planStartDate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getPlanStartDate() {
        return planStartDate;
    }

    public void setPlanStartDate(Date planStartDate) {
        this.planStartDate = planStartDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isOnlyOneMeal() {
        return isOnlyOneMeal;
    }

    public void setOnlyOneMeal(boolean onlyOneMeal) {
        isOnlyOneMeal = onlyOneMeal;
    }

    public boolean isSkipDinner() {
        return isSkipDinner;
    }

    public void setSkipDinner(boolean skipDinner) {
        isSkipDinner = skipDinner;
    }

    public String getMealType() {
        return mealType;
    }

    public void setMealType(String mealType) {
        this.mealType = mealType;
    }

    public boolean isOneDayBreak() {
        return isOneDayBreak;
    }

    public void setOneDayBreak(boolean oneDayBreak) {
        isOneDayBreak = oneDayBreak;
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

    public Date getPlanEndDate() {
        return planEndDate;
    }

    public void setPlanEndDate(Date planEndDate) {
        this.planEndDate = planEndDate;
    }

    public Date getFastingEndTimeOfCurrentDay() {
        return fastingEndTimeOfCurrentDay;
    }

    public void setFastingEndTimeOfCurrentDay(Date fastingEndTimeOfCurrentDay) {
        this.fastingEndTimeOfCurrentDay = fastingEndTimeOfCurrentDay;
    }

    public Date getPreviousStartTime() {
        return previousStartTime;
    }

    public void setPreviousStartTime(Date previousStartTime) {
        this.previousStartTime = previousStartTime;
    }

    public int getFastingHours() {
        return fastingHours;
    }

    public void setFastingHours(int fastingHours) {
        this.fastingHours = fastingHours;
    }

    public Long getFastingTimeofTheDay() {
        return fastingTimeofTheDay;
    }

    public void setFastingTimeofTheDay(Long fastingTimeofTheDay) {
        this.fastingTimeofTheDay = fastingTimeofTheDay;
    }

    public boolean isFirstDay() {
        return isFirstDay;
    }

    public void setFirstDay(boolean firstDay) {
        isFirstDay = firstDay;
    }
}
