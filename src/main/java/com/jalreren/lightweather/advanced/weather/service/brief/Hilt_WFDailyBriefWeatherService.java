/*
 * Adds Hilt injection to a WFMyLifecycleService subclass. onCreate injects fields from the service
 * component, which comes from a ServiceComponentManager built lazily and cached per instance.
 */
package com.jalreren.lightweather.advanced.weather.service.brief;

import com.jalreren.lightweather.advanced.weather.service.WFMyLifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WFDailyBriefWeatherService extends WFMyLifecycleService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_WFDailyBriefWeatherService() {
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // check stops two threads from each creating a manager.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DailyBriefWeatherServiceInjector) generatedComponent()).inject((WFDailyBriefWeatherService) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @androidx.annotation.CallSuper
  @Override
  public void onCreate() {
    // Runs before super.onCreate so injected fields are already set when the parent's onCreate
    // code runs.
    inject();
    super.onCreate();
  }
}
