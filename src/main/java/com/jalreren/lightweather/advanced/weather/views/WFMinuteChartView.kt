/*
 * setProgressValue clamps the reflectivity and redraws. setType picks the bar colour and redraws.
 * onDraw draws a bar centred horizontally and 60% of the padded width wide, rising from the bottom
 * padding.
 */
package com.jalreren.lightweather.advanced.weather.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * One minute of the minute-cast chart: a bar rising from the bottom, its height the radar
 * reflectivity (dBZ, 0 to 75 fills the view) and its colour the precipitation type.
 */
class WFMinuteChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val maxDbz = 75f

    private var dbz = 0f

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = RAIN_COLOR }
    private val rect = RectF()

    fun setProgressValue(value: Float) {
        // Negative values become 0, which draws nothing, and values above 75 fill the full height.
        dbz = value.coerceIn(0f, maxDbz)
        invalidate()
    }

    fun setType(type: String?) {
        // The type is matched regardless of case. Null or any other string gives the rain colour.
        barPaint.color = when (type?.lowercase()) {
            "snow" -> SNOW_COLOR
            "ice" -> ICE_COLOR
            "mix" -> MIX_COLOR
            else -> RAIN_COLOR
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A dry minute draws nothing, leaving the cell empty.
        if (dbz <= 0f) return
        val bottom = (height - paddingBottom).toFloat()
        val drawHeight = bottom - paddingTop
        val barWidth = (width - paddingLeft - paddingRight) * 0.6f
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        // For example, with a padded height of 100 and 30 dBZ, the bar is 100 × 30 / 75 = 40px
        // tall.
        rect.set(cx - barWidth / 2, bottom - drawHeight * dbz / maxDbz, cx + barWidth / 2, bottom)
        // Half the bar width makes the top and bottom ends round.
        val radius = barWidth / 2
        canvas.drawRoundRect(rect, radius, radius, barPaint)
    }

    private companion object {
        const val RAIN_COLOR = 0xFF4FA3F7.toInt()
        const val SNOW_COLOR = 0xFFE8F1FF.toInt()
        const val ICE_COLOR = 0xFFB388FF.toInt()
        const val MIX_COLOR = 0xFF80CBC4.toInt()
    }
}
