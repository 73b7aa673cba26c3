/*
 * Fills in the image-background widget config screen for the normal variant: a background
 * resource, the shared WFAppWidgetConfig.get() config, a span count of 3 and preview sizing
 * matching the daily screen's.
 */
package com.jalreren.lightweather.advanced.weather.ui.widgetconfig;

import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFAppWidgetConfig;
import com.jalreren.tool.apps.commonutil.DisplayUtils;
import com.jalreren.tool.apps.commonutil.ScreenUtils;

import androidx.annotation.NonNull;
import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class WFImageBgNormalConfigActivity extends Hilt_WFImageBgNormalConfigActivity {
   @Override
   protected int getBackgroundResId() {
      return R.mipmap.widget_rain;
   }

   @Override
   @NonNull
   protected WFAppWidgetConfig.ClassicWidgetConfig getWidgetConfig() {
      return WFAppWidgetConfig.get();
   }

   @Override
   protected int getSpanCount() {
      return 3;
   }

   @Override
   protected void setupPreview() {
      // Preview is as wide as the screen minus 16dp, height follows the fixed ratio
      getConstraintSet().constrainWidth(R.id.imgPreview, ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(16.0F));
      // Height is derived from width, so a 1032px-wide preview gets about 486px of height, the
      // same as the daily screen.
      getConstraintSet().setDimensionRatio(R.id.imgPreview, "H,2.125:1");
   }
}
