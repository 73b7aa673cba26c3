package com.jalreren.lightweather.advanced.weather.ui.city;

import dagger.hilt.InstallIn;

/**
 * Cast target in Hilt_LGSearchCityActivity.inject. The activity component must implement it.
 */
@InstallIn(e2.a_2.class)
@m2.a_2(topLevelClass = LGSearchCityActivity.class)
@o2.e_2
public interface LGSearchCityActivity_GeneratedInjector {
  void injectLGSearchCityActivity(LGSearchCityActivity activity);
}
