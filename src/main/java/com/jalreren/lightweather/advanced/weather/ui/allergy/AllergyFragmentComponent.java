/*
 * Hilt entry point in the fragment component that injects an AllergyFragment's dependencies;
 * AllergyFragmentBase casts its component to this type.
 */
package com.jalreren.lightweather.advanced.weather.ui.allergy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AllergyFragment.class)
@GeneratedEntryPoint
public interface AllergyFragmentComponent {
  void injectFragment(AllergyFragment loginFragment);
}
