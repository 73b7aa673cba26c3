/*
 * Declares a Hilt entry point in the fragment component whose single method fills the injected
 * fields of a WFSettingFragment instance.
 */
package com.jalreren.lightweather.advanced.weather.ui.setting;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = WFSettingFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PreferenceFragmentComponent {
    void inject(WFSettingFragment fragment);
}
