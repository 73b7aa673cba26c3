/*
 * Hilt activity-component entry point that Hilt_FFAqiAboutActivity casts its Hilt component to, so
 * it can inject the activity's members.
 */
package com.jalreren.lightweather.advanced.weather.ui.home;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = FFAqiAboutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FFAqiAboutActivityComponent {
    /**
     * Invoked at most once per activity instance.
     */
    void inject(FFAqiAboutActivity activity);
}
