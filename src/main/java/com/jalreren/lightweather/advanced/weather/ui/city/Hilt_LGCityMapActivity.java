/*
 * Base class for LGCityMapActivity, built on WFBaseActivity, that injects it from the
 * activity-scoped dependency component. A context-available listener registered in the constructor
 * triggers injection once the activity has a context. The injected flag ensures one injection even
 * if the listener fires again. The component manager is created lazily under a double-checked
 * lock, and view models are created through a factory aware of the dependency graph.
 */
package com.jalreren.lightweather.advanced.weather.ui.city;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jalreren.lightweather.advanced.weather.base.WFBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LGCityMapActivity extends WFBaseActivity
    implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that a non-null value seen without the lock is a completely constructed manager.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_LGCityMapActivity() {
    super();
    // Registering here, in the constructor, puts the listener in place before the first
    // context-available dispatch.
    registerInjectionListener();
  }

  // Injects as soon as the activity has a context.
  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Builds view models bound in the dependency graph with their dependencies and leaves others
    // to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Flag set first, so a repeated listener call does nothing; the cast requires the runtime
    // object to be an LGCityMapActivity.
    if (!injected) {
      injected = true;
      ((LGCityMapActivity_GeneratedInjector) generatedComponent()).injectLGCityMapActivity((LGCityMapActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Fast unlocked check, then a locked re-check, so at most one manager is created for this
    // activity.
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
