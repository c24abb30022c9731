/*
 * Room database with only the MeasurementData table at schema version 1; measurementDao is the one
 * DAO it exposes.
 */
package com.jalrorex.fasting.ui.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.jalrorex.fasting.ui.modals.MeasurementData;

@Database(entities = {MeasurementData.class}, version = 1, exportSchema = false)
public abstract class MeasurementDatabase extends RoomDatabase {
    public abstract MeasurementDao measurementDao();
}
