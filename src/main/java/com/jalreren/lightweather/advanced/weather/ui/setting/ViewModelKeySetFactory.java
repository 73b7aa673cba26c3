/*
 * Supplies, through a single shared factory instance, the view model key string contributed by the
 * key module in WFSettingViewModelHiltModules. It checks that the module does not return null.
 */
package com.jalreren.lightweather.advanced.weather.ui.setting;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.DaggerGenerated
public final class ViewModelKeySetFactory implements dagger.internal.Factory<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    public static ViewModelKeySetFactory create() {
        return KeySetHolder.INSTANCE;
    }

    public static String provideKeySet() {
        return Preconditions.checkNotNullFromProvides(WFSettingViewModelHiltModules.ViewModelKeyModule.provideViewModelKey());
    }

    /**
     * The holder class delays creating the single instance until create first touches it, and
     * relies on class initialization for thread safety.
     */
    private static final class KeySetHolder {
        private static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();
    }
}
