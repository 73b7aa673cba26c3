package com.jalreren.lightweather.advanced.weather.ui.brief;

import dagger.hilt.InstallIn;

import e2.c_2;

/**
 * Cast target in HiltBriefFragment.injectFragment. The fragment component must implement it.
 */
@InstallIn(c_2.class)
@m2.a_2(topLevelClass = BriefFragment.class)
@o2.e_2
public interface BriefFragment_GeneratedInjector {
  void injectBriefFragment(BriefFragment fragment);
}
