package com.jalreren.lightweather.advanced.weather.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects {@link HomeFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeFragment.class)
@GeneratedEntryPoint
public interface HomeFragmentComponent {
  /**
   * HiltHomeFragmentSecondBase calls this with itself cast to HomeFragment, at most once per
   * instance.
   */
  void inject(HomeFragment lightWFHomeActivity);
}
