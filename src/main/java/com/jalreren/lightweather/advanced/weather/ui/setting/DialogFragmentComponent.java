/*
 * Declares a Hilt entry point in the fragment component whose one method injects the dependencies
 * of a SettingOptionDialog instance.
 */
package com.jalreren.lightweather.advanced.weather.ui.setting;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = SettingOptionDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface DialogFragmentComponent {
    void inject(SettingOptionDialog dialog);
}
