package com.jalreren.tool.apps.commonutil

import android.content.res.Resources

/**
 * dp and sp to pixel conversions with the display metrics of the device. Whole-pixel results are
 * rounded to the nearest pixel.
 */
object DisplayUtils {

    private val metrics get() = Resources.getSystem().displayMetrics

    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * metrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun dpToPxFloat(dp: Float): Float = dp * metrics.density

    @JvmStatic
    fun spToPx(sp: Float): Int = (sp * metrics.scaledDensity + 0.5f).toInt()
}
