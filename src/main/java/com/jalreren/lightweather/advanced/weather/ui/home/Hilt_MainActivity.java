/*
 * Base for the Hilt-injected MainActivity: the constructor registers a context-available listener,
 * and when it fires, inject casts the lazily built activity component to MainActivityComponent and
 * injects the concrete activity once. The ViewModel factory is wrapped so Hilt ViewModels come
 * from the same component.
 */
package com.jalreren.lightweather.advanced.weather.ui.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jalreren.lightweather.advanced.weather.base.WFBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends WFBaseActivity implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so a repeated context callback cannot inject twice.
     */
    private boolean injected = false;

    Hilt_MainActivity() {
        // Done in the constructor so the listener is in place before the activity gets its
        // context.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Fires once the activity has a context, which AndroidX activities signal during
                // onCreate.
                inject();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /** Returns the generated component used by hilt to manage injection. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt ViewModels come from the component's map; other classes fall back to the default
        // factory.
        return DefaultViewModelFactories.getActivityFactory(
        /* activity= */ this,
        /* defaultFactory= */ super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            MainActivityComponent component = (MainActivityComponent)generatedComponent();
            // Valid only if the concrete subclass is a MainActivity.
            MainActivity typedActivity = (MainActivity)UnsafeCasts.unsafeCast(this);
            component.inject(typedActivity);
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile field: the inner null test keeps racing threads
        // from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
