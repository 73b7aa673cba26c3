/*
 * Registers WFAqiViewModel with Hilt in two parts: KeyModule adds its class name to the key set in
 * the activity-retained component, and BindingModule maps that same name to the view model in the
 * view model component. The two strings must stay identical, because the key set decides which
 * names are looked up in the map.
 */
package com.jalreren.lightweather.advanced.weather.ui.aqi;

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

@OriginatingElement(topLevelClass = WFAqiViewModel.class)
public final class AqiViewModelModule {
  /**
   * Private so the outer holder class is never instantiated.
   */
  private AqiViewModelModule() { }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() { }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.jalreren.lightweather.advanced.weather.ui.aqi.WFAqiViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindingModule {
    private BindingModule() { }

    @IntoMap
    @StringKey("com.jalreren.lightweather.advanced.weather.ui.aqi.WFAqiViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(WFAqiViewModel viewModel);
  }
}
