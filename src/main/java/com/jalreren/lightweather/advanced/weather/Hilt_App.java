/*
 * Application base class that builds the app-wide component lazily through a supplier. In
 * onCreate, before calling the superclass, it injects App's fields once through AppComponent.
 */
package com.jalreren.lightweather.advanced.weather;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_App extends Application implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private final ApplicationComponentManager componentManagerHolder = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // The manager runs this supplier when it first needs the component. The supplier
            // passes this Application into ApplicationContextModule so the graph can bind the
            // application context.
            return HiltComponents2.builder().applicationContextModule(new ApplicationContextModule(Hilt_App.this)).build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManagerHolder;
    }
    private boolean injected = false;
    protected void injectIfNecessary() {
        // The flag is set before injecting, so a later call does not inject the fields again.
        if (!injected) {
            injected = true;
            ((AppComponent)generatedComponent()).inject((App) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override public void onCreate() {
        injectIfNecessary();
        super.onCreate();
    }
}
