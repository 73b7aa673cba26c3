package com.jalreren.lightweather.advanced.weather.rx

/**
 * A settings change sent over RxBus; type says which change.
 */
class SettingEvent(val type: Int)
