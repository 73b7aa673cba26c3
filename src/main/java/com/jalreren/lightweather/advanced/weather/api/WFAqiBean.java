package com.jalreren.lightweather.advanced.weather.api;

/**
 * Answer of airquality/v1/observations/{key}; the app reads none of its fields.
 */
public class WFAqiBean {
}
