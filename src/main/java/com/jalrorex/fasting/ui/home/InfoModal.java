/*
 * Serializable holder of a title, short and full descriptions, a list heading with its string
 * array, and a resource id, all set once by the constructor and kept as public fields.
 */
package com.jalrorex.fasting.ui.home;

import java.io.Serializable;

public class InfoModal implements Serializable {
    public String[] array;
    public String title, shortDesc, fullDesc, listHeading;
    public int resId;

    public InfoModal(String title, String shortDesc, String fullDesc, String[] array, String listHeading, int resId) {
        this.title = title;
        this.shortDesc = shortDesc;
        this.fullDesc = fullDesc;
        this.array = array;
        this.listHeading = listHeading;
        this.resId = resId;
    }
}
