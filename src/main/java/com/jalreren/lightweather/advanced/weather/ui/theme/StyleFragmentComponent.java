/*
 * Entry point in the fragment component whose inject method fills ThemeParentFragment's members.
 * Hilt_StyleFragment casts its component to this interface.
 */
package com.jalreren.lightweather.advanced.weather.ui.theme;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ThemeParentFragment.class)
@GeneratedEntryPoint
public interface StyleFragmentComponent {
    void inject(ThemeParentFragment fragment);
}
