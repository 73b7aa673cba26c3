/*
 * A Room database with seven entity tables at schema version 2. The class-level type converters
 * cover fields of every entity and DAO that Room cannot store directly. Room generates the
 * implementation and hands out the single WeatherDao through weatherDao(). When Room opens an
 * existing file written at an older version, it needs a migration path to version 2. MIGRATIONS
 * supplies that path as AqiMigration1To2, and without a matching step Room refuses to open the
 * file unless destructive fallback is enabled.
 */
package com.jalreren.lightweather.advanced.weather.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import com.jalreren.lightweather.advanced.weather.api.aqi.AqiDetailBean
import com.jalreren.lightweather.advanced.weather.api.aqi.AqiForecastBean
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyTypeConverters
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFCityBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean

/**
 * The app's database; WeatherDb_Impl is its implementation.
 */
@Database(
    entities = [WFCityBean::class, WFLocationBean::class, WFCurrentConditionBean::class, WFHourlyForecastBean::class,
        WFDailyForecastsBean::class, AqiDetailBean::class, AqiForecastBean::class],
    version = 2
)
@TypeConverters(WFDailyTypeConverters::class)
abstract class WeatherDb : RoomDatabase() {
    abstract fun weatherDao(): WeatherDao

    companion object {
        /** Schema steps from older versions of the database file. */
        @JvmField
        val MIGRATIONS: Array<Migration> = arrayOf(AqiMigration1To2())
    }
}
