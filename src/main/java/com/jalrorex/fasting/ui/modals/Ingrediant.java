package com.jalrorex.fasting.ui.modals;

import java.io.Serializable;

/**
 * One ingredient of a recipe. weight is the amount in grams kept as text; readers parse it with
 * Float.parseFloat.
 */
public class Ingrediant implements Serializable {
    public String text;
    public String weight;
    public String image;
}
