/*
 * Registers FFDailyForecastViewModel with Hilt's view-model lookup in two halves. One nested
 * module adds the view model's class-name key to the key set in the activity-retained component.
 * The other binds the view model into the view-model component's map under that same key. Private
 * constructors keep both holders from being instantiated.
 */
package com.jalreren.lightweather.advanced.weather.ui.daily;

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
    topLevelClass = FFDailyForecastViewModel.class
)
public final class FFDailyForecastViewModelModule {
  private FFDailyForecastViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FFDailyForecastViewModelKeyModule {
    private FFDailyForecastViewModelKeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must match the @StringKey below exactly; if they differ, the key set entry points at no
      // map entry.
      return "com.jalreren.lightweather.advanced.weather.ui.daily.FFDailyForecastViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class FFDailyForecastViewModelBindsModule {
    private FFDailyForecastViewModelBindsModule() {
    }

    /**
     * Binds the injectable FFDailyForecastViewModel as a ViewModel in the multibound map, keyed by
     * its full class name.
     */
    @IntoMap
    @StringKey("com.jalreren.lightweather.advanced.weather.ui.daily.FFDailyForecastViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindFFDailyForecastViewModel(FFDailyForecastViewModel viewModel);
  }
}
