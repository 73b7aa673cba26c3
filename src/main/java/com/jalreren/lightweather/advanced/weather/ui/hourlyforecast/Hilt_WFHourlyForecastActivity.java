/*
 * Base for WFHourlyForecastActivity that performs Hilt injection when the activity's context
 * becomes available. The constructor registers a listener, and that listener calls inject. inject
 * obtains the activity component from a lazily created ActivityComponentManager and casts it to
 * WFHourlyForecastActivityComponent to inject the instance. The same manager backs
 * getDefaultViewModelProviderFactory, so injected fields and Hilt view models share one activity
 * component.
 */
package com.jalreren.lightweather.advanced.weather.ui.hourlyforecast;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jalreren.lightweather.advanced.weather.base.WFContainerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WFHourlyForecastActivity extends WFContainerActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile lets the unsynchronized first check in componentManager safely observe a manager
     * published by another thread.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    /**
     * Makes inject idempotent. It is flipped before the injection call, so repeated or nested
     * calls do nothing.
     */
    private boolean injected = false;

    Hilt_WFHourlyForecastActivity() {
        // Registering here, during construction, guarantees the listener exists before
        // ComponentActivity.onCreate dispatches context availability.
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WFHourlyForecastActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily created with double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are resolved from the component; all others are delegated to the super
        // default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((WFHourlyForecastActivityComponent) generatedComponent()).inject((WFHourlyForecastActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
