/*
 * Hilt base class for the notification service: it lazily creates one ServiceComponentManager and
 * uses its component to perform member injection on the concrete WFNotificationService. onCreate
 * runs inject() before super.onCreate(), so injected fields are already set when base lifecycle
 * code runs.
 */
package com.jalreren.lightweather.advanced.weather.service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WFNotificationService extends WFMyLifecycleService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_WFNotificationService() {
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check inside the lock stops two threads from each creating one.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate() {
    inject();
    super.onCreate();
  }

  protected void inject() {
    // The flag turns every call after the first into a no-op, so fields are injected once.
    if (!injected) {
      injected = true;
      ((WFNotificationServiceComponent) generatedComponent()).inject(UnsafeCasts.<WFNotificationService>unsafeCast(this));
    }
  }
}
