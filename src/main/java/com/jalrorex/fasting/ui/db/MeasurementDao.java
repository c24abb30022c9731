package com.jalrorex.fasting.ui.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalrorex.fasting.ui.modals.MeasurementData;

import java.util.List;

@Dao
public interface MeasurementDao {
    /**
     * A second value for the same body part and day replaces the first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(MeasurementData measurementData);

    /**
     * All values of one body part, in table order. A null tag matches nothing.
     */
    @Query("SELECT * FROM MeasurementData WHERE tag = :tag")
    List<MeasurementData> getDataBasedOnTag(String tag);
}
