/*
 * Configuration screen for the 4x2 classic widget: it gives its base class the 4x2 preview, the
 * shared classic config, size index 2 and a fixed-height preview sizing.
 */
package com.jalreren.lightweather.advanced.weather.ui.widgetconfig

import android.content.Context
import android.content.Intent
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFAppWidgetConfig
import com.jalreren.tool.apps.commonutil.DisplayUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WFClassicWidget42ConfigActivity : Hilt_WFClassicWidget42ConfigActivity() {

    override fun getPreviewIconRes(): Int {
        return R.mipmap.widget_4x2_transparent
    }

    override fun getWidgetConfig(): WFAppWidgetConfig.ClassicWidgetConfig {
        return WFAppWidgetConfig.get()
    }

    override fun getSizeIndex(): Int {
        return 2
    }

    override fun applyPreviewLayout() {
        constraintSet().constrainHeight(R.id.imgPreview, DisplayUtils.dpToPx(140f))
        // With the height fixed at 140dp, W makes the width 2.08 × 140 ≈ 291dp.
        constraintSet().setDimensionRatio(R.id.imgPreview, "W,2.08:1")
    }

    companion object {
        fun launch(context: Context) {
            try {
                val i = Intent(context, WFClassicWidget42ConfigActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // The flags are added one at a time but combine the same as NEW_TASK or
                // CLEAR_TASK; here only Exception is caught, so an Error still propagates.
                context.startActivity(i)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
