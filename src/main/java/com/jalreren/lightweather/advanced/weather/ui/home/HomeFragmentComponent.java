package com.jalreren.lightweather.advanced.weather.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects {@link WFMainFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WFMainFragment.class)
@GeneratedEntryPoint
public interface HomeFragmentComponent {
  /**
   * HiltHomeFragmentSecondBase calls this with itself cast to WFMainFragment, at most once per
   * instance.
   */
  void inject(WFMainFragment lightWFHomeActivity);
}
