/*
 * Base for the Hilt-injected FFAqiAboutActivity: the constructor registers a context-available
 * listener, and when it fires, inject casts the lazily built activity component to
 * FFAqiAboutActivityComponent and injects the concrete activity once. The ViewModel factory is
 * wrapped so Hilt ViewModels come from the same component.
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

public abstract class Hilt_FFAqiAboutActivity extends WFBaseActivity implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManagerInstance;

    private final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so a repeated context callback never injects twice.
     */
    private boolean injected = false;

    Hilt_FFAqiAboutActivity() {
        // Registered in the constructor so the listener exists before the activity receives its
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
        // Hilt ViewModels are built from the component's map; other classes use the default
        // factory.
        return DefaultViewModelFactories.getActivityFactory(
        /* activity= */ this,
        /* defaultFactory= */ super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            FFAqiAboutActivityComponent component = (FFAqiAboutActivityComponent)generatedComponent();
            // Holds only if the concrete subclass is an FFAqiAboutActivity.
            FFAqiAboutActivity typedActivity = (FFAqiAboutActivity)UnsafeCasts.unsafeCast(this);
            component.inject(typedActivity);
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile field ensures only one manager is created under
        // concurrent calls.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }
}
