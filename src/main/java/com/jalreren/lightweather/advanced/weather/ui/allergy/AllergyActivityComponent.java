/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * WFAllergyActivity gets its dependencies injected.
 */
package com.jalreren.lightweather.advanced.weather.ui.allergy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WFAllergyActivity.class)
@GeneratedEntryPoint
public interface AllergyActivityComponent {
  void injectActivity(WFAllergyActivity activity);
}
