/*
 * Registers WFWeatherPagerViewModel with Hilt's ViewModel support in two halves: its class name
 * joins the key set in the activity-retained component, and the view-model component maps that
 * same name to the instance. Both strings must stay identical, or the lookup by key misses.
 */
package com.jalreren.lightweather.advanced.weather.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
        topLevelClass = WFWeatherPagerViewModel.class
)
public final class WFWeatherPagerViewModelHiltModules {
    /**
     * Not instantiable; only the nested modules are used.
     */
    private WFWeatherPagerViewModelHiltModules(){}

    @InstallIn( ActivityRetainedComponent.class )
    @Module
    public static final class ViewModelKeyModule {
        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String provideKey(){
            // Must equal the StringKey below, character for character.
            return "com.jalreren.lightweather.advanced.weather.ui.home.WFWeatherPagerViewModel";
        }

        private ViewModelKeyModule(){}
    }

    @InstallIn( ViewModelComponent.class )
    @Module
    public static abstract class ViewModelBindingModule {
        @IntoMap
        @HiltViewModelMap
        @StringKey( "com.jalreren.lightweather.advanced.weather.ui.home.WFWeatherPagerViewModel" )
        @Binds
        public abstract ViewModel bindViewModel(WFWeatherPagerViewModel vm);

        private ViewModelBindingModule(){}
    }
}
