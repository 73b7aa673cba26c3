/*
 * Singleton Dagger factory that supplies the HiltViewModelMap key-set string for
 * WFLocaltionViewModel by delegating to KeyModule.provide().
 */
package com.jalreren.lightweather.advanced.weather.ui.locationmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HiltViewModelKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return keySetValue();
  }

  public static HiltViewModelKeySet_Factory create() {
    // The holder class creates the single instance on first access, and every create() call
    // returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static String keySetValue() {
    // Fails if provide() returns null; otherwise it passes through the fixed class-name string.
    return Preconditions.checkNotNullFromProvides(WFLocaltionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HiltViewModelKeySet_Factory INSTANCE = new HiltViewModelKeySet_Factory();
  }
}
