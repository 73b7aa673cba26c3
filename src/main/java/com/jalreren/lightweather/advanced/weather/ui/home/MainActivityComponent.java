/*
 * Hilt activity-component entry point that Hilt_MainActivity casts its Hilt component to, so it
 * can inject MainActivity.
 */
package com.jalreren.lightweather.advanced.weather.ui.home;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivityComponent {
    /**
     * Called at most once per activity.
     */
    void inject(MainActivity activity);
}
