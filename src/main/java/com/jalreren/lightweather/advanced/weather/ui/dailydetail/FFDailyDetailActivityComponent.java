/*
 * Declares the entry point through which the activity component fills an FFDailyDetailActivity's
 * injected members; Hilt_FFDailyDetailActivity.inject calls injectActivity.
 */
package com.jalreren.lightweather.advanced.weather.ui.dailydetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FFDailyDetailActivity.class
)
@GeneratedEntryPoint
public interface FFDailyDetailActivityComponent {
  void injectActivity(FFDailyDetailActivity activity);
}
