// Stand-in for com.library.rullerview.RulerView, which is not served here: a horizontal ruler
// between a minimum and a maximum value with a tick every 0.1 and a label on each whole number.
// Dragging it moves the value under the centre mark in steps of 0.1; every change of the value is
// reported to the listener.
package com.library.rullerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class RulerView extends View {

    public interface OnValueChangedListener {
        void onValueChanged(float value);
    }

    private static final float STEP = 0.1f;

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final float tickSpacing;
    private int minValue = 0;
    private int maxValue = 100;
    private float currentValue;
    private OnValueChangedListener listener;
    private float lastX;
    private float dragValue;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        tickSpacing = 8f * density;
        tickPaint.setColor(Color.GRAY);
        tickPaint.setStrokeWidth(density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f,
                context.getResources().getDisplayMetrics()));
        markPaint.setColor(Color.rgb(255, 138, 0));
        markPaint.setStrokeWidth(3f * density);
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        changeValue(currentValue);
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        changeValue(currentValue);
    }

    public float getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(float value) {
        changeValue(value);
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    /** Keeps the value within the bounds and reports it when it changed. */
    private void changeValue(float value) {
        float clamped = Math.max(minValue, Math.min(value, maxValue));
        if (clamped != currentValue) {
            currentValue = clamped;
            invalidate();
            if (listener != null) {
                listener.onValueChanged(currentValue);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (64f * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centreX = getWidth() / 2f;
        float content = getHeight() - getPaddingTop() - getPaddingBottom();
        float top = getPaddingTop() + Math.max(0f, (content - 64f * density) / 2f);
        float tickBase = top + 40f * density;
        int firstTick = (int) Math.ceil((currentValue - centreX / tickSpacing * STEP - minValue) / STEP);
        int lastTick = (int) Math.floor((currentValue + centreX / tickSpacing * STEP - minValue) / STEP);
        int tickCount = Math.round((maxValue - minValue) / STEP);
        for (int i = Math.max(0, firstTick); i <= Math.min(lastTick, tickCount); i++) {
            float value = minValue + i * STEP;
            float x = centreX + (value - currentValue) / STEP * tickSpacing;
            boolean whole = i % 10 == 0;
            boolean half = i % 5 == 0;
            float length = (whole ? 24f : half ? 16f : 10f) * density;
            canvas.drawLine(x, tickBase - length, x, tickBase, tickPaint);
            if (whole) {
                canvas.drawText(String.valueOf(minValue + i / 10), x, tickBase + textPaint.getTextSize() + 4f * density, textPaint);
            }
        }
        canvas.drawLine(centreX, top, centreX, tickBase, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastX = event.getX();
                dragValue = currentValue;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging left brings higher values under the centre mark.
                dragValue -= (event.getX() - lastX) / tickSpacing * STEP;
                dragValue = Math.max(minValue, Math.min(dragValue, maxValue));
                lastX = event.getX();
                changeValue(Math.round(dragValue / STEP) * STEP);
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
