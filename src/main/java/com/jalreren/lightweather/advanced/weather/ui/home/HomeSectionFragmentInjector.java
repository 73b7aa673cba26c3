/*
 * Hilt fragment-component entry point: the fragment component implements this, so a component cast
 * to this type can inject a HomeSectionFragment's members.
 */
package com.jalreren.lightweather.advanced.weather.ui.home;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = HomeSectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeSectionFragmentInjector {
    void inject(HomeSectionFragment fragment);
}
