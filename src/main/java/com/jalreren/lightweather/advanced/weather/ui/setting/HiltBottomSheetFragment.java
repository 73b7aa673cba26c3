package com.jalreren.lightweather.advanced.weather.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.l0_2;
import androidx.lifecycle.c1_2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.a_2;
import dagger.hilt.android.internal.managers.g_2;

/**
 * Base for LocationSelectDialogFragment. Its Context and LayoutInflater are swapped for wrappers
 * built around this fragment.
 */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements o2.d_2 {
    private ContextWrapper contextWrapper;
    private boolean contextAvailable;
    private volatile g_2 componentManagerInstance;
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltBottomSheetFragment() {
        super();
    }

    HiltBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureContext() {
        // The wrapper is built once, from the first Context seen, and later attaches keep it.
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
        // Returns null only when no Context exists yet and the flag was never set; otherwise it
        // returns the cached wrapper.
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
        // The flag is set first, so a throwing injection is never retried on a later attach.
        if (!injected) {
            injected = true;
            ((BottomSheetComponent) generatedComponent()).inject((LocationSelectDialogFragment) o2.i_2.a(this));
        }
    }

    @androidx.annotation.i_2
    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is non-null when the wrapper is
        // built.
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so views inflated here get a context derived from this fragment,
        // not the inflater's original one.
        return inflater.cloneInContext(g_2.d(inflater, this));
    }

    @androidx.annotation.i_2
    @l0_2
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach, or when the Activity matches the one already
        // wrapped.
        o2.f_2.d(
                contextWrapper == null || g_2.e(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContext();
        inject();
    }
}
