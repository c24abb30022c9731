package com.jalrorex.fasting.ui.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalrorex.fasting.ui.modals.WeightData;

import java.util.List;

@Dao
public interface WeightDao {
    /**
     * The date is the key, so a second save on the same day replaces that day's weight.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(WeightData weightData);

    /**
     * Rows in table order. The "dd MMM yyyy" dates do not sort by time as text, so no ORDER BY.
     */
    @Query("SELECT * FROM WeightData")
    List<WeightData> getWeightDataList();
}
