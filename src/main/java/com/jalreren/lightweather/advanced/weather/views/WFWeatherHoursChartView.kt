/*
 * Draws an hourly temperature chart. On every draw it turns the forecast list into one screen
 * point per hour, with the hottest near the top and the coldest near the bottom. It then layers
 * dashed guides, dots, value bubbles and a smoothed, gradient-filled curve on top of one another.
 * Setting data or a new unit only invalidates the view, and all layout work happens in onDraw
 * through computePoints, which relies on the size stored by onSizeChanged. Each draw helper reads
 * the shared points list and the two extreme-point references, and skips drawing when points and
 * data differ in size.
 */
package com.jalreren.lightweather.advanced.weather.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.util.CubicSegment
import com.jalreren.tool.apps.commonutil.DisplayUtils
import java.util.Collections
import java.util.LinkedList

class WFWeatherHoursChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {
    private val lineColor = DEFAULT_LINE_COLOR
    private val pointColor = DEFAULT_POINT_COLOR
    private val tempTextColor = DEFAULT_TEXT_COLOR
    private val dashedLineColor = DEFAULT_DASH_LINE_COLOR

    /**
     * Sizes are converted to whole pixels once, so every halving with / in the layout formulas
     * below truncates.
     */
    private val fontSize = DisplayUtils.spToPx(12f)
    private val textMargin = DisplayUtils.dpToPx(12)
    private val bottomPadding = DisplayUtils.dpToPx(12)
    private val pointRadius = DisplayUtils.dpToPx(2)
    private val pointBigRadius = DisplayUtils.dpToPx(4)
    private val textBgPadding = DisplayUtils.dpToPx(4)
    private val slidePadding = DisplayUtils.dpToPx(26)
    private val minDashedLineLength = DisplayUtils.dpToPx(12)
    private val triangleLength = DisplayUtils.dpToPx(10)

    private lateinit var linePaint: Paint
    private lateinit var pointPaint: Paint
    private lateinit var tempPaint: Paint
    private lateinit var dashedLinePaint: Paint
    private lateinit var textBgPaint: Paint
    private lateinit var charPaint: Paint

    private var viewWidth = 0
    private var viewHeight = 0

    /**
     * Rebuilt on every draw in the same order as data, so the draw helpers index it in step with
     * data.
     */
    private val points = ArrayList<Point>()

    /**
     * These hold the very Point objects inside points with the smallest and largest y.
     * drawLabelBubble compares them by identity to pick a bubble colour.
     */
    private var maxTempPoint: Point? = null
    private var minTempPoint: Point? = null

