/*
 * Registers LGSearchViewModel for view-model lookup in two parts. The binds module, in the
 * view-model component, maps the class-name key to an instance. The key module, in the
 * activity-retained component, contributes the same name to the key set. The two strings must both
 * equal the view model's fully qualified class name, or lookups will not find it.
 */
package com.jalreren.lightweather.advanced.weather.ui.city;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.android.components.ViewModelComponent;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = LGSearchViewModel.class)
public final class LGSearchViewModelModule {
  /**
   * Not instantiable; it only holds the nested modules.
   */
  private LGSearchViewModelModule() {  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class LGSearchViewModelBindsModule {
    private LGSearchViewModelBindsModule() {  }

    /**
     * Binds the concrete view model as a ViewModel entry in the map under its class-name key.
     */
    @IntoMap
    @dagger.multibindings.StringKey("com.jalreren.lightweather.advanced.weather.ui.city.LGSearchViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(LGSearchViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class LGSearchViewModelKeyModule {
    private LGSearchViewModelKeyModule() {  }

    /**
     * Contributes one entry to the shared key set; an identical string from another module would
     * merge into the same entry.
     */
    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.jalreren.lightweather.advanced.weather.ui.city.LGSearchViewModel";
    }
  }
}
