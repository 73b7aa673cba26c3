/*
 * setProgressValues clamps the three fractions, stores the colours and rebuilds the shader.
 * onSizeChanged rebuilds the shader again, because the gradient spans the padded width. Since the
 * gradient covers the whole track, the range shows only the slice of colours at its own position.
 * onDraw paints the track, the range and the dot in that order, each over the previous one.
 */
package com.jalreren.lightweather.advanced.weather.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * A day's temperature range bar. The faint track spans the coldest to the warmest temperature of
 * the list; the coloured part runs from this day's minimum to its maximum (fractions 0..1 of the
 * track), tinted by the given colour scale laid over the whole track. A dot marks the current
 * temperature when its fraction is above 0.
 */
class TempVerticalLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * All three values are fractions of the track width.
     */
    private var current = 0f
    private var min = 0f
    private var max = 0f
    private var colors: List<Int> = emptyList()

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x33FFFFFF }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFFFFF.toInt() }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFFFFFFF.toInt()
        style = Paint.Style.FILL
    }
    private val dotRingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x66000000
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
    }
    private val rect = RectF()

    fun setProgressValues(current: Float, min: Float, max: Float, colors: List<Int>) {
        this.current = current.coerceIn(0f, 1f)
        this.min = min.coerceIn(0f, 1f)
        // max is clamped to at least min, so the range never runs backwards. For example, min 0.6
        // and max 0.4 give max 0.6 and a zero-width range.
        this.max = max.coerceIn(this.min, 1f)
        this.colors = colors
        updateShader()
        invalidate()
    }

    /**
     * Before layout the width is 0, so right ≤ left and no gradient is set. onSizeChanged calls
     * this again once the size is known.
     */
    private fun updateShader() {
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        rangePaint.shader = if (colors.size >= 2 && right > left) {
            LinearGradient(left, 0f, right, 0f, colors.toIntArray(), null, Shader.TileMode.CLAMP)
        } else null
        // With one colour there is no gradient, and the paint takes that colour. With no colours,
        // the paint keeps whatever colour it had, white at first.
        if (colors.size == 1) rangePaint.color = colors[0]
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateShader()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        // Half the height rounds the ends fully. The dot uses the same radius, so its diameter
        // equals the bar height.
        val radius = (bottom - top) / 2
        val span = right - left
        rect.set(left, top, right, bottom)
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        // For example, left 0, span 200, min 0.25 and max 0.75 give a range from x 50 to x 150.
        rect.set(left + span * min, top, left + span * max, bottom)
        canvas.drawRoundRect(rect, radius, radius, rangePaint)
        // A fraction of exactly 0 means no dot, so a current temperature at the coldest end of the
        // list shows no dot.
        if (current > 0f) {
            val cx = left + span * current
            val cy = (top + bottom) / 2
            canvas.drawCircle(cx, cy, radius, dotPaint)
            canvas.drawCircle(cx, cy, radius, dotRingPaint)
        }
    }
}
