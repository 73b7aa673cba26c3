/*
 * Declares the fragment-component entry point through which members are injected into an
 * LGMapSearchCityFragment instance.
 */
package com.jalreren.lightweather.advanced.weather.ui.city;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = LGMapSearchCityFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LGMapSearchCityFragment_GeneratedInjector {
  void injectLGMapSearchCityFragment(LGMapSearchCityFragment lgMapSearchCityFragment);
}
