/*
 * Base class for BriefFragment that connects it to the fragment-scoped dependency component. On
 * the first attach it builds a wrapped context and injects the fragment. getContext and the layout
 * inflater hand out wrapped contexts, so lookups made through them can reach this fragment's
 * component. The component manager is created lazily and published across threads through a
 * double-checked lock. The injected flag limits repeated attaches to a single injection.
 */
package com.jalreren.lightweather.advanced.weather.ui.brief;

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

public abstract class HiltBriefFragment extends WFBaseFragment
    implements GeneratedComponentManagerHolder {

  /**
   * Built once, from the first host context seen by onAttach or getContext, and kept after that
   * even if the host context later becomes null.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled for the first host context. When true,
   * getContext keeps returning the wrapper after detach instead of null.
   */
  private boolean flagEnabled;

  /**
   * Volatile so that a thread which sees a non-null value in the unlocked check also sees a fully
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManagerCache;

  private final Object componentLock = new Object();

  /**
   * Set before the injector call, so a second onAttach never injects again.
   */
  private boolean injected = false;

  /**
   * Does nothing once the wrapper exists, so both the wrapper and the flag come from the first
   * host context only.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      flagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Null after detach unless the getContext fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !flagEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models bound in the dependency graph get their constructor
    // dependencies; other view models go to the wrapped default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read keeps later calls cheap. The second read inside the lock stops two racing
    // threads from each creating a manager.
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  /**
   * Overridable hook. componentManager calls it at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after the super call, so super.getContext() is already non-null when the wrapper and
    // flag are derived from it.
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so views inflated for this fragment can reach its
    // component and not only the activity's.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  protected void injectFragment() {
    // The cast requires the runtime object to be a BriefFragment; any other subclass fails at this
    // cast.
    if (!injected) {
      injected = true;
      ((BriefFragment_GeneratedInjector) generatedComponent()).injectBriefFragment((BriefFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureContextWrapper so an earlier attach can be detected. A first attach, or a
    // re-attach to the same activity, passes the check; a different activity fails it.
    ContextWrapper wrappedActivity = this.contextWrapper;
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }
}
