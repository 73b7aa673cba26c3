package com.jalreren.lightweather.advanced.weather;

import dagger.hilt.InstallIn;

import n2.a_2;

@InstallIn(a_2.class)
@m2.a_2(
        topLevelClass = App.class
)
@o2.e_2
public interface AppComponent {

  /**
   * Fills App's injected fields; ApplicationComponent below implements this interface.
   */
  void inject(App app);

}
