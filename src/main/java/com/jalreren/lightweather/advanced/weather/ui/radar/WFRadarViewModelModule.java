/*
 * Registers WFRadarViewModel with Hilt's ViewModel support in two parts. One module adds the class
 * name to the key set in the activity-retained component. The other binds the view model into the
 * ViewModel map under the same name in the ViewModel component.
 */
package com.jalreren.lightweather.advanced.weather.ui.radar;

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

@OriginatingElement(topLevelClass = WFRadarViewModel.class)
public final class WFRadarViewModelModule {
  private WFRadarViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must equal the StringKey in ViewModelBindsModule, because the key set entry and the map
      // binding are matched by this string.
      return "com.jalreren.lightweather.advanced.weather.ui.radar.WFRadarViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    @IntoMap
    @StringKey("com.jalreren.lightweather.advanced.weather.ui.radar.WFRadarViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(WFRadarViewModel vm);
  }
}
