package com.jalreren.lightweather.advanced.weather.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that keeps the width/height ratio of its drawable: the width comes from the
 * layout and the height follows from the ratio. Without a sized drawable it measures as usual.
 */
class WFRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val d = drawable ?: return
        val dw = d.intrinsicWidth
        val dh = d.intrinsicHeight
        if (dw <= 0 || dh <= 0 || measuredWidth <= 0) return
        // Example: a 400x200 drawable in a 300px wide view gives a height of 150px.
        val h = (measuredWidth - paddingLeft - paddingRight) * dh / dw + paddingTop + paddingBottom
        setMeasuredDimension(measuredWidth, h)
    }
}
