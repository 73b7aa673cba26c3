/*
 * Base activity that injects its subclass's dependencies through Hilt before they are used. The
 * constructor registers a context-available listener, and that listener triggers inject. inject
 * fetches the activity component from a lazily built ActivityComponentManager, casts it to
 * FFHourlyDetailActivityComponent and injects the instance, cast to FFHourlyDetailActivity. The
 * same component manager also backs the view-model factory, so injection and Hilt view models
 * share one activity component.
 */
package com.jalreren.lightweather.advanced.weather.ui.hourly;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jalreren.lightweather.advanced.weather.base.WFBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FFHourlyDetailActivity extends WFBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile is what makes the unlocked null check in componentManager see a fully constructed
     * manager from another thread.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    /**
     * Guards against double injection; it is set before the injection call, so a re-entrant inject
     * is a no-op.
     */
    private boolean injected = false;

    Hilt_FFHourlyDetailActivity() {
        // The listener runs when androidx dispatches context availability from
        // ComponentActivity.onCreate, so fields are filled before the subclass's onCreate body
        // goes past its super call.
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_FFHourlyDetailActivity.this.inject();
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

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The super factory is wrapped, so Hilt view models come from the component and all other
        // view models fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FFHourlyDetailActivityComponent) generatedComponent()).inject((FFHourlyDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
