/*
 * Declares a Hilt entry point in the fragment component whose single method injects the
 * dependencies of a LocationPermissionDialog instance.
 */
package com.jalreren.lightweather.advanced.weather.ui.setting;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = LocationPermissionDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LocationPermissionDialogComponent {
    void inject(LocationPermissionDialog dialog);
}
