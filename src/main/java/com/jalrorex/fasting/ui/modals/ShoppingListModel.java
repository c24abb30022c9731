package com.jalrorex.fasting.ui.modals;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.ArrayList;
import java.util.List;

/**
 * One recipe on the shopping list (table ShoppingListModel). savedIndexList holds the positions of
 * the ingredients already ticked off; callers change it in place and then update the row.
 */
@Entity
@TypeConverters(ResponseTypeConverters.class)
public class ShoppingListModel {
    @PrimaryKey(autoGenerate = true)
    public int key;
    private RecipeHitsDetail hits;
    /**
     * Never null, so it is stored as text (empty when nothing is ticked) and read back as a list
     * that can be changed.
     */
    private List<Integer> savedIndexList = new ArrayList<>();

    public RecipeHitsDetail getHits() {
        return hits;
    }

    public void setHits(RecipeHitsDetail hits) {
        this.hits = hits;
    }

    public List<Integer> getSavedIndexList() {
        return savedIndexList;
    }

    public void setSavedIndexList(List<Integer> savedIndexList) {
        this.savedIndexList = savedIndexList;
    }
}
