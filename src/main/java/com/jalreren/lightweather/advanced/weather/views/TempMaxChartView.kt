/*
 * Draws a chart of integer temperatures as dots joined by a smooth curve. Setting data invalidates
 * the view, and every onDraw then rebuilds the shared points list from data and from the size
 * stored by onSizeChanged. It draws the dots first and then, when there are more than two points,
 * fits one spline to the x values and one to the y values and strokes the sampled curve. The
 * paints are created from the init block, so they exist before onSizeChanged or onDraw use them.
 */
package com.jalreren.lightweather.advanced.weather.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.jalreren.lightweather.advanced.weather.util.CubicSegment
import com.jalreren.tool.apps.commonutil.DisplayUtils
import java.util.Collections
import java.util.LinkedList

class TempMaxChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val DEFAULT_LINE_COLOR = 0xFFFF0000.toInt()
    private val DEFAULT_POINT_COLOR = 0xFFFF0000.toInt()
    private val DEFAULT_BIG_POINT_COLOR = 0x88FFFFFF.toInt()
    private val DEFAULT_TEXT_COLOR = 0xFFFF0000.toInt()
    private val DEFAULT_DASH_LINE_COLOR = 0x9AFFFFFF.toInt()
    private val STEPS = 20
    private val MAX_TEMP_COLOR = 0xFFF58220.toInt()
    private val MIN_TEMP_COLOR = 0xFF056C21.toInt()
    private val OTHER_TEMP_COLOR = 0x13FFFFFF.toInt()

    private val pointColor = 0xFFFF0000.toInt()
    private val tempTextColor = 0xFFFF0000.toInt()
    private val lineColor = 0xFFFF0000.toInt()
    private val dashedLineColor = 0x9AFFFFFF.toInt()

    /**
     * Converted to pixels once at construction; all layout math below works in whole pixels.
     */
    private val bottomPadding = DisplayUtils.dpToPx(12)
    private val pointRadius = DisplayUtils.dpToPx(2)
    private val pointBigRadius = DisplayUtils.dpToPx(4)
    private val textBgPadding = DisplayUtils.dpToPx(4)
    private val slidePadding = DisplayUtils.dpToPx(26)
    private val minDashedLineLength = DisplayUtils.dpToPx(12)
    private val triangleLength = DisplayUtils.dpToPx(10)

    /**
     * Only reassigning triggers invalidate, so the next onDraw recomputes points; changing the
     * same list in place does not.
     */
    var data: List<Int>? = null
        set(value) {
            field = value
            invalidate()
        }

    val count: Int
        get() {
            return data?.size ?: 0
        }

    private lateinit var pointPaint: Paint // 点画笔
    private lateinit var linePaint: Paint // 线画笔
    private lateinit var charPaint: Paint // 文字画笔

    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Rebuilt on every onDraw by computePoints and then read by drawPoints and drawCurve, so those
     * two must run after it.
     */
    private val points = ArrayList<Point>() // 数据转化的控制点集
    private var maxTempPoint: Point? = null // 最大温度的控制点
    private var minTempPoint: Point? = null // 最小温度的控制点

    init {
        init(context)
    }

    /**
     * Solves the tridiagonal system of a natural cubic spline with a forward sweep (d and x) and
     * back substitution (y), giving one slope per sample. It needs at least two values and returns
     * data.size - 1 segments, each built from data[i], slope y[i] and two further coefficients.
     */
    private fun computeSpline(data: List<Float>): List<CubicSegment> {
        val size = data.size - 1
        val d = FloatArray(size + 1) { 0f }
        val x = FloatArray(size + 1) { 0f }
        val y = FloatArray(size + 1) { 0f }

        // For three values, d becomes 0.5, then 1/3.5 ≈ 0.286, then 1/(2 - 0.286) ≈ 0.583 at the
        // last index.
        d[0] = 0.5f
        for (i in 1 until size) {
            d[i] = 1 / (4 - d[i - 1])
        }
        d[size] = 1 / (2 - d[size - 1])

        x[0] = 3 * (data[1] - data[0]) * d[0]

        for (i in 1 until size) {
            x[i] = (3 * (data[i + 1] - data[i - 1]) - x[i - 1]) * d[i]
        }
        x[size] = (3 * (data[size] - data[size - 1]) - x[size - 1]) * d[size]

        y[size] = x[size]

        // Back substitution runs from the end because each slope depends on the one after it.
        for (i in size - 1 downTo 0) {
            y[i] = x[i] - d[i] * y[i + 1]
        }

        val list = LinkedList<CubicSegment>()

        // With Δ = data[i + 1] - data[i], the four coefficients sum to data[i] + Δ = data[i + 1],
        // so a cubic in u with these coefficients reaches the next sample at u = 1.
        for (i in 0 until size) {
            val cubic = CubicSegment(
                data[i],
                y[i],
                3 * (data[i + 1] - data[i]) - 2 * y[i] - y[i + 1],
                2 * (data[i] - data[i + 1]) + y[i] + y[i + 1]
            )
            list.add(cubic)
        }

        return list
    }

    private fun drawCurve(canvas: Canvas) {
        // Each coordinate is splined separately against the point index, so the curve is
        // parametric rather than a function of x.
        val dataX: ArrayList<Float> = ArrayList()
        val dataY: ArrayList<Float> = ArrayList()
        points.forEach {
            dataX.add(it.x.toFloat())
            dataY.add(it.y.toFloat())
        }

        // With two points or fewer, no curve is drawn, only the dots.
        if (dataX.size > 2 && dataY.size > 2) {
            val x: List<CubicSegment> = computeSpline(dataX)
            val y: List<CubicSegment> = computeSpline(dataY)

            val linePath = Path()
            val fillPath = Path()

            linePath.moveTo(x[0].evaluate(0f), y[0].evaluate(0f))

            // Each segment is sampled at STEPS = 20 values of u after 0, so every gap between
            // points becomes 20 straight lines.
            for (i in x.indices) {
                for (j in 1..STEPS) {
                    val u = j.toFloat() / STEPS
                    linePath.lineTo(x[i].evaluate(u), y[i].evaluate(u))
                }
            }

            // The largest screen y, which is the lowest point, pushed down by minDashedLineLength.
            val maxHeightPoint =
                Collections.max(points) { o1, o2 -> o1.y - o2.y }.y + minDashedLineLength

            fillPath.moveTo(x[0].evaluate(0f), y[0].evaluate(0f))

            fillPath.addPath(linePath)
            fillPath.lineTo(points.last().x.toFloat(), maxHeightPoint.toFloat())
            fillPath.lineTo(points.first().x.toFloat(), maxHeightPoint.toFloat())
            fillPath.close()

            canvas.drawPath(linePath, linePaint)
        }
    }

    /**
     * 画点
     */
    private fun drawPoints(canvas: Canvas) {
        if (this.data == null) return
        // The sizes differ when points is stale. In that case no dots are drawn.
        if (points.size != this.data!!.size) {
            return
        }

        // One paint is shared, so its color is set before each circle: a larger
        // DEFAULT_BIG_POINT_COLOR circle, then a smaller DEFAULT_POINT_COLOR dot on top.
        points.forEach {
            pointPaint.color = DEFAULT_BIG_POINT_COLOR
            canvas.drawCircle(
                it.x.toFloat(),
                it.y.toFloat(),
                pointBigRadius.toFloat(),
                pointPaint
            )
            pointPaint.color = DEFAULT_POINT_COLOR
            canvas.drawCircle(
                it.x.toFloat(),
                it.y.toFloat(),
                pointRadius.toFloat(),
                pointPaint
            )
        }
    }


    private fun drawLabel(canvas: Canvas, point: Point, text: String) {
        if (data == null) return
        if (points.size != data!!.size) return
    }

    private fun init(context: Context) {
        // init paints
        initPaints(context)
    }

    private fun initPaints(context: Context) {
        pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = pointColor
            this.style = Paint.Style.FILL
        }

        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = lineColor
            this.strokeWidth = DisplayUtils.dpToPx(1).toFloat()
            this.style = Paint.Style.STROKE
            this.isDither = true
        }

        charPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            this.style = Paint.Style.FILL
            this.strokeJoin = Paint.Join.ROUND
            this.strokeCap = Paint.Cap.ROUND
            this.isDither = true
        }
    }


    private fun computePoints() {
        // On null or empty data, points is cleared.
        val list: List<Int> = this.data?.takeIf { it.isNotEmpty() } ?: run {
            points.clear()
            return
        }
        val pair = list.maxOrNull()!! to list.minOrNull()!!// get the max & min temperature
        // Integer division; average equals both max and min only when every value is the same.
        val average = list.sum() / list.size

        val scale = pair.first - pair.second // 气温的跨度
        var isFlat = false
        // 如果全部气温都一样
        if (average == pair.second && average == pair.first) {
            isFlat = true
        }

        points.clear()
        val dynamicBgWidth = viewWidth - slidePadding * 2 - pointBigRadius
        // coerceAtLeast(1) keeps a single value from dividing by zero. For example, with viewWidth
        // 1000, slidePadding 78 and pointBigRadius 12, the usable width is 832 px; five values
        // give divide 208, so x = 84 + 208 * index.
        val divide = dynamicBgWidth / (list.size - 1).coerceAtLeast(1)

        for (index in list.indices) {
            val pointX = slidePadding + pointBigRadius / 2 + divide * index
            if (isFlat) {
                points.add(Point(pointX, viewHeight / 2))
            } else {
                val minStayHeight = bottomPadding - pointBigRadius / 2
                val dynamicBgHeight =
                    viewHeight - bottomPadding - pointBigRadius / 2 - minDashedLineLength
                // The hottest value lands at minStayHeight and the coldest at minStayHeight +
                // dynamicBgHeight. For example, height 300, bottomPadding 36, pointBigRadius 12
                // and minDashedLineLength 36 give 30 and 222; for the values 20, 25, 30, the 25
                // maps to 30 + 222 * 5 / 10 = 141.
                val pointY =
                    minStayHeight + (dynamicBgHeight.toFloat() * (pair.first - list[index].toFloat()) / scale).toInt() // 从上至下
                points.add(Point(pointX, pointY))
            }
        }

        // The smallest y is highest on screen, so it holds the hottest value; the largest y holds
        // the coldest.
        maxTempPoint = Collections.min(points) { o1, o2 -> o1.y - o2.y }
        minTempPoint = Collections.max(points) { o1, o2 -> o1.y - o2.y }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Points come from data and the stored size on every frame; until the first onSizeChanged,
        // both width and height are 0.
        computePoints()
        if (points.isNotEmpty()) {
            // The dots are drawn first, so the curve is stroked over them.
            drawPoints(canvas)
            drawCurve(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // A vertical gradient from the top of the view to transparent at its bottom; it is rebuilt
        // on each size change because it spans viewHeight.
        charPaint.shader = LinearGradient(
            0F,
            0F,
            0F,
            viewHeight.toFloat(),
            Color.parseColor("#78ffffff"),
            Color.TRANSPARENT,
            Shader.TileMode.CLAMP
        )
    }


}
