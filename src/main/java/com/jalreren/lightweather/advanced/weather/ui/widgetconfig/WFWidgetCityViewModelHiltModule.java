/*
 * Registers WFWidgetCityViewModel with Hilt's view model lookup in two halves that must agree:
 * ViewModelKeyModule adds the class-name key to a string set in the activity-retained component,
 * and ViewModelBindingModule maps that same key to the view model inside the view model component.
 */
package com.jalreren.lightweather.advanced.weather.ui.widgetconfig;

import androidx.lifecycle.ViewModel;

import dagger.Module;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = WFWidgetCityViewModel.class
)
public final class WFWidgetCityViewModelHiltModule {
    private WFWidgetCityViewModelHiltModule() {
    }

    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    @Module
    public static final class ViewModelKeyModule {
        private ViewModelKeyModule() {
        }

        @dagger.multibindings.IntoSet
        @dagger.Provides
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static String provideKey() {
            // Must equal the StringKey on bind below character for character, because the set
            // entry and the map entry are matched only by this text.
            return "com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WFWidgetCityViewModel";
        }
    }

    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    @Module
    public abstract static class ViewModelBindingModule {
        private ViewModelBindingModule() {
        }

        @dagger.multibindings.IntoMap
        @dagger.Binds
        @dagger.multibindings.StringKey("com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WFWidgetCityViewModel")
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bind(WFWidgetCityViewModel viewModel);
    }
}
