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
 * Base whose inject() targets LocationPermissionDialog through LocationPermissionDialogComponent;
 * Context and inflater are wrapped per fragment.
 */
public abstract class HiltWFSettingFragment extends BaseFragment implements o2.d_2 {
    private ContextWrapper contextWrapper;
    private boolean contextAvailable;
    private volatile g_2 componentManagerInstance;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureContext() {
        // Only the first call builds the wrapper. A later Context is ignored, so the wrapper stays
        // tied to the first attach.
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
        // Yields null before attach unless the flag was set; once a Context exists, the wrapper is
        // created lazily.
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
        // Guarded so the two onAttach overloads together inject only once.
        if (!injected) {
            injected = true;
            ((LocationPermissionDialogComponent) generatedComponent()).inject((LocationPermissionDialog) o2.i_2.a(this));
        }
    }

    @androidx.annotation.i_2
    @Override
    public void onAttach(Context context) {
        // The super call must precede ensureContext, which reads super.getContext().
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Layouts inflated by this fragment resolve against a context built from it rather than
        // the host's inflater context.
        return inflater.cloneInContext(g_2.d(inflater, this));
    }

    @androidx.annotation.i_2
    @l0_2
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a second attach brings an Activity different from the wrapped one.
        o2.f_2.d(
                contextWrapper == null || g_2.e(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");


        ensureContext();
        inject();
    }
}
