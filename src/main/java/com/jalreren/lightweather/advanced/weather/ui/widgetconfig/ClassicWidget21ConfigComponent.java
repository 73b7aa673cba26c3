/*
 * Hilt entry point installed in the activity component; its inject method performs member
 * injection on a WFClassicWidget21ConfigActivity using that component's bindings.
 */
package com.jalreren.lightweather.advanced.weather.ui.widgetconfig;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = WFClassicWidget21ConfigActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ClassicWidget21ConfigComponent {
    void inject(WFClassicWidget21ConfigActivity activity);
}
