/*
 * Declares an empty final class with no members or behavior.
 */
package com.jalreren.lightweather.advanced.weather.ui.theme.widget;

public final class WidgetStyleConstants {}
