/*
 * Dagger Factory that provides the radar view model's class-name key for Hilt's ViewModel key set,
 * taken from WFRadarViewModelModule.ViewModelKeyModule. One stateless instance is shared through
 * the holder class, which is loaded on the first call to create.
 */
package com.jalreren.lightweather.advanced.weather.ui.radar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetModule implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ViewModelKeySetModule create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // Throws if the provider method returns null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(WFRadarViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }

  private static final class InstanceHolder {
    private static final ViewModelKeySetModule INSTANCE = new ViewModelKeySetModule();
  }
}
