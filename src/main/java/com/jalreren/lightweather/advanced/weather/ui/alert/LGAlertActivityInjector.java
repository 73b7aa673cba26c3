package com.jalreren.lightweather.advanced.weather.ui.alert;

import dagger.hilt.InstallIn;

@InstallIn(e2.a_2.class)
@m2.a_2(topLevelClass = LGAlertActivity.class)
@o2.e_2
public interface LGAlertActivityInjector {
  /**
   * Called once per activity from Hilt_LGAlertActivity.inject() to set its injected fields.
   */
  void inject(LGAlertActivity instance_);
}
