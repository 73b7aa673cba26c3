/*
 * Binds daily forecast beans in one of two row layouts, chosen for the whole list by the viewType
 * property. A value of 0 gives a single-day row with description, one icon, a combined high/low
 * and precipitation. Any other value gives a day-and-night row with two icons, two short phrases
 * and separate high and low labels. getItemViewType reports viewType for every position,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder by the
 * same value. Data enters through items and is diffed by ListAdapter with ForecastDiffCallback,
 * and a non-null timeZone rebinds all rows.
 */
package com.jalreren.lightweather.advanced.weather.ui.daily

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.DailyForecastDayAndNightBinding
import app.weather.binding.ItemDailyForecastBinding
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastItemBean
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.util.ForecastDiffCallback
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import java.util.Locale
import java.util.TimeZone

class DailyForecastAdapter2 : ListAdapter<WFDailyForecastItemBean, DailyForecastAdapter2.BaseViewHolder>(ForecastDiffCallback()) {
    /**
     * Bound rows are cast to the holder class that onCreateViewHolder makes for this same value,
     * so it has to match the value each holder was created under.
     */
    var viewType: Int = 0
    /**
     * Each assignment submits a toList() copy for diffing; null empties the list.
     */
    var items: List<WFDailyForecastItemBean>? = emptyList()
        set(value) {
            field = value
            submitList(value?.toList())
        }
    /**
     * Only a non-null zone triggers notifyDataSetChanged, which re-formats every row's weekday and
     * date.
     */
    var timeZone: TimeZone? = null
        set(value) {
            field = value
            if (value != null) notifyDataSetChanged()
        }
    var itemClickListener: ((position: Int, bean: WFDailyForecastItemBean) -> Unit)? = null

    /**
     * Every position reports the same type, so all rows share one holder kind at a time.
     */
    override fun getItemViewType(position: Int): Int = viewType

    open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class DayViewHolder(val binding: ItemDailyForecastBinding) : BaseViewHolder(binding.root)

    class NightViewHolder(val binding: DailyForecastDayAndNightBinding) : BaseViewHolder(binding.root)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = getItem(position)
        if (viewType == 0) {
            val h = holder as DayViewHolder
            h.binding.week.text = TimeFormatHelper.getShortWeekdayName(bean.epochDateMillis, timeZone)
            h.binding.date.text = TimeFormatHelper.formatDateAdaptive(bean.epochDateMillis, timeZone)
            // The try means a throw here is printed, and the rest of the row still binds.
            try {
                h.binding.description.text = bean.dayDesc
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            h.binding.icon.setImageResource(WeatherIconHelper.getIconForSettingAlt(bean.dayIcon, true))
            // Unit 0 uses the *C fields and other values use the *F fields; tempMaxC 23 and
            // tempMinC 15 give 23°/15°.
            if (AppSettings.getTempUnit() == 0) {
                h.binding.tempMaxMin.text = String.format(Locale.getDefault(), "%d°/%d°", bean.tempMaxC, bean.tempMinC)
            } else {
                h.binding.tempMaxMin.text = String.format(Locale.getDefault(), "%d°/%d°", bean.tempMaxF, bean.tempMinF)
            }
            // The probability is shown as given, followed by a percent sign; for example, 40
            // becomes 40%.
            h.binding.precipValue.text = "${bean.precipitationProbability}%"
            // The position passed is the one captured at bind time.
            h.itemView.setOnClickListener { itemClickListener?.invoke(position, bean) }
        }else{
            val h = holder as NightViewHolder
            h.binding.tvWeek.text = TimeFormatHelper.getShortWeekdayName(bean.epochDateMillis, timeZone)
            h.binding.tvDate.text = TimeFormatHelper.formatDateAdaptive(bean.epochDateMillis, timeZone)
            // In this layout the high goes to the day label and the low goes to the night label,
            // each with its own degree sign.
            if (AppSettings.getTempUnit() == 0) {
                h.binding.tvDayTemp.text = String.format(Locale.getDefault(), "%d°", bean.tempMaxC)
                h.binding.tvNightTemp.text = String.format(Locale.getDefault(), "%d°", bean.tempMinC)
            } else {
                h.binding.tvDayTemp.text = String.format(Locale.getDefault(), "%d°", bean.tempMaxF)
                h.binding.tvNightTemp.text = String.format(Locale.getDefault(), "%d°", bean.tempMinF)
            }
            h.binding.imgDayIcon.setImageResource(WeatherIconHelper.getIconForSettingAlt(bean.dayIcon, true))
            h.binding.imgNightIcon.setImageResource(WeatherIconHelper.getIconForSettingAlt(bean.nightIcon, false))
            h.binding.tvDayDesc.text = bean.day.shortPhrase
            h.binding.tvNightDesc.text = bean.night.shortPhrase
            bean.sun
            AppSettings.updateHourFormat
            h.itemView.setOnClickListener { itemClickListener?.invoke(position, bean) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any viewType other than 0 takes the day-and-night layout, matching the else branch in
        // onBindViewHolder.
        return if (viewType == 0) {
            val binding = ItemDailyForecastBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DayViewHolder(binding)
        } else  {
            val binding = DailyForecastDayAndNightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NightViewHolder(binding)
        }
    }
}
