/*
 * Declares the entry point, in the activity component, that injects members into an
 * LGMapSearchCityActivity instance.
 */
package com.jalreren.lightweather.advanced.weather.ui.city;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = LGMapSearchCityActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LGMapSearchCityActivity_GeneratedInjector {
  void injectLGMapSearchCityActivity(LGMapSearchCityActivity activity);
}
