/*
 * Hilt fragment-component entry point that HiltHomePageFragment casts its Hilt component to, so it
 * can inject a HomePageFragment.
 */
package com.jalreren.lightweather.advanced.weather.ui.home;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = HomePageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomePageFragmentInjector {
    /**
     * Reached at most once per fragment.
     */
    void inject(HomePageFragment fragment);
}
