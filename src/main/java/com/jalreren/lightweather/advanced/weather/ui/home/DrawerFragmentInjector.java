/*
 * Hilt fragment-component entry point that HiltDrawerFragment casts its Hilt component to, so it
 * can inject a DrawerFragment.
 */
package com.jalreren.lightweather.advanced.weather.ui.home;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = DrawerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DrawerFragmentInjector {
    /**
     * Reached at most once per fragment, behind the injected flag.
     */
    void inject(DrawerFragment fragment);
}
