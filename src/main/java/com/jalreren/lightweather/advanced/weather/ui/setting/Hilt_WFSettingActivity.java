package com.jalreren.lightweather.advanced.weather.ui.setting;

import android.content.Context;

import androidx.lifecycle.c1_2;

import com.jalreren.lightweather.advanced.weather.base.WFContainerActivity;

/**
 * Base for WFSettingActivity, which gets injected through WFSettingActivityComponent as soon as a
 * Context first becomes available.
 */
public abstract class Hilt_WFSettingActivity extends WFContainerActivity implements o2.d_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 cachedComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * The listener is registered in the constructor so that it is in place before the Context
     * arrives.
     */
    Hilt_WFSettingActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.d_2() {
            @Override
            public void a(Context context) {
                Hilt_WFSettingActivity.this.inject();
            }
        });
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public c1_2.b_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag is set before injecting, so repeated calls do nothing, even after a failed
        // injection.
        if (!injected) {
            injected = true;
            ((WFSettingActivityComponent) generatedComponent()).inject((WFSettingActivity) o2.i_2.a(this));
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.a_2 componentManager() {
        // With the volatile field and the lock, only one manager is ever created, and later reads
        // skip locking.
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
