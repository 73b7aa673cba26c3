/*
 * Binds hourly forecast beans to rows that show a wind arrow rotated by compass direction, the
 * formatted time with an optional AM/PM label, and the wind direction name. It follows the same
 * items, timeZone and clickListener pattern as HourlyForecastAdapter. Each bind sets the arrow
 * angle, the texts and the label visibility again, so a recycled row carries nothing over from its
 * previous data.
 */
package com.jalreren.lightweather.advanced.weather.ui.hourly

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.HourlyWindDetailBinding
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.extension.layoutInflate
import com.jalreren.lightweather.advanced.weather.util.ForecastDiffCallback
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import java.util.TimeZone

class HourlyWindAdapter : ListAdapter<WFHourlyForecastBean, HourlyWindAdapter.HourlyWindViewHolder>(ForecastDiffCallback()) {

    var items: List<WFHourlyForecastBean>? = emptyList()
        set(value) {
            field = value
            // A fresh list from toList() makes ListAdapter diff a re-set list even when the caller
            // passes the same instance it changed.
            submitList(value?.toList())
        }

    var clickListener: ((Int, WFHourlyForecastBean) -> Unit)? = null

    // Timezone for time formatting; setting a non-null value redraws the list
    var timeZone: TimeZone? = null
        set(value) {
            field = value
            // Setting null stores the value without redrawing, so the rows already shown keep
            // their formatted times.
            value?.let { notifyDataSetChanged() }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourlyWindViewHolder {
        val binding = HourlyWindDetailBinding.inflate(parent.layoutInflate, parent, false)
        return HourlyWindViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HourlyWindViewHolder, position: Int) {
        // Each angle below is a base of 180 + 180 + 45 = 405 degrees plus an offset for the code.
        // For "N" that gives 495, which draws like 135 because rotation repeats every 360 degrees.
        // "C" gets the same angle as "N".
        val item = getItem(position)

        // Rotate the wind arrow according to the compass direction
        when (item.wind.direction?.english) {
            "C" -> holder.binding.typeIcon.setRotation(180f + 180f + 45f + 90f)
            "E" -> holder.binding.typeIcon.setRotation(180f + 180f + 45f + 180f)
            "N" -> holder.binding.typeIcon.setRotation(180f + 180f + 45f + 90f)
            "S" -> holder.binding.typeIcon.setRotation(180f + 180f + 45f + 270f)
            "W" -> holder.binding.typeIcon.setRotation(180f + 180f + 45f + 360f)
            "NE" -> holder.binding.typeIcon.setRotation(180f + 180f + 45f + 135f)
            "NW" -> holder.binding.typeIcon.setRotation(180f + 180f + 45f + 360f + 45f)
            "SE" -> holder.binding.typeIcon.setRotation(180f + 180f + 45f + 180f + 45f)
            "SW" -> holder.binding.typeIcon.setRotation(180f + 180f + 45f + 180f + 135f)
            "ENE" -> holder.binding.typeIcon.setRotation(180f + 180f + 45f + 135f + 22.5f)
            "ESE" -> holder.binding.typeIcon.setRotation(180f + 180f + 45f + 180f + 22.5f)
            "NNE" -> holder.binding.typeIcon.setRotation(180f + 180f + 45f + 90f + 22.5f)
            "NNW" -> holder.binding.typeIcon.setRotation(180f + 180f + 45f + 360f + 45f + 22.5f)
            "SSE" -> holder.binding.typeIcon.setRotation(180f + 180f + 45f + 180f + 45f + 22.5f)
            "SSW" -> holder.binding.typeIcon.setRotation(180f + 180f + 45f + 180f + 90f + 22.5f)
            "WNW" -> holder.binding.typeIcon.setRotation(180f + 180f + 45f + 360f + 22.5f)
            "WSW" -> holder.binding.typeIcon.setRotation(180f + 180f + 45f + 270f + 67.5f)
            else -> {
                // A null direction or an unlisted code resets the arrow to 0, so a recycled row
                // does not keep the previous row's angle.
                holder.binding.typeIcon.setRotation(0f)
            }
        }
        // The ?. calls skip any of these views that the binding exposes as nullable, and that row
        // then gets no text for it.
        holder.binding.timeText?.text = TimeFormatHelper.formatTimeAdaptive(item.epochDateMillies, timeZone)
        holder.binding.labelText?.text = TimeFormatHelper.formatAmPm(item.epochDateMillies, timeZone)
        // The AM/PM label shows only in twelve-hour mode and is set on every bind for recycled
        // rows.
        holder.binding.labelText?.visibility = if (TimeFormatHelper.isTwelveHourMode) View.VISIBLE else View.GONE
        // This row uses the percentText view to show the wind direction name.
        holder.binding.percentText?.text = item.wind.directionName

        holder.itemView.setOnClickListener {
            // position is the value given to this bind and captured by the listener. It is not
            // read again at tap time, unlike in HourlyForecastAdapter.
            clickListener?.invoke(position, item)
        }
    }

    class HourlyWindViewHolder(val binding: HourlyWindDetailBinding) :
        RecyclerView.ViewHolder(binding.root)
}
