/*
 * Shows a day's sun and moon card: the sun's rise and set times drive the SunRiseSetView, and the
 * moon phase drives a text and an icon. Three view-model LiveData streams feed it. The selected
 * daily item triggers a render, the full daily list is only kept for the detail screen, and the
 * mode value updates the sun view in place. Drawing goes through renderIfVisible from
 * WeatherHolderBase. The view's animation starts on the first render, then pauses, resumes and is
 * released with the holder's lifecycle.
 */
package com.jalreren.lightweather.advanced.weather.ui.home.weather.holder

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.weather.binding.SunAndMoonHolderBinding
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastItemBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFTimeZoneBean
import com.jalreren.lightweather.advanced.weather.model.Resource
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.dailydetail.FFDailyDetailActivity
import com.jalreren.lightweather.advanced.weather.ui.home.WFWeatherPagerViewModel
import com.jalreren.lightweather.advanced.weather.ui.home.fad.InterstitialAdManager
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import com.jalreren.lightweather.advanced.weather.views.SunRiseSetView
import java.util.TimeZone

class DailyForecastHolder2(
    mBinding: SunAndMoonHolderBinding,
    viewModel: WFWeatherPagerViewModel,
    val activity: Activity,
    val source: String?
) : WeatherHolderBase(mBinding.root, viewModel) {

    val binding: SunAndMoonHolderBinding = mBinding

    /**
     * Held only to hand the full list to the detail screen; render never reads it.
     */
    private var dailyForecasts: WFDailyForecastsBean? = null

    /**
     * The day on screen; render does nothing until this is set.
     */
    private var dailyItem: WFDailyForecastItemBean? = null
    /**
     * Starts from AppSettings, then follows the view model's mode stream, and is passed to the sun
     * view as its first argument.
     */
    private var riseSetMode: Int = AppSettings.getUpdateHourFormat()

    /**
     * Makes render start the sun view animation once, on the first render that has an item.
     */
    private var firstBind = true

    init {
        this.observeViewModel()
        binding.btnMore.setOnClickListener { view: View? ->
            this.onDetailClicked(
                viewModel,
                view
            )
        }
    }

    private fun observeViewModel() {
        val owner: LifecycleOwner? = this.viewModel.getLifecycleOwner()

        // Without a lifecycle owner no observers are attached, so the holder never receives data
        // and render returns early.
        if (owner != null) {
            this.viewModel.getDailyItemLive().observe(owner) { bean: WFDailyForecastItemBean? ->
                this.onDailyItemChanged(
                    bean
                )
            }
            this.viewModel.getDailyForecastsLive().observe(owner) { resource: Resource<WFDailyForecastsBean?>? ->
                this.onForecastsLoaded(
                    resource!!
                )
            }
            this.viewModel.getModeLive().observe(owner) { integer: Int? ->
                this.onModeChanged(
                    integer
                )
            }
        }
    }

    private fun onDailyItemChanged(bean: WFDailyForecastItemBean?) {
        // A null item is ignored, so the last day stays on screen.
        if (bean != null) {
            this.dailyItem = bean
            this.renderIfVisible()
        }
    }

    private fun onForecastsLoaded(resource: Resource<WFDailyForecastsBean?>) {
        // A resource without data leaves the previous list in place, so the detail button keeps
        // using the last loaded list.
        if (resource.data != null) dailyForecasts = resource.data
    }

    private fun onModeChanged(integer: Int?) {
        if (riseSetMode == integer) return

        riseSetMode = (integer)!!

        // With no item yet, only the mode is stored and the next render passes it through setData.
        // Otherwise the sun view is updated in place with updateData, using the current location's
        // time zone or the device default.
        if (dailyItem != null) {
            val sm: SunRiseSetView = this.binding.sunMoonView
            val dfi: WFDailyForecastItemBean? = dailyItem!!
            sm.updateData(
                integer, dfi!!.sun.epochRiseMillies, dfi.sun.epochSetMillies,
                viewModel.getCurrentTimeZone()?.getTimeZone() ?: TimeZone.getDefault()
            )
        }
    }

    private fun onDetailClicked(viewModel: WFWeatherPagerViewModel, view: View?) {
        val location: WFLocationBean? = viewModel.getCurrentLocation()
        // The click needs a location, its time zone and a loaded daily list; if any is missing,
        // nothing happens.
        if (location == null) return

        val daily = this.dailyForecasts
        val dailyForecasts: List<WFDailyForecastItemBean>? =
            if (daily != null) daily.getDailyForecasts() else null
        val timeZone: WFTimeZoneBean? =
            if (viewModel.getCurrentLocation() != null) viewModel.getCurrentLocation()!!
                .getTimeZone() else null

        // The detail screen opens at index 0 of the list.
        if (timeZone != null && dailyForecasts != null) {
            // Opens the detail screen directly if the ad can't be shown.
            try {
                InterstitialAdManager.showAd(activity) {
                    FFDailyDetailActivity.start(
                        activity,
                        timeZone,
                        0,
                        dailyForecasts,
                        source
                    )
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                FFDailyDetailActivity.start(activity, timeZone, 0, dailyForecasts, source)
            }
        }
    }

    override fun destroy() {
        // Errors from releasing the view are logged so that super.destroy still runs.
        try {
            binding.sunMoonView.release()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        super.destroy()
    }

    override fun pause() {
        super.pause()
        // The sun view's animation follows the holder's pause and resume.
        binding.sunMoonView.pauseAnimation()
    }

    override fun resume() {
        super.resume()
        binding.sunMoonView.resumeAnimation()
    }

    override fun render() {
        // With no item yet there is nothing to draw; the item observer calls renderIfVisible again
        // when one arrives.
        this.dailyItem ?: return

        val moonInfo: WFDailyForecastItemBean.RiseSetBean = this.dailyItem!!.moon
        val sunInfo: WFDailyForecastItemBean.RiseSetBean = this.dailyItem!!.sun

        run {
            val sm: SunRiseSetView = binding.sunMoonView
            // A full setData here, as opposed to the in-place updateData used when only the mode
            // changes.
            sm.setData(
                riseSetMode, sunInfo.epochRiseMillies, sunInfo.epochSetMillies,
                viewModel.getCurrentTimeZone()?.getTimeZone() ?: TimeZone.getDefault()
            )
        }

        run {
            val tv: TextView = binding.tvMoonPhase
            // Both the text and the icon are looked up from the same moon phase value.
            tv.setText(WeatherIconHelper.getMoonPhaseDesc(activity, moonInfo.getMoonPhase()))

            binding.imgMoonPhase
                .setImageResource(
                    WeatherIconHelper.getMoonPhaseIcon(activity, moonInfo.getMoonPhase())
                )
        }

        // The animation is started only on the first render; later renders just pass new data to
        // the view.
        if (firstBind) {
            firstBind = false
            binding.sunMoonView.startAnimation()
            binding.sunMoonView.resumeAnimation()
        }
    }
}
