/*
 * Creates LGSearchViewModel instances for the dependency graph. It keeps one provider per
 * constructor argument. Each get call draws a value from every provider and hands the three values
 * to newInstance, so repository sharing depends on the providers' scoping. The static create and
 * newInstance let graph wiring or direct callers build the factory or the view model itself.
 */
package com.jalreren.lightweather.advanced.weather.ui.city;

import android.app.Application;

import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository2;
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LGSearchViewModelFactory implements Factory<LGSearchViewModel> {
  /**
   * Supplies the Application used as the view model's first constructor argument.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the WeatherRepository used as the second constructor argument.
   */
  private final Provider<WeatherRepository> apiRepositoryProvider;

  /**
   * Supplies the WeatherRepository2 used as the third constructor argument.
   */
  private final Provider<WeatherRepository2> locateRepositoryProvider;

  public LGSearchViewModelFactory(Provider<Application> applicationProvider,
      Provider<WeatherRepository> apiRepositoryProvider,
      Provider<WeatherRepository2> locateRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.locateRepositoryProvider = locateRepositoryProvider;
  }

  @Override
  public LGSearchViewModel get() {
    // Each call fetches fresh values in constructor order: application, WeatherRepository, then
    // WeatherRepository2.
    return newInstance(applicationProvider.get(), apiRepositoryProvider.get(), locateRepositoryProvider.get());
  }

  public static LGSearchViewModelFactory create(Provider<Application> applicationProvider,
      Provider<WeatherRepository> apiRepositoryProvider,
      Provider<WeatherRepository2> locateRepositoryProvider) {
    return new LGSearchViewModelFactory(applicationProvider, apiRepositoryProvider, locateRepositoryProvider);
  }

  /**
   * Builds the view model directly from the given arguments, bypassing the providers.
   */
  public static LGSearchViewModel newInstance(Application application,
      WeatherRepository apiRepository, WeatherRepository2 locateRepository) {
    return new LGSearchViewModel(application, apiRepository, locateRepository);
  }
}
