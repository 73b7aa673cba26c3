/*
 * Dagger factory for the HiltViewModelMap.KeySet string that returns ViewModelKeyModule's key on
 * each get(). It keeps no state, so create() hands out one shared instance.
 */
package com.jalreren.lightweather.advanced.weather.ui.theme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetProvider implements Factory<String> {
    public static ViewModelKeySetProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static String keySet() {
        // checkNotNullFromProvides fails at once if the provides method returns null.
        return Preconditions.checkNotNullFromProvides(StyleViewModelModules.ViewModelKeyModule.provideStyleViewModelKey());
    }

    @Override
    public String get() {
        return keySet();
    }

    /**
     * The holder class creates the shared instance on first use of create().
     */
    private static final class InstanceHolder {
        private static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
    }
}
