/*
 * Dagger members injector that writes a RemoteConfigRepository into the tile fragment's
 * firebaseConfigRepository field. injectMembers takes a fresh value from the provider each time
 * and hands it to the static setter, which other code can call with an existing repository.
 */
package com.jalreren.lightweather.advanced.weather.ui.radar;

import com.jalreren.lightweather.advanced.weather.repository.RemoteConfigRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WFFeatureTileFragment_MembersInjector implements MembersInjector<WFFeatureTileFragment> {
  private final Provider<RemoteConfigRepository> firebaseConfigRepositoryProvider;

  public WFFeatureTileFragment_MembersInjector(
      Provider<RemoteConfigRepository> firebaseConfigRepositoryProvider) {
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
  }

  public static MembersInjector<WFFeatureTileFragment> create(
      Provider<RemoteConfigRepository> firebaseConfigRepositoryProvider) {
    return new WFFeatureTileFragment_MembersInjector(firebaseConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(WFFeatureTileFragment instance) {
    // Each call asks the provider again, so sharing across fragments follows the provider's scope.
    injectFirebaseConfigRepository(instance, firebaseConfigRepositoryProvider.get());
  }

  @InjectedFieldSignature(
      "com.jalreren.lightweather.advanced.weather.ui.radar.WFFeatureTileFragment.firebaseConfigRepository")
  public static void injectFirebaseConfigRepository(WFFeatureTileFragment instance,
      RemoteConfigRepository firebaseConfigRepository) {
    instance.firebaseConfigRepository = firebaseConfigRepository;
  }
}
