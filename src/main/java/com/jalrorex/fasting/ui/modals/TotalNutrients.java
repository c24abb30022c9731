/*
 * Holds one Nutrients entry per nutrient as public fields with plain getters; it implements
 * Serializable so it can travel inside a RecipeHitsDetail extra, and it is stored inside that row
 * as Gson JSON.
 */
package com.jalrorex.fasting.ui.modals;

import java.io.Serializable;

/**
 * Nutrients of a whole recipe. Any entry may be missing (null).
 */
public class TotalNutrients implements Serializable {
    /**
     * Under Gson's default naming, the field names, spelled as they are, become the stored JSON
     * keys, so renaming one leaves that entry unread in rows saved earlier.
     */
    public Nutrients fatTrans;
    public Nutrients fatSaturated;
    public Nutrients fatMonoSaturtated;
    public Nutrients sugar;
    public Nutrients protien;
    public Nutrients fiber;
    public Nutrients cholesterol;
    public Nutrients sodium;
    public Nutrients calcium;
    public Nutrients iron;
    public Nutrients carbs;
    public Nutrients fat;

    public Nutrients getFatTrans() {
        return fatTrans;
    }

    public Nutrients getFatSaturated() {
        return fatSaturated;
    }

    public Nutrients getFatMonoSaturtated() {
        return fatMonoSaturtated;
    }

    public Nutrients getSugar() {
        return sugar;
    }

    public Nutrients getProtien() {
        return protien;
    }

    public Nutrients getFiber() {
        return fiber;
    }

    public Nutrients getCholesterol() {
        return cholesterol;
    }

    public Nutrients getSodium() {
        return sodium;
    }

    public Nutrients getCalcium() {
        return calcium;
    }

    public Nutrients getIron() {
        return iron;
    }

    public Nutrients getCarbs() {
        return carbs;
    }

    public Nutrients getFat() {
        return fat;
    }
}
