/*
 * Registers WFHourlyForecastViewModel with Hilt in two halves. ViewModelKeyModule adds the
 * class-name key to the key set in the activity-retained component, which marks the class as a
 * Hilt view model. ViewModelBindingModule maps that same key to the instance in the view-model
 * component. The outer class only groups them and cannot be instantiated.
 */
package com.jalreren.lightweather.advanced.weather.ui.hourlyforecast;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = WFHourlyForecastViewModel.class
)
public final class WFHourlyForecastViewModelModule {
  private WFHourlyForecastViewModelModule() {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // This string must equal the @StringKey below and the view model's fully qualified class
      // name, or the map lookup for this view model fails.
      return "com.jalreren.lightweather.advanced.weather.ui.hourlyforecast.WFHourlyForecastViewModel";
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalreren.lightweather.advanced.weather.ui.hourlyforecast.WFHourlyForecastViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(WFHourlyForecastViewModel vm);
  }
}
