package com.jalreren.lightweather.advanced.weather.service.brief;

import app.callbacks.g_2;

import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;
import dagger.internal.r_2;

import j3.c_2;

@e_2
@r_2
public final class DailyWeatherJobServiceMembersInjector implements g_2<WFDailyWeatherJobService> {
  private final c_2<WeatherRepository> repositoryProvider;

  public DailyWeatherJobServiceMembersInjector(c_2<WeatherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static g_2<WFDailyWeatherJobService> create(
      c_2<WeatherRepository> repositoryProvider) {
    return new DailyWeatherJobServiceMembersInjector(repositoryProvider);
  }

  /**
   * Assigns the field directly, so repository must stay non-private and in this package.
   */
  @InjectedFieldSignature("com.jalreren.lightweather.advanced.weather.service.brief.WFDailyWeatherJobService.repository")
  public static void injectRepository(WFDailyWeatherJobService instance,
      WeatherRepository repository) {
    instance.repository = repository;
  }

  @Override
  public void c(WFDailyWeatherJobService instance) {
    injectRepository(instance, repositoryProvider.get());
  }
}
