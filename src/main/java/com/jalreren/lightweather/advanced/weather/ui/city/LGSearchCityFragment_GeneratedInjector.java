/*
 * Declares the fragment-component entry point through which members are injected into an
 * LGSearchCityFragment instance.
 */
package com.jalreren.lightweather.advanced.weather.ui.city;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = LGSearchCityFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LGSearchCityFragment_GeneratedInjector {
  void injectLGSearchCityFragment(LGSearchCityFragment lgSearchCityFragment);
}
