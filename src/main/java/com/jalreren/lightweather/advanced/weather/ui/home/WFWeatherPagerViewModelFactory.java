/*
 * Dagger factory that builds a WFWeatherPagerViewModel from an Application and two repositories.
 * get pulls one value from each stored provider and hands them to newInstance, which calls the
 * constructor; nothing is cached, so each get() returns a new view model.
 */
package com.jalreren.lightweather.advanced.weather.ui.home;

import android.app.Application;

import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository;
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WFWeatherPagerViewModelFactory implements Factory<WFWeatherPagerViewModel> {
  /**
   * Providers are kept unread until get(), so dependencies resolve when each view model is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<WeatherRepository> weatherApiRepositoryProvider;

  private final Provider<WeatherRepository2> locateRepositoryProvider;

  public WFWeatherPagerViewModelFactory(Provider<Application> applicationProvider,
      Provider<WeatherRepository> weatherApiRepositoryProvider,
      Provider<WeatherRepository2> locateRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.weatherApiRepositoryProvider = weatherApiRepositoryProvider;
    this.locateRepositoryProvider = locateRepositoryProvider;
  }

  @Override
  public WFWeatherPagerViewModel get() {
    // Provider order is Application, WeatherRepository, then WeatherRepository2, matching the
    // constructor parameters.
    return newInstance(applicationProvider.get(), weatherApiRepositoryProvider.get(), locateRepositoryProvider.get());
  }

  public static WFWeatherPagerViewModelFactory create(
      Provider<Application> applicationProvider,
      Provider<WeatherRepository> weatherApiRepositoryProvider,
      Provider<WeatherRepository2> locateRepositoryProvider) {
    // Same as the constructor, offered as a static builder.
    return new WFWeatherPagerViewModelFactory(applicationProvider, weatherApiRepositoryProvider, locateRepositoryProvider);
  }

  public static WFWeatherPagerViewModel newInstance(Application application,
      WeatherRepository weatherApiRepository, WeatherRepository2 locateRepository) {
    // Bypasses providers, for callers that already hold the dependencies.
    return new WFWeatherPagerViewModel(application, weatherApiRepository, locateRepository);
  }
}
