/*
 * Shows one day's forecast as day and night columns, from a WFDailyForecastItemBean argument and
 * an optional time zone. The day temperature is the maximum and the night temperature the minimum,
 * in the unit chosen by AppSettings.tempUnit. Each column's list starts with halfRows for its
 * half, then adds extra rows: UV, sunrise and sunset for the day, moonrise and moonset for the
 * night. An extra row is left out when its source is null. The binding lives only between
 * onCreateView and onDestroyView.
 */
package com.jalreren.lightweather.advanced.weather.ui.dailydetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.weather.binding.DailyDetailBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastItemBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFTimeZoneBean
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * One day of [FFDailyDetailActivity]: its day and night halves, passed as "data".
 */
@AndroidEntryPoint
class DailyDetailFragment : HiltDailyDetailFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws if it is read outside that
     * span.
     */
    private var _binding: DailyDetailBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DailyDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without "data" the views keep their layout defaults.
        val bean = arguments?.getParcelable<WFDailyForecastItemBean>("data") ?: return
        // Times are formatted in this zone, and null is passed on when the argument is missing.
        val timeZone = arguments?.getParcelable<WFTimeZoneBean>(FFDailyDetailActivity.EXTRA_TIMEZONE)?.timeZone
        // 0 means Celsius; any other value means Fahrenheit.
        val celsius = AppSettings.tempUnit == 0
        // For example, a Celsius maximum of 24 shows as the day label, a space and "24°".
        binding.tvDayTemp.text = getString(R.string.string_s_day) + " " +
            String.format(Locale.getDefault(), "%d°", if (celsius) bean.tempMaxC else bean.tempMaxF)
        binding.tvNightTemp.text = getString(R.string.string_s_night) + " " +
            String.format(Locale.getDefault(), "%d°", if (celsius) bean.tempMinC else bean.tempMinF)
        // Feel temperatures are hidden on this screen in every case.
        binding.tvDayFeelTemp.visibility = View.GONE
        binding.tvNightFeelTemp.visibility = View.GONE
        binding.imgDayIcon.setImageResource(WeatherIconHelper.getIconForSetting(bean.dayIcon, true))
        // The night icon is looked up with the daytime flag off.
        binding.imgNightIcon.setImageResource(WeatherIconHelper.getIconForSetting(bean.nightIcon, false))
        binding.tvDayWeatherDesc.text = bean.day?.longPhrase
        binding.tvNightWeatherDesc.text = bean.night?.longPhrase
        // listOfNotNull drops rows whose source is null. Sunrise and sunset both come from sun, so
        // they appear together or not at all.
        binding.recyclerViewDay.adapter = DailyDetailAdapter(halfRows(bean.day) + listOfNotNull(
            bean.uvIndex?.let { getString(R.string.uv_) to "${it.value} ${it.category.orEmpty()}" },
            bean.sun?.let { getString(R.string.forecast_sunrise) to TimeFormatHelper.formatTimeAdaptive(it.epochRiseMillies, timeZone) },
            bean.sun?.let { getString(R.string.forecast_sunset) to TimeFormatHelper.formatTimeAdaptive(it.epochSetMillies, timeZone) },
        ))
        // Moonrise and moonset both come from moon, so they appear or drop out as a pair.
        binding.recyclerViewNight.adapter = DailyDetailAdapter(halfRows(bean.night) + listOfNotNull(
            bean.moon?.let { getString(R.string.forecast_moonrise) to TimeFormatHelper.formatTimeAdaptive(it.epochRiseMillies, timeZone) },
            bean.moon?.let { getString(R.string.forecast_moonset) to TimeFormatHelper.formatTimeAdaptive(it.epochSetMillies, timeZone) },
        ))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view is not held by the fragment.
        _binding = null
    }

    /** Precipitation chance and wind of the day or the night half. */
    private fun halfRows(half: WFDailyForecastItemBean.DayNightBean?): List<Pair<String, String>> {
        // A missing half gives no precipitation or wind rows, leaving only the extra rows.
        if (half == null) return emptyList()
        // Missing wind parts become empty strings; a speed of 15 km/h from NW, for example, reads
        // "15 km/h NW".
        return listOf(
            getString(R.string.string_s_precip) to "${half.precipitationProbability}%",
            getString(R.string.string_s_wind) to
                "${half.wind?.speed?.value.orEmpty()} ${half.wind?.speed?.unit.orEmpty()} ${half.wind?.directionName.orEmpty()}",
        )
    }
}
