package com.jalreren.lightweather.advanced.weather.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Builds WFDailyWeatherWork from WorkManager's context and parameters; the component supplies the
 * repositories (HiltComponents2, SwitchingProvider).
 */
@AssistedFactory
public interface DailyWeatherWorkFactory extends WorkerAssistedFactory<WFDailyWeatherWork> {
}
