/*
 * Fragment-scoped entry point whose inject method fills the members of
 * WFFeatureRadarParentFragment; the fragment's Hilt base calls it once on attach.
 */
package com.jalreren.lightweather.advanced.weather.ui.radar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WFFeatureRadarParentFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WFFeatureRadarParentFragmentComponent {
    void inject(WFFeatureRadarParentFragment wfFeatureRadarParentFragment);
}