    /**
     * Every assignment redraws, even of the same list. A null or empty list draws nothing.
     */
    var data: List<WFHourlyForecastBean>? = null
        set(value) {
            field = value
            invalidate()
        }
    /**
     * 0 selects tempC for the labels and any other value selects tempF. The plotted heights always
     * use tempC.
     */
    var unit: Int = 0
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }
    val count: Int
        get() = data?.size ?: 0

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        initPaints(context)
    }

    private fun initPaints(context: Context) {
        pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = pointColor
            style = Paint.Style.FILL
        }
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = lineColor
            strokeWidth = DisplayUtils.dpToPx(1).toFloat()
            style = Paint.Style.STROKE
            isDither = true
        }
        tempPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = tempTextColor
            textSize = fontSize.toFloat()
        }
        dashedLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = dashedLineColor
            strokeWidth = DisplayUtils.dpToPxFloat(0.5f)
            style = Paint.Style.STROKE
            isDither = true
            pathEffect = DashPathEffect(floatArrayOf(DisplayUtils.dpToPx(2).toFloat(), DisplayUtils.dpToPx(2).toFloat()), 1f)
        }
        textBgPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            isDither = true
        }
        charPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            isDither = true
        }
    }

    private fun computePoints() {
        val data = this.data
        points.clear()
        if (data.isNullOrEmpty()) return
        // Extremes and the average use truncated Celsius values. If every truncated temperature
        // matches, the chart draws flat at mid-height, and maxTemp - minTemp is never zero in the
        // else branch.
        val maxTemp = data.maxByOrNull { it.tempC }!!.tempC.toInt()
        val minTemp = data.minByOrNull { it.tempC }!!.tempC.toInt()
        val avgTemp = data.sumOf { it.tempC.toInt() } / data.size
        val areAllLegal = avgTemp == minTemp && avgTemp == maxTemp
        // For example, with slidePadding 26, pointBigRadius 4 and width 400 px, realWidth is 344.
        // Five points then sit 86 px apart, at x = 28, 114, 200, 286 and 372.
        val realWidth = viewWidth - slidePadding * 2 - pointBigRadius
        val xSpacePerPoint = realWidth / Math.max(1, data.size - 1)
        for (index in data.indices) {
            val x = slidePadding + pointBigRadius / 2 + xSpacePerPoint * index
            if (areAllLegal) {
                points.add(Point(x, viewHeight / 2))
            } else {
                // The hottest point lands at fontSize + textMargin + bottomPadding -
                // pointBigRadius/2, which leaves room for its label above. Working the sum
                // through, the coldest point lands at about viewHeight - pointBigRadius -
                // minDashedLineLength.
                val y = fontSize + textMargin + bottomPadding - pointBigRadius / 2 + ((viewHeight - fontSize - textMargin - bottomPadding - pointBigRadius / 2 - minDashedLineLength).toFloat() * (maxTemp - data[index].tempC.toInt()) / (maxTemp - minTemp)).toInt()
                points.add(Point(x, y))
            }
        }
        // Screen y grows downward, so the smallest y is the hottest point. When all y are equal,
        // both references may name the same point.
        maxTempPoint = Collections.min(points, Comparator<Point> { o1, o2 -> o1.y - o2.y })
        minTempPoint = Collections.max(points, Comparator<Point> { o1, o2 -> o1.y - o2.y })
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // The fill under the curve fades from the parsed colour at the top to fully transparent
        // (0) at the bottom. It must be rebuilt whenever the height changes.
        charPaint.shader = LinearGradient(0f, 0f, 0f, viewHeight.toFloat(), Color.parseColor("#78ffffff"), 0, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Points are recomputed each frame from the current data and size. The curve is drawn
        // last, so its fill and line lie over the guides, dots and bubbles.
        computePoints()
        if (points.isEmpty()) return
        drawGuides(canvas)
        drawPoints(canvas)
        drawTemperatureLabels(canvas)
        drawCurve(canvas)
    }

    private fun drawTemperatureLabels(canvas: Canvas) {
        val data = this.data ?: return
        if (points.size != data.size) return
        for (index in data.indices) {
            // Labels are truncated to whole degrees.
            val tempLabel = if (unit == 0) (data[index].tempC.toInt().toString() + "°") else (data[index].tempF.toInt().toString() + "°")
            val textWidth = tempPaint.measureText(tempLabel)
            drawLabelBubble(canvas, points[index], tempLabel)
            // The text baseline sits textMargin plus half the big radius above the dot, inside the
            // bubble drawn just before it.
            canvas.drawText(tempLabel, points[index].x - textWidth / 2, (points[index].y - textMargin - pointBigRadius / 2).toFloat(), tempPaint)
        }
    }

    private fun drawPoints(canvas: Canvas) {
        val data = this.data ?: return
        if (points.size != data.size) return
        for (point in points) {
            // A large translucent dot is drawn first, with a smaller one over it, so each point
            // shows a ring.
            pointPaint.color = DEFAULT_BIG_POINT_COLOR
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), pointBigRadius.toFloat(), pointPaint)
            pointPaint.color = DEFAULT_POINT_COLOR
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), pointRadius.toFloat(), pointPaint)
        }
    }

    private fun drawGuides(canvas: Canvas) {
        val data = this.data ?: return
        if (points.size != data.size) return
        // The dashed baseline runs minDashedLineLength below the lowest point. Each vertical guide
        // then drops from its point to that baseline, reusing one Path through reset.
        val startDashedY = Collections.max(points, Comparator<Point> { o1, o2 -> o1.y - o2.y }).y + minDashedLineLength
        val startDashedX = points[0].x
        val endDashedX = points[points.size - 1].x
        val path = Path()
        path.moveTo(startDashedX.toFloat(), startDashedY.toFloat())
        path.lineTo(endDashedX.toFloat(), startDashedY.toFloat())
        canvas.drawPath(path, dashedLinePaint)
        for (point in points) {
            path.reset()
            path.moveTo(point.x.toFloat(), point.y.toFloat())
            path.lineTo(point.x.toFloat(), startDashedY.toFloat())
            canvas.drawPath(path, dashedLinePaint)
        }
    }

    private fun drawCurve(canvas: Canvas) {
        val xList = ArrayList<Float>()
        val yList = ArrayList<Float>()
        for (point in points) {
            xList.add(point.x.toFloat())
            yList.add(point.y.toFloat())
        }
        // The spline needs at least three points. With one or two, only guides, dots and labels
        // appear.
        if (xList.size <= 2 || yList.size <= 2) return
        val xSplines = computeSpline(xList)
        val ySplines = computeSpline(yList)
        val path = Path()
        val fillPath = Path()
        // Each spline interval is sampled at STEPS points, so four intervals give 80 straight
        // segments that approximate the curve.
        path.moveTo(xSplines[0].evaluate(0f), ySplines[0].evaluate(0f))
        for (i in xSplines.indices) {
            for (j in 1..STEPS) {
                val u: Float = (j.toFloat()) / STEPS
                path.lineTo(xSplines[i].evaluate(u), ySplines[i].evaluate(u))
            }
        }
        // This is the same baseline the guides use, so the fill ends exactly on the dashed line.
        var minY = Collections.max(points, Comparator<Point> { o1, o2 -> o1.y - o2.y }).y + minDashedLineLength
        fillPath.moveTo(xSplines[0].evaluate(0f), ySplines[0].evaluate(0f))
        fillPath.addPath(path)
        // The fill region closes from the curve's last x down to the baseline, across it, and back
        // to the first x.
        fillPath.lineTo(points.last().x.toFloat(), minY.toFloat())
        fillPath.lineTo(points.first().x.toFloat(), minY.toFloat())
        fillPath.close()
        canvas.drawPath(fillPath, charPaint)
        canvas.drawPath(path, linePaint)
    }

    private fun drawLabelBubble(canvas: Canvas, center: Point, text: String) {
        val data = this.data ?: return
        if (points.size != data.size) return
        // The minimum is checked first, so if one point is both extremes its bubble gets the
        // minimum colour.
        val bgColor = when {
            center === minTempPoint -> MIN_TEMP_COLOR
            center === maxTempPoint -> MAX_TEMP_COLOR
            else -> OTHER_TEMP_COLOR
        }
        textBgPaint.color = bgColor
        val textRect = Rect()
        tempPaint.getTextBounds(text, 0, text.length, textRect)
        val left = center.x - textRect.width() / 2 - textBgPadding
        val right = center.x + textRect.width() / 2 + textBgPadding
        // The bubble's bottom edge is at center.y - textMargin - pointBigRadius/2 + textBgPadding,
        // just below the label baseline. Its height is the text height plus padding on both sides.
        val up = center.y - textMargin - pointBigRadius / 2 - textRect.height() - textBgPadding
        val down = up + textRect.height() + textBgPadding * 2
        val rect = RectF()
        rect.set(left.toFloat(), up.toFloat(), right.toFloat(), down.toFloat())
        canvas.drawRoundRect(rect, DisplayUtils.dpToPx(3).toFloat(), DisplayUtils.dpToPx(3).toFloat(), textBgPaint)
        // Small pointer triangle below the bubble
        val path = Path()
        path.moveTo((center.x - triangleLength / 2).toFloat(), down.toFloat())
        path.lineTo((center.x + triangleLength / 2).toFloat(), down.toFloat())
        // The tip drops triangleLength times 0.5236 (30 degrees in radians) below the bubble. For
        // example, a 10 px base puts the tip about 5.2 px down.
        path.lineTo(center.x.toFloat(), (down + triangleLength * Math.toRadians(30.0)).toFloat())
        path.lineTo((center.x - triangleLength / 2).toFloat(), down.toFloat())
        path.close()
        canvas.drawPath(path, textBgPaint)
    }

    // Cubic spline through the given values, one segment per interval
    private fun computeSpline(x: List<Float>): List<CubicSegment> {
        // The slopes u at each point are found with the value index as the parameter, from the
        // tridiagonal system 2u0+u1, u(i-1)+4u(i)+u(i+1), u(n-1)+2u(n) equal to three times the
        // neighbouring differences.
        val cs = LinkedList<CubicSegment>()
        val n = x.size - 1
        val d = FloatArray(n + 1)
        val u = FloatArray(n + 1)
        val r = FloatArray(n + 1)
        // d holds the reciprocal pivots of forward elimination. They run 0.5, 1/3.5 ≈ 0.286,
        // 1/3.714 ≈ 0.269 and so on, with a final pivot of 2 minus the previous value.
        d[0] = 1f / 2f
        var i = 1
        while (i < n) {
            d[i] = 1 / (4 - d[i - 1])
            i++
        }
        d[n] = 1 / (2 - d[n - 1])
        // r carries the eliminated right-hand side. Back substitution then yields each slope from
        // the one after it.
        r[0] = 3f * (x[1] - x[0]) * d[0]
        i = 1
        while (i < n) {
            r[i] = (3 * (x[i + 1] - x[i - 1]) - r[i - 1]) * d[i]
            i++
        }
        u[n] = (3 * (x[n] - x[n - 1]) - r[n - 1]) * d[n]
        i = n - 1
        while (i >= 0) {
            u[i] = r[i] - d[i] * u[i + 1]
            i--
        }
        i = 0
        while (i < n) {
            // These four values are the constant, linear, square and cube coefficients of the
            // cubic on 0..1. That cubic passes through x[i] and x[i+1] with slopes u[i] and
            // u[i+1], so neighbouring segments join smoothly.
            cs.add(CubicSegment(x[i], u[i], 3 * (x[i + 1] - x[i]) - 2 * u[i] - u[i + 1], 2 * (x[i] - x[i + 1]) + u[i] + u[i + 1]))
            i++
        }
        return cs
    }

    companion object {
        /**
         * The colours are packed ARGB ints, written as signed hex where the alpha byte sets the
         * sign bit.
         */
        private const val DEFAULT_LINE_COLOR = -0x77000001
        private const val DEFAULT_POINT_COLOR = -0x1
        private const val DEFAULT_BIG_POINT_COLOR = -0x77000001
        private const val DEFAULT_TEXT_COLOR = -0x1
        private const val DEFAULT_DASH_LINE_COLOR = -0x65000001
        /**
         * This sets how many straight pieces each spline interval is drawn with. Raising it
         * smooths the curve at the cost of more path points.
         */
        private const val STEPS = 20
        private const val MAX_TEMP_COLOR = -0xa7de0
        private const val MIN_TEMP_COLOR = -0xfa93df
        private const val OTHER_TEMP_COLOR = 0x13FFFFFF
    }
}
