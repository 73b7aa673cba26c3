/*
 * Declares the activity-component entry point that injects members into an LGSearchCityActivity
 * instance.
 */
package com.jalreren.lightweather.advanced.weather.ui.city;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = LGSearchCityActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LGSearchCityActivity_GeneratedInjector {
  void injectLGSearchCityActivity(LGSearchCityActivity activity);
}
