/*
 * Dagger factory that builds a WeatherRepository from an API service, an AQI service and a
 * WeatherDao. The three providers are only stored at construction; nothing is resolved until
 * get(), which asks every provider again on each call and passes the results to newInstance in
 * that fixed order. get() itself therefore constructs a new repository each time, and the
 * singleton scope recorded in the metadata is not enforced inside this class.
 */
package com.jalreren.lightweather.advanced.weather.repository;

import com.jalreren.lightweather.advanced.weather.api.AqiService;
import com.jalreren.lightweather.advanced.weather.api.WFWeatherApiService;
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
public final class ApiRepositoryFactory implements Factory<WeatherRepository> {
  private final Provider<WFWeatherApiService> apiServiceProvider;

  private final Provider<AqiService> aqiApiProvider;

  private final Provider<WeatherDao> daoProvider;

  public ApiRepositoryFactory(Provider<WFWeatherApiService> apiServiceProvider,
      Provider<AqiService> aqiApiProvider, Provider<WeatherDao> daoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.aqiApiProvider = aqiApiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public WeatherRepository get() {
    return newInstance(apiServiceProvider.get(), aqiApiProvider.get(), daoProvider.get());
  }

  // Wraps the providers without calling any of them, so no dependency is created until get() runs.
  public static ApiRepositoryFactory create(Provider<WFWeatherApiService> apiServiceProvider,
      Provider<AqiService> aqiApiProvider, Provider<WeatherDao> daoProvider) {
    return new ApiRepositoryFactory(apiServiceProvider, aqiApiProvider, daoProvider);
  }

  // Shared construction path for get() and direct callers; arguments go to the constructor
  // positionally as apiService, aqiApi, dao, so swapping them changes which object fills which
  // slot.
  public static WeatherRepository newInstance(WFWeatherApiService apiService, AqiService aqiApi,
      WeatherDao dao) {
    return new WeatherRepository(apiService, aqiApi, dao);
  }
}
