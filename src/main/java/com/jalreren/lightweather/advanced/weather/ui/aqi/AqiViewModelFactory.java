/*
 * Dagger factory that builds WFAqiViewModel instances from an Application and a WeatherRepository,
 * each supplied by a provider.
 */
package com.jalreren.lightweather.advanced.weather.ui.aqi;

import android.app.Application;

import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AqiViewModelFactory implements Factory<WFAqiViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WeatherRepository> apiRepositoryProvider;

  public AqiViewModelFactory(Provider<Application> applicationProvider,
      Provider<WeatherRepository> apiRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  /**
   * Returns a new factory on each call; nothing is cached here.
   */
  public static AqiViewModelFactory create(Provider<Application> applicationProvider,
      Provider<WeatherRepository> apiRepositoryProvider) {
    return new AqiViewModelFactory(applicationProvider, apiRepositoryProvider);
  }

  /**
   * Builds the view model directly from ready values, without going through any provider.
   */
  public static WFAqiViewModel newInstance(Application application,
      WeatherRepository apiRepository) {
    return new WFAqiViewModel(application, apiRepository);
  }

  /**
   * Reads both providers on every call and builds a fresh view model each time, so any scoping
   * depends on the providers and the caller.
   */
  @Override
  public WFAqiViewModel get() {
    return newInstance(applicationProvider.get(), apiRepositoryProvider.get());
  }
}
