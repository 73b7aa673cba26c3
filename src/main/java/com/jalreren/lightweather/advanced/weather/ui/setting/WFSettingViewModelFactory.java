/*
 * Builds WFSettingViewModel instances from three providers: one for the application and one for
 * each of the two weather repositories. get resolves every provider on each call and passes the
 * results to newInstance, so each call yields a new view model. newInstance can also be called
 * directly with ready instances.
 */
package com.jalreren.lightweather.advanced.weather.ui.setting;

import android.app.Application;

import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository;
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository2;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class WFSettingViewModelFactory implements dagger.internal.Factory<WFSettingViewModel> {
    /**
     * The providers are stored unresolved and are asked for a value only when get runs.
     */
    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<WeatherRepository> weatherApiServiceProvider;

    private final javax.inject.Provider<WeatherRepository2> locateRepositoryProvider;

    public WFSettingViewModelFactory(javax.inject.Provider<Application> applicationProvider,
                                javax.inject.Provider<WeatherRepository> weatherApiServiceProvider,
                                javax.inject.Provider<WeatherRepository2> locateRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.weatherApiServiceProvider = weatherApiServiceProvider;
        this.locateRepositoryProvider = locateRepositoryProvider;
    }

    @Override
    public WFSettingViewModel get() {
        // The argument order must match the view model constructor: the application first, then
        // WeatherRepository, then WeatherRepository2.
        return newInstance(applicationProvider.get(), weatherApiServiceProvider.get(),
                locateRepositoryProvider.get());
    }

    /**
     * A static creation point equivalent to the constructor. It stores the three providers without
     * resolving any of them.
     */
    public static WFSettingViewModelFactory create(javax.inject.Provider<Application> applicationProvider,
                                            javax.inject.Provider<WeatherRepository> weatherApiServiceProvider, javax.inject.Provider<WeatherRepository2> locateRepositoryProvider) {
        return new WFSettingViewModelFactory(applicationProvider, weatherApiServiceProvider, locateRepositoryProvider);
    }

    public static WFSettingViewModel newInstance(Application application,
                                          WeatherRepository weatherApiService, WeatherRepository2 locateRepository) {
        return new WFSettingViewModel(application, weatherApiService, locateRepository);
    }
}
