package com.jalreren.lightweather.advanced.weather.service.brief;

import app.callbacks.g_2;

import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;
import dagger.internal.r_2;

import j3.c_2;

@e_2
@r_2
public final class DailyBriefWeatherServiceMembersInjector implements g_2<WFDailyBriefWeatherService> {
  private final c_2<WeatherRepository> repositoryProvider;

  public DailyBriefWeatherServiceMembersInjector(c_2<WeatherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static g_2<WFDailyBriefWeatherService> create(
      c_2<WeatherRepository> repositoryProvider) {
    return new DailyBriefWeatherServiceMembersInjector(repositoryProvider);
  }

  /**
   * Assigns the field directly, so repository must stay non-private and in this package.
   */
  @InjectedFieldSignature("com.jalreren.lightweather.advanced.weather.service.brief.WFDailyBriefWeatherService.repository")
  public static void injectRepository(WFDailyBriefWeatherService instance,
      WeatherRepository repository) {
    instance.repository = repository;
  }

  @Override
  public void c(WFDailyBriefWeatherService instance) {
    injectRepository(instance, repositoryProvider.get());
  }
}
