// Part of the stand-in for SingleDateAndTimePicker (com.github.florent37.singledateandtimepicker),
// which is not served here: one scrolling wheel of labels with a selected row in the middle.
// Dragging moves the selection row by row; a tap on a row above or below the middle selects it.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

final class WheelView extends View {

    interface Listener {
        void onSelected(WheelView wheel, int index);
    }

    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private List<String> labels = new ArrayList<>();
    private int selected;
    private Listener listener;

    private float downY;
    private float lastY;
    private float dragOffset;
    private int selectedAtDown;
    private boolean dragging;

    WheelView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics()));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    void setLabels(List<String> labels, int selected) {
        this.labels = labels;
        this.selected = clamp(selected);
        requestLayout();
        invalidate();
    }

    void select(int index) {
        selected = clamp(index);
        invalidate();
    }

    int selectedIndex() {
        return selected;
    }

    int getCount() {
        return labels.size();
    }

    void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(index, labels.size() - 1));
    }

    private float rowHeight() {
        return Math.max(paint.getFontSpacing(), paint.getTextSize()) * 1.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0f;
        for (String label : labels) {
            widest = Math.max(widest, paint.measureText(label));
        }
        int width = (int) Math.ceil(widest + paint.getTextSize()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(rowHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float baseline = (paint.descent() + paint.ascent()) / 2f;
        for (int offset = -VISIBLE_ROWS / 2 - 1; offset <= VISIBLE_ROWS / 2 + 1; offset++) {
            int index = selected + offset;
            if (index < 0 || index >= labels.size()) {
                continue;
            }
            float y = centerY + offset * row + dragOffset;
            float distance = Math.min(1f, Math.abs(y - centerY) / (row * (VISIBLE_ROWS / 2f)));
            paint.setColor(index == selected ? Color.BLACK : Color.GRAY);
            paint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            canvas.drawText(labels.get(index), centerX, y - baseline, paint);
        }
        paint.setAlpha(255);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - row / 2f, getWidth(), centerY - row / 2f, paint);
        canvas.drawLine(0, centerY + row / 2f, getWidth(), centerY + row / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || labels.isEmpty()) {
            return false;
        }
        float row = rowHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                downY = event.getY();
                lastY = downY;
                dragOffset = 0f;
                selectedAtDown = selected;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    dragOffset += event.getY() - lastY;
                    while (dragOffset > row / 2f && selected > 0) {
                        selected--;
                        dragOffset -= row;
                    }
                    while (dragOffset < -row / 2f && selected < labels.size() - 1) {
                        selected++;
                        dragOffset += row;
                    }
                    dragOffset = Math.max(-row / 2f, Math.min(dragOffset, row / 2f));
                    invalidate();
                }
                lastY = event.getY();
                return true;
            // A drag stops the moment the finger lifts. There is no fling or settling animation,
            // unlike the library's wheels, which keep scrolling after a fling.
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    int rows = Math.round((event.getY() - getHeight() / 2f) / row);
                    selected = clamp(selected + rows);
                }
                performClick();
                finishTouch();
                return true;
            case MotionEvent.ACTION_CANCEL:
                finishTouch();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void finishTouch() {
        dragOffset = 0f;
        dragging = false;
        invalidate();
        if (selected != selectedAtDown && listener != null) {
            listener.onSelected(this, selected);
        }
    }
}
