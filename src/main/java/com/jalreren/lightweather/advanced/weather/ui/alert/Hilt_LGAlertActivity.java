/*
 * Adds Hilt injection to a WFContainerActivity subclass. The constructor registers a
 * context-available listener that calls inject(). inject() takes the activity component from a
 * lazily built, cached ActivityComponentManager and fills the LGAlertActivity's fields once. View
 * models obtained through the default factory go through Hilt's activity factory, which wraps the
 * parent's factory.
 */
package com.jalreren.lightweather.advanced.weather.ui.alert;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jalreren.lightweather.advanced.weather.base.WFContainerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LGAlertActivity extends WFContainerActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_LGAlertActivity() {
    super();
    // Injection waits for the listener because no context is attached yet while the constructor
    // runs.
    registerInjectListener();
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
              inject();
          }
        });
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // This guard keeps injection to one run per instance, even if the listener fires again.
    if (!injected) {
      injected = true;
      ((LGAlertActivityInjector) generatedComponent()).inject((LGAlertActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field gives one manager per activity, even when first
    // calls arrive concurrently.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }
}
