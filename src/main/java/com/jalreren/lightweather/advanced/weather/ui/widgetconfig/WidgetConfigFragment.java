/*
 * Dagger factory for the key-set string that WFWidgetCityViewModelHiltModule contributes; get
 * forwards to provideKeySet, which calls ViewModelKeyModule.provideKey and null-checks the result.
 */
package com.jalreren.lightweather.advanced.weather.ui.widgetconfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class WidgetConfigFragment implements Factory<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    public static String provideKeySet() {
        // checkNotNullFromProvides throws rather than letting a null reach the string set.
        return Preconditions.checkNotNullFromProvides(WFWidgetCityViewModelHiltModule.ViewModelKeyModule.provideKey());
    }

    public static WidgetConfigFragment create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder's class initialization runs once, on the first create call, so every caller
     * receives the same stateless instance.
     */
    private static final class InstanceHolder {
        private static final WidgetConfigFragment INSTANCE = new WidgetConfigFragment();
    }
}
