package com.jalreren.lightweather.advanced.weather.ui.widgetconfig;

import androidx.lifecycle.ViewModel;

import app.callbacks.h_2;

@m2.a_2(
        topLevelClass = WFWidgetCityViewModel.class
)
public final class WFWidgetCityViewModelHiltModule {
    /**
     * Never instantiated; only the nested modules are used.
     */
    private WFWidgetCityViewModelHiltModule() {
    }

    @dagger.hilt.InstallIn(e2.b_2.class)
    @h_2
    public static final class ViewModelKeyModule {
        private ViewModelKeyModule() {
        }

        /**
         * Keep this string identical to the one on bind() below. Both spell
         * WFWidgetCityViewModel's fully qualified name, so a rename or move must update both.
         */
        @b3.e_2
        @c2.i_2
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static String provideKey() {
            return "com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WFWidgetCityViewModel";
        }
    }

    @dagger.hilt.InstallIn(e2.f_2.class)
    @h_2
    public abstract static class ViewModelBindingModule {
        private ViewModelBindingModule() {
        }

        @b3.d_2
        @c2.a_2
        @b3.h_2("com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WFWidgetCityViewModel")
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bind(WFWidgetCityViewModel viewModel);
    }
}
