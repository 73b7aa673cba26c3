/*
 * Dagger factory that builds a WFHomeViewModel from five injected dependencies. create wraps the
 * providers; get pulls one value from each provider and passes them to newInstance, which calls
 * the constructor directly. No instance is cached here, so any scoping comes from the providers
 * themselves.
 */
package com.jalreren.lightweather.advanced.weather.ui.home;

import android.app.Application;

import com.jalreren.lightweather.advanced.weather.repository.RemoteConfigRepository;
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository;
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository2;
import com.jalreren.tool.apps.commonutil.PreferenceHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WFHomeViewModelFactory implements Factory<WFHomeViewModel> {
  /**
   * Each provider is stored as given and read only when get() runs, so dependencies are resolved
   * afresh on every call.
   */
  private final Provider<Application> appProvider;

  private final Provider<RemoteConfigRepository> firebaseRepositoryProvider;

  private final Provider<WeatherRepository2> locateRepositoryProvider;

  private final Provider<WeatherRepository> apiRepositoryProvider;

  private final Provider<PreferenceHelper> spUtilsProvider;

  /**
   * No null checks: a null provider fails with a NullPointerException only when get() dereferences
   * it.
   */
  public WFHomeViewModelFactory(Provider<Application> appProvider,
      Provider<RemoteConfigRepository> firebaseRepositoryProvider,
      Provider<WeatherRepository2> locateRepositoryProvider,
      Provider<WeatherRepository> apiRepositoryProvider,
      Provider<PreferenceHelper> spUtilsProvider) {
    this.appProvider = appProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.locateRepositoryProvider = locateRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public WFHomeViewModel get() {
    // Providers are called in argument order, application first and PreferenceHelper last, and
    // every call yields a new view model.
    return newInstance(appProvider.get(), firebaseRepositoryProvider.get(), locateRepositoryProvider.get(), apiRepositoryProvider.get(), spUtilsProvider.get());
  }

  public static WFHomeViewModelFactory create(Provider<Application> appProvider,
      Provider<RemoteConfigRepository> firebaseRepositoryProvider,
      Provider<WeatherRepository2> locateRepositoryProvider,
      Provider<WeatherRepository> apiRepositoryProvider,
      Provider<PreferenceHelper> spUtilsProvider) {
    // Equivalent to the constructor; gives callers a static way to build the factory.
    return new WFHomeViewModelFactory(appProvider, firebaseRepositoryProvider, locateRepositoryProvider, apiRepositoryProvider, spUtilsProvider);
  }

  public static WFHomeViewModel newInstance(Application app,
      RemoteConfigRepository firebaseRepository, WeatherRepository2 locateRepository,
      WeatherRepository apiRepository, PreferenceHelper spUtils) {
    // Argument order must match the WFHomeViewModel constructor: Application,
    // RemoteConfigRepository, WeatherRepository2, WeatherRepository, PreferenceHelper.
    return new WFHomeViewModel(app, firebaseRepository, locateRepository, apiRepository, spUtils);
  }
}
