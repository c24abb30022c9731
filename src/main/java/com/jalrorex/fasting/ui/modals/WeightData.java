package com.jalrorex.fasting.ui.modals;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Body weight logged on one day (table WeightData of FastingDb). date is "dd MMM yyyy" and is the
 * key, so saving again on the same day replaces the value. measureUnit is the unit label shown
 * with it.
 */
@Entity
public class WeightData {
    public float weightValue;
    @PrimaryKey
    @NonNull
    public String date;
    public String measureUnit;

    public WeightData(float weightValue, @NonNull String date) {
        this.weightValue = weightValue;
        this.date = date;
    }
}
