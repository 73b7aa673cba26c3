package com.jalreren.lightweather.advanced.weather.ui.widgetconfig;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = WidgetAddLocationActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface WidgetAddLocationComponent {
    void inject(WidgetAddLocationActivity activity);
}
