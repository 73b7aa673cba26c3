/*
 * Hilt entry point in the fragment component that HiltAqiFragment casts its component to in order
 * to inject a WFAqiFragment.
 */
package com.jalreren.lightweather.advanced.weather.ui.aqi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WFAqiFragment.class)
@GeneratedEntryPoint
public interface AqiFragmentComponent {
  void injectFragment(WFAqiFragment loginFragment);
}
