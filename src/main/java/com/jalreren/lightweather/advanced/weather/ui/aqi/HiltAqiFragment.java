/*
 * Connects a fragment to Hilt's fragment component and injects it as a WFAqiFragment when it first
 * attaches. onAttach builds a context wrapper once and then injects through the component held by
 * a lazily created FragmentComponentManager. getContext, the layout inflater and the default view
 * model factory all route through that component.
 */
package com.jalreren.lightweather.advanced.weather.ui.aqi;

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

public abstract class HiltAqiFragment extends WFBaseFragment implements GeneratedComponentManagerHolder {
  // The cached ContextWrapper returned by getContext().
  private ContextWrapper contextWrapper;

  // Whether Hilt's getContext() fix is disabled.
  private boolean contextReady;

  private volatile FragmentComponentManager componentManagerCache;

  private final Object componentLock = new Object();

  /**
   * Flipped before the component call, so an exception during injection is not retried on a later
   * attach.
   */
  private boolean fragmentInjected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Takes the host context from the superclass rather than getContext, since the overridden
      // getContext calls back into this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Returns null while detached unless the getContext() fix is disabled.
  @Override
  public Context getContext() {
    // super.getContext() is null while detached, and contextReady stays false until the first
    // wrapper is built, so a fragment that has never attached always gets null.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);

    ensureContextWrapper();
    injectFragment();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured first because ensureContextWrapper would otherwise create a wrapper from the
    // current activity and the check would compare that activity with itself.
    ContextWrapper wrappedActivity = contextWrapper;
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  // Returns an Android layout inflater that will use the result of getContext() for its Context.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Returns the generated Hilt component.
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily creates the manager that holds this fragment's component.
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          // createComponentManager is protected, so a subclass can replace the manager, which is
          // still built only once per fragment.
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Returns a factory that creates view models from the generated component.
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves view models bound in its map and hands all others to the superclass
    // factory passed here.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory()
    );
  }

  // Injects this fragment once.
  protected void injectFragment() {
    if (!fragmentInjected) {
      // The cast below requires the concrete fragment to be a WFAqiFragment and the component to
      // implement AqiFragmentComponent.
      fragmentInjected = true;
      ((AqiFragmentComponent) generatedComponent()).injectFragment(
              (WFAqiFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
