/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * LocationManagerFragment receives its injected members.
 */
package com.jalreren.lightweather.advanced.weather.ui.locationmanager;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = LocationManagerFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LocationManagerFragmentComponent {
  /** Injects the members of the fragment. */
  void injectFragment(LocationManagerFragment fragment);
}
