package com.jalrorex.fasting.ui.tips

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalrorex.fasting.R

/**
 * Draws a timeline beside a vertical list: each row gets a dot level with its middle, and a line
 * joins the dots from the first row to the last. Rows are moved right to make room for it.
 */
class TimeLineItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val gutterWidth = (32 * density).toInt()
    private val dotRadius = 5 * density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.teal_700)
        strokeWidth = 2 * density
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.set(gutterWidth, 0, 0, 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val lastPosition = state.itemCount - 1
        val lineX = parent.paddingLeft + gutterWidth / 2f
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) {
                continue
            }
            val centerY = (child.top + child.bottom) / 2f
            // The line starts at the first dot and stops at the last one.
            val top = if (position == 0) centerY else child.top.toFloat()
            val bottom = if (position == lastPosition) centerY else child.bottom.toFloat()
            canvas.drawLine(lineX, top, lineX, bottom, paint)
            canvas.drawCircle(lineX, centerY, dotRadius, paint)
        }
    }
}
