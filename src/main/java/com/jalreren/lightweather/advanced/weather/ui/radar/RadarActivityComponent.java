/*
 * Activity-scoped entry point whose inject method fills the radar activity's injected members; the
 * activity's Hilt base calls it once.
 */
package com.jalreren.lightweather.advanced.weather.ui.radar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WFRadarActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface RadarActivityComponent {
    void inject(WFRadarActivity wFRadarActivity);
}
