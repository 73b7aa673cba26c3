/*
 * Supplies FFDailyForecastViewModel's lookup key for the KeySet-qualified set by delegating to
 * FFDailyForecastViewModelKeyModule.provideViewModelKey; get and viewModelKeySet return the same
 * string.
 */
package com.jalreren.lightweather.advanced.weather.ui.daily;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HiltViewModelKeySetFactory implements Factory<String> {
  /**
   * The holder class delays creating the single factory instance until instance() first touches
   * it.
   */
  private static final class KeySetHolder {
    private static final HiltViewModelKeySetFactory INSTANCE = new HiltViewModelKeySetFactory();
  }

  @Override
  public String get() {
    return viewModelKeySet();
  }

  public static HiltViewModelKeySetFactory instance() {
    return KeySetHolder.INSTANCE;
  }

  public static String viewModelKeySet() {
    // Throws if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(FFDailyForecastViewModelModule.FFDailyForecastViewModelKeyModule.provideViewModelKey());
  }
}
