/*
 * Base fragment that gives its subclass Hilt injection and a context wrapper bound to the
 * fragment's component. Each onAttach overload builds the wrapper once, through initContext, and
 * then injects. Injection casts the fragment component to FFHourlyDetailFragmentComponent and
 * targets HourlyPageFragment. getContext and onGetLayoutInflater both hand out that wrapper.
 * Because of this, views and code using the fragment's context can reach the fragment component.
 * The component manager is built lazily and shared with the view-model factory.
 */
package com.jalreren.lightweather.advanced.weather.ui.hourly;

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

public abstract class Hilt_FFHourlyDetailFragment extends WFBaseFragment implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager cachedComponentManager;
    /**
     * Created on first attach and kept afterwards; onAttach(Activity) relies on it still pointing
     * at the earlier activity to detect a reattach to a different one.
     */
    private ContextWrapper contextWrapper;
    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * When true, getContext keeps returning the stored wrapper even after the fragment's own
     * context has become null.
     */
    private boolean disableContextCheck = false;

    private void initContext() {
        if (this.contextWrapper == null) {
            // The flag is read from the same host context at the moment the wrapper is built, so
            // it is fixed for the fragment's lifetime.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily created with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // The usual case after detach is that super returns null and this returns null too. Only
        // with the check disabled does a wrapper stored earlier outlive the attachment.
        if (super.getContext() == null && !this.disableContextCheck) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // If no wrapper exists yet, this is a first attach and passes. Otherwise, the activity
        // found inside the stored wrapper must be this exact instance.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        // Throws IllegalStateException when a kept fragment is attached to a new activity, since
        // its wrapper and component would still point at the old one.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        // Both onAttach overloads can run for a single attach; the injected flag keeps inject from
        // running twice.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a fragment-bound wrapper, so views inflated for this
        // fragment see the fragment component rather than only the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before the component call, so a repeat attach or re-entry never injects
     * twice.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FFHourlyDetailFragmentComponent) generatedComponent()).inject((HourlyPageFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
