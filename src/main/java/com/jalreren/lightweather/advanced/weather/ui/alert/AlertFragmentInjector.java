/*
 * Hilt entry point in the fragment component for injecting fields into an AlertFragment instance.
 */
package com.jalreren.lightweather.advanced.weather.ui.alert;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = AlertFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AlertFragmentInjector {
  void inject(AlertFragment instance_);
}
