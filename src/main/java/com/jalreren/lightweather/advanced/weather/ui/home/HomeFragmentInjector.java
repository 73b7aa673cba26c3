/*
 * Hilt fragment-component entry point that HiltHomeFragment casts its Hilt component to, so it can
 * inject a HomeFragment.
 */
package com.jalreren.lightweather.advanced.weather.ui.home;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFragmentInjector {
    /**
     * Reached at most once per fragment.
     */
    void inject(HomeFragment fragment);
}
