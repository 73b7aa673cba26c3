package com.jalreren.lightweather.advanced.weather.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * An AQI gauge: a 270° arc coloured from good to hazardous, a marker at the given fraction of the
 * 0..500 scale (the caller passes index / 500) and the index itself in the middle.
 */
class CoustomAqiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val density = resources.displayMetrics.density
    private val arcWidth = 8 * density
    private val startAngle = 135f
    private val sweepAngle = 270f

    private var percent = 0f

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = arcWidth
        strokeCap = Paint.Cap.ROUND
    }
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFFFFF.toInt() }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFFFFFFF.toInt()
        textSize = 32 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }
    private val oval = RectF()

    fun setPercentProgressValue(value: Float) {
        percent = value.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val size = min(w - paddingLeft - paddingRight, h - paddingTop - paddingBottom) - arcWidth * 2
        val cx = paddingLeft + (w - paddingLeft - paddingRight) / 2f
        val cy = paddingTop + (h - paddingTop - paddingBottom) / 2f
        oval.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2)
        // The sweep gradient starts at 3 o'clock; it is turned to the gauge's start and its
        // colour stops spread over the 270° sweep, so 0 is green at the lower left and 500
        // maroon at the lower right.
        val colors = AqiLineView.AQI_COLORS
        arcPaint.shader = SweepGradient(
            cx, cy, colors, FloatArray(colors.size) { sweepAngle / 360f * it / (colors.size - 1) }
        ).apply { setLocalMatrix(Matrix().apply { setRotate(startAngle, cx, cy) }) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (oval.isEmpty) return
        canvas.drawArc(oval, startAngle, sweepAngle, false, arcPaint)
        val angle = Math.toRadians((startAngle + sweepAngle * percent).toDouble())
        val r = oval.width() / 2
        val x = oval.centerX() + r * cos(angle).toFloat()
        val y = oval.centerY() + r * sin(angle).toFloat()
        canvas.drawCircle(x, y, arcWidth * 0.8f, markerPaint)
        val baseline = oval.centerY() - (textPaint.ascent() + textPaint.descent()) / 2
        canvas.drawText((percent * 500).toInt().toString(), oval.centerX(), baseline, textPaint)
    }
}
