/*
 * Runtime-retained annotation holding int flags that mark a city as located (0), manually selected
 * (1), or invalid (-1).
 */
package com.jalreren.lightweather.advanced.weather.location;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 定位与手动选择城市标识
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface WFWeatherLocType {
  int TYPE_INVAILD = -1;
  int TYPE_LOCATION = 0;
  int TYPE_MANUAL_SELECTION = 1;
}
