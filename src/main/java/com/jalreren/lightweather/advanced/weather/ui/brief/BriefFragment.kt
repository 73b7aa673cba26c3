/*
 * Fills the brief screen from one WeatherDataSet argument. Current conditions feed the today
 * block. The first daily forecast gives today's high, low and precipitation chance, the second
 * fills the tomorrow block, and the hourly list goes to HourlyForecastAdapter. Temperatures read
 * the unit setting through celsius each time one is formatted, and wind speeds read theirs through
 * wind(). Missing parts are skipped one by one, so views without data keep their layout defaults.
 */
package com.jalreren.lightweather.advanced.weather.ui.brief

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.weather.binding.FragmentBriefBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.WFUnits
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastItemBean
import com.jalreren.lightweather.advanced.weather.model.WeatherDataSet
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.setting.WFSettingActivity
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The daily brief: today (current conditions, today's high and low, the next hours) and tomorrow,
 * from the WeatherDataSet that LGBriefActivity is started with.
 */
@AndroidEntryPoint
class BriefFragment : HiltBriefFragment() {

    private val binding by lazy { FragmentBriefBinding.inflate(layoutInflater) }
    /**
     * A getter, so the setting is read again on every use; 0 means Celsius and any other value
     * Fahrenheit.
     */
    private val celsius get() = AppSettings.getTempUnit() == 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setTitle(R.string.screens_brief_title)
        }
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        binding.imgSetting.setOnClickListener { WFSettingActivity.start(requireContext()) }
        binding.lyCheckout.setOnClickListener {
            // Starts the package's own launch intent when one exists; the brief closes either way.
            requireContext().packageManager.getLaunchIntentForPackage(requireContext().packageName)
                ?.let { startActivity(it) }
            requireActivity().finish()
        }
        // Without the argument, only the toolbar and buttons are wired and the content keeps its
        // defaults.
        val data = FragmentArgs.getParcelableArg<WeatherDataSet>(this) ?: return
        binding.tvLocation.text = data.locationBean?.localizedName
        data.current?.let { showToday(it) }
        // Index 0 is taken as today and index 1 as tomorrow. A shorter list skips those blocks.
        val days = data.daily?.dailyForecasts.orEmpty()
        days.getOrNull(0)?.let {
            // For example, a Celsius day with a high of 25 and a low of 12 fills
            // screens_brief_max_min with "25°" and "12°".
            binding.tvMaxTemp.text = getString(R.string.screens_brief_max_min, temp(it, true), temp(it, false))
            binding.tvPrecipitation.text = getString(R.string.screens_brief_precip, it.precipitationProbability)
        }
        days.getOrNull(1)?.let { showTomorrow(it) }
        // A fresh adapter is built here, and data.hourly is passed as is, null included.
        binding.recyclerView.adapter = HourlyForecastAdapter().apply {
            setTimeZone(data.locationBean?.timeZone?.timeZone)
            setItems(data.hourly)
        }
    }

    private fun showToday(current: WFCurrentConditionBean) {
        binding.imgIcon.setImageResource(WeatherIconHelper.getIconForSetting(current.iconId, current.isDayTime))
        // degrees rounds half up, so 21.5 shows as "22°".
        binding.tvTemp.text = degrees(if (celsius) current.tempC else current.tempF)
        binding.tvDesc.text = current.weatherDesc
        // The feel temperature is rounded to a whole number before it goes into real_feel_format.
        binding.tvRealTemp.text = getString(
            R.string.real_feel_format,
            (if (celsius) current.realFeelTempC else current.realFeelTempF).roundToInt().toString()
        )
        binding.tvHumidity.text = getString(R.string.screens_brief_humidity, current.relativeHumidity)
        // The visibility unit setting picks km, mi or m, as on the home page.
        val metric = current.visibility?.metric
        // Setting 1 shows the imperial value and unit as given. Setting 2 converts the metric
        // value and labels it "M". Any other setting shows the metric value as given. A missing
        // visibility sets the text to null.
        binding.tvVisibility.text = when (AppSettings.getVisibilityUnit()) {
            1 -> current.visibility?.imperial?.let { getString(R.string.screens_brief_visibility, it.value, it.unit) }
            // A metric value that does not parse as a number is converted as 0.
            2 -> metric?.let { getString(R.string.screens_brief_visibility, WFUnits.km2m(it.value.toFloatOrNull() ?: 0f).toString(), "M") }
            else -> metric?.let { getString(R.string.screens_brief_visibility, it.value, it.unit) }
        }
        current.wind?.let {
            // Without wind data, both wind views keep their current text.
            binding.tvWindSpeed.text = wind(floatArrayOf(it.speedByKmh, it.speedByMph, it.speedByMs, it.speedByKt))
            binding.tvWindFrom.text = it.directionName
        }
    }

    private fun showTomorrow(day: WFDailyForecastItemBean) {
        // The tomorrow block always uses the daytime icon and description.
        binding.imgTomorromIcon.setImageResource(WeatherIconHelper.getIconForSetting(day.dayIcon, true))
        binding.tvTomorromDesc.text = day.dayDesc
        binding.tvTomorromMaxTemp.text = temp(day, true)
        binding.tvTomorromMinTemp.text = temp(day, false)
        binding.tvTomorromPrecip.text = getString(R.string.screens_brief_precip, day.precipitationProbability)
        // Without a UV index the text is set to null, which clears the view.
        binding.tvTomorromUv.text = day.uvIndex?.let { getString(R.string.screens_brief_uv, it.value, it.category) }
        day.day?.wind?.let {
            binding.tvTomorromWind.text = wind(floatArrayOf(it.speedByKmh, it.speedByMph, it.speedByMs, it.speedByKt))
            binding.tvTomorromWindFrom.text = it.directionName
        }
    }

    /**
     * Picks one of four fields by unit and by max; Fahrenheit with max false, for example, reads
     * tempMinF.
     */
    private fun temp(day: WFDailyForecastItemBean, max: Boolean): String = degrees(
        (if (celsius) (if (max) day.tempMaxC else day.tempMinC) else (if (max) day.tempMaxF else day.tempMinF)).toFloat()
    )

    /**
     * Formats in the default locale, so the digits follow the device's language.
     */
    private fun degrees(value: Float) = String.format(Locale.getDefault(), "%d°", value.roundToInt())

    /** Speeds in km/h, mph, m/s and knots; the wind unit setting picks one (km/h when unset). */
    private fun wind(speeds: FloatArray): String {
        // A setting outside 0..3 falls back to 0, so speeds[unit] stays in bounds for the
        // four-entry arrays passed in.
        val unit = AppSettings.getWindSpeedUnit().takeIf { it in speeds.indices } ?: 0
        // The label comes from array_wind_unit at the same index, so that array must list the
        // units in the same order, with at least as many entries.
        return "${speeds[unit].roundToInt()} ${resources.getStringArray(R.array.array_wind_unit)[unit]}"
    }
}
