/*
 * Binds daily forecast beans into compact rows that show weekday, date, day and night icons with
 * their icon phrases, and the high and low temperature. Callers hand data in through items, which
 * passes a copy of the list to ListAdapter's diffing with ForecastDiffCallback. onBindViewHolder
 * then reads each bean by its position. Setting a non-null timeZone rebinds every row so the
 * weekday and date text are formatted again. itemClickListener is read when a row is clicked, not
 * when it is bound.
 */
package com.jalreren.lightweather.advanced.weather.ui.daily

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.FilterItemDayHolderLineBinding
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastItemBean
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.util.ForecastDiffCallback
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import java.util.Locale
import java.util.TimeZone

class DailyCompactAdapter : ListAdapter<WFDailyForecastItemBean, DailyCompactAdapter.CompactViewHolder>(
    ForecastDiffCallback()
) {
    /**
     * Each assignment gives submitList a toList() copy, so later changes to the ArrayList passed
     * in do not alter the list the differ compares; null clears the rows.
     */
    var items: ArrayList<WFDailyForecastItemBean>? = ArrayList()
        set(value) {
            field = value
            submitList(value?.toList())
        }
    /**
     * Only a non-null zone forces a full rebind; setting null keeps the current date text until
     * rows are bound again.
     */
    var timeZone: TimeZone? = null
        set(value) { field = value; if (value != null) notifyDataSetChanged() }

    class CompactViewHolder(val binding: FilterItemDayHolderLineBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompactViewHolder {
        val binding = FilterItemDayHolderLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CompactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CompactViewHolder, position: Int) {
        val bean = getItem(position)
        holder.binding.tvWeek.text = TimeFormatHelper.getShortWeekdayName(bean.epochDateMillis, timeZone)
        holder.binding.tvDate.text = TimeFormatHelper.formatDateAdaptive(bean.epochDateMillis, timeZone)
        holder.binding.ivDayIcon.setImageResource(WeatherIconHelper.getIconForSetting(bean.dayIcon, true))
        holder.binding.ivNightIcon.setImageResource(WeatherIconHelper.getIconForSetting(bean.nightIcon, false))
        holder.binding.tvDayIconDesc.text = bean.day.iconPhrase
        holder.binding.tvNightIconDesc.text = bean.night.iconPhrase
        // 显示当日最高温和最低温
        try {
            // A unit of 0 selects the *C fields and any other value selects the *F fields; with
            // tempMaxC 23 and tempMinC 15 the labels read 23° and 15°. A throw inside the try is
            // printed, and these two labels then keep whatever text the holder had before.
            if (AppSettings.getTempUnit() == 0) {
                holder.binding.tvTempMaxProgress.text = String.format(Locale.getDefault(), "%d°", bean.tempMaxC)
                holder.binding.tvTempMinProgress.text = String.format(Locale.getDefault(), "%d°", bean.tempMinC)
            } else {
                holder.binding.tvTempMaxProgress.text = String.format(Locale.getDefault(), "%d°", bean.tempMaxF)
                holder.binding.tvTempMinProgress.text = String.format(Locale.getDefault(), "%d°", bean.tempMinF)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        holder.itemView.setOnClickListener {
            // The position passed is the one captured when this row was bound.
            itemClickListener?.invoke(position, bean)
        }
    }
    var itemClickListener: ((position: Int, bean: WFDailyForecastItemBean) -> Unit)? = null
}
