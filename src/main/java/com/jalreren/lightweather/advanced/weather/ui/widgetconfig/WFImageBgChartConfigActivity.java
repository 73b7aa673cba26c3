/*
 * Fills in the image-background widget config screen for the chart variant: a background resource,
 * the WFAppWidgetConfig.get() config shared with the daily and normal screens, a span count of 6
 * and the preview sizing.
 */
package com.jalreren.lightweather.advanced.weather.ui.widgetconfig;

import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFAppWidgetConfig;
import com.jalreren.tool.apps.commonutil.DisplayUtils;
import com.jalreren.tool.apps.commonutil.ScreenUtils;

import androidx.annotation.NonNull;
import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class WFImageBgChartConfigActivity extends Hilt_WFImageBgChartConfigActivity {
   @Override
   protected int getBackgroundResId() {
      return R.mipmap.notify_hour_bg_brokenclouds;
   }

   @Override
   @NonNull
   protected WFAppWidgetConfig.ClassicWidgetConfig getWidgetConfig() {
      return WFAppWidgetConfig.get();
   }

   @Override
   protected int getSpanCount() {
      return 6;
   }

   @Override
   protected void setupPreview() {
      // Preview is as wide as the screen minus 16dp, height follows the fixed ratio
      getConstraintSet().constrainWidth(R.id.imgPreview, ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(16.0F));
      // The "H," prefix makes ConstraintLayout derive height from width, so a 1032px-wide preview
      // gets about 602px of height.
      getConstraintSet().setDimensionRatio(R.id.imgPreview, "H,1.714:1");
   }
}
