/*
 * Declares the entry point, installed in the fragment component, through which that component
 * injects members into a BriefFragment instance.
 */
package com.jalreren.lightweather.advanced.weather.ui.brief;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = BriefFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BriefFragment_GeneratedInjector {
  void injectBriefFragment(BriefFragment fragment);
}
