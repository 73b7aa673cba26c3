/*
 * Draws a line chart of the integers in data: each value becomes a point placed left to right,
 * with larger values nearer the top. Assigning data triggers a redraw, and onDraw then rebuilds
 * the shared points list from data and the size stored by onSizeChanged. It draws, in order, a
 * dashed drop line under each point, a two-layer dot, the value as text above the dot, and a
 * smooth curve through the points. The curve comes from computeSpline, run separately on the x and
 * y coordinates with the point index as the parameter. All paints are created once by the init
 * block at the end of the class.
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
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.jalreren.lightweather.advanced.weather.util.CubicSegment
import com.jalreren.tool.apps.commonutil.DisplayUtils
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedList

class AllergyDetailChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * The hex literals above Int.MAX_VALUE are Long in Kotlin and need toInt() to become ARGB
     * colour ints; otherTempColor fits in an Int without it.
     */
    private val defaultLineColor = 0xff00ff00.toInt()
    private val defaultPointColor = 0xff00ff00.toInt()
    private val defaultBigPointColor = 0x88ffffff.toInt()
    private val defaultTextColor = 0xffffffff.toInt()
    private val defaultDashLineColor = 0x9AFFFFFF.toInt()
    /**
     * Number of straight line pieces used to approximate each spline interval in drawCurve.
     */
    private val steps = 20
    private val maxTempColor = 0xfff58220.toInt()
    private val minTempColor = 0xff056c21.toInt()
    private val otherTempColor = 0x13ffffff

    /**
     * Assigning data only invalidates the view; points are recomputed from it at the start of the
     * next onDraw.
     */
    var data: List<Int>? = null
        set(value) {
            field = value
            invalidate()
        }

    private lateinit var pointPaint: Paint
    private lateinit var linePaint: Paint
    private lateinit var tempPaint: Paint
    private lateinit var dashedLinePaint: Paint
    private lateinit var textBgPaint: Paint
    private lateinit var charPaint: Paint

    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Cleared and refilled on every draw; the draw helpers skip their work unless it holds exactly
     * one point per data value.
     */
    private val points = ArrayList<Point>()
    private var minTempPoint: Point? = null
    private var maxTempPoint: Point? = null

    private var pointColor = 0xff00ff00.toInt()
    private val tempTextColor = 0xffffffff.toInt()
    private val lineColor = 0xff00ff00.toInt()
    private val dashedLineColor = 0x9AFFFFFF.toInt()

    private val fontSize = DisplayUtils.spToPx(12f)
    private val textMargin = DisplayUtils.dpToPx(12)
    private val bottomPadding = DisplayUtils.dpToPx(12)
    private val pointRadius = DisplayUtils.dpToPx(2)
    private val pointBigRadius = DisplayUtils.dpToPx(4)
    private val textBgPadding = DisplayUtils.dpToPx(4)
    private val slidePadding = DisplayUtils.dpToPx(26)
    private val minDashedLineLength = DisplayUtils.dpToPx(12)

    private val triangleLength = DisplayUtils.dpToPx(10)


    // Natural cubic spline through the given values, one segment per interval
    private fun computeSpline(data: List<Float>): List<CubicSegment> {
        // n is the number of intervals, so at least two values are needed; with one value, u[n -
        // 1] would read index -1.
        val n = data.size - 1
        val beta = 2f
        val u = FloatArray(n + 1)
        val c = FloatArray(n + 1)
        val z = FloatArray(n + 1)
        // u holds the forward-sweep factors for the tridiagonal slope system, whose diagonal is 2,
        // 4, …, 4, 2 and whose off-diagonal entries are 1. c holds the right-hand sides being
        // eliminated.
        u[0] = 0.5f
        for (i in 1 until n) {
            u[i] = 1 / (4 - u[i - 1])
        }
        u[n] = 1 / (beta - u[n - 1])
        c[0] = (data[1] - data[0]) * 3f * u[0]
        for (i in 1 until n) {
            c[i] = (3 * (data[i + 1] - data[i - 1]) - c[i - 1]) * u[i]
        }
        c[n] = ((data[n] - data[n - 1]) * 3f - c[n - 1]) * u[n]
        z[n] = c[n]

        // Back substitution turns z into the slope at every knot. For data 0, 3, 0 the slopes come
        // out as 4.5, 0 and -4.5.
        for (j in n - 1 downTo 0) {
            z[j] = c[j] - u[j] * z[j + 1]
        }

        val cubicSegments = LinkedList<CubicSegment>()

        // For each interval the segment gets the start value, the start slope and two higher
        // coefficients chosen so the four sum to data[i + 1]. For the 0, 3, 0 example, segment 0
        // gets 0, 4.5, 0 and -1.5, which sum to 3.
        for (i in 0 until n) {
            cubicSegments.add(
                CubicSegment(
                    data[i],
                    z[i],
                    3f * (data[i + 1] - data[i]) - beta * z[i] - z[i + 1],
                    2f * (data[i] - data[i + 1]) + z[i] + z[i + 1]
                )
            )
        }

        return cubicSegments
    }

    private fun drawCurve(canvas: Canvas) {
        val datas = ArrayList<Float>()
        val datasY = ArrayList<Float>()
        points.forEach {
            datas.add(it.x.toFloat())
            datasY.add(it.y.toFloat())
        }
        // With fewer than three points no curve is drawn.
        if (datas.size <= 2 || datasY.size <= 2) {
            return
        }
        // Splining x and y against the point index makes the curve pass through every point in
        // list order.
        val splineX = computeSpline(datas)
        val splineY = computeSpline(datasY)
        var linePath = Path()
        val data = Collections.max(points) { p0: Point, p1: Point -> p0.y - p1.y } //max y
        var dataIndexMax = data.y
        // The baseline is the screen-lowest point (largest y) plus minDashedLineLength, the same
        // level drawDashedLines uses.
        val dashedLineLength = minDashedLineLength
        dataIndexMax += dashedLineLength
        linePath.moveTo(splineX[0].evaluate(0f), splineY[0].evaluate(0f))
        // Each segment is sampled at t = 1/steps … 1, so consecutive segments join at their shared
        // knots.
        for (i in splineX.indices) {
            for (j in 1..steps) {
                linePath.lineTo(splineX[i].evaluate(j.toFloat() / steps), splineY[i].evaluate(j.toFloat() / steps))
            }
        }
        val path = Path()
        path.moveTo(splineX[0].evaluate(0f), splineY[0].evaluate(0f))
        path.addPath(linePath)
        path.lineTo(points.last().x.toFloat(), dataIndexMax.toFloat())//向下画线
        path.lineTo(points.first().x.toFloat(), dataIndexMax.toFloat())//向左画线
        path.close()//向左上角画线，行程封闭区域

        canvas.drawPath(linePath, linePaint)
    }

    private fun drawDashedLines(canvas: Canvas) {
        val data = data ?: return
        if (points.size != data.size) return
        val first = points.first()
        val startX = first.x
        val stopX = points.last().x
        // stopY is the largest y, meaning the point lowest on screen, pushed down by
        // minDashedLineLength. Every drop line ends on this common baseline.
        var stopY = Collections.max(points) { p0: Point, p1: Point -> p0.y - p1.y }.y
        stopY += minDashedLineLength
        val path = Path()
        path.moveTo(startX.toFloat(), stopY.toFloat())
        path.lineTo(stopX.toFloat(), stopY.toFloat())
        points.forEach {
            path.reset()
            val y = it.y
            val x = it.x
            path.moveTo(x.toFloat(), y.toFloat())
            path.lineTo(x.toFloat(), stopY.toFloat())
            canvas.drawPath(path, dashedLinePaint)
        }
    }

    private fun drawPoints(canvas: Canvas) {
        val data = data ?: return
        if (points.size != data.size) return
        points.forEachIndexed { index, point ->
            pointPaint.color = defaultBigPointColor
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), pointBigRadius.toFloat(), pointPaint)

            pointPaint.color = defaultPointColor
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), pointRadius.toFloat(), pointPaint)
        }
    }

    private fun drawLabels(canvas: Canvas) {
        val data = data ?: return
        if (points.size != data.size) return
        for (i in data.indices) {
            val text = data[i].toString()
            val toFloat = tempPaint.measureText(text)
            var drawabelPoint = points[i]
            drawLabel(canvas, drawabelPoint, text)
            // The text is centred horizontally on the point. Its baseline sits textMargin plus
            // half of pointBigRadius above the point.
            val drawX = drawabelPoint.x - toFloat / 2
            val drawY = (drawabelPoint.y - textMargin - pointBigRadius / 2).toFloat()
            canvas.drawText(text, drawX, drawY, tempPaint)
        }
    }

    private fun drawLabel(canvas: Canvas, point: Point, text: String) {
        val data = data ?: return
        val pointCount = points.size
        val numberCount = data.size
    }

    private fun init(context: Context) {
        initPaints(context)
    }

    /**
     * Called once during construction; the lateinit paints are read by onDraw and onSizeChanged
     * afterwards.
     */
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
            val interval = DisplayUtils.dpToPx(2)
            // The dash and the gap are equal in length, and the pattern starts 1 pixel into its
            // cycle.
            pathEffect = DashPathEffect(floatArrayOf(interval.toFloat(), interval.toFloat()), 1f)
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
        val numbers = data
        points.clear()
        // Null or empty data leaves points empty, and onDraw then stops early.
        if (numbers.isNullOrEmpty()) return
        val min = numbers.minOrNull()!!
        val max = numbers.maxOrNull()!!
        val avgTemp = numbers.sum() / numbers.size
        // This is true only when every value is equal. In that case all points go on the vertical
        // middle of the view, which also avoids dividing by max - min = 0 below.
        val sameTemp = avgTemp == max && avgTemp == min
        points.clear()

        // Integer spacing across the width after both side paddings. Example: width 300,
        // slidePadding 26, pointBigRadius 4 and three values give (300 - 52 - 4) / 2 = 122, so x
        // is 28, 150 and 272.
        val spaceX = (viewWidth - slidePadding * 2 - pointBigRadius) / Math.max(1, numbers.size - 1)
        val startX = slidePadding + pointBigRadius / 2
        for (i in numbers.indices) {
            val x = startX + spaceX * i
            if (sameTemp) {
                points.add(Point(x, viewHeight / 2))
            } else {
                val topPadding = fontSize + textMargin + bottomPadding - pointBigRadius / 2
                val drawHeight =
                    viewHeight - fontSize - textMargin - bottomPadding - pointBigRadius / 2 - minDashedLineLength
                // Scales linearly so that max lands at topPadding and min lands drawHeight lower.
                // For values 10, 20, 30 and drawHeight 100, the offsets are 100, 50 and 0.
                val drawData = drawHeight * (max.toFloat() - numbers[i]) / (max.toFloat() - min)
                val y = topPadding + drawData.toInt()
                val point = Point(x, y)
                points.add(point)
            }
        }
        // The smallest y is the highest value on screen, so it is stored as maxTempPoint; the
        // largest y is stored as minTempPoint.
        maxTempPoint = Collections.min(points) { p0: Point, p1: Point -> p0.y - p1.y }
        minTempPoint = Collections.max(points) { p0: Point, p1: Point -> p0.y - p1.y }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Points are rebuilt on every draw, so they always reflect the current data and size.
        computePoints()
        if (points.isEmpty()) return
        // Dashed lines are drawn first so the dots cover their top ends. The curve is drawn last,
        // over the dots and labels.
        drawDashedLines(canvas)
        drawPoints(canvas)
        drawLabels(canvas)
        drawCurve(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h

        // charPaint gets a vertical gradient that fades from translucent white at the top to
        // transparent at the bottom of the new height.
        charPaint.shader = LinearGradient(
            0f, 0f, 0f,
            viewHeight.toFloat(),
            Color.parseColor("#78ffffff"), 0x00000000, Shader.TileMode.CLAMP
        )
    }

    /**
     * This block sits after every property initializer, so the colours and sizes read by
     * initPaints are already set when it runs.
     */
    init {
        init(context)
    }

    val count: Int
        get() {
            // Returns 0 when data is null.
            return data?.size ?: 0
        }

}
