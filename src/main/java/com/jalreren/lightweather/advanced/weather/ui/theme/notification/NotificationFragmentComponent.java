/*
 * Entry point in the fragment component whose inject method fills NotificationStyleFragment's
 * members. Hilt_NotificationFragment casts its component to this.
 */
package com.jalreren.lightweather.advanced.weather.ui.theme.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = NotificationStyleFragment.class)
@GeneratedEntryPoint
public interface NotificationFragmentComponent {
    void inject(NotificationStyleFragment fragment);
}
