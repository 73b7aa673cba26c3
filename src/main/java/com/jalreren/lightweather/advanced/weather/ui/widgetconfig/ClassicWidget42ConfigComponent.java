package com.jalreren.lightweather.advanced.weather.ui.widgetconfig;

/**
 * Declares member injection for WFClassicWidget42ConfigActivity, which topLevelClass ties to this
 * interface.
 */
@dagger.hilt.InstallIn(e2.a_2.class)
@m2.a_2(
        topLevelClass = WFClassicWidget42ConfigActivity.class
)
@o2.e_2
public interface ClassicWidget42ConfigComponent {
    void inject(WFClassicWidget42ConfigActivity activity);
}
