/*
 * Shows the hourly forecast as a horizontally scrolling RecyclerView with a chart drawn behind it,
 * kept aligned by translating the chart by the list's scroll offset. The forecast list, units,
 * mode and location arrive as view-model LiveData. Data and location changes go through
 * renderIfVisible, while unit and mode changes only refresh the adapter. render sizes the chart to
 * the hour count and hands the same list to both the adapter and the chart. Tapping an hour or the
 * more button first tries an interstitial ad and opens the screen from its callback.
 */
package com.jalreren.lightweather.advanced.weather.ui.home.weather.holder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.ItemHolderHourlyBinding
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFTimeZoneBean
import com.jalreren.lightweather.advanced.weather.model.Resource
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.home.WFWeatherPagerViewModel
import com.jalreren.lightweather.advanced.weather.ui.home.fad.InterstitialAdManager
import com.jalreren.lightweather.advanced.weather.ui.hourly.FFHourlyDetailActivity
import com.jalreren.lightweather.advanced.weather.ui.hourlyforecast.WFHourlyForecastActivity
import com.jalreren.lightweather.advanced.weather.util.setClickDelay
import com.jalreren.tool.apps.commonutil.DisplayUtils

class HourlyForecastHolder(
    mBinding: ItemHolderHourlyBinding,
    viewModel: WFWeatherPagerViewModel,
    val activity: Activity,
    val source: String?
) : WeatherHolderBase(mBinding.root, viewModel) {

    val binding: ItemHolderHourlyBinding = mBinding

    /**
     * Set by the first location, and overwritten by render whenever the view model has a current
     * time zone. Item clicks are ignored while it is null.
     */
    private var timeZoneBean: WFTimeZoneBean? = null
    private val adapter: HourlyForecastAdapter = HourlyForecastAdapter()

    private var hourlyForecasts: List<WFHourlyForecastBean>? = null
    /**
     * Stays -1 until the first forecast load reads the setting.
     */
    private var precipitationUnit = -1
    private var unit = 1
    /**
     * Returned by isActive; the base class ignores temperature unit updates while this is false.
     */
    private var active2 = true

    init {
        this.setupViews()
        this.observeViewModel()
    }

    // Each hour column of the chart is 58dp wide.
    private fun getChartWidth(count: Int): Int {
        // For example, 24 hours give 24 * dpToPx(58) pixels, and an empty list gives width 0.
        return if (count == 0) 0 else count * DisplayUtils.dpToPx(58)
    }

    private fun observeViewModel() {
        // With no lifecycle owner no observers are attached, so no data ever reaches this holder.
        viewModel.getLifecycleOwner()?.let {
            viewModel.getForecastResource().observe(it) { this.onForecastLoaded(it) }
            viewModel.precipitationUnitLiveData().observe(it) { this.onPrecipitationUnitChanged(it) }
            viewModel.getModeLive().observe(it) { this.onDataChanged(it) }
            viewModel.getUnitLive().observe(it) { this.onUnitChanged(it) }
            viewModel.getLocationLive().observe(it) { this.onLocationLoaded(it) }
        }
    }

    private fun onForecastLoaded(resource: Resource<List<WFHourlyForecastBean?>?>) {
        // Replaces the list with whatever the resource carries, including null; render returns
        // early on null. Both units are read again from AppSettings on every load.
        hourlyForecasts = resource.data as List<WFHourlyForecastBean>?
        val settings: AppSettings = AppSettings
        unit = settings.getIcon()
        precipitationUnit = settings.getPrecipitationUnit()
        this.renderIfVisible()
    }

    private fun onPrecipitationUnitChanged(integer: Int?) {
        // An unchanged unit skips the full adapter refresh. A null that differs from the current
        // unit throws at the !!.
        if (this.precipitationUnit == integer) {
        } else {
            adapter.notifyDataSetChanged()
            precipitationUnit = integer!!
        }
    }

    private fun onDataChanged(integer: Int?) {
        // The mode value itself is not kept; the adapter just rebinds every item.
        adapter.notifyDataSetChanged()
    }

    private fun onUnitChanged(integer: Int?) {
        if (this.unit != integer) {
            unit = integer!!

            adapter.notifyDataSetChanged()
        }
    }

    private fun onLocationLoaded(it: WFLocationBean) {
        // Only the first location sets the time zone and triggers a render; later ones rely on
        // render picking up the view model's current time zone.
        if (timeZoneBean == null) {
            timeZoneBean = it.getTimeZone()
            this.renderIfVisible()
        }
    }

    private fun setupViews() {
        // position is the tapped hour's index and becomes the detail screen's starting index. The
        // list is copied into a new mutable list for that screen.
        adapter.itemClickListener = itemClick@{ position, item ->
            if (timeZoneBean == null) return@itemClick

            // Opens the detail screen directly if the ad can't be shown.
            try {
                InterstitialAdManager.showAd(activity) {
                    FFHourlyDetailActivity.launch(
                        activity,
                        timeZoneBean!!,
                        position,
                        hourlyForecasts!!.toMutableList(),
                        source
                    )
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                FFHourlyDetailActivity.launch(
                    activity,
                    timeZoneBean!!,
                    position,
                    hourlyForecasts!!.toMutableList(),
                    source
                )
            }
        }
        binding.lyTitle.setFocusableInTouchMode(true)
        binding.lyTitle.requestFocus()

        // Nested scrolling is off, so this list's scrolls are not passed on to a scrolling parent.
        binding.recyclerView.setNestedScrollingEnabled(false)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                try {
                    // For example, a scroll offset of 300px moves the chart to translationX -300,
                    // so it moves with the list.
                    val scrollX: Int = recyclerView.computeHorizontalScrollOffset()
                    binding.viewHoursChart.setTranslationX(-scrollX.toFloat())
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        })
        binding.btnMore.setClickDelay {
            // Without a current location the button does nothing.
            val location: WFLocationBean? = viewModel.getCurrentLocation()
            if (location != null) {
                try {
                    InterstitialAdManager.showAd(
                        activity
                    ) { WFHourlyForecastActivity.start(itemView.context, location) }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    WFHourlyForecastActivity.start(itemView.context, location)
                }
            }
        }
    }

    override fun isActive(): Boolean {
        return active2
    }

    fun setActive(active: Boolean) {
        this.active2 = active
    }

    override fun render() {
        val forecasts: List<WFHourlyForecastBean> = this.hourlyForecasts ?: return
        // When the view model has no time zone, the previous one stays on the holder and adapter.
        val tzb: WFTimeZoneBean? = this.viewModel.getCurrentTimeZone()
        if (tzb != null) {
            this.timeZoneBean = tzb
            adapter.timeZone = tzb.getTimeZone()
        }

        adapter.items = forecasts
        val chart = binding.viewHoursChart

        // The chart's width is set from the hour count before its data is assigned.
        val chartLayoutParams = chart.getLayoutParams()
        chartLayoutParams.width = getChartWidth(forecasts.size)
        chart.setLayoutParams(chartLayoutParams)

        // tempUnit comes from WeatherHolderBase, which re-renders when it changes while this
        // holder is active.
        chart.unit = tempUnit
        chart.data = forecasts
    }
}
