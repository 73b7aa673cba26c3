package com.jalreren.lightweather.advanced.weather.ui.city;

import androidx.lifecycle.ViewModel;

import b3.d_2;

import app.callbacks.h_2;
import app.callbacks.i_2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import e2.f_2;

/**
 * Adds LGSearchViewModel to Hilt's view-model map. One nested module binds the instance; the other
 * supplies its key.
 */
@m2.a_2(topLevelClass = LGSearchViewModel.class)
public final class LGSearchViewModelModule {
  private LGSearchViewModelModule() {  }

  @h_2
  @InstallIn(f_2.class)
  public abstract static class LGSearchViewModelBindsModule {
    private LGSearchViewModelBindsModule() {  }

    @d_2
    @b3.h_2("com.jalreren.lightweather.advanced.weather.ui.city.LGSearchViewModel")
    @c2.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(LGSearchViewModel viewModel);
  }

  @h_2
  @InstallIn(e2.b_2.class)
  public static final class LGSearchViewModelKeyModule {
    private LGSearchViewModelKeyModule() {  }

    @b3.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Fully qualified name of LGSearchViewModel. Keep it equal to the key on bindViewModel when
      // the class moves.
      return "com.jalreren.lightweather.advanced.weather.ui.city.LGSearchViewModel";
    }
  }
}
