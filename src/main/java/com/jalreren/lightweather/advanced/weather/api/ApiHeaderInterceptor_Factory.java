package com.jalreren.lightweather.advanced.weather.api;

import com.jalreren.lightweather.advanced.weather.repository.RemoteConfigRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

import j3.c_2;

/**
 * Dagger factory that builds a new ApiHeaderInterceptor on every get() call, taking the repository
 * from the injected provider each time.
 */
@e_2
@r_2
@s_2
public final class ApiHeaderInterceptor_Factory implements h_2<ApiHeaderInterceptor> {
  private final c_2<RemoteConfigRepository> firebaseRepositoryProvider;

  public ApiHeaderInterceptor_Factory(c_2<RemoteConfigRepository> firebaseRepositoryProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  public static ApiHeaderInterceptor_Factory create(
      c_2<RemoteConfigRepository> firebaseRepositoryProvider) {
    return new ApiHeaderInterceptor_Factory(firebaseRepositoryProvider);
  }

  /**
   * Builds an interceptor from an already-resolved repository, without going through the provider.
   */
  public static ApiHeaderInterceptor newInstance(RemoteConfigRepository firebaseRepository) {
    return new ApiHeaderInterceptor(firebaseRepository);
  }

  @Override
  public ApiHeaderInterceptor get() {
    return newInstance(firebaseRepositoryProvider.get());
  }
}
