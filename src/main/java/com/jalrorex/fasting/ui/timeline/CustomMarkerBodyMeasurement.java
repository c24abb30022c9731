package com.jalrorex.fasting.ui.timeline;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.jalrorex.fasting.R;

/**
 * Chart marker that shows the highlighted entry's Y value and is drawn centred above the point.
 */
public class CustomMarkerBodyMeasurement extends MarkerView {

    private TextView tvContent;
    private MPPointF mOffset;

    public CustomMarkerBodyMeasurement(Context context, int layoutResource) {
        super(context, layoutResource);
        // find your layout components
        tvContent = findViewById(R.id.tvContent);
        tvContent.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/poppins_bold.ttf"));


    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // Two decimals, so 72.456 shows as "72.46". The default locale is used, so the separator
        // may be a comma.
        String ks = String.format("%.2f", e.getY());
        tvContent.setText(""+ks);

        super.refreshContent(e, highlight);
    }


    @Override
    public MPPointF getOffset() {

        // The offset is computed on first use and cached, so later size changes do not move it.
        if(mOffset == null) {
            // center the marker horizontally and place it above the point
            mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
        }

        return mOffset;
    }
}
