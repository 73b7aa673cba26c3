package com.jalreren.lightweather.advanced.weather.ui.widgetconfig;

/**
 * Declares member injection for WFImageBgNormalConfigActivity, which topLevelClass ties to this
 * interface.
 */
@dagger.hilt.InstallIn(e2.a_2.class)
@m2.a_2(
        topLevelClass = WFImageBgNormalConfigActivity.class
)
@o2.e_2
public interface ImageBgNormalConfigComponent {
    void inject(WFImageBgNormalConfigActivity activity);
}
