package com.jalreren.lightweather.advanced.weather.ui.city;

import dagger.hilt.InstallIn;

import e2.c_2;

/**
 * Cast target in HiltSearchCityFragment.injectFragment. The fragment component must implement it.
 */
@InstallIn(c_2.class)
@m2.a_2(topLevelClass = LGSearchCityFragment.class)
@o2.e_2
public interface LGSearchCityFragment_GeneratedInjector {
  void injectLGSearchCityFragment(LGSearchCityFragment lgSearchCityFragment);
}
