/*
 * Registers WFLocaltionViewModel with Hilt's ViewModel machinery in two halves. KeyModule adds its
 * class name to the activity-retained key set, and BindsModule maps that same name to the instance
 * in the ViewModel component.
 */
package com.jalreren.lightweather.advanced.weather.ui.locationmanager;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = WFLocaltionViewModel.class)
public final class WFLocaltionViewModel_HiltModules {
  /**
   * Private constructor, so the class is used only as a container for the two nested modules.
   */
  private WFLocaltionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds() below, so that the key set and the ViewModel map name
      // the same entry.
      return "com.jalreren.lightweather.advanced.weather.ui.locationmanager.WFLocaltionViewModel";
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the HiltViewModelMap under its class name, which lets the Hilt
     * factory find it by that key.
     */
    @IntoMap
    @dagger.multibindings.StringKey("com.jalreren.lightweather.advanced.weather.ui.locationmanager.WFLocaltionViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel binds(WFLocaltionViewModel vm);
  }
}
