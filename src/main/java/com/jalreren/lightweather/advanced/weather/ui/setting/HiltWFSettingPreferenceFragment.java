/*
 * Extends WFBaseFragment with Hilt injection for its WFSettingFragment subclass through
 * PreferenceFragmentComponent. Attaching the fragment builds one context wrapper and then injects
 * once, reading the component from a manager that is created lazily under a lock. getContext and
 * the cloned layout inflater both use that wrapper. ViewModels from the default factory go through
 * Hilt's fragment factory, which falls back to the base class factory.
 */
package com.jalreren.lightweather.advanced.weather.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.jalreren.lightweather.advanced.weather.base.WFBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltWFSettingPreferenceFragment extends WFBaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    // Kept so that a repeated onAttach(Activity) can be checked against the first Activity.
    private ContextWrapper contextWrapper;
    /**
     * Set once from FragmentGetContextFix when the wrapper is created. It lets getContext keep
     * returning the wrapper after the host context has become null.
     */
    private boolean contextAvailable;
    /**
     * Volatile, so a manager assigned inside the lock is seen fully built by any thread that
     * passes the first null check.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before any attach, this flag is false, so a fragment without a host context returns
        // null.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    @androidx.annotation.CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the fragment's context wrapper, so views inflated through it are tied
        // to this fragment's component rather than only to the activity.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    protected void inject() {
        if (!injected) {
            // The flag is raised before the call, so repeated attaches do not inject again. The
            // instance must be a WFSettingFragment for the cast to succeed.
            injected = true;
            ((PreferenceFragmentComponent) generatedComponent()).inject((WFSettingFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @androidx.annotation.CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, its Activity must be the same instance being attached now,
        // otherwise this fails with the given message.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");


        ensureContext();
        inject();
    }
}
