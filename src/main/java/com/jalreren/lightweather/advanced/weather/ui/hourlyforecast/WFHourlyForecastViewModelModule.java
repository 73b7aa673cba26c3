package com.jalreren.lightweather.advanced.weather.ui.hourlyforecast;

import androidx.lifecycle.ViewModel;

import bindings.Binds;
import bindings.Module;
import bindings.Provides;

import codegen.OriginatingElement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import hiltcomponents.ActivityRetainedComponent;
import hiltcomponents.ViewModelComponent;

import multibindings.IntoMap;
import multibindings.IntoSet;
import multibindings.StringKey;

@OriginatingElement(
    topLevelClass = WFHourlyForecastViewModel.class
)
public final class WFHourlyForecastViewModelModule {
  /**
   * Only a holder for the two nested modules; the private constructor prevents instances.
   */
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
      // This string must match the StringKey below exactly. A mismatch leaves the key set and the
      // binding map out of step, so the view model is not found.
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
