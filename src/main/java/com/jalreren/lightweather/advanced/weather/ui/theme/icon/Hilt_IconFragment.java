/*
 * Gives IconStyleFragment its Hilt field injection through IconFragmentComponent. Attaching, by
 * either onAttach overload, first wraps the host context and then injects once. Injection uses a
 * FragmentComponentManager that componentManager() builds on first use and caches. getContext()
 * returns the wrapper and onGetLayoutInflater() clones the inflater over a wrapped context, so
 * lookups use the fragment component. The ViewModel factory is wrapped for Hilt ViewModels.
 */
package com.jalreren.lightweather.advanced.weather.ui.theme.icon;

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

public abstract class Hilt_IconFragment extends WFBaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;

    /**
     * Taken from FragmentGetContextFix when the wrapper is built. When true, getContext() still
     * returns the wrapper after the superclass context is null.
     */
    private boolean hasParentContext;

    private volatile FragmentComponentManager cachedComponentManager;

    private final Object lock = new Object();

    /**
     * Because both onAttach overloads call injectIfNeeded(), this flag limits injection to the
     * first call.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        // Only the first wrapper is kept; later calls do nothing, and onAttach(Activity) relies on
        // that to compare activities.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before any attach, both conditions hold, so the result is null and no wrapper is built
        // over a missing context.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A wrapped context is used for the cloned inflater so that inflated views see this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Marked before injecting, so a repeat call from the other overload, or a re-entrant
            // one, does nothing.
            injected = true;
            ((IconFragmentComponent) generatedComponent()).inject((IconStyleFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // checkState throws if an existing wrapper belongs to a different activity than the one
        // now attaching, which stops the fragment reusing an old context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
