package com.jalrorex.fasting.ui.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for a grid of the given number of columns: every gap between two items and between
 * an item and the grid's edge is spacingPx wide.
 */
public class ItemDecorationAlbumColumns extends RecyclerView.ItemDecoration {
    private final int mSpacingPx;
    private final int mColumns;

    public ItemDecorationAlbumColumns(int spacingPx, int columns) {
        mSpacingPx = spacingPx;
        mColumns = columns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % mColumns;
        // A row has columns + 1 gaps, shared out so that every item takes the same width: the
        // item in column c keeps s - c*s/n on its left and (c+1)*s/n on its right, and two
        // neighbours together make exactly one gap s.
        outRect.left = mSpacingPx - column * mSpacingPx / mColumns;
        outRect.right = (column + 1) * mSpacingPx / mColumns;
        if (position < mColumns) {
            outRect.top = mSpacingPx;
        }
        outRect.bottom = mSpacingPx;
    }
}
