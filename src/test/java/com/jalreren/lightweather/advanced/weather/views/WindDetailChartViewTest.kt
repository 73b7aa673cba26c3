/*
 * Draws WindDetailChartView with three wind speeds on a 400 by 400 bitmap. It then reads the
 * view's private "points" list by reflection to check which point sits highest.
 */
package com.jalreren.lightweather.advanced.weather.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WindDetailChartViewTest {

    @Test
    fun strongestWindIsDrawnHighest() {
        val chart = WindDetailChartView(ApplicationProvider.getApplicationContext())
        chart.data = listOf(2, 10, 5)
        val size = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)
        chart.measure(size, size)
        chart.layout(0, 0, 400, 400)
        // The list is read only after measure, layout and a real draw on a bitmap-backed canvas.
        chart.draw(Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)))
        @Suppress("UNCHECKED_CAST")
        val points = WindDetailChartView::class.java.getDeclaredField("points").apply { isAccessible = true }.get(chart) as List<Point>
        // A smaller y is higher on screen, so the order expected is 10 above 5 above 2. The
        // failure message lists the y values.
        assertTrue(points.map { it.y }.toString(), points[1].y < points[2].y && points[2].y < points[0].y)
    }
}
