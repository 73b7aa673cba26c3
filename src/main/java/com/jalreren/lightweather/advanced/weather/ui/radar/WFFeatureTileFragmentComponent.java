/*
 * Fragment-scoped entry point whose inject method fills the members of WFFeatureTileFragment,
 * called once from that fragment's Hilt base.
 */
package com.jalreren.lightweather.advanced.weather.ui.radar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WFFeatureTileFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WFFeatureTileFragmentComponent {
    void inject(WFFeatureTileFragment wFFeatureTileFragment);
}
