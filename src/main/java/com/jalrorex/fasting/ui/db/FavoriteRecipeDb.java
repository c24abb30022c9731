/*
 * Room database at schema version 3, holding only the recipe table and reached through its one
 * DAO.
 */
package com.jalrorex.fasting.ui.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.jalrorex.fasting.ui.modals.RecipeHitsDetail;

@Database(entities = RecipeHitsDetail.class, version = 3, exportSchema = true)
public abstract class FavoriteRecipeDb extends RoomDatabase {
    public abstract FavoriteRecipeDao favoriteRecipeDao();
}
