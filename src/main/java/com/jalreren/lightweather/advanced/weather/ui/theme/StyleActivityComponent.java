/*
 * Entry point in the activity component whose inject method fills StyleActivity's members.
 * Hilt_StyleActivity casts its component to this type.
 */
package com.jalreren.lightweather.advanced.weather.ui.theme;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = StyleActivity.class)
@GeneratedEntryPoint
public interface StyleActivityComponent {
    void inject(StyleActivity activity);
}
