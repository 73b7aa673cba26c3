/*
 * Entry point installed in the fragment component, through which HiltWeatherFragmentBase injects a
 * WeatherFragment.
 */
package com.jalreren.lightweather.advanced.weather.ui.home.weather;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects {@link WeatherFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WeatherFragment.class)
@GeneratedEntryPoint
public interface WeatherFragmentComponent {
  /**
   * Called at most once per fragment, from injectIfNeeded.
   */
  void inject(WeatherFragment lightWFWeatherFragment);
}
