/*
 * Room database with only the ShoppingListModel table at schema version 1; shoppingListDao lists,
 * updates and deletes its rows.
 */
package com.jalrorex.fasting.ui.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.jalrorex.fasting.ui.modals.ShoppingListModel;

@Database(entities = {ShoppingListModel.class}, version = 1, exportSchema = false)
public abstract class ShoppingDataBase extends RoomDatabase {
    public abstract ShoppingListDao shoppingListDao();
}
