package com.jalreren.lightweather.advanced.weather.ui.setting;

import android.app.Application;

import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository;
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository2;

import dagger.internal.r_2;
import dagger.internal.s_2;

@s_2
@r_2
@dagger.internal.e_2
public final class WFSettingViewModelFactory implements dagger.internal.h_2<WFSettingViewModel> {
    private final j3.c_2<Application> applicationProvider;

    private final j3.c_2<WeatherRepository> weatherApiServiceProvider;

    private final j3.c_2<WeatherRepository2> locateRepositoryProvider;

    public WFSettingViewModelFactory(j3.c_2<Application> applicationProvider,
                                j3.c_2<WeatherRepository> weatherApiServiceProvider,
                                j3.c_2<WeatherRepository2> locateRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.weatherApiServiceProvider = weatherApiServiceProvider;
        this.locateRepositoryProvider = locateRepositoryProvider;
    }

    @Override
    public WFSettingViewModel get() {
        return newInstance(applicationProvider.get(), weatherApiServiceProvider.get(),
                locateRepositoryProvider.get());
    }

    /**
     * Equivalent to the constructor; the providers are stored as given.
     */
    public static WFSettingViewModelFactory create(j3.c_2<Application> applicationProvider,
                                            j3.c_2<WeatherRepository> weatherApiServiceProvider, j3.c_2<WeatherRepository2> locateRepositoryProvider) {
        return new WFSettingViewModelFactory(applicationProvider, weatherApiServiceProvider, locateRepositoryProvider);
    }

    /**
     * Builds the view model from values that have already been resolved, bypassing the providers
     * entirely.
     */
    public static WFSettingViewModel newInstance(Application application,
                                          WeatherRepository weatherApiService, WeatherRepository2 locateRepository) {
        return new WFSettingViewModel(application, weatherApiService, locateRepository);
    }
}
