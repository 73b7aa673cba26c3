/*
 * Shows a forecast card that lists either hourly or daily forecasts, depending on a choice the
 * user picks from a popup on its title and that is saved in preferences. Construction restores the
 * saved choice, wires both adapters with click handlers that open a detail screen behind an
 * interstitial ad, and then subscribes to the view model's LiveData. The resource observers store
 * the latest hourly and daily data and call renderIfVisible. render copies the stored lists into
 * the adapters, but only once daily data exists, so hourly data alone never reaches the screen.
 * Refresh and display-mode observers only ask the adapters to redraw.
 */
package com.jalreren.lightweather.advanced.weather.ui.home.weather.holder

import android.app.Activity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.weather.binding.ItemHolderPrecipitationBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastItemBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.model.Resource
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.daily.PrecipitationAdapter
import com.jalreren.lightweather.advanced.weather.ui.dailydetail.FFDailyDetailActivity
import com.jalreren.lightweather.advanced.weather.ui.home.WFWeatherPagerViewModel
import com.jalreren.lightweather.advanced.weather.ui.home.fad.InterstitialAdManager
import com.jalreren.lightweather.advanced.weather.ui.hourly.FFHourlyDetailActivity
import com.jalreren.lightweather.advanced.weather.ui.hourly.HourlyForecastAdapter
import com.jalreren.tool.apps.commonutil.PreferenceHelper
import java.util.TimeZone

/**
 * Both lists share one binding; only the visibility set in onListChosen decides which one the user
 * sees.
 */
