/*
 * Base for a fragment that Hilt injects as a LocationManagerFragment. It lazily builds one
 * FragmentComponentManager and wraps the host context so getContext and inflated views see this
 * fragment. Both onAttach overloads call ensureContextWrapper and then injectFragment, and the
 * injected flag means only the first of them injects.
 */
package com.jalreren.lightweather.advanced.weather.ui.locationmanager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.jalreren.lightweather.advanced.weather.base.WFBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltLocationManagerFragment extends WFBaseFragment implements GeneratedComponentManagerHolder {
  private final Object componentLock = new Object();

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Volatile so that a manager published by one thread is seen fully built by another thread on
   * the unlocked fast path in componentManager().
   */
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper contextWrapper;

  /**
   * Stays false until ensureContextWrapper first runs. When it is true, getContext keeps returning
   * the wrapper even after the base context becomes null.
   */
  private boolean contextFlag;

  private boolean injected = false;

  /**
   * Get the FragmentComponentManager to use in this Fragment.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the second null check inside the lock stops two threads that both
    // saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before any attach, contextFlag is false and the base context is null, so this returns null
    // instead of building a wrapper around a null context.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must resolve to this same activity, so re-attaching to
    // a different activity fails the check with the given message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Layers Hilt's fragment factory over the superclass default, so ViewModels registered with
    // Hilt are built through the component.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper tied to this fragment, so views inflated here resolve
    // this fragment's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Injects the members of this Fragment once. */
  protected void injectFragment() {
    // The flag is set before the inject call, so any later onAttach does nothing. The unchecked
    // cast assumes the runtime object is a LocationManagerFragment.
    if (!injected) {
      injected = true;
      ((LocationManagerFragmentComponent) generatedComponent()).injectFragment((LocationManagerFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
