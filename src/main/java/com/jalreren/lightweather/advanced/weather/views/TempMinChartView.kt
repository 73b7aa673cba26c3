/*
 * Plots a list of integer temperatures as a smoothed line with a dot at each reading. Assigning
 * data invalidates the view, and every onDraw rebuilds the screen points from the current data and
 * the size saved by onSizeChanged, then draws the dots and the curve. The curve comes from
 * splining the x and y coordinates separately against the point index with computeSpline, then
 * sampling each segment in straight steps. Paints are created in init, so they exist before
 * onSizeChanged puts a gradient shader on the text paint.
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
import kotlin.math.max

class TempMinChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {
    /**
     * Set only in onSizeChanged and read by computePoints on every draw.
     */
    private var viewWidth = 0
    private var viewHeight = 0
    private val defaultLineColor = Color.GREEN
    private val defaultPointColor = Color.GREEN
    private val defaultBigPointColor = 0x88FFFFFF.toInt()
    private val defaultTextColor = Color.GREEN
    private val defaultDashLineColor = 0x9AFFFFFF.toInt()

    /**
     * Number of straight lineTo pieces per spline segment in drawCurve; more steps give a smoother
     * curve but more path vertices.
     */
    private val steps = 20

    private val maxTempColor = 0xFFF58220.toInt()
    private val minTempColor = 0xFF056C21.toInt()
    private val otherTempColor = 0x13FFFFFF

    private val pointColor = defaultPointColor
    private val tempTextColor = defaultTextColor
    private val lineColor = defaultLineColor
    private val dashedLineColor = defaultDashLineColor

    private lateinit var pointPaint: Paint// Point paint
    private lateinit var linePaint: Paint // Continues line paint
    private lateinit var charPaint: Paint // Text paint
    private val bottomPadding: Int // Padding bottom
    private val pointRadius: Int// radius of point
    private val pointBigRadius: Int// Big point radius
    private val textBgPadding: Int//Padding backgroud
    private val slidePadding: Int//Left slide padding and right slide padding
    private val minDashedLineLength: Int// Minimum length of dotted line.
    private val triangleLength: Int // Triangle's side length
    /**
     * Rebuilt by computePoints on each draw, one point per data value in order, so drawPoints
     * relies on its size matching data.
     */
    private val points =
        ArrayList<Point>()//The vertex coordinates connecting the various temperatures
    /**
     * Smallest y, since higher temperatures are placed nearer the top.
     */
    private var maxTempPoint: Point? = null//The most high temperature point
    private var minTempPoint: Point? = null//The lowest temperature point

    /**
     * Solves the tridiagonal system below for knot slopes, using forward elimination then back
     * substitution, and returns one segment per gap, so n+1 values give n segments; at least two
     * values are needed. Example x = [0, 1, 2]: gamma = [0.5, 2/7, 7/12], delta = [1.5, 9/7, 1],
     * and back substitution gives D = [1, 1, 1], so both segments are straight lines.
     */
    private fun computeSpline(x: List<Float>): List<CubicSegment> {
        val n = x.size - 1
        val gamma = FloatArray(n + 1)
        val delta = FloatArray(n + 1)
        val D = FloatArray(n + 1)
        var i1: Int
        // We solve the equation [2 1 0 0 0 0 0 0][D[0]]   [3(x[1] - x[0])  ]
        // [1 4 1 0 0 0 0 0][D[1]]   [3(x[2] - x[0])  ]
        // [0 1 4 1 0 0 0 0][D[2]] = [3(x[3] - x[1])  ]
        // [0 0 1 4 1 0 0 0][D[3]]   [3(x[4] - x[2])  ]
        // [             ...      ]   [               ]
        // [0 0 0 0 1 4 1 0][D[n-2]] [3(x[n] - x[n-2])]
        // [0 0 0 0 0 1 4 1][D[n-1]] [3(x[n] - x[n-1])]
        // [0 0 0 0 0 0 1 2][D[n]]   [3(x[n] - x[n-1])]
        // by using row operations to convert the matrix to upper triangular
        // and then back sustitution.  The D[i] are the derivatives at the knots.
        gamma[0] = 1.0f / 2.0f
        i1 = 1
        while (i1 < n) {
            // gamma[i] is the reciprocal of row i's pivot after subtracting the scaled previous
            // row.
            gamma[i1] = 1 / (4 - gamma[i1 - 1])
            i1++
        }
        // The last row has diagonal 2 instead of 4.
        gamma[n] = 1 / (2 - gamma[n - 1])
        delta[0] = 3 * (x[1] - x[0]) * gamma[0]
        i1 = 1
        while (i1 < n) {
            delta[i1] = (3 * (x[i1 + 1] - x[i1 - 1]) - delta[i1 - 1]) * gamma[i1]
            i1++
        }
        delta[n] = (3 * (x[n] - x[n - 1]) - delta[n - 1]) * gamma[n]
        D[n] = delta[n]
        i1 = n - 1
        while (i1 >= 0) {
            // Back substitution, from the last knot to the first.
            D[i1] = delta[i1] - gamma[i1] * D[i1 + 1]
            i1--
        }
        val cubics: MutableList<CubicSegment> = LinkedList()
        i1 = 0
        while (i1 < n) {
            // For the cubic a + b·u + c·u² + d·u³, these coefficients give value x[i] and slope
            // D[i] at u = 0, and value x[i+1] and slope D[i+1] at u = 1. This is why adjacent
            // segments join smoothly.
            cubics.add(
                CubicSegment(
                    x[i1].toFloat(),
                    D[i1].toFloat(),
                    (3 * (x[i1 + 1] - x[i1])).toFloat() - (2 * D[i1]) - D[i1 + 1],
                    ((x[i1] - x[i1 + 1]) * 2).toFloat() + D[i1] + D[i1 + 1]
                )
            )
            i1++
        }
        return cubics
    }

    private fun drawCurve(canvas: Canvas) {
        val tempTempsXCoordinateCollection = ArrayList<Float>()
        val tempTempsYCoordinateCollection = ArrayList<Float>()
        for (point in points) {
            tempTempsXCoordinateCollection.add(point.x.toFloat())
            tempTempsYCoordinateCollection.add(point.y.toFloat())
        }
        // Only three or more points get a curve; one or two points show just their dots.
        if ((tempTempsXCoordinateCollection.size <= 2) || (tempTempsYCoordinateCollection.size <= 2)) {
            return
        }

        val xCoordinateCollection = computeSpline(tempTempsXCoordinateCollection)
        val yCoordinateCollection = computeSpline(tempTempsYCoordinateCollection)

        val path = Path()
        val pathFill = Path()

        path.moveTo(xCoordinateCollection[0].evaluate(0.0f), yCoordinateCollection[0].evaluate(0f))

        // t starts at 1 because u = 0 of each segment equals the previous segment's end, which is
        // already on the path.
        for (i in xCoordinateCollection.indices) {
            for (t in 1..steps) {
                val u = t * 1.0f / steps
                path.lineTo(
                    xCoordinateCollection[i].evaluate(u), yCoordinateCollection[i].evaluate(u)
                )
            }
        }

        // The largest y is the lowest point on screen. The outline below the curve is closed
        // minDashedLineLength under it.
        val maxY = Collections.max(points) { lhs, rhs -> lhs.y - rhs.y }.y
        val bottomFillY = maxY + minDashedLineLength
        pathFill.moveTo(xCoordinateCollection[0].evaluate(0f), yCoordinateCollection[0].evaluate(0f))

        pathFill.addPath(path)
        val p1X = points.last().x
        val p1Y = bottomFillY
        val p2X = points.first().x
        val p2Y = bottomFillY

        pathFill.lineTo(p1X.toFloat(), p1Y.toFloat())
        pathFill.lineTo(p2X.toFloat(), p2Y.toFloat())
        pathFill.close()


        // Draw path
        canvas.drawPath(path, linePaint)
    }

    /**
     * Does nothing if the point count and data size differ. Each point is a translucent halo of
     * pointBigRadius, then a smaller dot drawn over it; the order keeps the small dot visible.
     */
    private fun drawPoints(canvas: Canvas) {
        val tempValues = data ?: return
        val n = points.size
        if (n != tempValues.size) {
            return
        }
        for (p in points) {
            pointPaint.color = defaultBigPointColor
            canvas.drawCircle(
                p.x.toFloat(), p.y.toFloat(), pointBigRadius.toFloat(), pointPaint
            )
            pointPaint.color = defaultPointColor
            canvas.drawCircle(p.x.toFloat(), p.y.toFloat(), pointRadius.toFloat(), pointPaint)
        }
    }

    private fun drawText(canvas: Canvas, p: Point, text: String) {
        if (data == null) return
        val n: Int = points.size
        val tempValues: List<Int> = data ?: return
        if (n == tempValues.size) {

        }
    }

    private fun setup(context: Context) {
        createPaints(context)
    }

    /**
     * Runs from init, which fills the lateinit paints before any draw or size change reads them.
     */
    private fun createPaints(context: Context) {
        // Create paint for drawing points
        run {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = pointColor
            paint.style = Paint.Style.FILL
            pointPaint = paint
        }

        // Create paint for drawing the path
        run {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = lineColor
            paint.strokeWidth = DisplayUtils.dpToPx(1).toFloat()
            paint.style = Paint.Style.STROKE
            paint.isDither = true
            linePaint = paint
        }

        // Create paint for drawing text
        run {
            val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
            paint.style = Paint.Style.FILL
            paint.strokeJoin = Paint.Join.ROUND
            paint.strokeCap = Paint.Cap.ROUND
            paint.isDither = true
            charPaint = paint
        }
    }

    //Calculate the coordinates of each point
    private fun computePoints() {
        // Clearing first means null or empty data leaves no points, and onDraw then skips drawing.
        points.clear()
        val tempValues: List<Int> = data ?: return
        if (tempValues.isEmpty()) return;
        val maxValue = tempValues.maxOrNull() ?: return
        val minValue = tempValues.minOrNull() ?: return

        var sum = 0
        for (item in tempValues) {
            sum += item
        }
        val avgValue = sum / tempValues.size
        // This is true exactly when min equals max. That case is handled apart so the y formula
        // below never divides by zero; those points sit on the vertical middle.
        val allEqual = (avgValue == minValue && avgValue == maxValue)

        points.clear()
        val drawWith = (viewWidth - slidePadding * 2 - pointBigRadius)
        // Integer division, and max(1, …) keeps a single value from dividing by zero. Example:
        // width 1000, slidePadding 78, pointBigRadius 12 gives drawWith 832. With 5 values xDelta
        // is 208, so x = 84, 292, 500, 708, 916.
        val xDelta = drawWith / max(1, tempValues.size - 1)

        for (i in tempValues.indices) {
            val x =
                (slidePadding + pointBigRadius / 2 + i * xDelta)
            if (allEqual) {
                points.add(Point(x, viewHeight / 2))
                continue
            }
            // Higher temperatures get smaller y values, i.e. are drawn nearer the top
            val y = (bottomPadding - pointBigRadius / 2) + ((viewHeight - bottomPadding - pointBigRadius / 2 - minDashedLineLength).toFloat() * (maxValue.toFloat() - tempValues[i].toFloat()) / (maxValue.toFloat() - minValue)).toInt()
            points.add(Point(x, y))
        }

        maxTempPoint = Collections.min(points) { lhs, rhs -> lhs.y - rhs.y }
        minTempPoint = Collections.max(points) { lhs, rhs -> lhs.y - rhs.y }
    }

    /**
     * The setter only stores the list and requests a redraw; points are rebuilt from it in the
     * next onDraw.
     */
    var data: List<Int>? = null
        set(value) {
            field = value
            invalidate()
        }

    val count: Int
        get() = data?.size ?: 0

    /**
     * Points are recomputed each frame, so data or size changes show without extra calls. The
     * curve is drawn after the dots, over them.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        computePoints()
        if (points.isEmpty()) return;
        drawPoints(canvas)
        drawCurve(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // Vertical gradient for the text paint, from translucent white at the top to transparent
        // at the view's bottom, rebuilt on each size change.
        charPaint.shader = LinearGradient(
            0f,
            0f,
            0f,
            viewHeight.toFloat(),
            Color.parseColor("#78ffffff"),
            0,
            Shader.TileMode.CLAMP
        )
    }

    /**
     * Converts the fixed dp sizes to pixels. Setup must run here so the lateinit paints exist
     * before onSizeChanged or onDraw use them.
     */
    init {
        bottomPadding = DisplayUtils.dpToPx(12)
        pointRadius = DisplayUtils.dpToPx(2)
        pointBigRadius = DisplayUtils.dpToPx(4)
        textBgPadding = DisplayUtils.dpToPx(4)
        slidePadding = DisplayUtils.dpToPx(26)
        minDashedLineLength = DisplayUtils.dpToPx(12)
        triangleLength = DisplayUtils.dpToPx(10)
        setup(context)
    }
}
