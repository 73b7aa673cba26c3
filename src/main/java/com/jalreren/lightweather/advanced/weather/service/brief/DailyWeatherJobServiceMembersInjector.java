/*
 * Fills the repository field of a WFDailyWeatherJobService with a WeatherRepository taken from the
 * provider. injectMembers fetches one value and passes it to the static injectRepository, which
 * does the assignment.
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
public final class DailyWeatherJobServiceMembersInjector implements MembersInjector<WFDailyWeatherJobService> {
  private final Provider<WeatherRepository> repositoryProvider;

  public DailyWeatherJobServiceMembersInjector(Provider<WeatherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<WFDailyWeatherJobService> create(
      Provider<WeatherRepository> repositoryProvider) {
    return new DailyWeatherJobServiceMembersInjector(repositoryProvider);
  }

  @InjectedFieldSignature("com.jalreren.lightweather.advanced.weather.service.brief.WFDailyWeatherJobService.repository")
  public static void injectRepository(WFDailyWeatherJobService instance,
      WeatherRepository repository) {
    // This is a plain field write, so the field must not be private. Calling it again replaces the
    // earlier repository.
    instance.repository = repository;
  }

  @Override
  public void injectMembers(WFDailyWeatherJobService instance) {
    // Each call fetches from the provider anew, and the binding's scope decides whether that is a
    // shared instance.
    injectRepository(instance, repositoryProvider.get());
  }
}
