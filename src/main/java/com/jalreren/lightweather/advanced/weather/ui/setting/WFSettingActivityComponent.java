/*
 * Declares a Hilt entry point installed in ActivityComponent whose method injects the dependencies
 * of a WFSettingActivity instance.
 */
package com.jalreren.lightweather.advanced.weather.ui.setting;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = WFSettingActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface WFSettingActivityComponent {
    void inject(WFSettingActivity activity);
}
