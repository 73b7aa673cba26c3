/*
 * Dagger factory for WFRadarViewModel. get pulls an Application and a PreferenceHelper from their
 * providers and passes them to the constructor through newInstance. Every get call builds a new
 * view model; the factory holds nothing besides the two providers.
 */
package com.jalreren.lightweather.advanced.weather.ui.radar;

import android.app.Application;

import com.jalreren.tool.apps.commonutil.PreferenceHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WFRadarViewModelFactory implements Factory<WFRadarViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PreferenceHelper> sputilsProvider;

  public WFRadarViewModelFactory(Provider<Application> applicationProvider,
      Provider<PreferenceHelper> sputilsProvider) {
    this.applicationProvider = applicationProvider;
    this.sputilsProvider = sputilsProvider;
  }

  @Override
  public WFRadarViewModel get() {
    return newInstance(applicationProvider.get(), sputilsProvider.get());
  }

  public static WFRadarViewModelFactory create(Provider<Application> applicationProvider,
      Provider<PreferenceHelper> sputilsProvider) {
    return new WFRadarViewModelFactory(applicationProvider, sputilsProvider);
  }

  public static WFRadarViewModel newInstance(Application application, PreferenceHelper sputils) {
    return new WFRadarViewModel(application, sputils);
  }
}
