/*
 * onMeasure and onLayout walk the children in the same order, skip GONE ones, and wrap after the
 * same four columns. Their row counting must stay in step, or children would be placed in rows
 * whose heights were measured for other children. The group's width is always taken from the width
 * spec's size.
 */
package com.jalreren.lightweather.advanced.weather.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import kotlin.math.max

/**
 * A radio group that lays its buttons out in a grid of equal-width columns, row by row. Single
 * selection and the checked-change listener are the RadioGroup's own.
 */
class GridRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    private val columns = 4

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // For example, a width of 400 with 20px padding on each side gives (400 − 40) / 4 = 90px
        // cells.
        val cellWidth = max(0, (width - paddingLeft - paddingRight) / columns)
        val cellSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY)
        // Children get no height limit, so each one reports its natural height.
        val freeHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        var height = paddingTop + paddingBottom
        var rowHeight = 0
        var column = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // Every visible child is forced to exactly the cell width.
            child.measure(cellSpec, freeHeight)
            rowHeight = max(rowHeight, child.measuredHeight)
            // A row is as tall as its tallest child. It closes after the fourth child counted.
            if (++column == columns) {
                height += rowHeight
                rowHeight = 0
                column = 0
            }
        }
        // This adds the last, partly filled row. If the last row was full, rowHeight is already 0.
        height += rowHeight
        // resolveSize keeps the height within what the parent allows.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cellWidth = (r - l - paddingLeft - paddingRight) / columns
        var top = paddingTop
        var rowHeight = 0
        var column = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // The column offset uses a cell width computed from the laid-out bounds, which match
            // the measured width.
            val left = paddingLeft + column * cellWidth
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            rowHeight = max(rowHeight, child.measuredHeight)
            if (++column == columns) {
                top += rowHeight
                rowHeight = 0
                column = 0
            }
        }
    }
}
