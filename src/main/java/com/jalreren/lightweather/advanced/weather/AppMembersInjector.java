package com.jalreren.lightweather.advanced.weather;

import androidx.hilt.work.HiltWorkerFactory;

import com.jalreren.lightweather.advanced.weather.repository.RemoteConfigRepository;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.r_2;

import j3.c_2;

@dagger.internal.e_2
@r_2
public final class AppMembersInjector implements c2.g_2<App> {
  private final c_2<RemoteConfigRepository> firebaseConfigRepositoryProvider;

  private final c_2<HiltWorkerFactory> workerFactoryProvider;

  public AppMembersInjector(
      c_2<RemoteConfigRepository> firebaseConfigRepositoryProvider,
      c_2<HiltWorkerFactory> workerFactoryProvider) {
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  /**
   * Same as the constructor: the providers are stored here and are not called yet.
   */
  public static c2.g_2<App> create(
      c_2<RemoteConfigRepository> firebaseConfigRepositoryProvider,
      c_2<HiltWorkerFactory> workerFactoryProvider) {
    return new AppMembersInjector(firebaseConfigRepositoryProvider, workerFactoryProvider);
  }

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
  public void c(App instance) {
    injectFirebaseConfigRepository(instance, firebaseConfigRepositoryProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }
}
