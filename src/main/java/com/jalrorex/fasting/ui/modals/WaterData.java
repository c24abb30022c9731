package com.jalrorex.fasting.ui.modals;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Glasses of water drunk on one day (table WaterData of FastingDb). date is "dd MMM yyyy" and is
 * the key, so a day has at most one row.
 */
@Entity
public class WaterData {
    public int numberOfGlass;
    @PrimaryKey
    @NonNull
    public String date;

    public WaterData(int numberOfGlass, @NonNull String date) {
        this.numberOfGlass = numberOfGlass;
        this.date = date;
    }
}
