/*
 * Adds Hilt field injection to WeatherFragment, a WFBaseFragment subclass, through
 * WeatherFragmentComponent. componentManager builds the fragment component lazily under a lock,
 * and either onAttach overload wraps the host context and then injects once. getContext and the
 * inflater return that wrapper, and view models come from Hilt's factory over the inherited one.
 * Re-attaching to a different activity fails the check in onAttach(Activity).
 */
package com.jalreren.lightweather.advanced.weather.ui.home.weather;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.jalreren.lightweather.advanced.weather.base.WFBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base class that injects {@link WeatherFragment}. */
public abstract class HiltWeatherFragmentBase extends WFBaseFragment implements GeneratedComponentManagerHolder {
  private final Object componentLock = new Object();
  /**
   * Assigned once inside the lock; volatile lets the unlocked read in componentManager see it.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private ContextWrapper contextWrapper;
  /**
   * Set only alongside the first wrapper, from the same host context.
   */
  private boolean hiltContextRequired;

  /**
   * Cleared never; set before inject so a repeat or failed attempt is not retried.
   */
  private boolean injectionDone = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() because the overridden getContext would return this same,
      // still-null, wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach there is no context, unless the get-context fix is disabled.
    if (super.getContext() == null && !hiltContextRequired) {
      return null;
    }
    ensureContextWrapper();
    // The wrapper from the first attach, returned on every later call.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory falls back to the inherited one it is given.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        // The inner test ensures only one manager is built when threads race.
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /** Creates a new component manager. */
  protected FragmentComponentManager createComponentManager() {
    // Invoked once via componentManager, under componentLock.
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Runs after the wrapper exists, so injection sees the wrapped context.
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned clone inflates views against the wrapper; the inflater from super is left as it
    // was.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Injects the fragment once. */
  protected void injectIfNeeded() {
    // The first call injects; the cast throws ClassCastException unless the concrete class is
    // WeatherFragment.
    if (!injectionDone) {
      injectionDone = true;
      ((WeatherFragmentComponent) generatedComponent()).inject((WeatherFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A null wrapper means first attach and passes; otherwise its activity must match the one
    // given, or checkState fails.
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called "
            + "multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }
}
