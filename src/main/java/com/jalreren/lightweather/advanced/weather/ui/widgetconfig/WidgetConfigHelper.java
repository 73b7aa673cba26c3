/*
 * Final class that declares no fields or methods of its own.
 */
package com.jalreren.lightweather.advanced.weather.ui.widgetconfig;

public final class WidgetConfigHelper {
}
