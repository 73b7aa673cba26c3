/*
 * Registers WFWidgetUpdateWork's assisted factory in the singleton component, so Hilt's worker
 * factory can build that worker when WorkManager asks for it by name.
 */
package com.jalreren.lightweather.advanced.weather.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts WidgetUpdateWorkFactory into HiltWorkerFactory's map under the worker's class name.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = WFWidgetUpdateWork.class
)
public interface WidgetUpdateWorkModule {
  /**
   * The key must equal the worker's fully qualified class name, or the lookup by name misses this
   * factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.jalreren.lightweather.advanced.weather.work.WFWidgetUpdateWork")
  WorkerAssistedFactory<? extends ListenableWorker> bind(WidgetUpdateWorkFactory factory);
}
