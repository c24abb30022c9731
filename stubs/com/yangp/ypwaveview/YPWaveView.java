// Stand-in for com.yangp.ypwaveview.YPWaveView, which is not served here: a round gauge filled with
// water up to progress / max, the water's surface drawn as a wave.
package com.yangp.ypwaveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class YPWaveView extends View {

    private final Paint waterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();
    private final Path water = new Path();
    private int progress;
    private int max = 100;

    public YPWaveView(Context context) {
        this(context, null);
    }

    public YPWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        waterPaint.setStyle(Paint.Style.FILL);
        waterPaint.setColor(Color.rgb(64, 164, 223));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f * context.getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.rgb(64, 164, 223));
    }

    public int getProgress() {
        return progress;
    }

    /** A progress past max shows a full gauge. */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0f) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = size / 2f - borderPaint.getStrokeWidth();
        circle.reset();
        circle.addCircle(cx, cy, r, Path.Direction.CW);

        float level = max > 0 ? Math.max(0f, Math.min(1f, (float) progress / max)) : 0f;
        float surface = cy + r - 2f * r * level;
        float amplitude = level == 0f || level == 1f ? 0f : r * 0.06f;
        water.reset();
        water.moveTo(cx - r, surface);
        for (float x = cx - r; x <= cx + r; x += 4f) {
            double phase = (x - (cx - r)) / (2f * r) * 2 * Math.PI * 1.5;
            water.lineTo(x, surface + (float) Math.sin(phase) * amplitude);
        }
        water.lineTo(cx + r, cy + r);
        water.lineTo(cx - r, cy + r);
        water.close();

        int save = canvas.save();
        canvas.clipPath(circle);
        canvas.drawPath(water, waterPaint);
        canvas.restoreToCount(save);
        canvas.drawCircle(cx, cy, r, borderPaint);
    }
}
