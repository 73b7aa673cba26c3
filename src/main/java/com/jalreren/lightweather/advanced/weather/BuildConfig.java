package com.jalreren.lightweather.advanced.weather;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.jalreren.lightweather.advanced.weather";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 75;
  public static final String VERSION_NAME = "1.7.5";
  public static final boolean DEBUG = false;
}
