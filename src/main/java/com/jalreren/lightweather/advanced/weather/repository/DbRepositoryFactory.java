/*
 * Dagger factory that builds a WeatherRepository2 from an API service, a WeatherDao and a
 * WeatherDb. Providers are kept unresolved until get(), which fetches all three anew on every call
 * and hands them to newInstance, so each get() yields a separate repository. The singleton scope
 * named in the metadata is not applied by this class itself.
 */
package com.jalreren.lightweather.advanced.weather.repository;

import com.jalreren.lightweather.advanced.weather.api.WFWeatherApiService;
import com.jalreren.lightweather.advanced.weather.dao.WeatherDb;
import com.jalreren.lightweather.advanced.weather.dao.WeatherDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbRepositoryFactory implements Factory<WeatherRepository2> {
  private final Provider<WFWeatherApiService> apiServiceProvider;

  private final Provider<WeatherDao> daoProvider;

  private final Provider<WeatherDb> dbProvider;

  public DbRepositoryFactory(Provider<WFWeatherApiService> apiServiceProvider,
      Provider<WeatherDao> daoProvider, Provider<WeatherDb> dbProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.daoProvider = daoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public WeatherRepository2 get() {
    return newInstance(apiServiceProvider.get(), daoProvider.get(), dbProvider.get());
  }

  // Only wraps the providers; none of them is invoked here.
  public static DbRepositoryFactory create(Provider<WFWeatherApiService> apiServiceProvider,
      Provider<WeatherDao> daoProvider, Provider<WeatherDb> dbProvider) {
    return new DbRepositoryFactory(apiServiceProvider, daoProvider, dbProvider);
  }

  // Argument order here is apiService, dao, db, which differs from the API factory's order, so
  // callers must not assume the two factories line up parameter for parameter.
  public static WeatherRepository2 newInstance(WFWeatherApiService apiService, WeatherDao dao,
      WeatherDb db) {
    return new WeatherRepository2(apiService, dao, db);
  }
}
