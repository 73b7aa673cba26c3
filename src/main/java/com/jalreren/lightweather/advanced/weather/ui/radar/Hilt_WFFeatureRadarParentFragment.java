/*
 * Gives the radar parent fragment Hilt injection. It lazily builds a FragmentComponentManager and
 * wraps the host context so lookups go through the fragment's component. It then injects members
 * once on attach. Either onAttach overload calls initializeContext before inject, so the wrapper
 * exists before dependencies are requested. getContext and onGetLayoutInflater both hand out
 * wrapped contexts, and the ViewModel factory is routed through Hilt's fragment factories. All
 * four state fields are written once and kept for the fragment's life.
 */
package com.jalreren.lightweather.advanced.weather.ui.radar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WFFeatureRadarParentFragment extends com.jalreren.lightweather.advanced.weather.base.WFBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager
     * to any thread that reads it.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private ContextWrapper contextWrapper;

    /**
     * Guards inject, because the Context and Activity overloads of onAttach can both run for one
     * attach.
     */
    private boolean injected = false;

    private boolean disableGetContext;

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext is null and null is returned. The exception is when the
        // flag read in initializeContext is set: then the cached wrapper is returned even though
        // the fragment has no host.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }

        initializeContext();

        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through this clone makes views created by the fragment resolve dependencies
        // against the fragment's component rather than the bare activity.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only once, together with the wrapper, so later getContext calls use the value
            // from the first attach.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((WFFeatureRadarParentFragmentComponent) generatedComponent()).inject((WFFeatureRadarParentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;
        // The cached wrapper still holds the first activity, so a re-attach to a different
        // activity would leave the fragment on the wrong component; checkState throws instead.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }
}
