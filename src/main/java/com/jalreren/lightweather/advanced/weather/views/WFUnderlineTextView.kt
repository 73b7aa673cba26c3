/*
 * The underline comes from a paint flag rather than from spans, so it covers any text set later.
 */
package com.jalreren.lightweather.advanced.weather.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view whose text is always drawn underlined. */
class WFUnderlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * The flag is OR-ed in, so the paint's other flags stay as they were.
     */
    init {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
