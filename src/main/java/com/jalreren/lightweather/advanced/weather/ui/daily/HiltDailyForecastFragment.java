/*
 * Base for DailyForecastFragment that ties the fragment to its dependency graph. On attach it
 * wraps the host context once, then injects the fragment's members through
 * DailyForecastFragmentComponent. getContext and the layout inflater both hand out that wrapped
 * context. View models come from a factory that layers the component's bindings over the default
 * factory. The component manager is created lazily under a lock and shared by generatedComponent
 * and inject.
 */
package com.jalreren.lightweather.advanced.weather.ui.daily;

import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltDailyForecastFragment extends com.jalreren.lightweather.advanced.weather.base.WFBaseFragment
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerCache;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so when both onAttach overloads run, or an injection throws, members
     * are not injected a second time.
     */
    private boolean injected = false;
    private android.content.ContextWrapper contextWrapper;
    /**
     * Stays false until ensureContext runs; once true, getContext keeps returning the wrapper even
     * after super.getContext() becomes null.
     */
    private boolean contextFlag;

    private void ensureContext() {
        // Wraps only the first time; later attaches reuse this wrapper, which is why
        // onAttach(Activity) checks it still belongs to the same activity.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.
                getContext(), this);
            contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns null while detached unless the get-context fix is disabled.
     */
    @Override
    public android.content.Context getContext() {
        // Before the first attach contextFlag is still false, so with no host context this returns
        // null instead of wrapping a null context.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.
            getDefaultViewModelProviderFactory());
    }

    /**
     * Returns this fragment's component manager, creating it on first use.
     */
    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // The volatile read skips the lock once the manager exists; the second check inside stops
        // two threads from each creating one.
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    /**
     * Creates this fragment's component manager.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @androidx.annotation.CallSuper
    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);

        ensureContext();
        inject();
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);

        // Views inflated by the fragment get the wrapped context rather than the plain host
        // context.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.
            createContextWrapper(localInflater, this));
    }

    /**
     * Injects this fragment's members through its generated component, at most once.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((DailyForecastFragmentComponent) generatedComponent()).injectFragment(((DailyForecastFragment) dagger.hilt.internal.
                UnsafeCasts.unsafeCast(this)));
        }
    }

    @androidx.annotation.MainThread
    @androidx.annotation.CallSuper
    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);

        // Throws IllegalStateException if the stored wrapper belongs to a different activity, such
        // as when this instance is reattached to a new host.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.
                findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

}
