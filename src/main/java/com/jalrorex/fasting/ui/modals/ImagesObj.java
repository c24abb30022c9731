package com.jalrorex.fasting.ui.modals;

import java.io.Serializable;

/**
 * Image links of a recipe (column "images" of RecipeHitsDetail, stored as Gson JSON).
 */
public class ImagesObj implements Serializable {
    public Image largeObj;

    /**
     * One image size.
     */
    public static class Image implements Serializable {
        public String url;

        public String getUrl() {
            return url;
        }
    }
}
