package com.jalreren.lightweather.advanced.weather.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.l0_2;
import androidx.lifecycle.c1_2;

import com.jalreren.lightweather.advanced.weather.base.BaseFragment;

import dagger.hilt.android.flags.a_2;
import dagger.hilt.android.internal.managers.g_2;

/**
 * Base whose inject() targets SettingOptionDialog through DialogFragmentComponent, with a wrapped
 * Context and inflater.
 */
public abstract class HiltWFSettingDialogFragment extends BaseFragment implements o2.d_2 {
    private ContextWrapper contextWrapper;
    private boolean contextAvailable;
    private volatile g_2 componentManagerInstance;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureContext() {
        // The cached wrapper and flag come from the first available Context and are never rebuilt.
        if (contextWrapper == null) {
            contextWrapper = g_2.c(super.getContext(), this);
            contextAvailable = a_2.a(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null is returned only while no Context exists and the flag is unset; after that the
        // wrapper is always returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }

        ensureContext();
        return contextWrapper;
    }

    @Override
    public c1_2.b_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public final g_2 componentManager() {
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
        // The flag flips before injection, so inject() runs its body at most once per instance.
        if (!injected) {
            injected = true;
            ((DialogFragmentComponent) generatedComponent()).inject((SettingOptionDialog) o2.i_2.a(this));
        }
    }

    @androidx.annotation.i_2
    @Override
    public void onAttach(Context context) {
        // Calling super first guarantees a Context exists before it is wrapped and injection runs.
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a context built from this fragment into every view this fragment
        // inflates.
        return inflater.cloneInContext(g_2.d(inflater, this));
    }

    @androidx.annotation.i_2
    @l0_2
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach must bring the same Activity; a different one fails here.
        o2.f_2.d(
                contextWrapper == null || g_2.e(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");


        ensureContext();
        inject();
    }
}
