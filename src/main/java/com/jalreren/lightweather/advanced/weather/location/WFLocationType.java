/*
 * Runtime-retained annotation type that only carries six String constants naming location sources,
 * from the platform SDK to IP lookup; each constant's value is spelled exactly like its field
 * name, so a stored or logged value maps back to its constant by name.
 */
package com.jalreren.lightweather.advanced.weather.location;

import org.jetbrains.annotations.NotNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 使用的定位类型
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface WFLocationType {

  @NotNull String ANDROID_SDK_LOCATION = "ANDROID_SDK_LOCATION";
  @NotNull String ANDROID_GMS_LOCATION = "ANDROID_GMS_LOCATION";
  @NotNull String ANDROID_GMS_KNOW_LOCATION = "ANDROID_GMS_KNOW_LOCATION";
  @NotNull String BAIDU_SDK_LOCATION = "BAIDU_SDK_LOCATION";
  @NotNull String MYINIKOV_SDK_LOCATION = "MYINIKOV_SDK_LOCATION";
  @NotNull String IP_LOCATION = "IP_LOCATION";

}
