/*
 * Dagger factory for the HiltViewModelMap.KeySet string, shared as one lazily created instance,
 * that delegates to the WFHomeViewModel key module.
 */
package com.jalreren.lightweather.advanced.weather.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HiltViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static HiltViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(WFHomeViewModelHiltModules.ViewModelKeyModule.provideKey());
  }

  /**
   * Holder idiom: the singleton is built on the first create() call, made thread-safe by class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final HiltViewModelKeySetProvider INSTANCE = new HiltViewModelKeySetProvider();
  }
}
