/*
 * Dagger factory that builds a WFWidgetCityViewModel from an Application and a WeatherRepository2,
 * each reached through its own provider. Instances come from create, get pulls both dependencies
 * and passes them to newInstance, and newInstance calls the view model constructor directly.
 */
package com.jalreren.lightweather.advanced.weather.ui.widgetconfig;

import android.app.Application;

import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository2;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WFWidgetCityViewModelFactory implements Factory<WFWidgetCityViewModel> {
    /**
     * Providers are held rather than resolved up front, so the dependencies are fetched only when
     * get runs.
     */
    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<WeatherRepository2> locateRepositoryProvider;

    public WFWidgetCityViewModelFactory(javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<WeatherRepository2> locateRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.locateRepositoryProvider = locateRepositoryProvider;
    }

    @Override
    public WFWidgetCityViewModel get() {
        // Both providers are asked again on every call, so each get builds a separate view model;
        // whether they share one repository depends on how that provider is scoped.
        return newInstance(applicationProvider.get(), locateRepositoryProvider.get());
    }

    public static WFWidgetCityViewModelFactory create(javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<WeatherRepository2> locateRepositoryProvider) {
        return new WFWidgetCityViewModelFactory(applicationProvider, locateRepositoryProvider);
    }

    public static WFWidgetCityViewModel newInstance(Application application,
            WeatherRepository2 locateRepository) {
        return new WFWidgetCityViewModel(application, locateRepository);
    }
}
