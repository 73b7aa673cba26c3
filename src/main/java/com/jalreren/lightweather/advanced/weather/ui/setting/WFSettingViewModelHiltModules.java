package com.jalreren.lightweather.advanced.weather.ui.setting;

import androidx.lifecycle.z0_2;

@m2.a_2(topLevelClass = WFSettingViewModel.class)
public final class WFSettingViewModelHiltModules {
    private WFSettingViewModelHiltModules() {
    }

    @c2.h_2
    @dagger.hilt.e_2(e2.b_2.class)
    public static final class ViewModelKeyModule {
        private ViewModelKeyModule() {
        }

        @b3.e_2
        @c2.i_2
        @dagger.hilt.android.internal.lifecycle.e_2.a_2
        public static String provideViewModelKey() {
            // Same fully qualified name as the key on bindViewModel; keep both strings in step if
            // the class moves.
            return "com.jalreren.lightweather.advanced.weather.ui.setting.WFSettingViewModel";
        }
    }

    @c2.h_2
    @dagger.hilt.e_2(e2.f_2.class)
    public static abstract class ViewModelBindsModule {
        /**
         * Never instantiated; only its abstract binding is used.
         */
        private ViewModelBindsModule() {
        }

        @b3.d_2
        @b3.h_2("com.jalreren.lightweather.advanced.weather.ui.setting.WFSettingViewModel")
        @c2.a_2
        @dagger.hilt.android.internal.lifecycle.e_2
        public abstract z0_2 bindViewModel(WFSettingViewModel vm);
    }
}
