/*
 * Dagger factory that builds WFHourlyForecastViewModel from an Application and a
 * WeatherRepository. It stores one provider per dependency and resolves both on every get, so
 * every get call constructs a new view model. create wraps supplied providers, and newInstance
 * constructs directly from already resolved values.
 */
package com.jalreren.lightweather.advanced.weather.ui.hourlyforecast;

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
public final class WFHourlyForecastViewModel_Factory implements Factory<WFHourlyForecastViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WeatherRepository> apiRepositoryProvider;

  public WFHourlyForecastViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WeatherRepository> apiRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public WFHourlyForecastViewModel get() {
    // Providers are resolved at call time, in constructor order, so scoping of each dependency
    // decides whether the same Application or repository instance is reused.
    return newInstance(applicationProvider.get(), apiRepositoryProvider.get());
  }

  public static WFHourlyForecastViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<WeatherRepository> apiRepositoryProvider) {
    return new WFHourlyForecastViewModel_Factory(applicationProvider, apiRepositoryProvider);
  }

  public static WFHourlyForecastViewModel newInstance(Application application,
      WeatherRepository apiRepository) {
    // Direct constructor call with no checks; a null argument is passed through unchanged to the
    // view model.
    return new WFHourlyForecastViewModel(application, apiRepository);
  }
}
