/*
 * Hilt entry point installed in the fragment component; HiltWidgetStyleFragment casts its
 * component to this type and passes itself to inject.
 */
package com.jalreren.lightweather.advanced.weather.ui.theme.widget;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent. Its only method injects WidgetStyleFragment's members.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
   topLevelClass = WidgetStyleFragment.class
)
@GeneratedEntryPoint
public interface WidgetStyleFragmentComponent {
   void inject(WidgetStyleFragment fragment);
}
