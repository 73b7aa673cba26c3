/*
 * Fills the two App fields named below from Dagger providers. The constructor or create stores one
 * provider per field. injectMembers then pulls a value from each provider and writes it through
 * the matching static setter, in the order repository first, then worker factory. The static
 * setters can also be called on their own with a value in hand, which is how other code sets a
 * single field.
 */
package com.jalreren.lightweather.advanced.weather;

import androidx.hilt.work.HiltWorkerFactory;

import com.jalreren.lightweather.advanced.weather.repository.RemoteConfigRepository;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class AppMembersInjector implements dagger.MembersInjector<App> {
  private final Provider<RemoteConfigRepository> firebaseConfigRepositoryProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public AppMembersInjector(
      Provider<RemoteConfigRepository> firebaseConfigRepositoryProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static dagger.MembersInjector<App> create(
      Provider<RemoteConfigRepository> firebaseConfigRepositoryProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new AppMembersInjector(firebaseConfigRepositoryProvider, workerFactoryProvider);
  }

  /**
   * The annotation records the fully qualified App field this setter writes, so it and the
   * assignment below name the same field.
   */
  @InjectedFieldSignature("com.jalreren.lightweather.advanced.weather.App.firebaseConfigRepository")
  public static void injectFirebaseConfigRepository(App instance,
      RemoteConfigRepository firebaseConfigRepository) {
    instance.firebaseConfigRepository = firebaseConfigRepository;
  }

  @InjectedFieldSignature("com.jalreren.lightweather.advanced.weather.App.workerFactory")
  public static void injectWorkerFactory(App instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  @Override
  public void injectMembers(App instance) {
    // Each call asks its provider again, so whether a repeated injection gets the same instance
    // depends on that provider's scope, not on this class.
    injectFirebaseConfigRepository(instance, firebaseConfigRepositoryProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }
}
