package com.jalrorex.fasting.ui.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalrorex.fasting.ui.modals.WaterDataNew;

import java.util.List;

@Dao
public interface WaterDaoNew {
    /**
     * The date is the key, so saving a day again replaces its amount.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(WaterDataNew waterDataNew);

    /**
     * The row of one day ("dd MMM yyyy"), or null.
     */
    @Query("SELECT * FROM WaterDataNew WHERE date = :date")
    WaterDataNew getWaterData(String date);

    /**
     * The rows of the week that starts on the given Sunday ("dd/MM/yyyy").
     */
    @Query("SELECT * FROM WaterDataNew WHERE week = :week")
    List<WaterDataNew> getWaterDataList(String week);

    /**
     * The rows of one month ("MM yyyy").
     */
    @Query("SELECT * FROM WaterDataNew WHERE month = :month")
    List<WaterDataNew> getWaterDataListMonthWise(String month);
}
