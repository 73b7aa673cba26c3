/*
 * Builds ApiHeaderInterceptor objects for Dagger from a provider of RemoteConfigRepository. get()
 * asks the provider for a repository and passes it to newInstance. newInstance can also be called
 * directly with a repository already in hand. create() only wraps a provider and does no work
 * until get() is called.
 */
package com.jalreren.lightweather.advanced.weather.api;

import com.jalreren.lightweather.advanced.weather.repository.RemoteConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiHeaderInterceptor_Factory implements Factory<ApiHeaderInterceptor> {
  private final Provider<RemoteConfigRepository> firebaseRepositoryProvider;

  public ApiHeaderInterceptor_Factory(Provider<RemoteConfigRepository> firebaseRepositoryProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  public static ApiHeaderInterceptor_Factory create(
      Provider<RemoteConfigRepository> firebaseRepositoryProvider) {
    return new ApiHeaderInterceptor_Factory(firebaseRepositoryProvider);
  }

  public static ApiHeaderInterceptor newInstance(RemoteConfigRepository firebaseRepository) {
    return new ApiHeaderInterceptor(firebaseRepository);
  }

  @Override
  public ApiHeaderInterceptor get() {
    // The provider is consulted on every call and nothing is cached, so each get() constructs a
    // separate interceptor.
    return newInstance(firebaseRepositoryProvider.get());
  }
}
