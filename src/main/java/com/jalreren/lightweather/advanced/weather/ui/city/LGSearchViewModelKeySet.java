/*
 * Supplies, as a single shared factory, the class-name string that adds LGSearchViewModel to the
 * set of view-model keys. get and provideKeySet both return the key module's value after a
 * non-null check.
 */
package com.jalreren.lightweather.advanced.weather.ui.city;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class LGSearchViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static LGSearchViewModelKeySet getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // Fails immediately if provideKey returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(LGSearchViewModelModule.LGSearchViewModelKeyModule.provideKey());
  }

  /**
   * The holder creates the instance lazily on the first getInstance call; class initialisation
   * runs that creation only once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final LGSearchViewModelKeySet INSTANCE = new LGSearchViewModelKeySet();
  }
}
