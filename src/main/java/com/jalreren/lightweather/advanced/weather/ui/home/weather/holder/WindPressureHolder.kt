/*
 * Shows the current wind (direction, Beaufort force and speed) and the pressure in one weather
 * card. The card also has two rotating wind graphics and a button that opens the daily detail
 * screen. Four view model LiveData streams fill cached fields: the wind and pressure units, the
 * daily forecast used only by the detail screen, and the current condition that render reads. Unit
 * changes, and current condition updates with success or loading status, call renderIfVisible.
 * render returns early until a current condition has arrived, and resume and pause start and
 * cancel the rotation.
 */
package com.jalreren.lightweather.advanced.weather.ui.home.weather.holder

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.view.animation.LinearInterpolator
import app.weather.binding.WindItemHolderBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastItemBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.model.Resource
import com.jalreren.lightweather.advanced.weather.model.Status
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.setting.PressureUnit
import com.jalreren.lightweather.advanced.weather.setting.WindSpeedUnit
import com.jalreren.lightweather.advanced.weather.ui.dailydetail.FFDailyDetailActivity
import com.jalreren.lightweather.advanced.weather.ui.home.WFWeatherPagerViewModel
import com.jalreren.lightweather.advanced.weather.ui.home.fad.InterstitialAdManager
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import java.util.Locale

