/*
 * Declares the entry point through which the fragment component fills a DailyForecastFragment's
 * injected members; HiltDailyForecastFragment.inject calls injectFragment.
 */
package com.jalreren.lightweather.advanced.weather.ui.daily;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DailyForecastFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DailyForecastFragmentComponent {
  void injectFragment(DailyForecastFragment fragment);
}
