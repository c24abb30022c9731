package com.jalrorex.fasting.ui.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One finished fast (table FastingDbModel of FastingDb). The field order is the column order.
 * startDateTime and endDateTime are formatted by DateUtils.convertDateIntoFormattedDate, totalTime
 * is the length in milliseconds, fastingMethod is "daily" or "scheduled" and smilyId is the drawable
 * of the chosen mood.
 */
@Entity
public class FastingDbModel implements Serializable {
    /**
     * 0 until saved; inserting with 0 assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    public int key;
    public String fastingType;
    public Long totalTime;
    public String startDateTime;
    public String endDateTime;
    public String notes;
    public int smilyId;
    private int fastingHours;
    private int eatingHours;
    public String shortDesc;
    public String fastingMethod;

    public String getFastingType() {
        return fastingType;
    }

    public Long getTotalTime() {
        return totalTime;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getFastingHours() {
        return fastingHours;
    }

    public void setFastingHours(int fastingHours) {
        this.fastingHours = fastingHours;
    }

    public int getEatingHours() {
        return eatingHours;
    }

    public void setEatingHours(int eatingHours) {
        this.eatingHours = eatingHours;
    }

    public String getFastingMethod() {
        return fastingMethod;
    }

    public void setFastingMethod(String fastingMethod) {
        this.fastingMethod = fastingMethod;
    }
}
