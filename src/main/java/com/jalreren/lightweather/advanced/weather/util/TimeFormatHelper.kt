/*
 * Turns millisecond timestamps into time, date and weekday strings for a given or default time
 * zone. Most methods reconfigure one shared SimpleDateFormat in a fixed order: time zone, then
 * pattern, then format. So each call overwrites the zone and pattern left by the previous one.
 * AppSettings decides between 12- and 24-hour output and between day/month and month/day dates.
 * Weekday names come from Calendar, and dates from a fresh formatter on each call.
 */
package com.jalreren.lightweather.advanced.weather.util

import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object TimeFormatHelper {
    @JvmField
    val TIME_24H: String = "HH:mm"

    @JvmField
    val TIME_12H: String = "h:mm"

    @JvmField
    val TIME_12H_AM_PM: String = "h:mm a"

    @JvmField
    val HOUR_12: String = "h"

    @JvmField
    val HOUR_12_PADDED_AM_PM: String = "hh a"

    @JvmField
    val DATE_MONTH_DAY: String = "M/dd"

    @JvmField
    val DATE_DAY_MONTH: String = "dd/M"

    /**
     * Created with an empty pattern; every method that uses it applies its own pattern before
     * formatting.
     */
    private val formatter: SimpleDateFormat by lazy { SimpleDateFormat("", Locale.getDefault()) }

    /** 统一复用的 SimpleDateFormat，通过 [SimpleDateFormat.applyLocalizedPattern] 切换格式 */
    val dateFormatter: SimpleDateFormat get() = formatter

    /** 当前是否为 12 小时制模式 */
    val isTwelveHourMode: Boolean
        get() = AppSettings.updateHourFormat == 0

    /** 获取本地化 Am/Pm 标识符（如 "AM"/"PM"） */
    fun formatAmPm(timeInMillis: Long, timeZone: TimeZone?): String {
        // The zone must be set on every call, because the shared formatter otherwise keeps
        // whatever zone the last caller gave it; null means the device default.
        dateFormatter.timeZone = timeZone ?: TimeZone.getDefault()
        dateFormatter.applyLocalizedPattern(AM_PM)
        return dateFormatter.format(timeInMillis)
    }

    /** 按 [AppSettings.updateHourFormat] 自适应格式化时间（12/24 小时制） */
    fun formatTimeAdaptive(timeInMillis: Long, timeZone: TimeZone? = null): String {
        dateFormatter.timeZone = timeZone ?: TimeZone.getDefault()
        if (isTwelveHourMode) {
            try {
                // "h:mm" has no AM/PM marker, so 15:05 prints as "3:05", and formatAmPm supplies
                // the marker separately. Any exception here falls through to the 24-hour pattern
                // below.
                dateFormatter.applyLocalizedPattern(TIME_12H)
                return dateFormatter.format(timeInMillis)
            } catch (e: Exception) {
                // 12 小时制格式化失败时回退到 24 小时制
            }
        }
        dateFormatter.applyLocalizedPattern(TIME_24H)
        return dateFormatter.format(timeInMillis)
    }

    /** 24 小时制格式化时间：HH:mm */
    fun formatTime24h(timeInMillis: Long, timeZone: TimeZone? = null): String {
        dateFormatter.timeZone = timeZone ?: TimeZone.getDefault()
        dateFormatter.applyLocalizedPattern(TIME_24H)
        return dateFormatter.format(timeInMillis)
    }

    /** 24 小时制格式化时钟时间：HH:mm（不含 AM/PM 后缀） */
    fun formatClockTime(timeInMillis: Long, timeZone: TimeZone? = null): String {
        dateFormatter.timeZone = timeZone ?: TimeZone.getDefault()
        dateFormatter.applyLocalizedPattern(TIME_24H)
        return dateFormatter.format(timeInMillis)
    }

    /** 获取短周几名（如 "Mon"/"周一"） */
    fun getShortWeekdayName(timeInMillis: Long, timeZone: TimeZone?): String {
        return try {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeInMillis
            // Setting the zone after the instant keeps the instant and recomputes the weekday in
            // that zone, so midnight UTC on Monday reads as Sunday in a zone behind UTC. Any
            // exception yields an empty string.
            calendar.timeZone = timeZone ?: TimeZone.getDefault()
            calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
        } catch (e: Exception) {
            ""
        }
    }

    /** 获取完整周几名（如 "Monday"/"星期一"） */
    fun getLongWeekdayName(timeInMillis: Long, timeZone: TimeZone?): String {
        return try {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeInMillis
            calendar.timeZone = timeZone ?: TimeZone.getDefault()
            calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
        } catch (e: Exception) {
            ""
        }
    }

    /** 使用指定格式模板格式化时间 */
    fun formatWithPattern(timeInMillis: Long, pattern: String, timeZone: TimeZone?): String {
        // Uses its own formatter and leaves the shared one untouched; with a null zone it formats
        // in the default zone.
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        if (timeZone != null) formatter.timeZone = timeZone
        return formatter.format(calendar.time)
    }

    /** 按设置的日期格式（月/日 或 日/月）自适应格式化日期 */
    fun formatDateAdaptive(timeInMillis: Long, timeZone: TimeZone?): String {
        val formatType = AppSettings.updateDateFormat
        // An updateDateFormat of 0 selects day/month, so 5 March prints as "05/3"; any other value
        // gives "3/05".
        val pattern = if (formatType == 0) DATE_DAY_MONTH else DATE_MONTH_DAY
        return formatWithPattern(timeInMillis, pattern, timeZone)
    }

    const val AM_PM: String = "a"
}
