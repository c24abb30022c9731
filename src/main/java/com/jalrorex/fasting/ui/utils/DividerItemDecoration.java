package com.jalrorex.fasting.ui.utils;

import android.content.Context;

/**
 * The RecyclerView divider under each item, drawn with the theme's list divider. orientation is
 * 0 (HORIZONTAL) or 1 (VERTICAL).
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {
    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
