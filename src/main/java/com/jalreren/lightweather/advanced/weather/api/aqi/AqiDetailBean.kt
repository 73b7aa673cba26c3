/*
 * A Room entity and Gson model of the current air quality. Rows are keyed by location key and
 * language. The DataBean, with its pollutant list, goes through WFDailyTypeConverters as one
 * column. The pollutant getters search the list by type, so callers get named accessors without
 * knowing its order.
 */
package com.jalreren.lightweather.advanced.weather.api.aqi

import androidx.room.Entity
import androidx.room.TypeConverters
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyTypeConverters

/**
 * Answer of airquality/v2/currentconditions/{key}: {"data": {...}}, stored per key and language in
 * "AqiTable" with the data as one JSON column.
 */
@Entity(tableName = "AqiTable", primaryKeys = ["locationKey", "language"])
@TypeConverters(WFDailyTypeConverters::class)
class AqiDetailBean {
    /**
     * Non-null default, so a bean created empty or read without data still holds a DataBean.
     */
    @JvmField
    var data: DataBean = DataBean()
    /**
     * Key parts with empty defaults, since Room primary-key columns may not be null.
     */
    @JvmField
    var locationKey: String = ""
    @JvmField
    var language: String = ""
    @JvmField
    var status: String? = null
    @JvmField
    var isSuccess: Boolean = false
    @JvmField
    var version: Int = 0

    /**
     * Sets the key after parsing, since the key is not part of the JSON shown.
     */
    fun setLocationKey(key: String) {
        locationKey = key
    }

    /** The air quality of one hour (or now), with its pollutants. */
    class DataBean {
        @JvmField
        var date: String? = null
        @JvmField
        var epochDate: Long = 0
        @JvmField
        var overallPlumeLabsIndex: Double = 0.0
        @JvmField
        var dominantPollutant: String? = null
        @JvmField
        var category: String? = null
        @JvmField
        var categoryColor: String? = null
        @JvmField
        var hazardStatement: String? = null
        @JvmField
        var pollutants: List<PollutantBean>? = null

        /**
         * Each getter scans pollutants again; it returns null when the list is null or has no
         * match, and the first match wins if a type repeats.
         */
        val pM10: PollutantBean? get() = pollutant("PM10")
        val pM2_5: PollutantBean? get() = pollutant("PM25")
        val cO: PollutantBean? get() = pollutant("CO")
        /**
         * The same lookup as cO under a second name.
         */
        val co: PollutantBean? get() = cO
        val nO2: PollutantBean? get() = pollutant("NO2")
        val sO2: PollutantBean? get() = pollutant("SO2")

        /** Finds a pollutant by type, ignoring punctuation ("PM2_5", "PM2.5" are both PM25). */
        private fun pollutant(type: String): PollutantBean? =
            pollutants?.firstOrNull { it.type?.replace(Regex("[^A-Za-z0-9]"), "").equals(type, true) }
    }

    class PollutantBean {
        @JvmField
        var type: String? = null
        @JvmField
        var name: String? = null
        @JvmField
        var plumeLabsIndex: Double = 0.0
        @JvmField
        var concentration: ConcentrationBean? = null
    }

    class ConcentrationBean {
        /**
         * The concentration value and its unit, as sent.
         */
        @JvmField
        var value: Double = 0.0
        @JvmField
        var unit: String? = null
    }
}
