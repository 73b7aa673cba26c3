package com.jalreren.lightweather.advanced.weather.api.indices;

/**
 * One entry of the indices/v1/daily answers; the app reads none of its fields.
 */
public class IndicesBean {
}
