package com.jalreren.lightweather.advanced.weather.ui.widgetconfig

/**
 * Configuration screen of the widgets drawn over a weather picture: the preview shows that picture
 * at the chosen alpha.
 */
abstract class WFAbsImageBgWidgetConfigActivity : WFAbsClassicWidgetConfigActivity() {

    protected abstract fun getBackgroundResId(): Int

    /** Forecast columns the widget shows (6 hours, 4 days, 3 days). */
    protected abstract fun getSpanCount(): Int

    protected abstract fun setupPreview()

    protected fun getConstraintSet() = constraintSet()

    override fun getPreviewIconRes() = getBackgroundResId()

    override fun getSizeIndex() = 2

    override fun applyPreviewLayout() = setupPreview()

    override fun showAlpha(alpha: Float) {
        binding.imgPreview.imageAlpha = (alpha * 255).toInt()
    }
}
