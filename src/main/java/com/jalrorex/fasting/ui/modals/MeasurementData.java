package com.jalrorex.fasting.ui.modals;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * One body measurement (table MeasurementData of MeasurementDatabase). tag names the body part
 * ("Waist", "Chest", "Hips", "Thigh"); date is "dd MMM yyyy". Each part has one value per day:
 * saving it again on the same day replaces it.
 */
@Entity(primaryKeys = {"date", "tag"})
public class MeasurementData {
    public float weightValue;
    @NonNull
    public String date;
    public String measureUnit;
    @NonNull
    public String tag;

    public MeasurementData(float weightValue, @NonNull String date) {
        this.weightValue = weightValue;
        this.date = date;
    }
}
