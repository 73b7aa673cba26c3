/*
 * Draws a list of integers as a chart: a smooth yellow curve through the values, with a haloed
 * dot, a number label and a dashed vertical guide at each value. Setting data only invalidates the
 * view, and each onDraw rebuilds the shared points list from data and the size stored by
 * onSizeChanged, then draws guides, dots, labels and curve in that order. Larger values sit
 * higher, and points are spaced evenly across the width inside side padding. The curve comes from
 * two cubic splines, one over the x coordinates and one over the y coordinates, each taken against
 * the point index and sampled at fixed steps.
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
import java.util.Collections
import java.util.LinkedList
import kotlin.math.max

class WindDetailChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): View(context, attrs, defStyle){

    //图表值
    var data: List<Int>? = null
        set(value) {
            // Invalidating is enough here, because onDraw recomputes the point coordinates from
            // data every time.
            field = value
            invalidate()
        }

    /**
     * Reports 0 while data is null.
     */
    val count: Int
        get() {
            return data?.size ?: 0
        }

    //图表View的宽和高
    private var viewWidth = 0
    private var viewHeight = 0
    private val converter = DisplayUtils

    //绘制温度曲线的画笔
    private lateinit var pointPaint: Paint
    private lateinit var textBgPaint: Paint
    private lateinit var charPaint: Paint
    private lateinit var tempPaint: Paint
    private lateinit var linePaint: Paint
    private lateinit var dashedLinePaint: Paint

    private val defaultPointColor = Color.YELLOW
    private val tempTextColor = Color.WHITE
    private val lineColor = Color.YELLOW
    private val dashedLineColor = 0x9AFFFFFF.toInt()
    private val fontSize = converter.spToPx(12f)//字体大小
    private val textMargin = converter.dpToPx(12)//温度文字距离最高点或最低点的距离
    private val bottomPadding = converter.dpToPx(12)//最低点距离底边线的距离
    private val pointRadius = converter.dpToPx(2)//小圆点的半径
    private val textBgPadding = converter.dpToPx(4)//温度文本背景上下左右的Padding

    private val pointColor = Color.YELLOW         //小圆点的颜色
    private val bigPointColor = 0x88FFFFFF.toInt()//大圆点的颜色
    private val pointBigRadius = converter.dpToPx(4)//大圆点的半径

    /**
     * Screen positions with the same indices as data, rebuilt on every draw; the draw methods
     * index into both lists in step.
     */
    private val points = ArrayList<Point>()

    private val slidePadding = converter.dpToPx(26)

    /**
     * Set by computePoints to the point with the largest y, which is the lowest on screen and so
     * the smallest value.
     */
    private lateinit var bottomPoint: Point
    private lateinit var topPoint: Point

    private val minDashedLineLength = converter.dpToPx(12)
    private val defaultDashLineColor = 0x9AFFFFFF.toInt()//虚线颜色
    private val defaultLineColor = Color.YELLOW//曲线颜色
    private val defaultTextColor = Color.WHITE//温度文字的颜色

    private val triangleLength = converter.dpToPx(10)

    /**
     * Each spline segment is drawn as this many straight pieces.
     */
    private val steps = 20

    private val maxTempColor = 0xFFF58220.toInt()
    private val minTempColor = 0xFF056C21.toInt()
    private val otherTempColor = 0x13ffffff

    init {
        initView(context)
    }

    // 三次样条插值，返回每一段曲线的系数
    private fun computeSpline(values: List<Float>): List<CubicSegment> {
        // Solves a tridiagonal system for the slope c[i] at each knot with a forward sweep and
        // back substitution, using end conditions that fit the first and last slopes to their
        // neighbouring differences; it reads values[1], so it needs at least two values.
        val n: Int = values.size - 1
        val rhs = FloatArray(n + 1)
        val gamma = FloatArray(n + 1)
        val c = FloatArray(n + 1)

        // Forward sweep: gamma holds the eliminated off-diagonal factors and rhs the scaled
        // right-hand side, for example gamma[0] = 0.5 and gamma[1] = 1/3.5, about 0.286.
        rhs[0] = 3 * (values[1] - values[0]) * 0.5f

        gamma[0] = 0.5f
        for (i in 1 until n) {
            gamma[i] = 1 / (4 - gamma[i-1])
        }
        gamma[n] = 1 / (2 - gamma[n-1])

        for (i in 1 until n) {
            rhs[i] = (3 * (values[i+1] - values[i-1]) - rhs[i-1]) * gamma[i]
        }
        rhs[n] = (3 * (values[n] - values[n-1]) - rhs[n-1]) * gamma[n]
        c[n] = rhs[n]
        // Back substitution gives the knot slopes from last to first.
        for (i in n - 1 downTo 0) {
            c[i] = rhs[i] - gamma[i] * c[i+1]
        }

        val ret: MutableList<CubicSegment> = LinkedList()
        // For u from 0 to 1 the four numbers are value, slope, quadratic and cubic terms between
        // knot i and i+1, so the curve passes through both knots with matching slopes.
        for (i in 0 until n) {
            ret.add(
                CubicSegment(
                    values[i],
                    c[i],
                    3*(values[i+1]-values[i]) - 2 * c[i] - c[i+1],
                    2*(values[i]-values[i+1]) + c[i] + c[i+1]
                )
            )
        }
        return ret
    }

    private fun drawCurve(canvas: Canvas) {
        val valuesX = ArrayList<Float>()
        val valuesY = ArrayList<Float>()

        points.forEach {
            valuesX.add(it.x.toFloat())
            valuesY.add(it.y.toFloat())
        }

        // Needs three or more points, so one or two values get dots and labels but no curve.
        if (valuesX.size <= 2 || valuesY.size <= 2) {
            return
        }

        // x and y are splined separately against the index, so the curve is parametric and may
        // bend sideways between dots.
        val splinesX = computeSpline(valuesX)
        val splinesY = computeSpline(valuesY)

        val path = Path()
        val gradientPath = Path()
        path.moveTo(splinesX[0].evaluate(0f), splinesY[0].evaluate(0f))

        // Each segment adds steps line pieces starting at u = 1/steps, so joined knots are not
        // repeated; five points give four segments and 80 pieces.
        for (i in splinesX.indices) {
            for (j in 1..steps) {
                val u = j / steps.toFloat()
                path.lineTo(splinesX[i].evaluate(u), splinesY[i].evaluate(u))
            }
        }

        val maxDashedLineYPoint = Collections.max(points) { o1, o2 -> o1.y - o2.y }.y
        val finalYPoint = maxDashedLineYPoint + minDashedLineLength
        gradientPath.moveTo(splinesX[0].evaluate(0f), splinesY[0].evaluate(0f))
        gradientPath.addPath(path)
        gradientPath.lineTo(points.last().x.toFloat(), finalYPoint.toFloat())
        gradientPath.lineTo(points.first().x.toFloat(), finalYPoint.toFloat())
        gradientPath.close()

        canvas.drawPath(path, linePaint)
    }

    private fun drawDashedGuides(canvas: Canvas) {
        if (data == null) {
            return
        }
        if (points.size != data?.size){
            return
        }
        // The guards above keep points aligned with data and non-empty before first() and last()
        // are used.
        val minXPoint = points.first().x
        val maxXPoint = points.last().x

        // The guide baseline lies minDashedLineLength below the lowest dot, which is the largest
        // y.
        val maxYPoint = Collections.max(points) { o1, o2 -> o1.y - o2.y }.y
        val maxDashedLineYPoint = maxYPoint + minDashedLineLength

        val path = Path()
        path.moveTo(minXPoint.toFloat(), maxDashedLineYPoint.toFloat())
        path.lineTo(maxXPoint.toFloat(), maxDashedLineYPoint.toFloat())
        // Each guide runs straight down from its dot to the shared baseline.
        points.forEach {
            path.reset()
            path.moveTo(it.x.toFloat(), it.y.toFloat())
            path.lineTo(it.x.toFloat(), maxDashedLineYPoint.toFloat())
            canvas.drawPath(path, dashedLinePaint)
        }
    }

    /**
     * @param canvas
     * 绘制描点
     */
    private fun drawPoints(canvas: Canvas) {
        if (data == null) {
            return
        }
        if (points.size != data?.size){
            return
        }
        for (point in points) {

            // The translucent halo is drawn first so the smaller solid dot stays on top; the paint
            // colour is set again before every circle.
            pointPaint.color = bigPointColor
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), pointBigRadius.toFloat(), pointPaint)

            pointPaint.color = defaultPointColor
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), pointRadius.toFloat(), pointPaint)
        }
    }


    /**
     * @param canvas
     * 画数值文本
     */
    private fun drawTemperatureLabels(canvas: Canvas) {
        if (data == null) {
            return
        }
        if (points.size != data?.size){
            return
        }

        var str: String
        var txtWidth: Float
        // Each label is centred on its dot's x, with its baseline textMargin plus half the big
        // radius above the dot.
        for (i in data!!.indices) {
            str = data!![i].toString()
            txtWidth = tempPaint.measureText(str)
            drawLabel(canvas, points[i], str)
            canvas.drawText(str,
                (points[i].x - txtWidth / 2).toFloat(),
                (points[i].y - textMargin - pointBigRadius / 2).toFloat(),
                tempPaint
            )
        }

    }

    // 文本背景暂不绘制
    private fun drawLabel(canvas: Canvas, point: Point, text: String) {
        if (data == null) {
            return
        }
        points.size
        data!!.size
    }

    private fun initView(context: Context) {
        initPaints(context)
    }

    /**
     * @param context
     * 初始化画笔
     */
    private fun initPaints(context: Context) {
        pointPaint = Paint(Paint.ANTI_ALIAS_FLAG)//初始化圆点画笔
        pointPaint.color = pointColor
        pointPaint.style = Paint.Style.FILL

        linePaint = Paint(Paint.ANTI_ALIAS_FLAG)//初始化直线画笔
        linePaint.color = lineColor
        linePaint.strokeWidth = DisplayUtils.dpToPx(1).toFloat()
        linePaint.style = Paint.Style.STROKE
        linePaint.isDither = true

        tempPaint = Paint(Paint.ANTI_ALIAS_FLAG)//初始化温度文字画笔
        tempPaint.color = tempTextColor
        tempPaint.textSize = fontSize.toFloat()

        dashedLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)//初始化虚线画笔
        dashedLinePaint.color = dashedLineColor
        dashedLinePaint.strokeWidth = converter.dpToPxFloat(0.5f)
        dashedLinePaint.style = Paint.Style.STROKE
        dashedLinePaint.isDither = true
        // Dashes and gaps are each 2dp long, with a phase of 1.
        dashedLinePaint.pathEffect =
            DashPathEffect(floatArrayOf(converter.dpToPx(2).toFloat(), converter.dpToPx(2).toFloat()), 1f)

        textBgPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)// 初始化绘制背景画笔
        textBgPaint.style = Paint.Style.FILL_AND_STROKE
        textBgPaint.strokeJoin = Paint.Join.ROUND
        textBgPaint.strokeCap = Paint.Cap.ROUND
        textBgPaint.isDither = true

        charPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        charPaint.style = Paint.Style.FILL
        charPaint.strokeJoin = Paint.Join.ROUND
        charPaint.strokeCap = Paint.Cap.ROUND
        charPaint.isDither = true
    }

    /**
     * 根据数组values计算每个value对应点的坐标，并赋值给全局变量points
     */
    private fun computePoints() {

        //目前数据
        val values = data
        //数组为空时，结束
        if (values.isNullOrEmpty()) {
            // Empty or null data leaves no points, and onDraw stops before drawing anything.
            points.clear()
            return
        }

        val minValue = values.min()
        val maxValue = values.max()

        //两个值相等的话，需要特殊处理
        val mean = values.sum() / values.size
        // Only true when every value is equal, which also keeps the y formula below from dividing
        // by zero.
        val maxEqualsMin = mean == maxValue && mean == minValue

        //先把点之前的记录清除
        points.clear()

        //相邻两点的横向间距
        val stepX = (viewWidth - slidePadding * 2 - pointBigRadius) / max(1, values.size - 1)

        //遍历数组，计算x、y坐标
        for (i in values.indices) {

            //最左边和最右边分别留出slidePadding的空间
            val x = slidePadding + pointBigRadius / 2 + stepX * i

            //最大最小可以画在同一高度上, 将点放置到高度的中间位置
            if (maxEqualsMin) {
                // Flat data is drawn as a level row at mid-height; x still uses the integer step,
                // for example width 1000, slidePadding 78 and pointBigRadius 12 with five values
                // give stepX 208 and x = 84, 292, 500, 708, 916.
                points.add(Point(x, viewHeight / 2))
                continue
            }

            //剩余高度
            val remnantHeight = (viewHeight - fontSize - textMargin - bottomPadding - pointBigRadius / 2 - minDashedLineLength).toFloat()

            //化简后就是（maxValue - value） * remnantHeight / (maxValue - minValue)
            val y = fontSize +           //画最大值文字时（文字在点之上），预留的高度
                    textMargin +          //画数值文字时（文字在点之上），预留的高度
                    bottomPadding -       //底部预留的一点空白
                    pointBigRadius / 2 +  //和点宽度的一半，这样画点的时候，点就能都画出来
                    (remnantHeight * (values[i].toFloat() - maxValue) / (minValue - maxValue)).toInt()

            // The value term is 0 at the maximum and remnantHeight at the minimum, so y grows as
            // values fall; with max 20 and min 10, a value of 15 sits halfway down remnantHeight.
            val point = Point(x, y)
            points.add(point)

        }

        //找出最高点和最低点
        topPoint = Collections.min(points) { o1, o2 -> o1.y - o2.y }
        // topPoint gets the smallest y and bottomPoint the largest, both with y compared directly.
        bottomPoint = Collections.max(points) { o1, o2 -> o1.y - o2.y }
    }

    /**
     * @param canvas
     * 绘制流程：
     * 1、计算每个点的坐标
     * 2、绘制虚线
     * 3、绘制点
     * 4、绘制数值文本
     * 5、绘制曲线
     */
    override fun onDraw(canvas: Canvas) {
        // Points are recomputed before drawing so they follow the current data and size.
        super.onDraw(canvas)

        //计算每个点的坐标
        computePoints()
        if (points.isEmpty()) {
            return
        }
        // The order sets the layering: guides go under the dots and labels, and the curve is drawn
        // last over the dots.
        drawDashedGuides(canvas)//绘制虚线
        drawPoints(canvas) //绘制点
        drawTemperatureLabels(canvas)//绘制气温文本
        drawCurve(canvas)//绘制曲线
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // computePoints reads these stored sizes, so points are laid out only after the view has a
        // size.
        viewWidth = w
        viewHeight = h
        // A vertical gradient over the full height, from translucent white at the top to
        // transparent at the bottom, rebuilt whenever the height changes.
        val shader: Shader = LinearGradient(
            0f,
            0f,
            0f,
            h.toFloat(),
            Color.parseColor("#78ffffff"),
            Color.TRANSPARENT,
            Shader.TileMode.CLAMP
        )
        charPaint.shader = shader
    }

}
