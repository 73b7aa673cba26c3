/*
 * Entry point installed in the singleton component, offering one method that fills an App
 * instance's injected fields.
 */
package com.jalreren.lightweather.advanced.weather;

import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = App.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AppComponent {

  void inject(App app);

}
