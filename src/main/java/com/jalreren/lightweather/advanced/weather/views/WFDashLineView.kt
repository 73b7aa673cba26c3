/*
 * It has no state, so only the view's size and padding change what is drawn. The line spans the
 * padded width with a 1dp stroke.
 */
package com.jalreren.lightweather.advanced.weather.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Draws one horizontal dashed line through the middle of the view. */
class WFDashLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val density = resources.displayMetrics.density

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x66FFFFFF
        style = Paint.Style.STROKE
        strokeWidth = density
        // 4dp dashes with 3dp gaps.
        pathEffect = DashPathEffect(floatArrayOf(4 * density, 3 * density), 0f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The line is centred on the full height, ignoring the top and bottom padding.
        val y = height / 2f
        canvas.drawLine(paddingLeft.toFloat(), y, (width - paddingRight).toFloat(), y, linePaint)
    }
}
