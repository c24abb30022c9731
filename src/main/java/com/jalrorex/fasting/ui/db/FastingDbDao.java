/*
 * Declares the Room operations for the fasting-record table: insert that replaces on conflict,
 * delete and update matched by primary key, and a read of every row.
 */
package com.jalrorex.fasting.ui.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface FastingDbDao
{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long insert(FastingDbModel fastingModel);

    @Delete
    public int deleteData(FastingDbModel fastingModel);

    @Update
    public int updateFastingModal(FastingDbModel fastingModel);


    @Query("SELECT * FROM fastingdbmodel")
    public List<FastingDbModel> getSavedFasting();
}
