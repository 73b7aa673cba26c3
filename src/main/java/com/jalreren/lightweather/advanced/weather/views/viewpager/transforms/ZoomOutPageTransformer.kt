/*
 * Shrinks each page toward its centre as it moves away from position 0. It shifts the page
 * horizontally to narrow the gap that scaling leaves. It runs after the base reset and replaces
 * the base translationX.
 */
package com.jalreren.lightweather.advanced.weather.views.viewpager.transforms

import android.view.View

import kotlin.math.abs

open class ZoomOutPageTransformer : BasePageTransformer() {

    override fun applyTransform(page: View, position: Float) {
        if (!(position >= -1 || position <= 1)) {
            return
        }

        val pageHeight = page.height.toFloat()
        val pageWidth = page.width.toFloat()
        // For example, position 0.05 gives scale 0.95, while position 0.5 gives 0.5, which is
        // raised to the 0.9 floor.
        val scaleFactor = kotlin.math.max(MIN_SCALE, (1 - abs(position)))
        val vertMargin = pageHeight * (1 - scaleFactor) / 2
        val horzMargin = pageWidth * (1 - scaleFactor) / 2

        page.pivotY = 0.5f * pageHeight
        page.pivotX = 0.5f * pageWidth

        page.translationX = when {
            // For example, with width 1080, height 1920 and scale 0.9, horzMargin is 54 and
            // vertMargin is 96. A page on the left then shifts by 54 - 48 = 6.
            position < 0 -> horzMargin - vertMargin / 2
            else -> -horzMargin + vertMargin / 2
        }

        page.scaleX = scaleFactor
        page.scaleY = scaleFactor
    }

    companion object {

        private const val MIN_SCALE = 0.90f
        private const val PIVOT_FRACTION = 0.5f
    }

}
