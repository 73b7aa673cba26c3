package com.jalreren.lightweather.advanced.weather.ui.widgetconfig;

/**
 * Declares member injection for WFSetLocationWidgetConfigActivity, which topLevelClass ties to
 * this interface.
 */
@dagger.hilt.InstallIn(e2.a_2.class)
@m2.a_2(
        topLevelClass = WFSetLocationWidgetConfigActivity.class
)
@o2.e_2
public interface SetLocationWidgetConfigComponent {
    void inject(WFSetLocationWidgetConfigActivity activity);
}
