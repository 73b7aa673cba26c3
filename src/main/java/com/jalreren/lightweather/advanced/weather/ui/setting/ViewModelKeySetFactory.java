package com.jalreren.lightweather.advanced.weather.ui.setting;

import dagger.internal.p_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

@s_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.e_2
public final class ViewModelKeySetFactory implements dagger.internal.h_2<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    /**
     * Returns one shared instance, which is created on the first call through the holder class.
     */
    public static ViewModelKeySetFactory create() {
        return KeySetHolder.INSTANCE;
    }

    public static String provideKeySet() {
        return p_2.f(WFSettingViewModelHiltModules.ViewModelKeyModule.provideViewModelKey());
    }

    private static final class KeySetHolder {
        private static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();
    }
}
