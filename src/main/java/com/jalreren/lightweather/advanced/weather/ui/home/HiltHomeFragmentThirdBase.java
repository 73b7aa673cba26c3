/*
 * Supplies Hilt field injection for HomeChildFragment on top of WFBaseFragment. Attaching wraps
 * the host context once and then injects the instance once through a lazily built fragment
 * component, reached by casting generatedComponent to HomeChildFragmentInjector. getContext and
 * the inflater hand out the wrapper, and view models come from Hilt's factory layered over the
 * inherited one. An attach to a second, different activity is rejected in onAttach(Activity).
 */
package com.jalreren.lightweather.advanced.weather.ui.home;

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

/** Hilt base class that injects {@link HomeChildFragment}. */
public abstract class HiltHomeFragmentThirdBase extends WFBaseFragment implements GeneratedComponentManagerHolder {
  private final Object componentLock = new Object();
  /**
   * Volatile because componentManager reads it outside the lock; it is assigned only once.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private ContextWrapper contextWrapper;
  /**
   * False until the first wrapper exists, which makes getContext return null before attach.
   */
  private boolean hiltContextRequired;

  /**
   * Flag-before-inject order means injection is tried at most once, even if inject throws.
   */
  private boolean injectionDone = false;

  private void ensureContextWrapper() {
    // The null guard keeps the first wrapper for the lifetime of the instance.
    if (contextWrapper == null) {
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
    // The same wrapper object on every call after the first attach.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the inherited factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The lock is taken only while the manager is still missing.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /** Creates a new component manager. */
  protected FragmentComponentManager createComponentManager() {
    // Called once, under componentLock, by componentManager.
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The inflater and later lookups depend on the wrapper, so it is built before injection runs.
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceType) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceType);
    // Inflation uses a clone tied to the wrapper, not the inflater from super.
    return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Injects the fragment once. */
  protected void injectIfNeeded() {
    // The cast succeeds only when the concrete class is HomeChildFragment; otherwise it throws
    // ClassCastException.
    if (!injectionDone) {
      injectionDone = true;
      ((HomeChildFragmentInjector) generatedComponent()).inject((HomeChildFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On the first attach the wrapper is still null and the check passes; afterwards the activity
    // must be the same one found through the wrapper.
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called "
            + "multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }
}
