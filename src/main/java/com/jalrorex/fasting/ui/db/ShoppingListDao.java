package com.jalrorex.fasting.ui.db;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import com.jalrorex.fasting.ui.modals.ShoppingListModel;

import java.util.List;

@Dao
public interface ShoppingListDao {
    @Query("SELECT * FROM ShoppingListModel")
    List<ShoppingListModel> findSaved();

    @Update
    int updateData(ShoppingListModel shoppingListModel);

    /**
     * Deletes the row with this key (ShoppingListModel.key, not a list position).
     */
    @Query("DELETE FROM ShoppingListModel WHERE `key` = :key")
    int deleteData(int key);
}
