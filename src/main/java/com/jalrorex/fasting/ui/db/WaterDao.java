package com.jalrorex.fasting.ui.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalrorex.fasting.ui.modals.WaterData;

import java.util.List;

@Dao
public interface WaterDao {
    /**
     * The date is the key, so a second save on the same day replaces that day's row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(WaterData waterData);

    @Query("SELECT * FROM WaterData")
    List<WaterData> getWaterDataList();

    /**
     * Returns null when the day has no row.
     */
    @Query("SELECT * FROM WaterData WHERE date = :date")
    WaterData getWaterData(String date);
}
