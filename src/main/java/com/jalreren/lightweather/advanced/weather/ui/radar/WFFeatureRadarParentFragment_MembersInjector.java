/*
 * Dagger members injector that sets the parent radar fragment's firebaseConfigRepository field.
 * injectMembers asks the provider for a RemoteConfigRepository and writes it into the field
 * through the static helper. Code that already holds a repository can call that helper directly.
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
public final class WFFeatureRadarParentFragment_MembersInjector implements MembersInjector<WFFeatureRadarParentFragment> {
  private final Provider<RemoteConfigRepository> firebaseConfigRepositoryProvider;

  public WFFeatureRadarParentFragment_MembersInjector(
      Provider<RemoteConfigRepository> firebaseConfigRepositoryProvider) {
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
  }

  public static MembersInjector<WFFeatureRadarParentFragment> create(
      Provider<RemoteConfigRepository> firebaseConfigRepositoryProvider) {
    return new WFFeatureRadarParentFragment_MembersInjector(firebaseConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(WFFeatureRadarParentFragment instance) {
    // Fetches from the provider on every call, so whether fragments share one repository depends
    // on how that provider is scoped.
    injectFirebaseConfigRepository(instance, firebaseConfigRepositoryProvider.get());
  }

  @InjectedFieldSignature(
      "com.jalreren.lightweather.advanced.weather.ui.radar.WFFeatureRadarParentFragment.firebaseConfigRepository")
  public static void injectFirebaseConfigRepository(WFFeatureRadarParentFragment instance,
      RemoteConfigRepository firebaseConfigRepository) {
    instance.firebaseConfigRepository = firebaseConfigRepository;
  }
}
