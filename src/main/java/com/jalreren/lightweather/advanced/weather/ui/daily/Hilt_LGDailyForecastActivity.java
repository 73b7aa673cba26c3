/*
 * Base for LGDailyForecastActivity that injects its members through
 * LGDailyForecastActivityComponent. The constructor registers a listener, so injection waits until
 * the activity's context becomes available instead of running at construction. The injected flag
 * limits injection to a single run. The component manager is built lazily under a lock, and the
 * default view-model factory is wrapped so the component's bindings take part.
 */
package com.jalreren.lightweather.advanced.weather.ui.daily;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LGDailyForecastActivity extends com.jalreren.lightweather.advanced.weather.base.WFContainerActivity
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerCache;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_LGDailyForecastActivity() {
        super();

        // Registering in the constructor puts the listener in place before any lifecycle callback
        // can make the context available.
        this.registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {

            @Override
            public void onContextAvailable(android.content.Context context) {
                inject();
            }

        });
    }

    /**
     * Creates the ActivityComponentManager. Override this method to customize the ActivityComponentManager.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.
            getDefaultViewModelProviderFactory());
    }

    /**
     * Injects this activity's members through its generated component, at most once.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before the call, so an injection that throws is not attempted again.
            injected = true;
            ((LGDailyForecastActivityComponent) generatedComponent()).injectActivity(((LGDailyForecastActivity) dagger.hilt.internal.
                UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The volatile read outside the lock avoids locking after creation; the inner check stops
        // concurrent callers from creating two managers.
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

}
