/*
 * Hilt fragment-component entry point that HiltBottomSheetFragment casts its component to, so it
 * can inject a BottomSheetTarget.
 */
package com.jalreren.lightweather.advanced.weather.ui.home;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BottomSheetTarget.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetInjector {
    /**
     * Called at most once per fragment instance.
     */
    void inject(BottomSheetTarget fragment);
}
