/*
 * Hilt entry point installed in the service component; its inject method is what
 * Hilt_WFNotificationService calls from onCreate to inject WFNotificationService.
 */
package com.jalreren.lightweather.advanced.weather.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = WFNotificationService.class
)
@GeneratedEntryPoint
public interface WFNotificationServiceComponent {
  void inject(WFNotificationService service);
}
