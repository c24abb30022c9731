package com.jalrorex.fasting.ui.modals;

/**
 * A recipe as listed in a search result: a wrapper around one RecipeHitsDetail.
 */
public class RecipeHitsForFragment {
    private RecipeHitsDetail recipe;

    public RecipeHitsDetail getRecipe() {
        return recipe;
    }
}
