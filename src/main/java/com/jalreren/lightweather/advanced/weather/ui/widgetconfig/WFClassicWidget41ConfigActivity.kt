/*
 * Configuration screen for the 4x1 classic widget, handing its base class the 4x1 preview, the
 * shared classic config, size index 1 and a near full-width preview sizing.
 */
package com.jalreren.lightweather.advanced.weather.ui.widgetconfig

import android.content.Context
import android.content.Intent
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFAppWidgetConfig
import com.jalreren.tool.apps.commonutil.DisplayUtils
import com.jalreren.tool.apps.commonutil.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WFClassicWidget41ConfigActivity : Hilt_WFClassicWidget41ConfigActivity() {
    companion object {
        fun launch(context: Context) {
            try {
                val i = Intent(context, WFClassicWidget41ConfigActivity::class.java)
                // Starts the screen in a fresh, cleared task; a failure is only printed.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(i)
            }catch (t:Throwable){
                t.printStackTrace()
            }
        }
    }

    override fun getPreviewIconRes(): Int {
        return R.mipmap.widget_4x1_transparent
    }

    override fun getWidgetConfig(): WFAppWidgetConfig.ClassicWidgetConfig {
        return WFAppWidgetConfig.get()
    }

    override fun getSizeIndex(): Int {
        return 1
    }

    override fun applyPreviewLayout() {
        // Width is the screen width less 16dp; on a 1080px screen at 2.75 density that is 1080 −
        // 44 = 1036px.
        constraintSet().constrainWidth(R.id.imgPreview, ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(16f))
        // H means the height follows the width, so the example above gives 1036 / 3.14 ≈ 330px.
        constraintSet().setDimensionRatio(R.id.imgPreview, "H,3.14:1")
    }
}
