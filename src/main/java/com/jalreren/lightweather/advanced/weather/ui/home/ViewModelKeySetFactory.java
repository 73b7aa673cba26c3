/*
 * Provides a single String for a set qualified as HiltViewModelMap.KeySet, taken from
 * WFWeatherPagerViewModelHiltModules.ViewModelKeyModule.provideKey. One shared factory instance
 * serves all callers.
 */
package com.jalreren.lightweather.advanced.weather.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

/**
 * Factory that provides the view model key for the Hilt view model key set.
 */
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class ViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    // Calls provideKey again on each request.
    return provideKeySet();
  }

  public static ViewModelKeySetFactory create() {
    // The holder class loads on the first call, so the instance is created lazily with thread-safe
    // class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if provideKey returns null.
    return Preconditions.checkNotNullFromProvides(WFWeatherPagerViewModelHiltModules.ViewModelKeyModule.provideKey());
  }

  private static final class InstanceHolder {
    private static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();
  }
}
