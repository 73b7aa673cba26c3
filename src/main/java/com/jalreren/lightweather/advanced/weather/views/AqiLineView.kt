/*
 * Draws a gradient line between two insets with a ringed marker on top. setPercentProgressValue
 * stores a clamped fraction and asks for a redraw. onSizeChanged rebuilds the gradient for the new
 * width. onDraw maps the fraction onto the same two line ends, so the line and the marker always
 * agree.
 */
package com.jalreren.lightweather.advanced.weather.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * A horizontal AQI scale (0 to 500, coloured from good to hazardous) with a marker at the given
 * fraction of the scale; the caller passes aqi / 500.
 */
class AqiLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val density = resources.displayMetrics.density
    /**
     * The line's stroke width. Its round caps reach half of it, 3dp, past each end, which stays
     * inside the 7dp marker inset.
     */
    private val lineHeight = 6 * density
    private val markerRadius = 7 * density

    /**
     * This is kept within 0..1 by the setter. It starts at 0, so the marker sits at the left end
     * until a value arrives.
     */
    private var percent = 0f

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = lineHeight
        strokeCap = Paint.Cap.ROUND
    }
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFFFFF.toInt() }
    private val markerRingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // A semi-transparent stroke drawn on the same circle as the white fill, so the marker
        // keeps an edge against the bright parts of the line.
        color = 0x66000000
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }

    fun setPercentProgressValue(value: Float) {
        // Values outside the scale pin the marker to an end: an AQI of 600 gives 1.2, which is
        // clamped to 1.
        percent = value.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient depends on the width, so it is built here and not at construction. With
        // null positions the six colours sit evenly at 0, 0.2, 0.4, 0.6, 0.8 and 1 of the line.
        // CLAMP gives the round caps the end colours.
        linePaint.shader = LinearGradient(
            startX(), 0f, endX(), 0f, AQI_COLORS, null, Shader.TileMode.CLAMP
        )
    }

    /**
     * The ends are inset by the marker radius, so a marker at 0 or 1 is not cut off by the view's
     * edge.
     */
    private fun startX() = paddingLeft + markerRadius

    private fun endX() = width - paddingRight - markerRadius

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f
        canvas.drawLine(startX(), y, endX(), y, linePaint)
        // For example, with startX 20, endX 220 and percent 0.3, the marker is drawn at x = 80.
        val x = startX() + (endX() - startX()) * percent
        canvas.drawCircle(x, y, markerRadius, markerPaint)
        // The ring is drawn after the fill so it sits on top of it.
        canvas.drawCircle(x, y, markerRadius, markerRingPaint)
    }

    companion object {
        /** Good, moderate, unhealthy for sensitive groups, unhealthy, very unhealthy, hazardous. */
        internal val AQI_COLORS = intArrayOf(
            0xFF00E400.toInt(), 0xFFFFFF00.toInt(), 0xFFFF7E00.toInt(),
            0xFFFF0000.toInt(), 0xFF8F3F97.toInt(), 0xFF7E0023.toInt()
        )
    }
}
