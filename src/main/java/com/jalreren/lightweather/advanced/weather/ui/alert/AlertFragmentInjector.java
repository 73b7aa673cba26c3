package com.jalreren.lightweather.advanced.weather.ui.alert;

import dagger.hilt.InstallIn;

@InstallIn(e2.c_2.class)
@m2.a_2(topLevelClass = AlertFragment.class)
@o2.e_2
public interface AlertFragmentInjector {
  /**
   * Called once per fragment from Hilt_LGAlertFragment.inject(), which passes the AlertFragment
   * instance.
   */
  void inject(AlertFragment instance_);
}
