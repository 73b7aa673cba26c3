package com.jalreren.lightweather.advanced.weather.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Builds WFWidgetUpdateWork from WorkManager's context and parameters; the component supplies the
 * repositories (HiltComponents2, SwitchingProvider).
 */
@AssistedFactory
public interface WidgetUpdateWorkFactory extends WorkerAssistedFactory<WFWidgetUpdateWork> {
}
