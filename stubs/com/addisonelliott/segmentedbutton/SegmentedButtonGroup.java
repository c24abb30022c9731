// Stand-in for com.addisonelliott.segmentedbutton.SegmentedButtonGroup, which is not served here: a
// row of buttons (its child views, e.g. SegmentedButton) of which one is selected. A click on a
// button or setPosition selects it, marks it selected, draws the selection behind it and tells
// the listener the new position.
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SegmentedButtonGroup extends LinearLayout {

    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF selectionRect = new RectF();
    private final float radius;
    private int position;
    private OnPositionChangedListener listener;

    public SegmentedButtonGroup(Context context) {
        this(context, null);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        radius = 16f * context.getResources().getDisplayMetrics().density;
        selectionPaint.setColor(Color.argb(40, 0, 0, 0));
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        this.listener = listener;
    }

    /** Selects the button at position; the listener hears of it when the position changes. */
    public void setPosition(int position, boolean animate) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        boolean changed = position != this.position;
        this.position = position;
        markSelected();
        invalidate();
        if (changed && listener != null) {
            listener.onPositionChanged(position);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> setPosition(indexOfChild(v), true));
        markSelected();
    }

    private void markSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (position < getChildCount()) {
            View selected = getChildAt(position);
            selectionRect.set(selected.getLeft(), selected.getTop(), selected.getRight(), selected.getBottom());
            canvas.drawRoundRect(selectionRect, radius, radius, selectionPaint);
        }
        super.dispatchDraw(canvas);
    }
}
