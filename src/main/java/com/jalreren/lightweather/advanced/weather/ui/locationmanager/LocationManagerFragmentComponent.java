package com.jalreren.lightweather.advanced.weather.ui.locationmanager;

import dagger.hilt.InstallIn;

/**
 * Entry point called once per fragment by HiltLocationManagerFragment.injectFragment.
 */
@InstallIn(e2.c_2.class)
@m2.a_2(topLevelClass = LocationManagerFragment.class)
@o2.e_2
public interface LocationManagerFragmentComponent {
  /** Injects the members of the fragment. */
  void injectFragment(LocationManagerFragment fragment);
}
