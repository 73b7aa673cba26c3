package com.jalreren.lightweather.advanced.weather.api.aqi

import androidx.room.Entity
import androidx.room.TypeConverters
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyTypeConverters

/**
 * Answer of airquality/v2/forecasts/hourly/{n}hour/{key}: {"data": [...]}, stored per key and
 * language in "AqiHoursTable" with the hours as one JSON column.
 */
@Entity(tableName = "AqiHoursTable", primaryKeys = ["locationKey", "language"])
@TypeConverters(WFDailyTypeConverters::class)
class AqiForecastBean {
    @JvmField
    var locationKey: String = ""
    @JvmField
    var language: String = ""
    @JvmField
    var data: List<AqiDetailBean.DataBean>? = null
    @JvmField
    var status: String? = null
    @JvmField
    var isSuccess: Boolean = false
    @JvmField
    var version: Int = 0

    fun setLocationKey(key: String) {
        locationKey = key
    }
}
