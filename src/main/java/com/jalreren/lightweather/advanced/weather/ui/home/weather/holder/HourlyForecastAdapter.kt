/*
 * Binds a list of hourly forecasts into RecyclerView rows showing the time, an optional AM/PM
 * marker, the weather icon, a precipitation icon and the precipitation probability. Rows come from
 * the items property rather than from submitList: getItemCount and getItem both read items, and
 * setting items or timeZone redraws every row. A tap on a row passes its position and forecast to
 * itemClickListener.
 */
package com.jalreren.lightweather.advanced.weather.ui.home.weather.holder

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.ItemHourlyForestBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.extension.layoutInflate
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.util.ForecastDiffCallback
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import java.util.Locale
import java.util.TimeZone

class HourlyForecastAdapter :
    ListAdapter<WFHourlyForecastBean, HourlyForecastAdapter.HourlyViewHolder>(ForecastDiffCallback()) {

    /**
     * Nullable, and a null list reports zero rows. Assigning a list rebinds every row through
     * notifyDataSetChanged.
     */
    var items: List<WFHourlyForecastBean>? = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Passed to every time format call. Changing it rebinds all rows so their times are shown in
     * the new zone.
     */
    var timeZone: TimeZone? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var itemClickListener: ((Int, WFHourlyForecastBean) -> Unit)? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    private fun formatPrecipitation(forecast: WFHourlyForecastBean): String {
        // Whole-number probability followed by a literal percent sign, so 40 becomes "40%".
        return String.format(Locale.getDefault(), "%d%%", forecast.precipitationProbability)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourlyViewHolder {
        val binding = ItemHourlyForestBinding.inflate(parent.layoutInflate, parent, false)
        return HourlyViewHolder(binding)
    }
    class HourlyViewHolder(val mBinding: ItemHourlyForestBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    override fun onBindViewHolder(holder: HourlyViewHolder, position: Int) {
        val forecast = getItem(position)
        holder.mBinding.tvTime.text = TimeFormatHelper.formatTimeAdaptive(forecast.epochDateMillies, timeZone)
        holder.mBinding.tvA.text = TimeFormatHelper.formatAmPm(forecast.epochDateMillies, timeZone)
        /**
         * The AM/PM text is always set, but it is only visible in twelve-hour mode.
         */
        holder.mBinding.tvA.isVisible = TimeFormatHelper.isTwelveHourMode
        holder.mBinding.imgIcon.setImageResource(
            WeatherIconHelper.getIconForSettingAlt(
                forecast.weatherIcon,
                forecast.isDaylight
            )
        )
        /**
         * Precipitation unit setting 3 selects the umbrella icon, and every other value uses the
         * hourly precipitation icon.
         */
        holder.mBinding.imgPrecipIcon.setImageResource(
            if (AppSettings.precipitationUnit == 3) R.mipmap.iv_setting_umbrella else R.mipmap.iv_hour_precip
        )
        holder.mBinding.tvRain.text = formatPrecipitation(forecast)
        /**
         * The listener reports the position captured at bind time together with that row's
         * forecast.
         */
        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(position, forecast)
        }
    }

    /**
     * Reads the items list, not the ListAdapter's own list. Items must be non-null and the
     * position must be in range, otherwise this throws.
     */
    override fun getItem(position: Int): WFHourlyForecastBean {
        return items!![position]
    }
}
