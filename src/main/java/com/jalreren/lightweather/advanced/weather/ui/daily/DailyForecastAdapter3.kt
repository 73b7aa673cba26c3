/*
 * Binds one row per day of a daily forecast: a weekday label (a fixed today string on the first
 * row), the date, day and night icons with their phrases, and a temperature range bar. Rows come
 * in through items, which hands a copy to the ListAdapter for diffing. timeZone, currentCondition,
 * the temperature bounds and the colour lists are read only when a row is bound. Changing the
 * bounds or colours triggers no redraw, so they must be set before rows bind; only a non-null
 * timeZone forces a full rebind.
 */
package com.jalreren.lightweather.advanced.weather.ui.daily

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.FilterItemDayProgressHolderBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastItemBean
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.util.ForecastDiffCallback
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import java.util.Locale
import java.util.TimeZone

internal class DailyForecastAdapter3 :
    ListAdapter<WFDailyForecastItemBean, DailyForecastAdapter3.DailyForecastViewHolder>(ForecastDiffCallback()) {

    var items: List<WFDailyForecastItemBean>? = listOf()
        set(value) {
            field = value
            // A fresh copy is submitted because ListAdapter ignores a resubmission of the list
            // instance it already holds; null empties the list.
            submitList(value?.toList())
        }

    var onItemClickListener: ((Int, WFDailyForecastItemBean) -> Unit)? =
        null

    var timeZone: TimeZone? = null
        set(value) {
            field = value
            if (value != null) {
                // Rebinds every row so weekday and date labels are reformatted in the new zone;
                // setting null leaves the rows as drawn.
                notifyDataSetChanged()
            }
        }

    /**
     * Read only for the first row, to place the current temperature on its bar.
     */
    var currentCondition: WFCurrentConditionBean? = null

    /**
     * Serves as the upper end of the Celsius scale: every bar fraction below divides by tempSpanC
     * - tempMinC.
     */
    var tempSpanC = 0

    var tempSpanF = 0

    var tempMinC = 0

    var tempMinF = 0

    /**
     * Passed unchanged to the progress bar in Celsius mode; fahrenheitColors plays the same role
     * otherwise.
     */
    var celsiusColors: List<Int> = ArrayList()

    var fahrenheitColors: List<Int> = ArrayList()

    class DailyForecastViewHolder(val binding: FilterItemDayProgressHolderBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DailyForecastViewHolder {
        val binding = FilterItemDayProgressHolderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DailyForecastViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DailyForecastViewHolder,
        position: Int
    ) {
        val data = getItem(position)
        // The first item is labelled as today instead of by its weekday.
        if (position == 0) {
            holder.binding.tvWeek.text =
                holder.itemView.context.resources.getString(R.string.str_notify_name_today)
        } else {
            holder.binding.tvWeek.text =
                TimeFormatHelper.getShortWeekdayName(data.epochDateMillis, timeZone)
        }
        holder.binding.tvDate.text =
            TimeFormatHelper.formatDateAdaptive(data.epochDateMillis, timeZone)
        holder.binding.ivDayIcon.setImageResource(
            WeatherIconHelper.getIconForSetting(
                iconId = data.dayIcon,
                isDay = true
            )
        )
        holder.binding.ivNightIcon.setImageResource(
            WeatherIconHelper.getIconForSetting(
                iconId = data.nightIcon,
                isDay = false
            )
        )
        holder.binding.tvDayIconDesc.text = data.day.iconPhrase
        holder.binding.tvNightIconDesc.text = data.night.iconPhrase

        try {
            // Bar positions are fractions of the range between the lowest and highest temperature of the forecast
            val progressMin: Float
            val progressMax: Float
            // Unit 0 selects the Celsius fields, bounds and colours; any other value uses the
            // Fahrenheit ones.
            if (AppSettings.tempUnit == 0) {
                holder.binding.tvTempMaxProgress.text =
                    String.format(Locale.getDefault(), "%d°", data.tempMaxC)
                holder.binding.tvTempMinProgress.text =
                    String.format(Locale.getDefault(), "%d°", data.tempMinC)
                // Example: with tempMinC 10 and tempSpanC 30, a day from 15 to 25 gives
                // progressMin 0.25 and progressMax 0.75.
                progressMin = (data.tempMinC - tempMinC) / (tempSpanC - tempMinC).toFloat()
                progressMax = (data.tempMaxC - tempMinC) / (tempSpanC - tempMinC).toFloat()
                // Only the first row gets a current-temperature position; it is 0 for later rows
                // or when currentCondition is null. With the bounds above, a current 20 gives 0.5.
                val progressCurrent = if (0 == position) {
                    currentCondition?.let { (it.tempC - tempMinC) / (tempSpanC - tempMinC).toFloat() }
                        ?: 0f
                } else {
                    0f
                }
                holder.binding.progressBar.setProgressValues(
                    progressCurrent,
                    progressMin,
                    progressMax,
                    celsiusColors
                )
            } else {
                holder.binding.tvTempMaxProgress.text =
                    String.format(Locale.getDefault(), "%d°", data.tempMaxF)
                holder.binding.tvTempMinProgress.text =
                    String.format(Locale.getDefault(), "%d°", data.tempMinF)
                progressMin = (data.tempMinF - tempMinF) / (tempSpanF - tempMinF).toFloat()
                progressMax = (data.tempMaxF - tempMinF) / (tempSpanF - tempMinF).toFloat()
                val progressCurrent = if (0 == position) {
                    currentCondition?.let { (it.tempF - tempMinF) / (tempSpanF - tempMinF).toFloat() }
                        ?: 0f
                } else {
                    0f
                }
                holder.binding.progressBar.setProgressValues(
                    progressCurrent,
                    progressMin,
                    progressMax,
                    fahrenheitColors
                )
            }

        } catch (throwable: Throwable) {
            // A failure in the temperature section is only logged, so the row keeps its labels and
            // icons and still gets its click listener.
            throwable.printStackTrace()
        }
        holder.itemView.setOnClickListener {
            // Reports the position captured when this row was bound, with that row's item.
            onItemClickListener?.invoke(position, data)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so a holder is reused only for the same position.
        return position
    }

}