class WindPressureHolder(
    val mBinding: WindItemHolderBinding,
    viewModel: WFWeatherPagerViewModel,
    val activity: Activity,
    val label: String?,
) : WeatherHolderBase(mBinding.root, viewModel) {

    private var dailyForecast: WFDailyForecastsBean? = null
    private var currentCondition: WFCurrentConditionBean? = null
    private var refreshAnimator: AnimatorSet? = null

    /**
     * Both units start at -1, so the first value from their LiveData always differs from it and
     * triggers renderIfVisible. In render, -1 falls to the default branches: knots for wind and
     * millibar for pressure.
     */
    @WindSpeedUnit
    private var windUnit = -1
    @PressureUnit
    private var pressureUnit = -1

    init {
        observeViewModel()
        mBinding.btnMore.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onDetailsClicked(viewModel, this@WindPressureHolder, itemView, view)
            }

        })
    }


    private fun observeViewModel() {
        // If the view model has no lifecycle owner, no observer is registered and the card never
        // receives data.
        viewModel.lifecycleOwner?.let { owner ->
            viewModel.windUnitData.observe(owner) {
                onWindUnitChanged(this, it)
            }
            viewModel.pressureUnitData.observe(owner) {
                onPressureUnitChanged(this, it)
            }
            viewModel.dailyForecastData.observe(owner) {
                onDailyForecastChanged(this, it)
            }
            viewModel.currentConditionData.observe(owner) {
                onCurrentConditionChanged(this, it)
            }
        }
    }

    /**
     * An equal value is ignored, so a repeated emission of the same unit causes no redraw.
     */
    private fun onWindUnitChanged(holder: WindPressureHolder, windPressure: Int) {
        if (holder.windUnit != windPressure) {
            holder.windUnit = windPressure
            holder.renderIfVisible()
        }
    }

    private fun onPressureUnitChanged(holder: WindPressureHolder, pressureUnit: Int) {
        if (holder.pressureUnit != pressureUnit) {
            holder.pressureUnit = pressureUnit
            holder.renderIfVisible()
        }
    }

    /**
     * Only non-null data replaces the cache, so a load without data keeps the last forecast for
     * the detail screen. This handler never redraws.
     */
    private fun onDailyForecastChanged(holder: WindPressureHolder, res: Resource<WFDailyForecastsBean>) {
        if (res.data != null) {
            holder.dailyForecast = res.data
        }
    }

    private fun onCurrentConditionChanged(holder: WindPressureHolder, res: Resource<WFCurrentConditionBean>?) {
        if (res == null) {
            return
        }
        // Success and loading both redraw, so data delivered with a loading status is shown at
        // once. Both units are reread from AppSettings on each redraw, replacing whatever the unit
        // streams last set. Any other status is ignored and the previous display stays.
        when (res.status) {
            Status.SUCCESS, Status.LOADING -> {
                holder.windUnit = AppSettings.windSpeedUnit
                holder.pressureUnit = AppSettings.pressureUnit
                if (res.data != null) {
                    holder.currentCondition = res.data
                }
                holder.renderIfVisible()
            }

            else -> {}
        }
    }


    private fun onDetailsClicked(
        viewModel: WFWeatherPagerViewModel,
        holder: WindPressureHolder,
        view: View,
        @Suppress("UNUSED_PARAMETER") clickedView: View?,
    ) {
        // The detail screen needs both a time zone and the forecast list. If the location, its
        // time zone or the list is missing, the tap does nothing.
        if (viewModel.location == null) return
        val dailyForecasts: List<WFDailyForecastItemBean>? = holder.dailyForecast?.dailyForecasts
        val timeZone = viewModel.location?.timeZone
        if (timeZone != null && dailyForecasts != null) {
            try {
                // The detail screen opens at index 0 from the ad callback. If showAd throws, the
                // screen is opened directly instead.
                InterstitialAdManager.showAd(holder.activity) {
                    FFDailyDetailActivity.start(view.context, timeZone, 0, dailyForecasts, holder.label)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                FFDailyDetailActivity.start(view.context, timeZone, 0, dailyForecasts, holder.label)
            }
        }

    }

    private fun startRefreshAnimation() {
        // The animator set is built once and reused, so later resume calls restart the same two
        // animators instead of adding new ones.
        if (refreshAnimator == null) {
            refreshAnimator = AnimatorSet()
            // Each path makes one full turn every 2500 ms and repeats forever. The linear
            // interpolator keeps the speed constant, so the turn never slows down as it passes 360
            // degrees.
            val windPath1Anim =
                ObjectAnimator.ofFloat(mBinding.viewWindPath1, "rotation", 0f, 360f).apply {
                    duration = 2500
                    repeatCount = ObjectAnimator.INFINITE
                    interpolator = LinearInterpolator()
                }
            val windPath2Anim =
                ObjectAnimator.ofFloat(mBinding.viewWindPath2, "rotation", 0f, 360f).apply {
                    duration = 2500
                    repeatCount = ObjectAnimator.INFINITE
                    interpolator = LinearInterpolator()
                }
            refreshAnimator!!.playTogether(windPath1Anim, windPath2Anim)
        }
        try {
            refreshAnimator?.start()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    private fun stopRefreshAnimation() {
        // Cancel leaves the views at their current angle. The next start begins again from 0
        // degrees because the animators have explicit start values.
        refreshAnimator?.cancel()
    }

    override fun pause() {
        super.pause()
        stopRefreshAnimation()
    }

    override fun resume() {
        super.resume()
        startRefreshAnimation()
    }

    override fun render() {
        val currentCondition = currentCondition ?: return
        val wind = currentCondition.wind
        mBinding.tvWindDirection.text = wind.directionName
        // The Beaufort force is always computed from the speed in m/s, whatever display unit is
        // chosen.
        mBinding.tvWindLevel.text = String.format(
            "%d %s",
            WeatherIconHelper.getBeaufortForce(wind.speedByMs),
            activity.resources.getString(R.string.beaufort)
        )
        // Wind unit 0 shows km/h, 1 shows mph, 2 shows m/s, and any other value shows knots.
        when (windUnit) {
            0 -> mBinding.tvWind.text =
                String.format("%s %s", wind.speedByKmh, activity.resources.getString(R.string.kmh))

            1 -> mBinding.tvWind.text =
                String.format("%s %s", wind.speedByMph, activity.resources.getString(R.string.mph))

            2 -> mBinding.tvWind.text =
                String.format("%s %s", wind.speedByMs, activity.resources.getString(R.string.ms))

            else -> mBinding.tvWind.text =
                String.format("%s %s", wind.speedByKt, activity.resources.getString(R.string.kt))
        }

        // Pressure unit 1 shows bar, 2 psi, 3 inHg and 4 mmHg, each with two decimals. Any other
        // value shows millibar rounded to a whole number, so 1013.6 is shown as 1014 followed by
        // the mbar label.
        when (pressureUnit) {
            1 -> {
                mBinding.tvPressure.text = String.format(
                    Locale.getDefault(),
                    "%.2f%s",
                    currentCondition.pressureBar,
                    activity.resources.getString(R.string.bar)
                )
            }

            2 -> {
                mBinding.tvPressure.text = String.format(
                    Locale.getDefault(),
                    "%.2f%s",
                    currentCondition.pressurePsi,
                    activity.resources.getString(R.string.psi)
                )
            }

            3 -> {
                mBinding.tvPressure.text = String.format(
                    Locale.getDefault(),
                    "%.2f%s",
                    currentCondition.pressureInHg,
                    activity.resources.getString(R.string.inHg)
                )
            }

            4 -> {
                mBinding.tvPressure.text = String.format(
                    Locale.getDefault(),
                    "%.2f%s",
                    currentCondition.pressureMmHg,
                    activity.resources.getString(R.string.mmHg)
                )
            }

            else -> {
                mBinding.tvPressure.text = String.format(
                    Locale.getDefault(),
                    "%d%s",
                    Math.round(currentCondition.pressureMbar),
                    activity.resources.getString(R.string.mbar)
                )
            }
        }

    }
}
