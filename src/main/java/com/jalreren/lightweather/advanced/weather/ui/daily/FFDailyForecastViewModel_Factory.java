/*
 * Builds FFDailyForecastViewModel instances from an Application provider and a WeatherRepository
 * provider. get resolves both providers on every call and passes the results to newInstance.
 * create wraps providers for wiring into the graph, while newInstance builds directly from values
 * already in hand.
 */
package com.jalreren.lightweather.advanced.weather.ui.daily;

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
public final class FFDailyForecastViewModel_Factory implements Factory<FFDailyForecastViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WeatherRepository> apiRepositoryProvider;

  public FFDailyForecastViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WeatherRepository> apiRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public FFDailyForecastViewModel get() {
    // Nothing is cached here: both providers are asked again and a fresh view model is returned on
    // every call.
    return newInstance(applicationProvider.get(), apiRepositoryProvider.get());
  }

  public static FFDailyForecastViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<WeatherRepository> apiRepositoryProvider) {
    return new FFDailyForecastViewModel_Factory(applicationProvider, apiRepositoryProvider);
  }

  /**
   * Callers that already hold the application and repository can use this directly and skip the
   * providers.
   */
  public static FFDailyForecastViewModel newInstance(Application application,
      WeatherRepository apiRepository) {
    return new FFDailyForecastViewModel(application, apiRepository);
  }
}
