package com.jalrorex.fasting.ui.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.jalrorex.fasting.ui.modals.WaterData;
import com.jalrorex.fasting.ui.modals.WeightData;

/**
 * Schema version 2. FastingDbHandler opens it under three file names (fasts, water, weight), and
 * each file holds all three tables.
 */
@Database(entities = {FastingDbModel.class, WaterData.class, WeightData.class}, version = 2, exportSchema = false)
public abstract class FastingDb extends RoomDatabase {
    public abstract FastingDbDao fastingDbDao();

    public abstract WaterDao waterDao();

    public abstract WeightDao weightDao();
}
