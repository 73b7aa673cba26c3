/*
 * Shows the current-conditions detail card (humidity, UV index, visibility and dew point) and
 * opens the daily detail screen from its more button. Construction registers three LiveData
 * observers on the view model. Current-condition data stores the bean, rereads the visibility unit
 * and redraws. Daily forecasts are only kept for the button. Visibility-unit changes trigger a
 * redraw. render() reads only the stored state, so it does nothing until the first
 * current-condition value arrives.
 */
package com.jalreren.lightweather.advanced.weather.ui.home.weather.holder

import android.app.Activity
import com.jalreren.lightweather.advanced.weather.api.WFUnits
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.setting.VisibilityUnit
import com.jalreren.lightweather.advanced.weather.ui.dailydetail.FFDailyDetailActivity
import com.jalreren.lightweather.advanced.weather.ui.home.WFWeatherPagerViewModel
import com.jalreren.lightweather.advanced.weather.ui.home.fad.InterstitialAdManager
import app.weather.binding.ItemHolderDetailBinding
import java.util.Locale
import kotlin.math.roundToInt

class CurrentConditionsHolder(
    val mBinding: ItemHolderDetailBinding, viewModel: WFWeatherPagerViewModel, val activity: Activity,
    val source: String?,
) : WeatherHolderBase(mBinding.root, viewModel) {

    /**
     * Starts at -1, which matches no branch in render(). The current-condition observer assigns
     * the setting before it stores the bean, so render() does not reach the when block with -1.
     */
    @VisibilityUnit
    private var unitIndex = -1

    private var currentCondition: WFCurrentConditionBean? = null
    /**
     * Only the more button reads this, so receiving it does not redraw the card.
     */
    private var dailyForecasts: WFDailyForecastsBean? = null

    override fun isActive(): Boolean = true

    /**
     * Any exception, such as roundToInt() on a NaN dew point, is caught and printed. Fields
     * written before the failure keep their new text and the rest stay unchanged.
     */
    override fun render() {
        val current = currentCondition ?: return
        try {
            // For example, humidity 65 becomes "65%", and UV index 3 with label "Moderate" becomes
            // "3(Moderate)".
            mBinding.tvHumidityValue.text = String.format(
                Locale.getDefault(), "%d%%",
                current.relativeHumidity,
            )
            mBinding.tvUvValue.text = String.format(
                Locale.getDefault(), "%d(%s)",
                current.uvIndex, current.uvIndexStr
            )

            // When visibility or its metric part is null, the visibility text keeps whatever it
            // showed before.
            current.visibility?.metric?.apply {
                // A value that does not parse as a float shows as 0.0 instead of failing.
                val value = value.toFloatOrNull() ?: 0.0f
                when (unitIndex) {
                    // Index 0 prints the metric value with its own unit. Index 1 passes it through
                    // WFUnits.km2mi and uses the imperial unit label. Index 2 passes it through
                    // WFUnits.km2m and prints an integer with "M". Any other index leaves the text
                    // untouched.
                    0 -> mBinding.tvVisibilityValue.text = String.format(
                        Locale.getDefault(),
                        "%.1f %s",
                        value,
                        unit
                    )

                    1 -> mBinding.tvVisibilityValue.text = String.format(
                        Locale.getDefault(),
                        "%.1f %s",
                        WFUnits.km2mi(value),
                        current.visibility!!.imperial.unit
                    )

                    2 -> mBinding.tvVisibilityValue.text = String.format(
                        Locale.getDefault(), "%d %s",
                        WFUnits.km2m(value), "M"
                    )
                }
            }
            // The temperature unit setting picks dewpointC or dewpointF.
            mBinding.tvDewpointValue.text =
                if (isCelsius) current.dewpointC.roundToInt().toString() + "°" else current.dewpointF.roundToInt()
                    .toString() + "°"
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    init {
        observeData()
        // A tap does nothing unless a current location with a time zone and loaded daily forecasts
        // are all present. The detail screen opens at position 0.
        mBinding.btnMore.setOnClickListener {
            if (viewModel.currentLocation != null) {
                val dailyForecasts = dailyForecasts?.dailyForecasts
                viewModel.currentLocation?.timeZone?.let { timeZone ->
                    dailyForecasts?.let { forecasts ->
                        try {
                            // The detail screen is started from the ad's callback. If showAd
                            // throws, it is started directly so the tap still navigates.
                            InterstitialAdManager.showAd(activity) {
                                FFDailyDetailActivity.start(activity, timeZone, 0, forecasts, this@CurrentConditionsHolder.source)
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            FFDailyDetailActivity.start(activity, timeZone, 0, forecasts, this@CurrentConditionsHolder.source)
                        }
                    }
                }
            }
        }
    }

    @Suppress("all")
    private fun observeData() {
        // Without a lifecycle owner no observer is registered, and the card never fills.
        viewModel.lifecycleOwner?.let {
            viewModel.currentConditionData.observe(it) {
                it.apply {
                    if (data != null) {
                        // The setting is reread for each new bean, so a unit saved elsewhere is
                        // picked up on the next data refresh even without a visibilityUnitData
                        // emission.
                        unitIndex = AppSettings.getVisibilityUnit()
                        currentCondition = data as WFCurrentConditionBean?
                        renderIfVisible()
                    }
                }
            }
            viewModel.dailyForecastData.observe(it) {
                with(it) {
                    if (data != null) {
                        dailyForecasts = data as WFDailyForecastsBean?
                    }
                }
            }
            viewModel.visibilityUnitData.observe(it) {
                // Redraws only when the unit actually changes, so a repeated value causes no extra
                // render.
                if (unitIndex != it) {
                    unitIndex = it
                    renderIfVisible()
                }
            }
        }

    }
}
