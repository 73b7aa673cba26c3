/*
 * Shows one hourly forecast taken from the fragment arguments. The header gives the date and time
 * in the location's zone, the icon, the temperature and RealFeel, and HourlyDetailAdapter lists
 * the detail rows below it. The binding exists only between onCreateView and onDestroyView.
 * degrees reads AppSettings.tempUnit when the view is built, so a unit change shows only after the
 * view is recreated.
 */
package com.jalreren.lightweather.advanced.weather.ui.hourly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.weather.binding.FragmentHourlyDetailBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.WFUnitValueBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFTimeZoneBean
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

/**
 * One page of [FFHourlyDetailActivity]: the hour passed as "data", shown in the location's time
 * zone passed as [FFHourlyDetailActivity.EXTRA_TIMEZONE].
 */
@AndroidEntryPoint
class HourlyPageFragment : Hilt_FFHourlyDetailFragment() {

    private var _binding: FragmentHourlyDetailBinding? = null
    /**
     * Throws outside the onCreateView to onDestroyView window, since _binding is null there.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHourlyDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without "data" the method returns before filling anything, and the inflated layout stays
        // as it is.
        val bean = arguments?.getParcelable<WFHourlyForecastBean>("data") ?: return
        // Uses the bean's time zone when both the argument and its zone are present, otherwise the
        // device's default zone.
        val timeZone = arguments?.getParcelable<WFTimeZoneBean>(FFHourlyDetailActivity.EXTRA_TIMEZONE)?.timeZone
            ?: TimeZone.getDefault()
        binding.tvDate.text = TimeFormatHelper.formatDateAdaptive(bean.epochDateMillies, timeZone) + " " +
            TimeFormatHelper.formatTimeAdaptive(bean.epochDateMillies, timeZone)
        // The daylight flag picks the day or night variant of the icon.
        binding.imgWeatherIcon.setImageResource(WeatherIconHelper.getIconForSetting(bean.weatherIcon, bean.isDaylight))
        binding.tvTemp.text = degrees(bean.temperature)
        binding.tvFeelTemp.text = getString(R.string.RealFeel) + " " + degrees(bean.realFeelTemperature)
        binding.tvWeatherDesc.text = bean.iconPhrase
        binding.recyclerView.adapter = HourlyDetailAdapter().apply {
            // The rows appear in this fixed order. Humidity, precipitation and cloud cover carry
            // "%", while wind and visibility take their unit from the bean.
            items = listOf(
                WFHourlyDetailItem(getString(R.string.weather_humidity), "${bean.relativeHumidity}", "%"),
                WFHourlyDetailItem(getString(R.string.string_s_precip), "${bean.precipitationProbability}", "%"),
                WFHourlyDetailItem(getString(R.string.string_s_wind),
                    "${bean.wind?.speed?.value.orEmpty()} ${bean.wind?.directionName.orEmpty()}", bean.wind?.speed?.unit),
                WFHourlyDetailItem(getString(R.string.uv_), "${bean.uvIndex} ${bean.uvIndexText.orEmpty()}"),
                WFHourlyDetailItem(getString(R.string.forecast_dew_point), degrees(bean.dewPoint)),
                WFHourlyDetailItem(getString(R.string.forecast_visibility), bean.visibility?.value.orEmpty(), bean.visibility?.unit),
                WFHourlyDetailItem(getString(R.string.forecast_cloud_cover), "${bean.cloudCover}", "%"),
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view so the fragment does not keep it after its view is destroyed.
        _binding = null
    }

    /** The temperature in the unit of the settings (0 °C, 1 °F), rounded. */
    private fun degrees(value: WFUnitValueBean?): String {
        // A missing value shows "--", which also covers the dew point row.
        if (value == null) return "--"
        // Only 1 selects Fahrenheit; any other value shows Celsius.
        val temp = if (AppSettings.tempUnit == 1) value.fahrenheit() else value.celsius()
        // roundToInt rounds halves up, so 21.5 shows as "22°" and -0.5 as "0°".
        return String.format(Locale.getDefault(), "%d°", temp.roundToInt())
    }
}
