/*
 * Binds hourly forecast beans to rows that show the time, an optional AM/PM label and the chance
 * of precipitation, both as text and as a progress view. Items feed ListAdapter's diff, and a new
 * timeZone forces a full rebind. On every bind, both time texts are formatted through
 * TimeFormatHelper with the current timeZone. A tap calls clickListener with the row's position at
 * tap time and the bean bound to that row.
 */
package com.jalreren.lightweather.advanced.weather.ui.hourly

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.PrecipHourlyHolderBinding
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.extension.layoutInflate
import com.jalreren.lightweather.advanced.weather.util.ForecastDiffCallback
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import java.util.Locale
import java.util.TimeZone

class HourlyForecastAdapter : ListAdapter<WFHourlyForecastBean, HourlyForecastAdapter.HourlyForecastViewHolder>(ForecastDiffCallback()) {

    var items: List<WFHourlyForecastBean>? = emptyList()
        set(value) {
            field = value
            // toList() gives ListAdapter a new list instance, so setting the same list again after
            // changing it is still diffed rather than skipped as unchanged.
            submitList(value?.toList())
        }

    var clickListener: ((Int, WFHourlyForecastBean) -> Unit)? = null

    // Timezone for time formatting; setting a non-null value redraws the list
    var timeZone: TimeZone? = null
        set(value) {
            field = value
            // A null timeZone is stored, but rows already shown keep their text until they are
            // rebound.
            value?.let { notifyDataSetChanged() }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourlyForecastViewHolder {
        val binding = PrecipHourlyHolderBinding.inflate(parent.layoutInflate, parent, false)
        return HourlyForecastViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HourlyForecastViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.tvTime.text = TimeFormatHelper.formatTimeAdaptive(item.epochDateMillies, timeZone)
        holder.binding.tvA.text = TimeFormatHelper.formatAmPm(item.epochDateMillies, timeZone)
        // Visibility is set on every bind so that recycled rows follow the current twelve-hour
        // setting.
        holder.binding.tvA.visibility = if (TimeFormatHelper.isTwelveHourMode) View.VISIBLE else View.GONE
        // The probability is an integer percent. For example, 40 shows "40%" and gives the
        // progress view 40 / 100f = 0.4.
        holder.binding.tvPercent.text = String.format(Locale.getDefault(), "%d%%", item.precipitationProbability)
        holder.binding.precipView.setPercentProgressValue(item.precipitationProbability / 100f)

        holder.itemView.setOnClickListener {
            // The position is read when the row is tapped, not when it is bound. NO_POSITION means
            // the holder no longer maps to a position in this adapter, so the tap is dropped.
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                clickListener?.invoke(currentPosition, item)
            }
        }
    }

    class HourlyForecastViewHolder(val binding: PrecipHourlyHolderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
