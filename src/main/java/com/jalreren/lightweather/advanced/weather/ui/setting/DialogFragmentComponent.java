package com.jalreren.lightweather.advanced.weather.ui.setting;

import m2.a_2;

/**
 * Injection entry point for SettingOptionDialog, called by HiltWFSettingDialogFragment.inject().
 */
@dagger.hilt.e_2(e2.c_2.class)
@a_2(topLevelClass = SettingOptionDialog.class)
@o2.e_2
public interface DialogFragmentComponent {
    void inject(SettingOptionDialog dialog);
}
