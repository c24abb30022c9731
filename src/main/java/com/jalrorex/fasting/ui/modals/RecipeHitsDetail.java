package com.jalrorex.fasting.ui.modals;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.io.Serializable;
import java.util.List;

/**
 * One recipe. It is read from the recipe store (property names equal the document keys), passed
 * between screens as a Serializable extra and saved as a favourite (table RecipeHitsDetail). The
 * field order is the column order. List and object columns are stored as Gson JSON through
 * ResponseTypeConverters. uri ends in "#" followed by the recipe id, which names its stored image.
 */
@Entity
@TypeConverters(ResponseTypeConverters.class)
public class RecipeHitsDetail implements Serializable {
    /**
     * 0 for recipes that are not saved yet; inserting one assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    public int key;
    public String uri;
    public String label;
    public String hindi_label;
    public String image;
    public String sourceData;
    public String url;
    public String shareAs;
    /**
     * Number of servings.
     */
    public float yield;
    public List<String> dietLabels;
    public List<String> healthLabels;
    public List<String> ingredientLines;
    public List<Ingrediant> ingredients;
    /**
     * Calories of the whole recipe.
     */
    public double calories;
    public double totalWeight;
    public TotalNutrients totalNutrients;
    /**
     * Preparation time in minutes; 0 when unknown.
     */
    public float totalTime;
    public List<String> mealType;
    public List<String> dishType;
    public List<String> cuisineType;
    public ImagesObj images;
    public String tag;
    public String diet;
    public String priority;
    public String difficulty;
    public String meal;
    public String document_id;
    public String is_high_protein;
    public String is_healthy_eating;
    public String is_snack;
    public String is_breakfast;
    public List<String> query_array;
    public List<String> steps;
    public List<String> hindi_steps;
    public List<String> ingr_hindi;

    /**
     * For the recipe store and Gson; Room uses the other constructor.
     */
    @Ignore
    public RecipeHitsDetail() {
    }

    public RecipeHitsDetail(String uri, String label, String image, String sourceData, String url, String shareAs,
                            float yield, List<String> dietLabels, List<String> healthLabels,
                            List<String> ingredientLines, List<Ingrediant> ingredients, double calories,
                            double totalWeight) {
        this.uri = uri;
        this.label = label;
        this.image = image;
        this.sourceData = sourceData;
        this.url = url;
        this.shareAs = shareAs;
        this.yield = yield;
        this.dietLabels = dietLabels;
        this.healthLabels = healthLabels;
        this.ingredientLines = ingredientLines;
        this.ingredients = ingredients;
        this.calories = calories;
        this.totalWeight = totalWeight;
    }

    public String getUri() {
        return uri;
    }

    public String getLabel() {
        return label;
    }

    public String getImage() {
        return image;
    }

    public float getYield() {
        return yield;
    }

    public List<String> getDietLabels() {
        return dietLabels;
    }

    public List<String> getIngredientLines() {
        return ingredientLines;
    }

    public List<Ingrediant> getIngredients() {
        return ingredients;
    }

    public double getCalories() {
        return calories;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    public TotalNutrients getTotalNutrients() {
        return totalNutrients;
    }

    public float getTotalTime() {
        return totalTime;
    }

    public List<String> getMealType() {
        return mealType;
    }

    public ImagesObj getImages() {
        return images;
    }
}
