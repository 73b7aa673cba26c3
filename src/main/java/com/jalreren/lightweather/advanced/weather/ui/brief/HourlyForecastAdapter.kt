/*
 * Shows an hourly forecast strip in which each row gets a weather icon, a precipitation text and a
 * time, plus an AM/PM label in 12-hour mode. The diff callback answers false to both of its
 * questions, so every submitted list replaces all rows. formatAmount builds the precipitation text
 * from AppSettings.precipitationUnit and uses snow ahead of liquid precipitation whenever snow is
 * positive. setTimeZone stores the zone and rebinds every row.
 */
package com.jalreren.lightweather.advanced.weather.ui.brief

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.HourlyForest2ItemBinding
import com.jalreren.lightweather.advanced.weather.api.WFUnits
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import java.math.BigDecimal
import java.util.Locale
import java.util.TimeZone

class HourlyForecastAdapter :
    ListAdapter<WFHourlyForecastBean, HourlyForecastAdapter.HourlyViewHolder>(
        object : DiffUtil.ItemCallback<WFHourlyForecastBean>() {
            /**
             * Because both checks return false, DiffUtil treats every old item as removed and
             * every new item as inserted.
             */
            override fun areItemsTheSame(
                oldItem: WFHourlyForecastBean,
                newItem: WFHourlyForecastBean
            ): Boolean {
                return false
            }

            override fun areContentsTheSame(
                oldItem: WFHourlyForecastBean,
                newItem: WFHourlyForecastBean
            ): Boolean {
                return false
            }
        }
    ) {
    class HourlyViewHolder(val binding: HourlyForest2ItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var items: List<WFHourlyForecastBean>? = listOf()

    private var timeZone: TimeZone? = null

    fun getItems(): List<WFHourlyForecastBean>? = items

    fun getTimeZone(): TimeZone? = timeZone

    fun setItems(items: List<WFHourlyForecastBean>?) {
        this.items = items
        // The list is submitted as given. Submitting the same instance that ListAdapter already
        // holds is ignored.
        submitList(items)
    }
    fun setTimeZone(timeZone: TimeZone?) {
        this.timeZone = timeZone
        // Rebinds every row, even when the zone is null.
        notifyDataSetChanged()
    }

    // Unit setting: 0 = cm, 1 = mm, 2 = in, 3 = probability
    private fun formatAmount(context: Context, data: WFHourlyForecastBean): String {
        // snow.value and totalLiquid's value are strings. toFloat throws on text that is not a
        // number, and onBindViewHolder catches that.
        val rainValueBean = data.totalLiquid
        val snow = data.snow

        var rain = ""
        val precipitationUnit = AppSettings.precipitationUnit

        // Snow is multiplied by 10 before it is formatted. For example, "0.3" becomes 3.0 and
        // shows as "3.0" for unit 1 or any unlisted unit.
        if (snow != null && snow.value.toFloat() * 10 > 0) {
            return when (precipitationUnit) {
                2 -> {
                    val value = WFUnits.mm2in(snow.value.toFloat() * 10).toDouble()
                    // BigDecimal is built from the double's exact binary value, and then rounded
                    // half-up to two decimals.
                    BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                }
                3 -> String.format(
                    Locale.getDefault(),
                    "%d%%",
                    data.precipitationProbability
                )
                // For unit 0 the snow string is returned exactly as stored, with no scaling.
                0 -> snow.value
                else -> {
                    val value = (snow.value.toFloat() * 10).toDouble()
                    BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).toString()
                }
            }
        }

        // Without totalLiquid, units 0 and 2 show "0.00" and unit 1 shows "0.0". An unlisted unit
        // returns an empty string.
        when (precipitationUnit) {
            0 -> if (rainValueBean != null) {
                val value = WFUnits.mm2cm(rainValueBean.value.toFloat()).toDouble()
                rain = BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            } else {
                rain = "0.00"
            }
            2 -> if (rainValueBean != null) {
                val value = WFUnits.mm2in(rainValueBean.value.toFloat()).toDouble()
                rain = BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            } else {
                rain = "0.00"
            }
            // For example, a probability of 40 gives "40%".
            3 -> rain = String.format(
                Locale.getDefault(),
                "%d%%",
                data.precipitationProbability
            )
            // Unit 1 shows the stored string with no rounding.
            1 -> rain =
                rainValueBean?.getValue()?:"0.0"
            else -> {
            }
        }
        return rain
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourlyViewHolder {
        val binding =
            HourlyForest2ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HourlyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HourlyViewHolder, position: Int) {
        val hourlyBean = getItem(position)
        try {
            // Views are set in a fixed order inside one try block. If an earlier step throws, the
            // later views keep the contents of the previously bound row.
            val result = WeatherIconHelper.getIconForSettingAlt(hourlyBean.weatherIcon, hourlyBean.isDaylight)
            holder.binding.icon.setImageResource(result)
            holder.binding.rainChance.text = formatAmount(holder.itemView.context, hourlyBean)

            // The AM/PM text is always set, but it is only visible in 12-hour mode.
            holder.binding.summary.visibility = if (TimeFormatHelper.isTwelveHourMode) View.VISIBLE else View.GONE
            // epochDateMillies is passed as it is, with no multiplication by 1000 as in the AQI
            // adapter.
            holder.binding.time.text = TimeFormatHelper.formatTimeAdaptive(hourlyBean.epochDateMillies, timeZone)
            holder.binding.summary.text = TimeFormatHelper.formatAmPm(hourlyBean.epochDateMillies, timeZone)

        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
