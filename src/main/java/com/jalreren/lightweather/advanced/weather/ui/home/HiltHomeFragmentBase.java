/*
 * Gives a dialog fragment Hilt field injection by sitting between DialogFragment and the concrete
 * FFWidgetTipDialogFragment. On attach it wraps the host context once, checks that any re-attach
 * comes from the same activity, and injects the instance once through a fragment component that is
 * built lazily on first use. getContext and onGetLayoutInflater hand out the wrapped context, so
 * inflated views see it too. The view model factory is wrapped as well, so Hilt view models
 * resolve for this fragment.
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

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base class that injects {@link FFWidgetTipDialogFragment}. */
public abstract class HiltHomeFragmentBase extends DialogFragment implements GeneratedComponentManagerHolder {
  private final Object componentLock = new Object();
  /**
   * Built at most once per instance; volatile so the unlocked first read in componentManager sees
   * a fully built manager.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private ContextWrapper contextWrapper;
  /**
   * Set together with contextWrapper and not changed afterwards; getContext reads it to decide
   * whether a missing host context still yields the wrapper.
   */
  private boolean hiltContextRequired;

  /**
   * Set before the inject call, so a second onAttach, or an inject that throws, never triggers
   * another injection.
   */
  private boolean injectionDone = false;

  private void ensureContextWrapper() {
    // Only the first call with a non-null wrapper slot does work, so later attaches keep the
    // wrapper made from the first context.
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
    // Once attached, this is always the cached wrapper, never a freshly built one.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate for view models the Hilt factory does
    // not create itself.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      // The second null test inside the lock stops two threads that both saw null from each
      // building a manager.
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
    return new FragmentComponentManager(this);
  }

  /** Injects the fragment once. */
  protected void injectIfNeeded() {
    // Only the first call injects; the cast requires the concrete class to be
    // FFWidgetTipDialogFragment, otherwise it throws ClassCastException.
    if (!injectionDone) {
      injectionDone = true;
      ((FFWidgetTipDialogFragmentInjector) generatedComponent()).inject((FFWidgetTipDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If the activity overload already ran during super.onAttach, both calls find their work done
    // and return at once.
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext leaves the inflater from super unchanged and returns a copy whose context is
    // the Hilt wrapper.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureContextWrapper: null on the first attach so the check passes; on a later
    // attach the old wrapper must lead back to this same activity, or checkState fails with the
    // message below.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called "
            + "multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }
}
