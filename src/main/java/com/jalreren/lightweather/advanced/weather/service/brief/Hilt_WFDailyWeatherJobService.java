/*
 * Adds Hilt injection to a JobService subclass in the same way. onCreate injects fields through a
 * lazily created, cached ServiceComponentManager before the platform's onCreate runs.
 */
package com.jalreren.lightweather.advanced.weather.service.brief;

import android.app.job.JobService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WFDailyWeatherJobService extends JobService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_WFDailyWeatherJobService() {
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the inner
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
    // The flag limits injection to one run per instance, even if inject() is called again.
    if (!injected) {
      injected = true;
      ((DailyWeatherJobServiceInjector) generatedComponent()).inject((WFDailyWeatherJobService) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @androidx.annotation.CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
