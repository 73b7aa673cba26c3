/*
 * Injects WFMainFragment, a WFBaseFragment subclass, through HomeFragmentComponent, whose inject
 * takes a WFMainFragment. componentManager builds the fragment component on demand under a lock,
 * and both onAttach overloads first wrap the host context and then inject at most once. The same
 * wrapper is returned by getContext and baked into the inflater, and view models come from Hilt's
 * factory layered over the inherited one. Re-attaching to a different activity fails the check in
 * onAttach(Activity).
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

/** Hilt base class that injects {@link WFMainFragment}. */
public abstract class HiltHomeFragmentSecondBase extends WFBaseFragment implements GeneratedComponentManagerHolder {
  private final Object componentLock = new Object();
  /**
   * Written only inside the synchronized block; volatile makes that write visible to the unlocked
   * null test.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private ContextWrapper contextWrapper;
  /**
   * Stays false until the first wrapper is built, so getContext returns null before any attach.
   */
  private boolean hiltContextRequired;

  /**
   * Flipped ahead of the inject call, so later calls skip injection even when that call threw.
   */
  private boolean injectionDone = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // super.getContext() is used because this class's own getContext returns the wrapper being
      // built here.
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
    // After the first attach this is always the same wrapper object.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory goes in as the fallback for view models the Hilt factory does not
    // provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        // Rechecked under the lock, since another thread may have built the manager after the
        // first null test.
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /** Creates a new component manager. */
  protected FragmentComponentManager createComponentManager() {
    // Runs at most once per instance, via componentManager.
    return new FragmentComponentManager(this);
  }

  /** Injects the fragment once. */
  protected void injectIfNeeded() {
    // Only the first call reaches inject; the cast fails with ClassCastException unless the
    // concrete class is WFMainFragment.
    if (!injectionDone) {
      injectionDone = true;
      ((HomeFragmentComponent) generatedComponent()).inject((WFMainFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // When the activity overload already ran during super.onAttach, this call finds injectionDone
    // set and does nothing.
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone bound to the wrapper; the inflater from super keeps its own context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes when no wrapper exists yet; otherwise the wrapper's activity must be the one passed
    // in, so one instance cannot serve two activities.
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called "
            + "multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }
}
