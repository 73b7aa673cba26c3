/*
 * Adds Hilt injection to the radar activity. The constructor registers a context-available
 * listener, and when the context arrives the listener calls inject. inject fetches the component
 * from the lazily created ActivityComponentManager and injects the WFRadarActivity once. The
 * default ViewModel factory is wrapped so Hilt-bound view models can be created for this activity.
 */
package com.jalreren.lightweather.advanced.weather.ui.radar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jalreren.lightweather.advanced.weather.base.WFBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WFRadarActivity extends WFBaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_WFRadarActivity() {
        super();
        // Registering in the constructor means injection happens as soon as the context becomes
        // available, before subclass code runs in onCreate.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // volatile field makes the result visible to other threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // A second context-available event finds the flag set and skips injection.
        if (!injected) {
            injected = true;
            ((RadarActivityComponent) generatedComponent()).inject((WFRadarActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
