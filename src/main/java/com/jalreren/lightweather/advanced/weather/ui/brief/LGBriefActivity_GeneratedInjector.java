/*
 * Declares the activity-component entry point that injects members into an LGBriefActivity
 * instance.
 */
package com.jalreren.lightweather.advanced.weather.ui.brief;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = LGBriefActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LGBriefActivity_GeneratedInjector {
  void injectLGBriefActivity(LGBriefActivity activity);
}
