package com.jalreren.lightweather.advanced.weather.ui.theme.widget;

import codegen.OriginatingClass;
import components.FragmentLevelComponent;
import dagger.hilt.e_2;
import injection.ComponentEntryPoint;

/**
 * Installed in FragmentLevelComponent. Its only method injects WidgetStyleFragment's members.
 */
@e_2(FragmentLevelComponent.class)
@OriginatingClass(
   topLevelClass = WidgetStyleFragment.class
)
@ComponentEntryPoint
public interface WidgetStyleFragmentComponent {
   void inject(WidgetStyleFragment fragment);
}
