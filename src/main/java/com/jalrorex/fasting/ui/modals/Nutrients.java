package com.jalrorex.fasting.ui.modals;

import java.io.Serializable;

/**
 * Amount of one nutrient for the whole recipe, e.g. 12.5 "g".
 */
public class Nutrients implements Serializable {
    public double quantity;
    public String unit;

    public double getQuantity() {
        return quantity;
    }

    public String getUnit() {
        return unit;
    }
}
