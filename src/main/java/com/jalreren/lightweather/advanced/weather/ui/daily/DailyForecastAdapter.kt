/*
 * Shows a list of daily forecast rows, each with a weekday, a date, a wind direction name and an
 * arrow icon rotated to match the wind direction. Data enters through the items setter, which
 * passes a toList() copy to ListAdapter's submitList so ForecastDiffCallback can work out what
 * changed. Setting timeZone forces a full rebind, because every row's weekday and date text
 * depends on it. A row click reports that row's position and item to onItemClickListener.
 */
package com.jalreren.lightweather.advanced.weather.ui.daily

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.WindDetailBinding
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastItemBean
import com.jalreren.lightweather.advanced.weather.util.ForecastDiffCallback
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import java.util.TimeZone

class DailyForecastAdapter :
    ListAdapter<WFDailyForecastItemBean, DailyForecastAdapter.DailyForecastViewHolder>(
        ForecastDiffCallback()
    ) {
    /**
     * Setting null stores the value but triggers no rebind, so rows keep text formatted with the
     * previous zone until they are bound again.
     */
    var timeZone: TimeZone? = null
        set(value) {
            field = value
            value?.let {
                notifyDataSetChanged()
            }
        }

    /**
     * A null value submits null, which makes ListAdapter clear its list; reading this property
     * returns what was last set, not the adapter's current list.
     */
    var items: List<WFDailyForecastItemBean>? = emptyList()
        set(value) {
            field = value
            submitList(value?.toList())
        }
    /**
     * Receives the adapter position captured when the row was bound, plus that row's item.
     */
    var onItemClickListener: ((Int, WFDailyForecastItemBean) -> Unit)? = null

    override fun onBindViewHolder(holder: DailyForecastViewHolder, position: Int) {
        val bean = getItem(position)
        holder.binding.weekText.text =
            TimeFormatHelper.getShortWeekdayName(bean.epochDateMillis, timeZone)
        holder.binding.dateText.text =
            TimeFormatHelper.formatDateAdaptive(bean.epochDateMillis, timeZone)
        // percentText is nullable in the binding, so the direction name is written only when the
        // inflated layout has that view.
        holder.binding.percentText?.text = bean.day.wind.directionName
        // Arrow rotation in degrees: N starts at 495 and each of the 16 compass points adds 22.5,
        // e.g. NNW = 495 + 15 × 22.5 = 832.5. C shares the N angle; a null or unlisted direction
        // resets the arrow, as a recycled row may hold another day's angle.
        when (bean.day.wind.direction?.english) {
            "N", "C" -> holder.binding.typeIcon.rotation = 495f          // 北
            "NNE" -> holder.binding.typeIcon.rotation = 517.5f     // 北东北
            "NE" -> holder.binding.typeIcon.rotation = 540f          // 东北
            "ENE" -> holder.binding.typeIcon.rotation = 562.5f     // 东东北
            "E" -> holder.binding.typeIcon.rotation = 585f          // 东
            "ESE" -> holder.binding.typeIcon.rotation = 607.5f     // 东东南
            "SE" -> holder.binding.typeIcon.rotation = 630f          // 东南
            "SSE" -> holder.binding.typeIcon.rotation = 652.5f     // 南东南
            "S" -> holder.binding.typeIcon.rotation = 675f          // 南
            "SSW" -> holder.binding.typeIcon.rotation = 697.5f     // 南西南
            "SW" -> holder.binding.typeIcon.rotation = 720f          // 西南
            "WSW" -> holder.binding.typeIcon.rotation = 742.5f     // 西西南
            "W" -> holder.binding.typeIcon.rotation = 765f          // 西
            "WNW" -> holder.binding.typeIcon.rotation = 787.5f     // 西西北
            "NW" -> holder.binding.typeIcon.rotation = 810f         // 西北
            "NNW" -> holder.binding.typeIcon.rotation = 832.5f     // 北西北
            else -> holder.binding.typeIcon.rotation = 0f
        }

        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows, not an earlier one.
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(position, bean)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DailyForecastViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        val binding = WindDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DailyForecastViewHolder(binding)
    }


    class DailyForecastViewHolder(val binding: WindDetailBinding) :
        RecyclerView.ViewHolder(binding.root)
}
