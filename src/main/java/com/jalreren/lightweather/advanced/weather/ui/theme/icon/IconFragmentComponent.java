/*
 * Entry point in the fragment component whose inject method fills IconStyleFragment's members.
 * Hilt_IconFragment casts its component to it.
 */
package com.jalreren.lightweather.advanced.weather.ui.theme.icon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = IconStyleFragment.class)
@GeneratedEntryPoint
public interface IconFragmentComponent {
    void inject(IconStyleFragment fragment);
}
