package com.jalreren.lightweather.advanced.weather.ui.setting;

import e2.a_2;

/**
 * Injection entry point for WFSettingActivity, called by Hilt_WFSettingActivity.inject().
 */
@dagger.hilt.e_2(a_2.class)
@m2.a_2(topLevelClass = WFSettingActivity.class)
@o2.e_2
public interface WFSettingActivityComponent {
    void inject(WFSettingActivity activity);
}
