package com.jalreren.lightweather.advanced.weather.views.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a horizontal line of one colour and height under every item of a vertical list but the
 * last, and leaves that much room below each item. Built with [Builder].
 */
class HorizontalDividerItemDecoration private constructor(
    color: Int,
    private val size: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.set(0, 0, 0, if (position in 0 until count - 1) size else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position < 0 || position >= count - 1) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin +
                child.translationY
            c.drawRect(left, top, right, top + size, paint)
        }
    }

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var color = 0
        private var size = 1

        /** Divider colour. */
        fun color(color: Int): Builder = apply { this.color = color }

        /** Divider height in pixels. */
        fun size(size: Int): Builder = apply { this.size = size }

        /** Builds the decoration. */
        fun build(): HorizontalDividerItemDecoration = HorizontalDividerItemDecoration(color, size)
    }
}
