/*
 * Single-method callback for implementers to react when a drawer should close.
 */
package com.jalreren.lightweather.advanced.weather.ui.home;

public interface CloseDrawerListener {
    void onCloseDrawer();
}
