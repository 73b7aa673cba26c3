/*
 * Supplies the WFAqiViewModel key string that KeyModule contributes to Hilt's view model key set,
 * through one shared factory instance.
 */
package com.jalreren.lightweather.advanced.weather.ui.aqi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AqiViewModelKeyProvider implements Factory<String> {
  public static AqiViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    // Fails with an exception if the key method ever returns null.
    return Preconditions.checkNotNullFromProvides(AqiViewModelModule.KeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKey();
  }

  /**
   * Holder idiom: the instance is built when create() first touches this class, and since class
   * initialization runs once, every caller shares it.
   */
  private static final class InstanceHolder {
    private static final AqiViewModelKeyProvider INSTANCE = new AqiViewModelKeyProvider();
  }
}
