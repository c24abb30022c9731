// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart), which is not served
// here: a View that draws its LineData as lines over a grid with axis labels, and, when a tap has
// highlighted an entry, highlight lines and the marker view at that entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

public class LineChart extends View {

    private static final int LABEL_COUNT = 6;
    private static final float CUBIC_INTENSITY = 0.2f;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat defaultFormat = new DecimalFormat("#.##");

    private LineData data;
    private MarkerView marker;
    private boolean touchEnabled = true;
    private Highlight highlighted;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public LineData getData() {
        return data;
    }

    /** New data clears the highlight. */
    public void setData(LineData data) {
        this.data = data;
        this.highlighted = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setMarkerView(MarkerView marker) {
        this.marker = marker;
    }

    /** Taps highlight the nearest entry only while touch is enabled. */
    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /** Pixel geometry of one frame: the plot rectangle and the value ranges it shows. */
    private static final class Frame {
        final RectF plot = new RectF();
        float xMin;
        float xMax;
        float yMin;
        float yMax;
        float yStep;
        float xStep;

        float px(float x) {
            if (xMax == xMin) {
                return plot.centerX();
            }
            return plot.left + (x - xMin) / (xMax - xMin) * plot.width();
        }

        float py(float y) {
            return plot.bottom - (y - yMin) / (yMax - yMin) * plot.height();
        }
    }

    /** Null when there is nothing to draw. */
    private Frame frame() {
        if (data == null) {
            return null;
        }
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float yMin = Float.MAX_VALUE;
        float yMax = -Float.MAX_VALUE;
        float maxCircle = 0f;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
            maxCircle = Math.max(maxCircle, set.getCircleRadius() * density);
        }
        if (xMin > xMax) {
            return null;
        }
        Frame f = new Frame();
        f.xMin = xMin;
        f.xMax = xMax;

        YAxis valueAxis = axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
        f.yStep = step(yMax - yMin, valueAxis.getGranularity());
        // The value range is widened out to whole steps. For example, values 3 to 47 give a step
        // of 10 and an axis from 0 to 50. By default MPAndroidChart's y axis instead adds a space
        // of 10% of the range above and below the values, without rounding the ends to label
        // steps.
        f.yMin = (float) Math.floor(yMin / f.yStep) * f.yStep;
        f.yMax = (float) Math.ceil(yMax / f.yStep) * f.yStep;
        if (f.yMax <= f.yMin) {
            f.yMax = f.yMin + f.yStep;
        }
        f.xStep = step(xMax - xMin, xAxis.getGranularity());

        float pad = 8f * density + maxCircle;
        float left = getPaddingLeft() + pad;
        float right = getWidth() - getPaddingRight() - pad;
        float top = getPaddingTop() + pad;
        float bottom = getHeight() - getPaddingBottom() - pad;
        if (axisLeft.isEnabled()) {
            left += maxYLabelWidth(axisLeft, f) + 4f * density;
        }
        if (axisRight.isEnabled()) {
            right -= maxYLabelWidth(axisRight, f) + 4f * density;
        }
        if (xAxis.isEnabled()) {
            styleLabels(xAxis);
            float labelHeight = paint.getFontSpacing() + 4f * density;
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom -= labelHeight;
            } else {
                top += labelHeight;
            }
        }
        f.plot.set(left, top, Math.max(left, right), Math.max(top, bottom));
        return f;
    }

    /** A 1, 2 or 5 times a power of ten step giving about LABEL_COUNT labels, at least granularity. */
    private static float step(float range, float granularity) {
        float step;
        if (range <= 0f) {
            step = 1f;
        } else {
            double raw = range / LABEL_COUNT;
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double fraction = raw / magnitude;
            double nice = fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 5 ? 5 : 10;
            step = (float) (nice * magnitude);
        }
        if (granularity > 0f && step < granularity) {
            step = granularity;
        }
        if (granularity > 0f) {
            step = (float) Math.ceil(step / granularity) * granularity;
        }
        return step;
    }

    private String label(AxisBase axis, float value) {
        if (axis.getValueFormatter() != null) {
            return axis.getValueFormatter().getFormattedValue(value, axis);
        }
        return defaultFormat.format(value);
    }

    private void styleLabels(AxisBase axis) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setTextSize(axis.getTextSize() * density);
        paint.setTypeface(axis.getTypeface());
        paint.setColor(axis.getTextColor());
    }

    private float maxYLabelWidth(YAxis axis, Frame f) {
        styleLabels(axis);
        float width = 0f;
        for (int k = 0; f.yMin + k * f.yStep <= f.yMax + f.yStep / 2; k++) {
            width = Math.max(width, paint.measureText(label(axis, f.yMin + k * f.yStep)));
        }
        return width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Frame f = frame();
        // When there is no data or no entry, this stub draws nothing at all, while MPAndroidChart
        // draws its no-data text ("No chart data available." by default) in the middle of the
        // chart.
        if (f == null) {
            return;
        }
        drawYAxis(canvas, f, axisLeft, true);
        drawYAxis(canvas, f, axisRight, false);
        drawXAxis(canvas, f);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            drawDataSet(canvas, f, data.getDataSetByIndex(s));
        }
        drawHighlight(canvas, f);
    }

    private void drawYAxis(Canvas canvas, Frame f, YAxis axis, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        for (int k = 0; f.yMin + k * f.yStep <= f.yMax + f.yStep / 2; k++) {
            float value = f.yMin + k * f.yStep;
            float y = f.py(value);
            paint.reset();
            paint.setStrokeWidth(density);
            paint.setColor(axis.getGridColor());
            canvas.drawLine(f.plot.left, y, f.plot.right, y, paint);
            styleLabels(axis);
            String text = label(axis, value);
            float textY = y + paint.getTextSize() / 3f;
            if (leftSide) {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(text, f.plot.left - 4f * density, textY, paint);
            } else {
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(text, f.plot.right + 4f * density, textY, paint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, Frame f) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float first = (float) Math.ceil(f.xMin / f.xStep) * f.xStep;
        for (int k = 0; first + k * f.xStep <= f.xMax; k++) {
            float value = first + k * f.xStep;
            float x = f.px(value);
            paint.reset();
            paint.setStrokeWidth(density);
            paint.setColor(xAxis.getGridColor());
            canvas.drawLine(x, f.plot.top, x, f.plot.bottom, paint);
            styleLabels(xAxis);
            paint.setTextAlign(Paint.Align.CENTER);
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? f.plot.bottom + 4f * density + paint.getTextSize()
                    : f.plot.top - 4f * density;
            canvas.drawText(label(xAxis, value), x, y, paint);
        }
    }

    private void drawDataSet(Canvas canvas, Frame f, LineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        PointF[] p = new PointF[count];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            p[i] = new PointF(f.px(e.getX()), f.py(e.getY()));
        }
        Path line = new Path();
        line.moveTo(p[0].x, p[0].y);
        for (int i = 1; i < count; i++) {
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                PointF before = p[Math.max(i - 2, 0)];
                PointF prev = p[i - 1];
                PointF cur = p[i];
                PointF next = p[Math.min(i + 1, count - 1)];
                line.cubicTo(prev.x + (cur.x - before.x) * CUBIC_INTENSITY,
                        prev.y + (cur.y - before.y) * CUBIC_INTENSITY,
                        cur.x - (next.x - prev.x) * CUBIC_INTENSITY,
                        cur.y - (next.y - prev.y) * CUBIC_INTENSITY,
                        cur.x, cur.y);
            } else {
                line.lineTo(p[i].x, p[i].y);
            }
        }

        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(p[count - 1].x, f.plot.bottom);
            fill.lineTo(p[0].x, f.plot.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int save = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) f.plot.left, (int) f.plot.top, (int) f.plot.right, (int) f.plot.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(save);
            } else {
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(set.getColor());
        canvas.drawPath(line, paint);

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        for (PointF point : p) {
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(point.x, point.y, set.getCircleRadius() * density, paint);
            if (set.getCircleHoleRadius() > 0f && set.getCircleHoleRadius() < set.getCircleRadius()) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(point.x, point.y, set.getCircleHoleRadius() * density, paint);
            }
        }

        if (set.isDrawValuesEnabled()) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(set.getValueTextSize() * density);
            paint.setTypeface(set.getValueTypeface());
            paint.setColor(set.getValueTextColor());
            for (int i = 0; i < count; i++) {
                canvas.drawText(defaultFormat.format(set.getEntryForIndex(i).getY()), p[i].x,
                        p[i].y - set.getCircleRadius() * density - 2f * density, paint);
            }
        }
    }

    private void drawHighlight(Canvas canvas, Frame f) {
        if (highlighted == null || highlighted.getDataSetIndex() >= data.getDataSetCount()) {
            return;
        }
        LineDataSet set = data.getDataSetByIndex(highlighted.getDataSetIndex());
        Entry entry = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == highlighted.getX() && e.getY() == highlighted.getY()) {
                entry = e;
                break;
            }
        }
        if (entry == null) {
            return;
        }
        float x = f.px(entry.getX());
        float y = f.py(entry.getY());
        if (set.isDrawHighlightIndicatorsEnabled()) {
            paint.reset();
            paint.setStrokeWidth(density);
            paint.setColor(Color.rgb(255, 187, 115));
            canvas.drawLine(x, f.plot.top, x, f.plot.bottom, paint);
            canvas.drawLine(f.plot.left, y, f.plot.right, y, paint);
        }
        if (marker != null) {
            marker.refreshContent(entry, highlighted);
            MPPointF offset = marker.getOffset();
            float left = x + offset.x;
            float top = y + offset.y;
            // Kept inside the chart, as a marker near an edge would otherwise be cut off.
            left = Math.max(0f, Math.min(left, getWidth() - marker.getWidth()));
            top = Math.max(0f, Math.min(top, getHeight() - marker.getHeight()));
            int save = canvas.save();
            canvas.translate(left, top);
            marker.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    /**
     * A tap highlights the entry nearest to it (by x, then y) and shows the marker there; tapping
     * the highlighted entry again clears the highlight.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        // Only a lifted finger is handled, as a tap. This stub has no dragging, scrolling or pinch
        // zoom, unlike MPAndroidChart's line chart, which drags and scales by default.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Frame f = frame();
            if (f != null) {
                Highlight nearest = nearest(f, event.getX(), event.getY());
                if (nearest != null && highlighted != null
                        && nearest.getDataSetIndex() == highlighted.getDataSetIndex()
                        && nearest.getX() == highlighted.getX() && nearest.getY() == highlighted.getY()) {
                    highlighted = null;
                } else {
                    highlighted = nearest;
                }
                invalidate();
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private Highlight nearest(Frame f, float touchX, float touchY) {
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(f.px(e.getX()) - touchX);
                float dy = Math.abs(f.py(e.getY()) - touchY);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }
}
