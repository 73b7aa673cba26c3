/*
 * Declares a Hilt entry point in the fragment component whose single method fills the injected
 * fields of a LocationSelectDialogFragment instance.
 */
package com.jalreren.lightweather.advanced.weather.ui.setting;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = LocationSelectDialogFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BottomSheetComponent {
    void inject(LocationSelectDialogFragment fragment);
}
