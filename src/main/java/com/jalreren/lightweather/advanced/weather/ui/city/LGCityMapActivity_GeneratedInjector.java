/*
 * Declares the activity-component entry point used to inject members into an LGCityMapActivity
 * instance.
 */
package com.jalreren.lightweather.advanced.weather.ui.city;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = LGCityMapActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LGCityMapActivity_GeneratedInjector {
  void injectLGCityMapActivity(LGCityMapActivity activity);
}
