/*
 * Adds Hilt injection to a bottom sheet dialog fragment. On attach, the fragment wraps its host
 * context and lazily builds a fragment component manager. It then injects its
 * LocationSelectDialogFragment subclass through BottomSheetComponent. getContext hands out the
 * wrapped context, and the layout inflater is cloned with it, so inflated views see the fragment's
 * component. Both onAttach overloads call ensureContext before inject, and the injected flag
 * limits injection to one run per instance.
 */
package com.jalreren.lightweather.advanced.weather.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Captured once, together with the wrapper. When true, getContext keeps returning the wrapper
     * even after the host context has gone null.
     */
    private boolean contextAvailable;
    /**
     * Volatile so that the double-checked locking in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltBottomSheetFragment() {
        super();
    }

    HiltBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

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
        // Returns null before attach, and after detach unless the flag allows the old wrapper to
        // be returned. Before any attach the flag is still false, so the result is null.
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

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a second onAttach call, or a failure inside the
            // injection call, never leads to another injection attempt.
            injected = true;
            ((BottomSheetComponent) generatedComponent()).inject((LocationSelectDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @androidx.annotation.CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with the given message when the fragment is attached to an Activity other than the
        // one its existing wrapper was built from. The first attach always passes because the
        // wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContext();
        inject();
    }
}
