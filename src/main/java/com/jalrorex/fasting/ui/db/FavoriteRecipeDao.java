/*
 * Declares Room operations for saved recipes: an insert that replaces on conflict and returns the
 * row id, a full-table read, a delete by primary key, and an update.
 */
package com.jalrorex.fasting.ui.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.jalrorex.fasting.ui.modals.RecipeHitsDetail;

import java.util.List;

@Dao
public interface FavoriteRecipeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(RecipeHitsDetail recipeHitsDetail);


    @Query("SELECT * FROM recipehitsdetail")
    List<RecipeHitsDetail> findSaved();

    @Delete
    int deleteData(RecipeHitsDetail recipeHitsDetail);

    /**
     * With REPLACE, an update that collides with a uniqueness constraint replaces the conflicting
     * row instead of aborting.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateData(RecipeHitsDetail recipeHitsDetail);

}
