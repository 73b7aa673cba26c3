/*
 * Shows hourly forecast beans as list rows with weekday, date, hour, condition icon and text,
 * temperature, precipitation and wind, converted to the units chosen in AppSettings each time a
 * row is bound. Data enters through items, which submits a copy to ListAdapter for diffing.
 * Setting timeZone rebinds the rows so that all times are formatted again. Row taps go to
 * onItemClickListener.
 */
package com.jalreren.lightweather.advanced.weather.ui.hourlyforecast

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.weather.binding.HourListItemBinding

import com.jalreren.lightweather.advanced.weather.api.WFUnitValueBean
import com.jalreren.lightweather.advanced.weather.api.WFUnits
import com.jalreren.lightweather.advanced.weather.api.WFWindUnitsBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.util.ForecastDiffCallback
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper

import java.util.Locale
import java.util.TimeZone

import kotlin.math.roundToInt
import kotlin.properties.Delegates

class HourlyForecastAdapter() : ListAdapter<WFHourlyForecastBean, HourlyForecastAdapter.ViewHolder>(ForecastDiffCallback()) {

    // Rebinds only when a time zone is actually set
    var timeZone: TimeZone? = null
        set(value) {
            field = value
            // A null zone is stored without a rebind, and TimeFormatHelper receives null on the
            // next bind.
            if (value != null) {
                notifyDataSetChanged()
            }
        }

    /**
     * Each assignment submits a fresh copy, so later edits to the caller's list do not touch the
     * diffed data. Assigning null clears the rows.
     */
    var items: List<WFHourlyForecastBean>? by Delegates.observable(emptyList()) { _, _, new ->
        submitList(new?.toList())
    }

    var onItemClickListener: ((position: Int, WFHourlyForecastBean) -> Unit)? = null

    /**
     * getItemViewType returns this value for every position, and onCreateViewHolder ignores it.
     */
    var viewType = 0

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The check uses the last assigned items list, so the divider is hidden only on that
        // list's final index.
        val isLastItem = items?.lastIndex == position

        runCatching {
            val ts_title = TimeFormatHelper.getLongWeekdayName(item.epochDateMillies, timeZone)
            val ts_content = TimeFormatHelper.formatDateAdaptive(item.epochDateMillies, timeZone)
            // The two views are set only when splitting gives exactly two parts, so a '|' inside
            // either string leaves both views unchanged. Any formatting exception is printed, and
            // binding carries on.
            val parts = "$ts_title|$ts_content".split("|")
            if (parts.size == 2) {
                holder.binding.mtvTitle.text = parts[0]
                holder.binding.mtvDate.text = parts[1]
            }
        }.onFailure {
            it.printStackTrace()
        }

        // 格式化时间（使用用户的12/24小时制设置）
        holder.binding.mtvTime.text = TimeFormatHelper.formatWithPattern(item.epochDateMillies, if (TimeFormatHelper.isTwelveHourMode) "hh a" else "HH:mm", timeZone)
        holder.binding.mtvDesContent.text = item.iconPhrase
        holder.binding.ivResDrawable.setImageResource(WeatherIconHelper.getIconForSetting(item.weatherIcon, item.isDaylight))

        // 温度显示（根据温度单位设置）
        val temp = when (AppSettings.getTempUnit()) {
            // A setting of 1 selects Fahrenheit, and any other value uses Celsius.
            1 -> item.tempF  // 华氏度
            else -> item.tempC // 摄氏度
        }
        // The value is rounded to a whole degree, e.g. 21.6 becomes "22°".
        holder.binding.mtvTemp.text = String.format(Locale.getDefault(), "%d°", temp.roundToInt())

        // 降水：显示降水量
        if (item.snow != null && (item.snow!!.value.toFloatOrNull() ?: 0f) > 0f) {
            // 雪
            holder.binding.mtvPrecipValue.text = formatPrecipitation(item.snow!!, item.precipitationProbability)
        } else if (item.ice != null && (item.ice!!.value.toFloatOrNull() ?: 0f) > 0f) {
            // 冰
            holder.binding.mtvPrecipValue.text = formatPrecipitation(item.ice!!, item.precipitationProbability)
        } else {
            // Rain is used when snow and ice are absent or parse to zero. Values that cannot be
            // parsed count as 0.
            holder.binding.mtvPrecipValue.text = formatPrecipitation(item.rain!!, item.precipitationProbability)
        }

        // 风速
        holder.binding.mtvWindValue.text = formatWindSpeed(AppSettings.getWindSpeedUnit(), item.wind)

        holder.binding.viewDivider.visibility = if (isLastItem) View.GONE else View.VISIBLE

        holder.itemView.setOnClickListener {
            handleItemClick(position, item, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HourListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    private fun handleItemClick(position: Int, item: WFHourlyForecastBean, view: View) {
        onItemClickListener?.invoke(position, item)
    }

    /**
     * The amount is first converted to millimetres: "in" is multiplied by 25.4 and any other
     * non-"mm" unit by 10. It is then formatted by setting: 0 gives cm, 1 gives mm with one
     * decimal, and anything else gives inches with three decimals. For example, 0.5 in becomes
     * 12.7 mm and shows as "12.7 mm" under setting 1.
     */
    private fun formatPrecipitation(b: WFUnitValueBean, probability: Int): String {
        val unit = b.unit
        val value = b.value.toFloatOrNull() ?: 0f
        val mmValue = when (unit) {
            "mm" -> value
            "in" -> value * 10f * 2.54f
            else -> value * 10f
        }
        return when (AppSettings.getPrecipitationUnit()) {
            0 -> String.format(Locale.getDefault(), "%1\$.1f %2\$s", WFUnits.mm2cm(mmValue), "cm")
            1 -> String.format(Locale.getDefault(), "%1\$.1f %2\$s", mmValue, "mm")
            else -> String.format(Locale.getDefault(), "%1\$.3f %2\$s", WFUnits.mm2in(mmValue), "in")
        }
    }

    /**
     * Unit 0 selects km/h, 1 mph and 3 knots, while any other value, including 2, selects m/s.
     * Only the number is returned, with no unit label.
     */
    fun formatWindSpeed(unit: Int, windBean: WFWindUnitsBean): String {
        val value = when (unit) {
            0 -> {
                windBean.speedByKmh
            }
            1 -> {
                windBean.speedByMph
            }
            3 -> {
                windBean.speedByKt
            }
            else -> {
                windBean.speedByMs
            }
        }
        return value.toString()
    }

    class ViewHolder(val binding: HourListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
