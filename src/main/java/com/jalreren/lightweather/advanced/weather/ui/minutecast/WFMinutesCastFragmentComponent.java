package com.jalreren.lightweather.advanced.weather.ui.minutecast;

import dagger.hilt.InstallIn;

/**
 * Entry point called once per fragment by Hilt_WFMinutesCastFragment.injectFragment.
 */
@InstallIn(e2.c_2.class)
@m2.a_2(topLevelClass = MinuteCastFragment.class)
@o2.e_2
public interface WFMinutesCastFragmentComponent {
  /** Injects the members of the fragment. */
  void injectFragment(MinuteCastFragment fragment);
}
