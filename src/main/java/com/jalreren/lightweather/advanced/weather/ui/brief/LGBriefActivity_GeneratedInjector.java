package com.jalreren.lightweather.advanced.weather.ui.brief;

import dagger.hilt.InstallIn;

/**
 * Cast target in Hilt_LGBriefActivity.inject. The activity component must implement it.
 */
@InstallIn(e2.a_2.class)
@m2.a_2(topLevelClass = LGBriefActivity.class)
@o2.e_2
public interface LGBriefActivity_GeneratedInjector {
  void injectLGBriefActivity(LGBriefActivity activity);
}
