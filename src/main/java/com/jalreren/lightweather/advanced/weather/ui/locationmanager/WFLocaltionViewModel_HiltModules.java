package com.jalreren.lightweather.advanced.weather.ui.locationmanager;

import androidx.lifecycle.ViewModel;

import b3.d_2;

import app.callbacks.h_2;
import app.callbacks.i_2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@m2.a_2(topLevelClass = WFLocaltionViewModel.class)
public final class WFLocaltionViewModel_HiltModules {
  private WFLocaltionViewModel_HiltModules() {
  }

  @h_2
  @InstallIn(e2.b_2.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @b3.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the string on BindsModule.binds; both are the class's full name, so moving or
      // renaming the class means updating both.
      return "com.jalreren.lightweather.advanced.weather.ui.locationmanager.WFLocaltionViewModel";
    }
  }

  @h_2
  @InstallIn(e2.f_2.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @d_2
    @b3.h_2("com.jalreren.lightweather.advanced.weather.ui.locationmanager.WFLocaltionViewModel")
    @c2.a_2
    @HiltViewModelMap
    public abstract ViewModel binds(WFLocaltionViewModel vm);
  }
}
