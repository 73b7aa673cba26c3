/*
 * Hilt entry point in the fragment component that injects an AllergyDetailFragment;
 * HiltAllergyFragment casts its component to this type before injecting.
 */
package com.jalreren.lightweather.advanced.weather.ui.allergy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AllergyDetailFragment.class)
@GeneratedEntryPoint
public interface AllergyFragmentSubcomponent {
  void injectFragment(AllergyDetailFragment loginFragment);
}
