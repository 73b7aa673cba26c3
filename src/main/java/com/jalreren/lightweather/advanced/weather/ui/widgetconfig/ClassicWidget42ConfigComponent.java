/*
 * Hilt entry point installed in the activity component; its inject method performs member
 * injection on a WFClassicWidget42ConfigActivity using that component's bindings.
 */
package com.jalreren.lightweather.advanced.weather.ui.widgetconfig;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = WFClassicWidget42ConfigActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ClassicWidget42ConfigComponent {
    void inject(WFClassicWidget42ConfigActivity activity);
}
