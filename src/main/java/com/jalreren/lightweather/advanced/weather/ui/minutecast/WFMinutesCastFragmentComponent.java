/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * MinuteCastFragment receives its injected members.
 */
package com.jalreren.lightweather.advanced.weather.ui.minutecast;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MinuteCastFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface WFMinutesCastFragmentComponent {
  /** Injects the members of the fragment. */
  void injectFragment(MinuteCastFragment fragment);
}
