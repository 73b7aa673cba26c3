/*
 * Singleton Dagger factory that supplies the view-model key string to Hilt's key-set multibinding.
 * get delegates to provideKeySet, which in turn calls ViewModelKeyModule.provideViewModelKey. The
 * factory is stateless, so create always returns the single holder instance.
 */
package com.jalreren.lightweather.advanced.weather.ui.hourlyforecast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HiltViewModelMapKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static HiltViewModelMapKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws a NullPointerException if the module method ever returns
    // null, rather than letting a null key enter the set.
    return Preconditions.checkNotNullFromProvides(WFHourlyForecastViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }

  private static final class InstanceHolder {
    private static final HiltViewModelMapKeySetFactory INSTANCE = new HiltViewModelMapKeySetFactory();
  }
}
