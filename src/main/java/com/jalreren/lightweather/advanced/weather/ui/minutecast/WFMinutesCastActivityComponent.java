package com.jalreren.lightweather.advanced.weather.ui.minutecast;

import dagger.hilt.InstallIn;

/**
 * Entry point called once by Hilt_WFMinutesCastActivity.inject.
 */
@InstallIn(e2.a_2.class)
@m2.a_2(topLevelClass = WFMinutesCastActivity.class)
@o2.e_2
public interface WFMinutesCastActivityComponent {
  /** Injects the members of the activity. */
  void inject(WFMinutesCastActivity activity);
}
