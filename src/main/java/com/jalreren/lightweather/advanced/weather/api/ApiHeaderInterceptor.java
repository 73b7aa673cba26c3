package com.jalreren.lightweather.advanced.weather.api;

import com.jalreren.lightweather.advanced.weather.repository.RemoteConfigRepository;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the weather API key from the remote settings to every request as the "apikey" query
 * parameter. While no key is set, requests go out unchanged.
 */
public final class ApiHeaderInterceptor implements Interceptor {

  private final RemoteConfigRepository remoteConfigRepository;

  @Inject
  public ApiHeaderInterceptor(RemoteConfigRepository remoteConfigRepository) {
    this.remoteConfigRepository = remoteConfigRepository;
  }

  @NotNull
  @Override
  public Response intercept(@NotNull Chain chain) throws IOException {
    Request request = chain.request();
    String apiKey = remoteConfigRepository.getApiKey();
    if (apiKey.isEmpty()) {
      return chain.proceed(request);
    }
    HttpUrl url = request.url().newBuilder().addQueryParameter("apikey", apiKey).build();
    return chain.proceed(request.newBuilder().url(url).build());
  }
}
