/*
 * Room database with only the WaterDataNew table at schema version 1, read and written through
 * waterDaoNew.
 */
package com.jalrorex.fasting.ui.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.jalrorex.fasting.ui.modals.WaterDataNew;

@Database(entities = {WaterDataNew.class}, version = 1, exportSchema = false)
public abstract class WaterDbNew extends RoomDatabase {
    public abstract WaterDaoNew waterDaoNew();
}
