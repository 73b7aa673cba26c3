/*
 * Binds daily forecast beans into rows that show weekday and date, the high and low temperature,
 * day and night icons, and the day and night short phrases. Data enters through items, which
 * passes the list to ListAdapter's diffing with ForecastDiffCallback. onBindViewHolder then reads
 * each bean by its position. A non-null timeZone rebinds every row so weekday and date are
 * formatted with it. Clicks resolve the row's position and bean when they happen.
 */
package com.jalreren.lightweather.advanced.weather.ui.daily

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.DailyForecastItemBinding
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastItemBean
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.util.ForecastDiffCallback
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import java.util.Locale
import java.util.TimeZone

class DailySimpleAdapter : ListAdapter<WFDailyForecastItemBean, DailySimpleAdapter.SimpleViewHolder>(
    ForecastDiffCallback()
) {
    /**
     * The list given is submitted as is, without a copy; null clears the rows.
     */
    var items: List<WFDailyForecastItemBean>? = emptyList()
        set(value) {
            field = value
            submitList(value)
        }
    /**
     * Only a non-null zone triggers notifyDataSetChanged; setting null keeps the current text
     * until the next bind.
     */
    var timeZone: TimeZone? = null
        set(value) { field = value; if (value != null) notifyDataSetChanged() }
    var itemClickListener: ((position: Int, bean: WFDailyForecastItemBean) -> Unit)? = null

    class SimpleViewHolder(val binding: DailyForecastItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val binding = DailyForecastItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SimpleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val bean = getItem(position)

        holder.binding.tvWeek.text = TimeFormatHelper.getShortWeekdayName(bean.epochDateMillis, timeZone)
        holder.binding.tvDate.text = TimeFormatHelper.formatDateAdaptive(bean.epochDateMillis, timeZone)

        // 温度显示：最高温和最低温
        if (AppSettings.getTempUnit() == 0) {
            // Unit 0 selects the *C fields and any other value selects the *F fields; for example,
            // tempMaxF 73 and tempMinF 59 give 73° and 59°.
            holder.binding.tvDayTemp.text = String.format(Locale.getDefault(),"%d°", bean.tempMaxC)
            holder.binding.tvNightTemp.text = String.format(Locale.getDefault(),"%d°", bean.tempMinC)
        } else {
            holder.binding.tvDayTemp.text = String.format(Locale.getDefault(),"%d°", bean.tempMaxF)
            holder.binding.tvNightTemp.text = String.format(Locale.getDefault(),"%d°", bean.tempMinF)
        }

        // 加载日间和夜间图标
        holder.binding.imgDayIcon.setImageResource(WeatherIconHelper.getIconForSettingAlt(bean.dayIcon, true))
        holder.binding.imgNightIcon.setImageResource(WeatherIconHelper.getIconForSettingAlt(bean.nightIcon, false))

        // 日间和夜间描述
        holder.binding.tvDayDesc.text = bean.day.shortPhrase
        holder.binding.tvNightDesc.text = bean.night.shortPhrase

        // The listener is looked up at click time. The position passed is the row's current one
        // at click time.
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            // NO_POSITION means the row has been removed or its position is not yet known after a
            // data change; the click then does nothing rather than calling getItem with -1.
            if (pos != RecyclerView.NO_POSITION) {
                // The bean is fetched again for the current position instead of being captured at
                // bind, so the listener gets the item the list now holds there.
                itemClickListener?.invoke(pos, getItem(pos))
            }
        }
    }
}
