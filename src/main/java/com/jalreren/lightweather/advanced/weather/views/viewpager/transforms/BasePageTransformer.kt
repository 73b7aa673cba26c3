/*
 * Implements ViewPager.PageTransformer as a fixed pipeline. transformPage clamps the position to
 * the range -1 to 1, then runs three steps in order. applyBaseTransform resets rotation, scale,
 * pivot and vertical offset and sets the horizontal offset and alpha. Next comes the subclass's
 * applyTransform, then the optional applyExtra hook. Subclasses tune the reset through
 * isTranslationDisabled and isAlphaEnabled.
 */
package com.jalreren.lightweather.advanced.weather.views.viewpager.transforms

import android.view.View

import androidx.viewpager.widget.ViewPager

abstract class BasePageTransformer() : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // The base reset must run first so that values set by later steps overwrite it.
        applyBaseTransform(page, clampPosition(position))
        applyTransform(page, clampPosition(position))
        applyExtra(page, clampPosition(position))
    }

    private fun clampPosition(position: Float): Float {
        return when {
            // For example, -1.7 becomes -1 and 2.3 becomes 1.
            position < -1 -> {
                -1f
            } position > 1 -> {
                1f
            } else -> position
        }
    }

    protected abstract fun applyTransform(page: View, position: Float)

    protected open fun isTranslationDisabled(): Boolean {
        return false
    }

    protected open fun isAlphaEnabled(): Boolean {
        return true
    }

    protected open fun applyExtra(page: View, position: Float) {}

    protected open fun applyBaseTransform(page: View, position: Float) {
        val width = page.width.toFloat()

        page.rotationX = 0f
        page.rotationY = 0f
        page.rotation = 0f
        page.scaleX = 1f
        page.scaleY = 1f
        page.pivotX = 0f
        page.pivotY = 0f
        page.translationY = 0f
        // For example, with width 1080 and position 0.5, translationX is -540.
        page.translationX = if (isTranslationDisabled()) 0f else -width * position

        if (isAlphaEnabled()) {
            // Because of the clamp, alpha is 0 only when the page is at or beyond one full page
            // away.
            page.alpha = if ((position <= -1f || position >= 1f)) 0f else 1f
            page.isEnabled = false
        } else {
            page.isEnabled = true
            page.alpha = 1f
        }
    }

    companion object {

        @JvmStatic
        protected fun max(f: Float, value: Float): Float {
            // Returns the larger value, so max(0.2f, 0.9f) gives 0.9f.
            return if (f < value) value else f
        }
    }
}
