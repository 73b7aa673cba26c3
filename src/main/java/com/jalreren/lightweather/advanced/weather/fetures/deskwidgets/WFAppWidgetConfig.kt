package com.jalreren.lightweather.advanced.weather.fetures.deskwidgets

import com.jalreren.tool.apps.commonutil.PreferenceHelper
import kotlin.math.roundToInt

/**
 * Background alpha of each placed widget, chosen on its configuration screen or passed with a pin
 * request. Widget ids are unique across providers, so one store serves all of them.
 */
object WFAppWidgetConfig {
    private val config = ClassicWidgetConfig()

    @JvmStatic
    fun get(): ClassicWidgetConfig = config

    class ClassicWidgetConfig {
        /** A fraction from 0 to 1; fully opaque until one is stored. */
        fun getAlpha(appWidgetId: Int): Float =
            PreferenceHelper.getInstance().getInt(KEY_ALPHA + appWidgetId, 100) / 100f

        fun setAlpha(appWidgetId: Int, alpha: Float) {
            PreferenceHelper.getInstance().putInt(KEY_ALPHA + appWidgetId, (alpha * 100f).roundToInt())
        }
    }

    private const val KEY_ALPHA = "widget_bg_alpha_"
}
