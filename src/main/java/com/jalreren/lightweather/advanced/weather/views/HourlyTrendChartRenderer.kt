/*
 * Draws an hourly temperature trend into a bitmap as wide as the screen and of fixed height.
 * renderChart turns each forecast entry into a Point through computePoints. It then layers dashed
 * guide lines, value bubbles, text labels, a spline curve and dots onto one canvas, with the draw
 * helpers sharing a single Paint. computePoints also stores minPoint and maxPoint, which
 * drawBubble reads, so points must be computed before bubbles are drawn.
 */
package com.jalreren.lightweather.advanced.weather.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.util.CubicSegment
import com.jalreren.tool.apps.commonutil.DisplayUtils
import com.jalreren.tool.apps.commonutil.ScreenUtils
import java.util.ArrayList
import java.util.LinkedList

class HourlyTrendChartRenderer {
    /**
     * ARGB color values; toInt() is needed because hex literals above 0x7FFFFFFF are Long in
     * Kotlin.
     */
    private val lineColor = (0x88FFFFFF).toInt()
    private val innerDotColor = Color.WHITE
    private val outerDotColor = (0x88FFFFFF).toInt()
    private val textColor = Color.WHITE
    private val gridColor = (0x9AFFFFFF).toInt()

    /**
     * Number of straight-line steps drawCurve uses to approximate each spline segment between two
     * adjacent points.
     */
    private val sampleCount = 20

    private val lowColor = (0xFFDFA51B).toInt()
    private val highColor = (0xFF47C72E).toInt()
    private val bubbleColor = (0x13FFFFFF).toInt()

    private val tempTextSize = DisplayUtils.spToPx(12F)

    private val labelGap = DisplayUtils.dpToPx(12F)
    private val offsetSmall = DisplayUtils.dpToPx(2F)

    private val dotInnerRadius = DisplayUtils.dpToPx(2F)
    private val dotOuterRadius = DisplayUtils.dpToPx(4F)

    private val bubblePadding = DisplayUtils.dpToPx(4F)

    private val marginStart = DisplayUtils.dpToPx(26F)

    private val marginBottom = DisplayUtils.dpToPx(12F)

    private val arrowSize = DisplayUtils.dpToPx(10F)

    private val textSize = DisplayUtils.spToPx(10F)

    private val chartWidth = ScreenUtils.screenWidth

    private val chartHeight = DisplayUtils.dpToPx(72F);

    /**
     * Set by computePoints to the points with the smallest and largest y; since y grows downward,
     * minPoint is the warmest hour and maxPoint the coldest.
     */
    private var minPoint = Point();
    private var maxPoint = Point();


    // Natural cubic spline through the values, one segment per interval.
    private fun computeSplines(values: List<Int>): List<CubicSegment> {
        // Solves a tridiagonal system for the slope D at each value, using forward elimination
        // (gamma, delta) and then back substitution; needs at least two values.
        val n = values.size - 1

        val gamma = FloatArray(n + 1)
        val delta = FloatArray(n + 1)
        val D = FloatArray(n + 1)

        gamma[0] = 1 / 2f
        for (i in 1 until n) {
            gamma[i] = 1 / (4 - gamma[i - 1])
        }
        gamma[n] = 1 / (2 - gamma[n - 1])

        delta[0] = 3 * (values[1] - values[0]) * gamma[0]
        for (i in 1 until n) {
            delta[i] = (3 * (values[i + 1] - values[i - 1]) - delta[i - 1]) * gamma[i]
        }
        delta[n] = (3 * (values[n] - values[n - 1]) - delta[n - 1]) * gamma[n]

        D[n] = delta[n]
        for (i in n - 1 downTo 0) {
            D[i] = delta[i] - gamma[i] * D[i + 1]
        }

        /* now compute the coefficients of the cubics */
        val segments = LinkedList<CubicSegment>()
        for (i in 0 until n) {
            // With a = values[i], b = D[i] and c, d as below, a + b + c + d equals values[i + 1],
            // so the cubic a + bu + cu² + du³ runs from values[i] to values[i + 1] with end slopes
            // D[i] and D[i + 1].
            val segment = CubicSegment(
                    values[i].toFloat(),
                    D[i],
                    3 * (values[i + 1] - values[i]) - 2 * D[i] - D[i + 1],
                    2 * (values[i] - values[i + 1]) + D[i] + D[i + 1])
            segments.add(segment)
        }

        return segments
    }


