/*
 * Base activity that wires FFLocationManagerActivity into Hilt. Its constructor registers a
 * listener that injects members once the context becomes available, and that injection goes
 * through a lazily created ActivityComponentManager. ViewModel lookups use a Hilt factory layered
 * over the superclass default.
 */
package com.jalreren.lightweather.advanced.weather.ui.locationmanager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jalreren.lightweather.advanced.weather.base.WFContainerActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FFLocationManagerActivity extends WFContainerActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_FFLocationManagerActivity() {
    // Registered in the constructor so the listener is already in place when the context-available
    // callbacks fire during onCreate.
    registerInjectListener();
  }

  /** Component manager. */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field ensures that only one manager is ever created,
    // even under concurrent first calls.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Create a new component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels registered with Hilt, such as WFLocaltionViewModel,
    // are created through the component.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /** Injects the members of this activity once. */
  protected void inject() {
    // Setting the flag first makes repeat callbacks no-ops. The unchecked cast assumes the runtime
    // object is an FFLocationManagerActivity.
    if (!injected) {
      injected = true;
      ((FFLocationManagerActivityComponent) generatedComponent()).inject((FFLocationManagerActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
