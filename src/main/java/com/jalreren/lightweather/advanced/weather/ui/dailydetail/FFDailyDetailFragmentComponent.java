/*
 * Declares the entry point through which the fragment component fills a DailyDetailFragment's
 * injected members; HiltDailyDetailFragment.inject calls injectFragment.
 */
package com.jalreren.lightweather.advanced.weather.ui.dailydetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DailyDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FFDailyDetailFragmentComponent {
  void injectFragment(DailyDetailFragment fragment);
}
