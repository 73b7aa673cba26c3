/*
 * Configuration screen for the 2x1 classic widget: it gives its base class the 2x1 preview image,
 * the shared classic config from WFAppWidgetConfig.get(), size index 0 and a fixed-height preview
 * sizing.
 */
package com.jalreren.lightweather.advanced.weather.ui.widgetconfig

import android.content.Context
import android.content.Intent
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFAppWidgetConfig
import com.jalreren.tool.apps.commonutil.DisplayUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WFClassicWidget21ConfigActivity : Hilt_WFClassicWidget21ConfigActivity() {
    companion object {
        fun launch(context: Context) {
            try {
                val i = Intent(context, WFClassicWidget21ConfigActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                val intent =
                    Intent(context, WFClassicWidget21ConfigActivity::class.java)
                // NEW_TASK lets a non-Activity context start the screen, and CLEAR_TASK removes
                // any activities already in that task; any failure is only printed.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)
            }catch (t:Throwable){
                t.printStackTrace()
            }
        }
    }

    override fun getPreviewIconRes(): Int {
        return R.mipmap.widget_2x1_transparent
    }

    override fun getWidgetConfig(): WFAppWidgetConfig.ClassicWidgetConfig {
        return WFAppWidgetConfig.get()
    }

    override fun getSizeIndex(): Int {
        return 0
    }

    override fun applyPreviewLayout() {
        constraintSet().constrainHeight(R.id.imgPreview, DisplayUtils.dpToPx(110f))
        // W means the width is derived from the height: with the height at 110dp, the width is
        // 1.51 × 110 ≈ 166dp.
        constraintSet().setDimensionRatio(R.id.imgPreview, "W,1.51:1")
    }
}
