/*
 * Registers LGMapSearchViewModel with view-model lookup in two parts. The binds module, installed
 * in the view-model component, maps the class-name key to an instance. The key module, installed
 * in the activity-retained component, adds the same name to the key set. Both strings must equal
 * the view model's fully qualified class name for a lookup to find it.
 */
package com.jalreren.lightweather.advanced.weather.ui.city;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.android.components.ViewModelComponent;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = LGMapSearchViewModel.class)
public final class LGMapSearchViewModelModule {
  /**
   * Not instantiable; it only groups the two nested modules.
   */
  private LGMapSearchViewModelModule() {  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class LGMapSearchViewModelBindsModule {
    private LGMapSearchViewModelBindsModule() {  }

    /**
     * Binds the concrete view model as a ViewModel in the map under its class-name key, without
     * writing a provider by hand.
     */
    @IntoMap
    @dagger.multibindings.StringKey("com.jalreren.lightweather.advanced.weather.ui.city.LGMapSearchViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(LGMapSearchViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class LGMapSearchViewModelKeyModule {
    private LGMapSearchViewModelKeyModule() {  }

    /**
     * Each view model's key module adds one entry to the shared key set; a duplicate string would
     * collapse into a single entry.
     */
    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.jalreren.lightweather.advanced.weather.ui.city.LGMapSearchViewModel";
    }
  }
}
