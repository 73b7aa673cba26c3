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

    fun dpToPxFloat(dp: Float): Float = dp * metrics.density

    fun spToPx(sp: Float): Int = (sp * metrics.scaledDensity + 0.5f).toInt()

    // The other names callers use for the same conversions.
    fun dp(dp: Int) = dpToPx(dp)
    fun dp(dp: Float) = dpToPx(dp)
    fun dp2px(dp: Int) = dpToPx(dp)
    fun dip2px(dp: Int) = dpToPx(dp)
    fun dpF(dp: Float) = dpToPxFloat(dp)
    fun sp(sp: Float) = spToPx(sp)
    fun toPx(dp: Int) = dpToPx(dp)

    /** Converter objects some callers keep; each is this object. */
    val density get() = this
    val densityConverter get() = this
    val converter get() = this

    object DensityUtils {
        @JvmStatic
        fun dpToPx(dp: Float) = DisplayUtils.dpToPx(dp)
    }
}
