/*
 * Adds Hilt injection to a WFContainerActivity. The constructor registers a context-available
 * listener that calls inject. inject fetches the activity component from a lazily created
 * ActivityComponentManager and fills a WFSettingActivity's fields once. ViewModels from the
 * default factory are routed through Hilt's activity factory.
 */
package com.jalreren.lightweather.advanced.weather.ui.setting;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.jalreren.lightweather.advanced.weather.base.WFContainerActivity;

public abstract class Hilt_WFSettingActivity extends WFContainerActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_WFSettingActivity() {
        // Registering in the constructor puts the listener in place before the context becomes
        // available, so the subclass never has to call inject itself.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WFSettingActivity.this.inject();
            }
        });
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag keeps a repeated callback from injecting twice. The cast requires the
            // concrete activity to be a WFSettingActivity.
            injected = true;
            ((WFSettingActivityComponent) generatedComponent()).inject((WFSettingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile field builds the manager at most once, even when
        // several threads call this at the same time.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }
}
