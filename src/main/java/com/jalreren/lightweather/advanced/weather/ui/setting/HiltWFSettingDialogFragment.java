/*
 * Gives a DialogFragment Hilt injection for its SettingOptionDialog subclass through
 * DialogFragmentComponent. When attached, it creates a context wrapper once and gets the fragment
 * component from a lazily created, thread-safe manager. It then injects once, guarded by a flag.
 * The wrapper is returned from getContext and applied to the cloned layout inflater. ViewModels
 * requested through the default factory are routed through Hilt's fragment factory, which falls
 * back to the superclass factory.
 */
package com.jalreren.lightweather.advanced.weather.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltWFSettingDialogFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Records, at the moment the wrapper is created, whether getContext may keep returning that
     * wrapper after the host context becomes null.
     */
    private boolean contextAvailable;
    /**
     * Created on first use by componentManager. The field is volatile so the unlocked first check
     * sees a completely constructed manager.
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
        // Until the first attach, contextAvailable is false, so a fragment with no host context
        // reports null instead of creating a wrapper around null.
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
            // The cast requires the concrete instance to be a SettingOptionDialog. The flag is
            // raised first, so later onAttach calls skip injection.
            injected = true;
            ((DialogFragmentComponent) generatedComponent()).inject((SettingOptionDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
        // Re-attaching to a different Activity than the one behind the existing wrapper fails
        // here. A first attach, with no wrapper yet, always passes.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");


        ensureContext();
        inject();
    }
}
