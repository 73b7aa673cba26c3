/*
 * Copies a WeatherRepository from a provider into the repository field of a
 * WFDailyBriefWeatherService. injectMembers asks the provider for a value and hands it to the
 * static injectRepository, which other generated code may also call directly.
 */
package com.jalreren.lightweather.advanced.weather.service.brief;

import dagger.MembersInjector;

import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DailyBriefWeatherServiceMembersInjector implements MembersInjector<WFDailyBriefWeatherService> {
  private final Provider<WeatherRepository> repositoryProvider;

  public DailyBriefWeatherServiceMembersInjector(Provider<WeatherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<WFDailyBriefWeatherService> create(
      Provider<WeatherRepository> repositoryProvider) {
    return new DailyBriefWeatherServiceMembersInjector(repositoryProvider);
  }

  @InjectedFieldSignature("com.jalreren.lightweather.advanced.weather.service.brief.WFDailyBriefWeatherService.repository")
  public static void injectRepository(WFDailyBriefWeatherService instance,
      WeatherRepository repository) {
    // Writes the field directly, so the field must not be private. Calling this again replaces the
    // earlier value.
    instance.repository = repository;
  }

  @Override
  public void injectMembers(WFDailyBriefWeatherService instance) {
    injectRepository(instance, repositoryProvider.get());
  }
}
