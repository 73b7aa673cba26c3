/*
 * Registers WFSettingViewModel with Hilt's view model lookup through two nested modules. One adds
 * the class name to the key set in the activity-retained component. The other binds the view model
 * into a string-keyed map in the view model component.
 */
package com.jalreren.lightweather.advanced.weather.ui.setting;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = WFSettingViewModel.class)
public final class WFSettingViewModelHiltModules {
    private WFSettingViewModelHiltModules() {
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class ViewModelKeyModule {
        private ViewModelKeyModule() {
        }

        @dagger.multibindings.IntoSet
        @dagger.Provides
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // This string must match the map key in ViewModelBindsModule exactly, because the two
            // modules refer to the same view model through it.
            return "com.jalreren.lightweather.advanced.weather.ui.setting.WFSettingViewModel";
        }
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class ViewModelBindsModule {
        private ViewModelBindsModule() {
        }

        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.jalreren.lightweather.advanced.weather.ui.setting.WFSettingViewModel")
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(WFSettingViewModel vm);
    }
}