    private fun drawCurve(canvas: Canvas, points: List<Point>, paint: Paint) {
        // Reset first because the Paint is shared and may still carry another helper's text size
        // or dash effect.
        paint.reset()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.color = lineColor
        paint.strokeWidth = DisplayUtils.dpToPx(1F).toFloat()
        paint.style = Paint.Style.STROKE
        paint.isDither = true
        val pointX = ArrayList<Int>()
        val pointY = ArrayList<Int>()
        for (point in points) {
            pointX.add(point.x)
            pointY.add(point.y)
        }

        if (pointX.size <= 2 || pointY.size <= 2) {
            return
        }

        // x and y are splined separately against the point index, giving a parametric curve; for
        // example, 5 points yield 4 segments and 80 line steps after the starting moveTo.
        val xSegments = computeSplines(pointX)
        val ySegments = computeSplines(pointY)
        val path = Path()
        path.moveTo(xSegments[0].evaluate(0F), ySegments[0].evaluate(0F))
        for (i in xSegments.indices) {
            for (j in 1..sampleCount) {
                val u = j.toFloat() / sampleCount
                path.lineTo(xSegments[i].evaluate(u), ySegments[i].evaluate(u))
            }
        }
        canvas.drawPath(path, paint)

    }


    private fun drawDashedLines(canvas: Canvas, points: List<Point>?, paint: Paint) {
        if (points.isNullOrEmpty()) {
            return
        }
        paint.reset()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.color = gridColor
        paint.strokeWidth = DisplayUtils.dpToPx(0.5F).toFloat()
        paint.style = Paint.Style.STROKE
        paint.isDither = true

        val densityConverter = DisplayUtils
        paint.pathEffect = DashPathEffect(floatArrayOf(densityConverter.dpToPx(2F).toFloat(), densityConverter.dpToPx(2F).toFloat()), 1F)

        // At least one point is present here; an empty list returned above.
        val start = points[0].x
        val end = points[points.size - 1].x
        // The baseline sits marginBottom below the lowest point on screen (largest y); the !!
        // holds because the list was checked non-empty.
        val bottomY = points.maxWithOrNull { o1: Point, o2: Point -> o1.y - o2.y }!!.y + marginBottom


        val path = Path()
        run {
            path.moveTo(start.toFloat(), bottomY.toFloat())
            path.lineTo(end.toFloat(), bottomY.toFloat())
        }
        canvas.drawPath(path, paint)

        for (point in points) {
            path.reset()
            path.moveTo(point.x.toFloat(), point.y.toFloat())
            path.lineTo(point.x.toFloat(), bottomY.toFloat())
            canvas.drawPath(path, paint)
        }


    }


