package com.jalreren.lightweather.advanced.weather.ui.city;

import dagger.hilt.InstallIn;

/**
 * Cast target in Hilt_LGMapSearchCityActivity.inject. The activity component must implement it.
 */
@InstallIn(e2.a_2.class)
@m2.a_2(topLevelClass = LGMapSearchCityActivity.class)
@o2.e_2
public interface LGMapSearchCityActivity_GeneratedInjector {
  void injectLGMapSearchCityActivity(LGMapSearchCityActivity activity);
}
