/*
 * Gives StyleActivity its Hilt field injection. The constructor registers a context-available
 * listener, and that listener calls inject(). inject() reaches the activity component through
 * generatedComponent(), which reads from an ActivityComponentManager that componentManager()
 * builds lazily and caches per instance. The default ViewModel factory is also wrapped so that
 * Hilt ViewModels resolve for this activity.
 */
package com.jalreren.lightweather.advanced.weather.ui.theme;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jalreren.lightweather.advanced.weather.base.WFContainerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StyleActivity extends WFContainerActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the double-checked read in componentManager() sees a fully built manager
     * from any thread.
     */
    private volatile ActivityComponentManager cachedComponentManager;

    private final Object lock = new Object();

    /**
     * Ensures inject() fills the members at most once per instance, even if the context listener
     * fires again.
     */
    private boolean injected = false;

    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Injection waits for this callback instead of running in the constructor, so it
                // only runs once the activity has a context.
                Hilt_StyleActivity.this.inject();
            }
        });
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
        // Hilt's activity factory serves ViewModels bound through Hilt and passes other requests
        // to the superclass factory given here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    Hilt_StyleActivity() {
        registerInjectListener();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the component call, so a re-entrant call during injection
            // does nothing.
            injected = true;
            ((StyleActivityComponent) generatedComponent()).inject((StyleActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }
}
