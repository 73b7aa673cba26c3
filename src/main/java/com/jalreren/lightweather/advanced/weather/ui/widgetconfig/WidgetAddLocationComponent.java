package com.jalreren.lightweather.advanced.weather.ui.widgetconfig;

@dagger.hilt.InstallIn(e2.a_2.class)
@m2.a_2(
        topLevelClass = WidgetAddLocationActivity.class
)
@o2.e_2
public interface WidgetAddLocationComponent {
    void inject(WidgetAddLocationActivity activity);
}
