/*
 * Hilt entry point installed in the activity component; its inject method performs member
 * injection on a WFSetLocationWidgetConfigActivity instance using that component's bindings.
 */
package com.jalreren.lightweather.advanced.weather.ui.widgetconfig;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = WFSetLocationWidgetConfigActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SetLocationWidgetConfigComponent {
    void inject(WFSetLocationWidgetConfigActivity activity);
}
