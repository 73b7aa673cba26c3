/*
 * The setter clamps the fraction and invalidates. onDraw always paints the full track, then
 * narrows the same rectangle to paint the fill over it from the left.
 */
package com.jalreren.lightweather.advanced.weather.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A horizontal precipitation bar: a faint rounded track, filled from the left up to the given
 * fraction (0..1, e.g. a 40% chance is 0.4).
 */
class WFPrecipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var percent = 0f

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x33FFFFFF }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF4FA3F7.toInt() }
    private val rect = RectF()

    fun setPercentProgressValue(value: Float) {
        percent = value.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        // Half the height makes both ends pill-shaped.
        val radius = (bottom - top) / 2
        rect.set(left, top, right, bottom)
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        // At 0, only the track is drawn.
        if (percent <= 0f) return
        // For example, left 10, right 210 and 0.4 give a fill ending at 10 + 200 × 0.4 = 90.
        rect.right = left + (right - left) * percent
        canvas.drawRoundRect(rect, radius, radius, progressPaint)
    }
}
