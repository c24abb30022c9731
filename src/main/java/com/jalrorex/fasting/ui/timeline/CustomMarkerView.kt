package com.jalrorex.fasting.ui.timeline

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.jalrorex.fasting.R

/**
 * Marker of the weight chart: shows the highlighted entry's Y value with two decimals, drawn
 * centred above the point. The body-measurement chart uses the twin CustomMarkerBodyMeasurement.
 */
class CustomMarkerView(context: Context, layoutResource: Int) :
    MarkerView(context, layoutResource) {

    private val tvContent: TextView = findViewById(R.id.tvContent)
    private var mOffset: MPPointF? = null

    init {
        tvContent.typeface =
            Typeface.createFromAsset(getContext().assets, "fonts/poppins_bold.ttf")
    }

    // Called each time the marker is redrawn for a newly highlighted entry.
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (e != null) {
            // Default locale, so 72.456 shows as "72.46" or "72,46".
            tvContent.text = String.format("%.2f", e.y)
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Computed on first use, once the marker has been measured.
        var offset = mOffset
        if (offset == null) {
            offset = MPPointF(-(width / 2).toFloat(), -height.toFloat())
            mOffset = offset
        }
        return offset
    }
}
