/*
 * Dagger factory for WFLocaltionViewModel. It holds one provider per constructor dependency, and
 * each get() pulls the application, WeatherRepository2 and WeatherRepository from those providers
 * and passes them to newInstance, which calls the constructor. Whether two view models share a
 * repository depends on how each provider is scoped, not on this class.
 */
package com.jalreren.lightweather.advanced.weather.ui.locationmanager;

import android.app.Application;

import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository;
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WFLocaltionViewModel_Factory implements Factory<WFLocaltionViewModel> {
  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Supplies the WeatherRepository2 that becomes the view model's locateRepository argument.
   */
  private final javax.inject.Provider<WeatherRepository2> locateRepositoryProvider;

  /**
   * Supplies the WeatherRepository that becomes the view model's apiRepository argument.
   */
  private final javax.inject.Provider<WeatherRepository> apiRepositoryProvider;

  public WFLocaltionViewModel_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<WeatherRepository2> locateRepositoryProvider,
      javax.inject.Provider<WeatherRepository> apiRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.locateRepositoryProvider = locateRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public WFLocaltionViewModel get() {
    // Calls every provider on each invocation, in constructor order: application, then
    // WeatherRepository2, then WeatherRepository.
    return newInstance(applicationProvider.get(), locateRepositoryProvider.get(), apiRepositoryProvider.get());
  }

  public static WFLocaltionViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<WeatherRepository2> locateRepositoryProvider,
      javax.inject.Provider<WeatherRepository> apiRepositoryProvider) {
    // Returns a new factory on each call; unlike the key-set factory, this factory is not a
    // singleton.
    return new WFLocaltionViewModel_Factory(applicationProvider, locateRepositoryProvider, apiRepositoryProvider);
  }

  public static WFLocaltionViewModel newInstance(Application application,
      WeatherRepository2 locateRepository, WeatherRepository apiRepository) {
    // Argument order must match the constructor: the WeatherRepository2 comes second and the
    // WeatherRepository comes third.
    return new WFLocaltionViewModel(application, locateRepository, apiRepository);
  }
}