class HourlyDailyHolder(
    val mBinding: ItemHolderPrecipitationBinding,
    viewModel: WFWeatherPagerViewModel,
    val activity: Activity,
    val sourceTag: String?
) : WeatherHolderBase(mBinding.root, viewModel) {

    /**
     * Starts from AppSettings.updateHourFormat and is replaced only by onHolderTypeChanged.
     */
    private var holderType = 0
    private val dailyAdapter = PrecipitationAdapter()
    private val hourlyAdapter = HourlyForecastAdapter()

    /**
     * Hourly and daily data are kept separately because they arrive through different LiveData
     * streams, in any order.
     */
    private var hourlyForecasts: List<WFHourlyForecastBean>? = null
    private var dailyForecasts: WFDailyForecastsBean? = null
    private var headline: WFDailyForecastsBean.Headline? = null
    private var unitType = 0
    /**
     * Starts at -1 so the first displayModeLive value always counts as a change and redraws both
     * lists.
     */
    private var displayMode = 0

    /**
     * Read by isActive and changed only through setActive.
     */
    private var active = true

    init {
        holderType = AppSettings.updateHourFormat
        displayMode = -1

        // setupRecyclerViews must run first: it seeds precipitationHolderLive, and the observer
        // added later then receives that stored value. A failure is only printed, which can leave
        // the holder partly wired.
        try {
            setupRecyclerViews()
            observeViewModel()
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
    }

    private fun observeViewModel() {
        // With no lifecycle owner, no observer is added and the holder never receives data or list
        // choices.
        viewModel.lifecycleOwner?.let { owner ->
            viewModel.precipitationHolderLive.observe(owner) { isHourly ->
                onListChosen(
                    isHourly == true
                )
            }
            viewModel.hourlyResource.observe(owner) { resource: Resource<*> ->
                onHourlyResource(
                    resource
                )
            }
            viewModel.dailyResource.observe(owner) { resource: Resource<*> ->
                onDailyResource(
                    resource
                )
            }
            AppSettings.daItypeLive.observe(
                owner
            ) { value: Int -> this.onSettingChanged(value) }
            // Both refreshLive observers run on every emission, so the hourly adapter is notified
            // twice per refresh.
            viewModel.refreshLive.observe(
                owner
            ) { value: Int -> this.onAdaptersRefresh(value) }
            viewModel.refreshLive.observe(
                owner
            ) { value: Int -> this.onHourlyRefresh(value) }
            viewModel.holderTypeLive.observe(
                owner
            ) { value: Int -> this.onHolderTypeChanged(value) }
            viewModel.displayModeLive.observe(
                owner
            ) { value: Int -> this.onDisplayModeChanged(value) }
        }
    }

    private fun onSettingChanged(value: Int) {
        renderIfVisible()
    }

    private fun onAdaptersRefresh(value: Int) {
        dailyAdapter.notifyDataSetChanged()
        hourlyAdapter.notifyDataSetChanged()
    }

    private fun onHourlyRefresh(value: Int) {
        hourlyAdapter.notifyDataSetChanged()
    }

    private fun onHolderTypeChanged(value: Int) {
        // A new type is taken only when daItype is non-zero and the value differs. For example,
        // with holderType 0, value 1 and daItype 2, it stores 1 and renders; with daItype 0 the
        // value is ignored.
        if (AppSettings.daItype != 0 && (holderType != value)) {
            holderType = value
            try {
                renderIfVisible()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }

    private fun onDisplayModeChanged(value: Int) {
        // Redraws only on a real change. onHourlyResource also writes displayMode, so this
        // comparison is made against the precipitation unit stored there.
        if (displayMode != value) {
            hourlyAdapter.notifyDataSetChanged()
            dailyAdapter.notifyDataSetChanged()
            displayMode = value
        }
    }

    private fun onListChosen(isHourly: Boolean) {
        // The hourly choice shows the hourly list with its title; the daily choice shows the daily
        // list and title instead.
        if (isHourly) {
            mBinding.recyclerViewDaily.visibility = View.GONE
            mBinding.recyclerViewHourly.visibility = View.VISIBLE
            mBinding.tvTypePrecipitation.text =
                activity.resources.getString(R.string.string_s_hourly_forecast)
        } else {
            mBinding.recyclerViewDaily.visibility = View.VISIBLE
            mBinding.recyclerViewHourly.visibility = View.GONE
            mBinding.tvTypePrecipitation.text =
                activity.resources.getString(R.string.daily_weather)
        }

        renderIfVisible()
    }

    private fun onHourlyResource(resource: Resource<*>) {
        // The cast is unchecked. Null data clears the field, yet the adapter keeps its old items,
        // because render assigns only non-empty lists.
        hourlyForecasts = resource.data as List<WFHourlyForecastBean>?

        val settings = AppSettings
        unitType = settings.icon
        // Overwrites the display mode with the precipitation unit, so a later displayModeLive
        // value equal to it causes no redraw.
        displayMode = settings.precipitationUnit

        renderIfVisible()
    }

    private fun onDailyResource(resource: Resource<*>) {
        val data = resource.data as WFDailyForecastsBean?
        if (data != null) {
            dailyForecasts = data
            unitType = AppSettings.icon
            headline = data.headline
            renderIfVisible()
        }
    }

    private fun setupRecyclerViews() {
        // Restores whether the hourly (true) or daily (false) list was last shown
        viewModel.precipitationHolderLive.value =
            PreferenceHelper.getInstance().getBoolean("sp_precipitation_holder_type", false)

        val holderView: View = this.itemView
        mBinding.recyclerViewDaily.isNestedScrollingEnabled = false
        mBinding.recyclerViewHourly.isNestedScrollingEnabled = false

        val hourlyRecycler = mBinding.recyclerViewHourly
        // The list is read at click time, not when the listener is set. A missing location time
        // zone or hourly list makes the click do nothing.
        hourlyAdapter.clickListener = { pos: Int, _: WFHourlyForecastBean ->
            val forecastList =
                hourlyForecasts
            val location =
                viewModel.location
            val timeZone = location?.timeZone
            if (timeZone != null && forecastList != null) {
                // Opens the detail screen after the ad; directly if showing the ad fails
                try {
                    InterstitialAdManager.showAd(activity) {
                        FFHourlyDetailActivity.launch(
                            holderView.context,
                            timeZone,
                            pos,
                            forecastList.toMutableList(),
                            sourceTag
                        )
                    }
                } catch (throwable: Throwable) {
                    // If showing the ad throws, the detail screen opens directly so the click is
                    // not lost.
                    throwable.printStackTrace()
                    FFHourlyDetailActivity.launch(
                        holderView.context,
                        timeZone,
                        pos,
                        forecastList.toMutableList(),
                        sourceTag
                    )
                }
            }
        }
        hourlyRecycler.adapter = hourlyAdapter

        val dailyRecycler = mBinding.recyclerViewDaily
        // The local dailyForecasts hides the field of the same name and holds only the item list
        // of the stored bean.
        dailyAdapter.onItemClickListener = { pos: Int, _: WFDailyForecastItemBean ->
            val forecastList =
                dailyForecasts
            val dailyForecasts = forecastList?.dailyForecasts
            val location =
                viewModel.location
            val timeZone = location?.timeZone
            if (timeZone != null && dailyForecasts != null) {
                try {
                    InterstitialAdManager.showAd(activity) {
                        FFDailyDetailActivity.start(
                            holderView.context,
                            timeZone,
                            pos,
                            dailyForecasts,
                            sourceTag
                        )
                    }
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                    FFDailyDetailActivity.start(
                        holderView.context,
                        timeZone,
                        pos,
                        dailyForecasts,
                        sourceTag
                    )
                }
            }
        }
        dailyRecycler.adapter = dailyAdapter

        mBinding.tvTypePrecipitation.setOnClickListener { view: View? ->
            this.showPopupMenu(
                holderView,
                view
            )
        }
    }

    private fun showPopupMenu(holderView: View, view: View?) {
        // The menu is anchored to the title text, not to the view that was clicked.
        val popupMenu =
            PopupMenu(holderView.context, mBinding.tvTypePrecipitation)

        popupMenu.menuInflater.inflate(R.menu.wf_hour_day, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { menuItem: MenuItem? ->
            this.onMenuItemSelected(
                menuItem
            )
        })


        popupMenu.show()
    }

    /**
     * Saves the choice and updates the LiveData, whose observer switches the visible list and
     * renders again. Each selection therefore renders twice. Other item ids change nothing but are
     * still reported as handled.
     */
    private fun onMenuItemSelected(item: MenuItem?): Boolean {
        if (item != null) {
            val id = item.itemId
            if (id == R.id.navigationDailyForecast) {
                PreferenceHelper.getInstance()
                    .putBoolean("sp_precipitation_holder_type", false, true)
                viewModel.precipitationHolderLive.value = false
                renderIfVisible()
            } else if (id == R.id.navigationHourlyForecast) {
                PreferenceHelper.getInstance()
                    .putBoolean("sp_precipitation_holder_type", true, true)
                viewModel.precipitationHolderLive.value = true
                renderIfVisible()
            }
        }
        return true
    }


    fun setActive(value: Boolean) {
        active = value
    }


    override fun isActive(): Boolean {
        return active
    }


    /**
     * Nothing happens until daily data has arrived; hourly data alone never reaches the adapter.
     */
    override fun render() {
        val daily = dailyForecasts ?: return

        val timeZoneBean =
            viewModel.timeZoneBean
        // Without a time zone from the view model, the device default is used, so times show in
        // local device time.
        val timeZone = timeZoneBean?.timeZone ?: TimeZone.getDefault()

        hourlyAdapter.timeZone = (timeZone)
        hourlyForecasts?.let {
            // An empty list leaves the adapter's previous items in place rather than blanking the
            // list.
            if (it.isNotEmpty()) {
                hourlyAdapter.items = it
            }
        }

        dailyAdapter.timeZone = (timeZone)
        // Same rule for daily items: an empty forecast list keeps whatever was shown before.
        if (daily.dailyForecasts.isNotEmpty()) {
            dailyAdapter.items = daily.dailyForecasts
        }
    }
}
