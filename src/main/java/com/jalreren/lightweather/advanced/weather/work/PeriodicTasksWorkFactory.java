package com.jalreren.lightweather.advanced.weather.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Builds WFPeriodicTasksWork from WorkManager's context and parameters; the component supplies the
 * repositories (HiltComponents2, SwitchingProvider).
 */
@AssistedFactory
public interface PeriodicTasksWorkFactory extends WorkerAssistedFactory<WFPeriodicTasksWork> {
}
