/*
 * Declares an empty final class with no fields or methods.
 */
package com.jalreren.lightweather.advanced.weather.ui.setting;

public final class SettingPlaceholder {
}
