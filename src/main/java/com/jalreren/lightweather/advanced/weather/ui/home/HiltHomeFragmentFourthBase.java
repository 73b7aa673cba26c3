/*
 * Adds Hilt field injection to a BaseFragment subclass, HomeDetailFragment. The first onAttach
 * wraps the host context, and after that the instance is injected once through a fragment
 * component that componentManager creates lazily. getContext and the layout inflater expose that
 * wrapper rather than the raw host context, and the default view model factory is replaced by
 * Hilt's factory. A re-attach to a different activity fails the check in onAttach(Activity).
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

import com.jalreren.lightweather.advanced.weather.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base class that injects {@link HomeDetailFragment}. */
public abstract class HiltHomeFragmentFourthBase extends BaseFragment implements GeneratedComponentManagerHolder {
  private final Object componentLock = new Object();
  /**
   * Volatile so the lock-free read in componentManager sees the manager once another thread has
   * published it.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private ContextWrapper contextWrapper;
  /**
   * Captured only when contextWrapper is first built, from the same super.getContext() value.
   */
  private boolean hiltContextRequired;

  /**
   * Flipped before injecting, so injection runs at most once per instance even when both onAttach
   * overloads fire.
   */
  private boolean injectionDone = false;

  private void ensureContextWrapper() {
    // Guarding on the wrapper makes this idempotent: later calls neither rebuild the wrapper nor
    // re-read the fix flag.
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
    // Returns the wrapper made at first attach, even after the host context has changed.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory rather than replacing it, so that factory still serves any view
    // model the Hilt factory does not handle.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Fast path without locking; only the first callers race into the synchronized block.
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
    // Called once from componentManager under the lock; an override must return a manager for this
    // fragment.
    return new FragmentComponentManager(this);
  }

  /** Injects the fragment once. */
  protected void injectIfNeeded() {
    // The explicit cast requires this object to be a HomeDetailFragment at run time; otherwise a
    // ClassCastException is thrown.
    if (!injectionDone) {
      injectionDone = true;
      ((HomeDetailFragmentInjector) generatedComponent()).inject((HomeDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injection, so anything injected that asks for this fragment's
    // context gets the wrapper.
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone, not the inflater from super, is returned, so views inflated for this fragment get
    // the Hilt wrapper as their context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Taken before ensureContextWrapper, because afterwards it would never be null; a null here
    // means this is the first attach.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called "
            + "multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }
}
