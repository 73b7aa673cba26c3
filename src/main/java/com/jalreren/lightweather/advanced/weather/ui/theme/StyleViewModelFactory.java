/*
 * Dagger factory that builds a new StyleViewModel from the Application supplied by its provider.
 * No instance is cached, so every get() yields a fresh view model.
 */
package com.jalreren.lightweather.advanced.weather.ui.theme;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StyleViewModelFactory implements Factory<StyleViewModel> {
    private final Provider<Application> applicationProvider;

    public StyleViewModelFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static StyleViewModelFactory create(Provider<Application> applicationProvider) {
        return new StyleViewModelFactory(applicationProvider);
    }

    public static StyleViewModel newInstance(Application application) {
        return new StyleViewModel(application);
    }

    @Override
    public StyleViewModel get() {
        // The provider is resolved when get() is called, not when the factory is constructed.
        return newInstance(applicationProvider.get());
    }
}
