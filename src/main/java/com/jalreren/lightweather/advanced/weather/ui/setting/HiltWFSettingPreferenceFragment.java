package com.jalreren.lightweather.advanced.weather.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.l0_2;
import androidx.lifecycle.c1_2;

import com.jalreren.lightweather.advanced.weather.base.WFBaseFragment;

import dagger.hilt.android.flags.a_2;
import dagger.hilt.android.internal.managers.g_2;

/**
 * Base whose inject() targets WFSettingFragment through PreferenceFragmentComponent; Context and
 * LayoutInflater are wrapped around this fragment.
 */
public abstract class HiltWFSettingPreferenceFragment extends WFBaseFragment implements o2.d_2 {
    // Kept so that a repeated onAttach(Activity) can be checked against the first Activity.
    private ContextWrapper contextWrapper;
    private boolean contextAvailable;
    private volatile g_2 componentManagerInstance;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureContext() {
        // Only the first Context produces the wrapper, and the wrapper is never replaced
        // afterwards.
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
        // Before any attach this returns null unless the flag was set earlier; otherwise it
        // returns the lazily built wrapper.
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
        // The volatile read plus the lock give exactly one manager even under concurrent first
        // calls.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    @androidx.annotation.i_2
    @Override
    public void onAttach(Context context) {
        // super.onAttach must run before ensureContext so the base Context is present to wrap.
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context derived from this fragment instead of the original
        // inflater's.
        return layoutInflater.cloneInContext(g_2.d(layoutInflater, this));
    }

    protected void inject() {
        // Set before injecting, so both onAttach overloads and any failure lead to a single
        // attempt.
        if (!injected) {
            injected = true;
            ((PreferenceFragmentComponent) generatedComponent()).inject((WFSettingFragment) o2.i_2.a(this));
        }
    }

    @androidx.annotation.i_2
    @l0_2
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        o2.f_2.d(
                contextWrapper == null || g_2.e(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");


        ensureContext();
        inject();
    }
}
