package com.jalreren.lightweather.advanced.weather.ui.widgetconfig;

/**
 * Declares member injection for WFImageBgDailyConfigActivity, which topLevelClass ties to this
 * interface.
 */
@dagger.hilt.InstallIn(e2.a_2.class)
@m2.a_2(
        topLevelClass = WFImageBgDailyConfigActivity.class
)
@o2.e_2
public interface ImageBgDailyConfigComponent {
    void inject(WFImageBgDailyConfigActivity activity);
}
