package com.jalreren.lightweather.advanced.weather.ui.city;

import dagger.hilt.InstallIn;

/**
 * Cast target in Hilt_LGCityMapActivity.inject. The activity component must implement it.
 */
@InstallIn(e2.a_2.class)
@m2.a_2(topLevelClass = LGCityMapActivity.class)
@o2.e_2
public interface LGCityMapActivity_GeneratedInjector {
  void injectLGCityMapActivity(LGCityMapActivity activity);
}
