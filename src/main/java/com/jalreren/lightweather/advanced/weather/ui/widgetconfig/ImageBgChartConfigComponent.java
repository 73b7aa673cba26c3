/*
 * Hilt entry point installed in the activity component; its inject method performs member
 * injection on a WFImageBgChartConfigActivity using that component's bindings.
 */
package com.jalreren.lightweather.advanced.weather.ui.widgetconfig;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = WFImageBgChartConfigActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ImageBgChartConfigComponent {
    void inject(WFImageBgChartConfigActivity activity);
}
