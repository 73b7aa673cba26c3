/*
 * Base for FFDailyDetailActivity that injects its members through FFDailyDetailActivityComponent.
 * The constructor registers a listener, so injection runs when the activity's context becomes
 * available rather than at construction. The injected flag allows only one run. The component
 * manager is built lazily under a lock, and the default view-model factory is wrapped so the
 * component's bindings take part.
 */
package com.jalreren.lightweather.advanced.weather.ui.dailydetail;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FFDailyDetailActivity extends com.jalreren.lightweather.advanced.weather.base.WFBaseActivity
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerCache;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_FFDailyDetailActivity() {
        super();

        // Registering in the constructor ensures the listener exists before any lifecycle callback
        // makes the context available.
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
            // Marked first, so if the injection call throws, it is not repeated on a later call.
            injected = true;
            ((FFDailyDetailActivityComponent) generatedComponent()).injectActivity(((FFDailyDetailActivity) dagger.hilt.internal.
                UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The volatile read outside the lock avoids locking after creation; the inner recheck
        // stops concurrent callers from each creating a manager.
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