    private fun drawDots(canvas: Canvas, points: List<Point>?, paint: Paint) {
        if (points == null) {
            return
        }
        paint.reset()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.style = Paint.Style.FILL
        // The translucent outer circle goes first so the white inner dot stays on top.
        for (point in points) {
            paint.color = outerDotColor
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), dotOuterRadius.toFloat(), paint)
            paint.color = innerDotColor
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), dotInnerRadius.toFloat(), paint)
        }

    }


    private fun drawBubbles(canvas: Canvas, points: List<Point>?, paint: Paint, hourlyDataList: List<WFHourlyForecastBean>?) {
        if (points == null || hourlyDataList == null) {
            return
        }
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.color = textColor
        paint.textSize = textSize.toFloat()
        // Loops over the data list but indexes points; renderChart builds one point per entry, so
        // the lengths match. Unit 0 shows Celsius, any other value Fahrenheit.
        for (index in 0 until hourlyDataList.size) {
            val text: String
            if (AppSettings.instance.getTempUnit() == 0) {
                text = Math.round(hourlyDataList[index].tempC).toString() + "°"
            } else {
                text = Math.round(hourlyDataList[index].tempF).toString() + "°"
            }
            drawBubble(canvas, paint, points[index], text)
        }
    }

    private fun drawTempLabels(canvas: Canvas, points: List<Point>?, paint: Paint, hourlyDataList: List<WFHourlyForecastBean>?) {
        if (points == null || hourlyDataList == null) {
            return
        }
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.color = textColor
        paint.textSize = textSize.toFloat()
        for (index in 0 until hourlyDataList.size) {
            val text: String
            if (AppSettings.instance.getTempUnit() == 0) {
                text = Math.round(hourlyDataList[index].tempC).toString() + "°"
            } else {
                text = Math.round(hourlyDataList[index].tempF).toString() + "°"
            }
            val textWidth = paint.measureText(text)
            // The baseline lies labelGap plus half the outer dot radius above the point, inside
            // the bubble from drawBubble, so bubbles must be drawn before labels.
            canvas.drawText(text, points[index].x - textWidth / 2, (points[index].y - labelGap - dotOuterRadius / 2).toFloat(), paint)
        }
    }


    private fun drawBubble(canvas: Canvas, paint: Paint, point: Point, text: String) {
        val bound = Rect()
        paint.reset()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.color = textColor
        paint.textSize = textSize.toFloat()
        paint.getTextBounds(text, 0, text.length, bound)
        // The rectangle wraps the text bounds with bubblePadding on each side; its bottom works
        // out to point.y - labelGap - dotOuterRadius / 2 + bubblePadding, just below the label
        // baseline.
        val left = point.x - bound.width() / 2 - bubblePadding
        val right = point.x + bound.width() / 2 + bubblePadding
        val top = point.y - labelGap - dotOuterRadius / 2 - bound.height() - bubblePadding
        val bottom = top + bound.height() + 2 * bubblePadding
        val bubbleRect = RectF()
        bubbleRect.set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        val bubbleCorner = DisplayUtils.dpToPx(3F)

        // Point equality compares coordinates. When all temperatures match, both fields hold the
        // first point, so only that bubble is colored, with highColor because maxPoint is tested
        // first.
        val backgroundColor = when (point) {
            maxPoint -> highColor
            minPoint -> lowColor
            else -> bubbleColor
        }

        paint.reset()
        paint.color = backgroundColor
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.isDither = true

        canvas.drawRoundRect(bubbleRect, bubbleCorner.toFloat(), bubbleCorner.toFloat(), paint)
        val arrowPath = Path()
        arrowPath.moveTo((point.x - arrowSize / 2).toFloat(), bottom.toFloat())
        arrowPath.lineTo((point.x + arrowSize / 2).toFloat(), bottom.toFloat())
        // The arrow tip hangs below the bubble by arrowSize times π/6 (about 0.52), so about 5.2dp
        // for the 10dp arrowSize.
        arrowPath.lineTo(point.x.toFloat(), (bottom + arrowSize * Math.toRadians(30.0)).toFloat())
        arrowPath.lineTo((point.x - arrowSize / 2).toFloat(), bottom.toFloat())
        arrowPath.close()
        canvas.drawPath(arrowPath, paint)
    }

    private fun computePoints(points: MutableList<Point>, hourlyDataList: List<WFHourlyForecastBean>?) {
        if (hourlyDataList == null || hourlyDataList.isEmpty()) {
            return
        }
        // Extremes use rounded Fahrenheit whatever the display unit; the !! holds because the list
        // is non-empty here.
        val maxTemp = Math.round(hourlyDataList.maxWithOrNull { o1, o2 -> Math.round(o1.tempF) - Math.round(o2.tempF) }!!.tempF)
        val minTemp = Math.round(hourlyDataList.minWithOrNull { o1, o2 -> Math.round(o1.tempF) - Math.round(o2.tempF) }!!.tempF)

        val allTempsEquals = maxTemp == minTemp


        points.clear()
        // Spreads entries evenly across the width minus both margins; Math.max stops a single
        // entry from dividing by zero.
        val offsetX = (chartWidth - 2 * marginStart - dotOuterRadius) / Math.max(1, hourlyDataList.size - 1)
        val offsetY = DisplayUtils.dpToPx(3F)
        for (index in 0 until hourlyDataList.size) {
            val x = marginStart + dotOuterRadius / 2 + offsetX * index
            // Equal extremes would make the divisor below zero, so every point is centered
            // vertically instead.
            if (allTempsEquals) {
                points.add(Point(x, chartHeight / 2))
                continue
            }
            val heightY = tempTextSize + labelGap + offsetSmall - dotOuterRadius / 2 + offsetY
            // Integer scaling puts the warmest hour at heightY and the coldest at heightY plus the
            // usable span. Example: span 40 px, maxTemp 70, minTemp 60 and temp 65 give 40 * 5 /
            // 10 = 20, so y = heightY + 20.
            val y = heightY + ((chartHeight - tempTextSize - labelGap - offsetSmall - dotOuterRadius / 2 - marginBottom) * (maxTemp - Math.round(hourlyDataList[index].tempF)) / (maxTemp - minTemp)).toInt()
            points.add(Point(x, y))
        }
        // Only reached with a non-empty list; with empty data the previous minPoint and maxPoint
        // are kept.
        minPoint = points.minWithOrNull { o1, o2 -> o1.y - o2.y }!!
        maxPoint = points.maxWithOrNull { o1, o2 -> o1.y - o2.y }!!
    }


    fun renderChart(data: List<WFHourlyForecastBean>): Bitmap {

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.setTextSize(tempTextSize.toFloat())

        val points = ArrayList<Point>()
        computePoints(points, data)


        val simplePaint = Paint()
        val bitmap = Bitmap.createBitmap(chartWidth, chartHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Draw order sets the layering: grid first, bubbles under their labels, then the curve and
        // the dots on top.
        drawDashedLines(canvas, points, simplePaint)
        drawBubbles(canvas, points, simplePaint, data)
        drawTempLabels(canvas, points, simplePaint,data)
        drawCurve(canvas, points, simplePaint)
        drawDots(canvas, points, simplePaint)
        return bitmap
    }

}
