package com.jalreren.lightweather.advanced.weather.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * The sun's path for one day: a dashed half circle over a horizon line from sunrise (left) to
 * sunset (right), the part already travelled drawn solid, the sun at its current place and the
 * rise and set times under the ends. Times follow the hour mode (0 = 12-hour, otherwise 24-hour)
 * in the given time zone. [startAnimation] moves the sun from sunrise to its place.
 */
class SunRiseSetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val density = resources.displayMetrics.density
    private val sunRadius = 8 * density
    private val textMargin = 6 * density

    private var riseMillis = 0L
    private var setMillis = 0L
    private var riseText = ""
    private var setText = ""
    private var animFraction = 1f
    private var animator: ValueAnimator? = null

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x66FFFFFF
        style = Paint.Style.STROKE
        strokeWidth = 1.5f * density
        pathEffect = DashPathEffect(floatArrayOf(4 * density, 4 * density), 0f)
    }
    private val passedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = SUN_COLOR
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }
    private val horizonPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x66FFFFFF
        strokeWidth = density
    }
    private val sunPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = SUN_COLOR }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFFFFFFF.toInt()
        textSize = 12 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }
    private val oval = RectF()

    fun setData(mode: Int, riseMillis: Long, setMillis: Long, timeZone: TimeZone) {
        updateData(mode, riseMillis, setMillis, timeZone)
    }

    /** Changes the times or the hour mode in place, without restarting the animation. */
    fun updateData(mode: Int, riseMillis: Long, setMillis: Long, timeZone: TimeZone) {
        this.riseMillis = riseMillis
        this.setMillis = setMillis
        val format = SimpleDateFormat(if (mode == 0) "h:mm a" else "HH:mm", Locale.getDefault())
        format.timeZone = timeZone
        riseText = format.format(riseMillis)
        setText = format.format(setMillis)
        invalidate()
    }

    /** Moves the sun from sunrise to its current place over 1.5 s. */
    fun startAnimation() {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1500
            addUpdateListener {
                animFraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun pauseAnimation() {
        animator?.pause()
    }

    fun resumeAnimation() {
        animator?.resume()
    }

    fun release() {
        animator?.cancel()
        animator = null
        animFraction = 1f
    }

    /** How far through the day the sun is now: 0 before sunrise, 1 after sunset. */
    private fun dayProgress(): Float {
        if (setMillis <= riseMillis) return 0f
        val now = System.currentTimeMillis()
        return ((now - riseMillis).toFloat() / (setMillis - riseMillis)).coerceIn(0f, 1f)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val textSpace = textPaint.textSize + textMargin * 2
        // The half circle is as wide as fits, and its height (the radius) fits above the labels.
        val radius = min((w - paddingLeft - paddingRight) / 2f - textPaint.textSize * 2,
            h - paddingTop - paddingBottom - textSpace - sunRadius)
        val cx = paddingLeft + (w - paddingLeft - paddingRight) / 2f
        val horizon = paddingTop + sunRadius + radius
        oval.set(cx - radius, horizon - radius, cx + radius, horizon + radius)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (oval.width() <= 0f) return
        val horizon = oval.centerY()
        canvas.drawLine(paddingLeft.toFloat(), horizon, (width - paddingRight).toFloat(), horizon, horizonPaint)
        canvas.drawArc(oval, 180f, 180f, false, arcPaint)
        if (riseMillis == 0L && setMillis == 0L) return

        val progress = dayProgress() * animFraction
        canvas.drawArc(oval, 180f, 180f * progress, false, passedPaint)
        val angle = Math.toRadians(180.0 + 180.0 * progress)
        val r = oval.width() / 2
        canvas.drawCircle(
            oval.centerX() + r * cos(angle).toFloat(),
            horizon + r * sin(angle).toFloat(),
            sunRadius, sunPaint
        )

        val textY = horizon + textMargin - textPaint.ascent()
        canvas.drawText(riseText, oval.left, textY, textPaint)
        canvas.drawText(setText, oval.right, textY, textPaint)
    }

    private companion object {
        const val SUN_COLOR = 0xFFFFC107.toInt()
    }
}
