/*
 * Drives a weather-page card that shows wind speed either as an hourly or a daily list, each
 * paired with a chart view laid out behind it. The holder subscribes to view-model LiveData for
 * forecasts, wind unit, the hourly/daily switch and display settings; most handlers cache the new
 * value and then call the base-class refresh(). render() loads both adapters, sizes each chart at
 * 58dp per item, and fills the charts with whole-number wind speeds in the chosen unit. Scroll
 * listeners shift each chart by its list's horizontal offset so the chart points stay in line with
 * the rows. The hourly/daily choice is kept in preferences under "sp_winddetail_holder_type".
 */
package com.jalreren.lightweather.advanced.weather.ui.home.weather.holder

import android.app.Activity
import android.content.DialogInterface
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastItemBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.model.Resource
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.daily.DailyForecastAdapter
import com.jalreren.lightweather.advanced.weather.ui.dailydetail.FFDailyDetailActivity
import com.jalreren.lightweather.advanced.weather.ui.home.WFWeatherPagerViewModel
import com.jalreren.lightweather.advanced.weather.ui.home.fad.InterstitialAdManager
import com.jalreren.lightweather.advanced.weather.ui.hourly.FFHourlyDetailActivity
import com.jalreren.lightweather.advanced.weather.ui.hourly.HourlyWindAdapter
import com.jalreren.tool.apps.commonutil.DisplayUtils
import com.jalreren.tool.apps.commonutil.PreferenceHelper
import app.weather.binding.WindDetailHolderBinding
import java.util.TimeZone

/**
 * The activity supplies resources, the unit dialog and interstitial ads; locationKey is only
 * passed on unchanged to the detail screens.
 */
class WindChartHolder(
    val binding: WindDetailHolderBinding,
    viewModel: WFWeatherPagerViewModel,
    val activity: Activity,
    val locationKey: String?
) : WeatherHolderBase(binding.root, viewModel) {
    /**
     * Replaced on every hourly emission, including ones whose data is null, so it can drop back to
     * null after holding a list.
     */
    private var hourlyForecasts: List<WFHourlyForecastBean>? = null
    /**
     * Only replaced when a daily Resource carries data; render() draws nothing at all while this
     * is null, even if hourly data has arrived.
     */
    private var dailyForecasts: WFDailyForecastsBean? = null
    private var headline: WFDailyForecastsBean.Headline? = null
    private var iconStyle = 0
    private val dailyAdapter = DailyForecastAdapter()
    private val hourlyAdapter = HourlyWindAdapter()
    /**
     * Cached setting value; onDaItypeChanged re-renders only when an emission differs from it.
     */
    private var daItype = AppSettings.getDaItype()
    /**
     * Holds the last precipitation unit seen. It starts at -1 so the first real
     * value always counts as a change.
     */
    private var precipitationUnitCache = -1
    /**
     * Reported by isActive() and set only through setActive().
     */
    private var visible = true
    /**
     * Starts at -1 so the first wind-unit emission always relabels the card and re-renders.
     */
    private var windUnitIndex = -1

    /**
     * Views and adapters are set up before subscribing, because an observer registered on an
     * active owner receives the current value straight away and would re-render against
     * unconfigured lists. If anything throws, it is only logged, and the holder may be left partly
     * set up.
     */
    init {
        try {
            setupViews()
            observeViewModel()
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

    private fun observeViewModel() {
        // With no lifecycle owner no observer is registered, so the card never reacts to forecast
        // or setting changes.
        val owner = this.viewModel.getLifecycleOwner()
        if (owner != null) {
            this.viewModel.windUnitLiveData().observe(owner) { onWindUnitChanged(it) }
            this.viewModel.windHourlyLiveData().observe(owner) { onHolderTypeChanged(it) }
            this.viewModel.hourlyForecastLiveData().observe(owner) { onHourlyForecast(it) }
            this.viewModel.dailyForecastLiveData().observe(owner) { onDailyForecast(it) }
            AppSettings.getDaItypeLive().observe(owner) { onSettingChanged(it) }
            // Two observers are registered on the same stream: the first rebinds both adapters,
            // and the second rebinds the hourly adapter once more.
            this.viewModel.displaySettingLiveData().observe(owner) { onDisplayChanged(it) }
            this.viewModel.displaySettingLiveData().observe(owner) { onHourlyDisplayChanged(it) }
            this.viewModel.daItypeLiveData().observe(owner) { onDaItypeChanged(it) }
            this.viewModel.precipitationUnitLiveData().observe(owner) { onPrecipitationUnitChanged(it) }
        }
    }

    private fun onDailyForecast(resource: Resource<WFDailyForecastsBean>) {
        // A Resource without data, for example while loading or after an error, is ignored, so the
        // previous daily forecast stays on screen.
        resource.data?.let {
            this.dailyForecasts = it
            this.iconStyle = AppSettings.getIcon()
            this.headline = it.headline
            refresh()
        }
    }

    /**
     * Re-renders on any emission, whatever the value.
     */
    private fun onSettingChanged(num: Int?) {
        refresh()
    }

    private fun onDisplayChanged(num: Int?) {
        this.dailyAdapter.notifyDataSetChanged()
        this.hourlyAdapter.notifyDataSetChanged()
    }

    private fun onHourlyDisplayChanged(num: Int?) {
        hourlyAdapter.notifyDataSetChanged()
    }

    /**
     * Acts only while the stored setting is non-zero and the emitted value differs from the cache.
     * For example, with cache 1, an emission of 2 stores 2 and refreshes, and a second emission of
     * 2 then does nothing.
     */
    private fun onDaItypeChanged(num: Int?) {
        if (AppSettings.getDaItype() != 0) {
            if (this.daItype != num) {
                this.daItype = num!!
                try {
                    refresh()
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
            }
        }
    }

    /**
     * Rebinds both lists so their rows redraw in the new precipitation unit. onHourlyForecast also
     * writes this cache from AppSettings, so a later emission of that same value is skipped.
     */
    private fun onPrecipitationUnitChanged(num: Int?) {
        if (this.precipitationUnitCache != num) {
            this.hourlyAdapter.notifyDataSetChanged()
            this.dailyAdapter.notifyDataSetChanged()
            this.precipitationUnitCache = num!!
        }
    }

    /**
     * The emitted index only decides whether anything changed; the label text itself is read from
     * AppSettings. Values 0 to 3 map to the kmh, mph, ms and kt strings, and any other value
     * leaves the label as it was.
     */
    private fun onWindUnitChanged(i: Int) {
        if (this.windUnitIndex != i) {
            this.windUnitIndex = i
            val s = AppSettings.getWindSpeedUnit()
            if (s != 0) {
                if (s != 1) {
                    if (s != 2) {
                        if (s == 3) {
                            binding.tvWindUnitDes.text = this.activity.getResources().getString(R.string.kt)
                        }
                    } else {
                        binding.tvWindUnitDes.text = this.activity.getResources().getString(R.string.ms)
                    }
                } else {
                    binding.tvWindUnitDes.text = this.activity.getResources().getString(R.string.mph)
                }
            } else {
                binding.tvWindUnitDes.text = this.activity.getResources().getString(R.string.kmh)
            }
            refresh()
        }
    }

    private fun onHolderTypeChanged(bool: Boolean) {
        // true selects hourly mode, which hides the daily list and chart, shows the hourly ones
        // and retitles the type selector. false does the reverse.
        if (bool) {
            binding.recyclerViewDaily.visibility = View.GONE
            binding.recyclerViewHourly.visibility = View.VISIBLE
            binding.tvTypePrecipitation.text = this.activity.getResources().getString(R.string.string_s_hourly_forecast)
            binding.viewDailyChart.visibility = View.GONE
            binding.viewHourlyChart.visibility = View.VISIBLE
        } else {
            binding.recyclerViewDaily.visibility = View.VISIBLE
            binding.recyclerViewHourly.visibility = View.GONE
            binding.tvTypePrecipitation.text = this.activity.getResources().getString(R.string.daily_weather)
            binding.viewDailyChart.visibility = View.VISIBLE
            binding.viewHourlyChart.visibility = View.GONE
        }
        refresh()
    }

    private fun onHourlyForecast(resource: Resource<List<WFHourlyForecastBean>>) {
        // Stores the data even when it is null and re-syncs the precipitation-unit cache from
        // settings before re-rendering.
        this.hourlyForecasts = resource.data
        this.iconStyle = AppSettings.getIcon()
        this.precipitationUnitCache = AppSettings.getPrecipitationUnit()
        refresh()
    }

    /**
     * Gives the chart one 58dp slot per item, with zero items giving width 0. For example, 24
     * hours at a density of 3 gives 24 × 174px = 4176px.
     */
    private fun chartWidth(i: Int): Int {
        return if (i != 0) i * DisplayUtils.dpToPx(58) else 0
    }

    private fun setupViews() {
        // Seeds the switch from the saved preference, defaulting to false (daily) when nothing is
        // saved.
        viewModel.windHolderTypeLiveData().setValue(PreferenceHelper.getInstance().getBoolean("sp_winddetail_holder_type", false))
        binding.tvWindUnitDes.setOnClickListener { showWindUnitDialog() }
        binding.recyclerViewDaily.isNestedScrollingEnabled = false
        this.binding.recyclerViewHourly.isNestedScrollingEnabled = false
        // Opens hourly detail only when both the location time zone and an hourly list exist.
        // Normally the screen opens from the ad callback; if showAd throws, it opens directly so
        // the tap still works.
        this.hourlyAdapter.clickListener = { position, _ ->
            val list: List<WFHourlyForecastBean>? = this.hourlyForecasts
            val timeZone = this.viewModel.getLocation()?.timeZone
            if (timeZone != null && list != null) {
                try {
                    InterstitialAdManager.showAd(this.activity) {
                        FFHourlyDetailActivity.launch(itemView.context, timeZone, position, list.toMutableList(), this.locationKey)
                    }
                } catch (th: Throwable) {
                    th.printStackTrace()
                    FFHourlyDetailActivity.launch(itemView.context, timeZone, position, list.toMutableList(), this.locationKey)
                }
            }
        }
        this.binding.recyclerViewHourly.adapter = this.hourlyAdapter
        // Daily counterpart of the hourly click handler, passing the current daily list and the
        // tapped position.
        this.dailyAdapter.onItemClickListener = { position, _ ->
            val dailyForecasts2: WFDailyForecastsBean? = this.dailyForecasts
            val list: List<WFDailyForecastItemBean>? = dailyForecasts2?.dailyForecasts
            val timeZone = this.viewModel.getLocation()?.timeZone
            if (timeZone != null && list != null) {
                try {
                    InterstitialAdManager.showAd(this.activity) {
                        FFDailyDetailActivity.start(itemView.context, timeZone, position, list, this.locationKey)
                    }
                } catch (th: Throwable) {
                    th.printStackTrace()
                    FFDailyDetailActivity.start(itemView.context, timeZone, position, list, this.locationKey)
                }
            }
        }
        this.binding.recyclerViewDaily.adapter = this.dailyAdapter
        // Offers hourly/daily menu entries, which are handled in onTypeMenuItemClick.
        binding.tvTypePrecipitation.setOnClickListener {
            val popupMenu = PopupMenu(itemView.context, this.binding.tvTypePrecipitation)
            popupMenu.getMenuInflater().inflate(R.menu.wf_hour_day, popupMenu.getMenu())
            popupMenu.setOnMenuItemClickListener { menuItem -> onTypeMenuItemClick(menuItem) }
            popupMenu.show()
        }
        // Keep each chart aligned with the horizontal scroll of its list
        this.binding.recyclerViewDaily.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The offset is negated: after scrolling 300px to the right, the chart sits at
            // translationX -300 and moves together with the rows.
            override fun onScrolled(recyclerView: RecyclerView, i: Int, i2: Int) {
                try {
                    binding.viewDailyChart.translationX =
                        -recyclerView.computeHorizontalScrollOffset().toFloat()
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
            }
        })
        this.binding.recyclerViewHourly.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, i: Int, i2: Int) {
                try {
                    binding.viewHourlyChart.translationX =
                        -recyclerView.computeHorizontalScrollOffset().toFloat()
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
            }
        })
        // Sets the initial unit label using the same 0–3 mapping as onWindUnitChanged.
        val s = AppSettings.getWindSpeedUnit()
        if (s != 0) {
            if (s != 1) {
                if (s != 2) {
                    if (s == 3) {
                        this.binding.tvWindUnitDes.setText(this.activity.getResources().getString(R.string.kt))
                    }
                } else {
                    this.binding.tvWindUnitDes.setText(this.activity.getResources().getString(R.string.ms))
                }
            } else {
                this.binding.tvWindUnitDes.setText(this.activity.getResources().getString(R.string.mph))
            }
        } else {
            this.binding.tvWindUnitDes.setText(this.activity.getResources().getString(R.string.kmh))
        }
    }

    private fun showWindUnitDialog() {
        // Preselects the stored unit index; a tap sends the index to the view model and closes the
        // dialog.
        AlertDialog.Builder(this.activity, R.style.MyAlertDialogStyle).setTitle(R.string.wind_speed_unit).setSingleChoiceItems(R.array.array_wind_unit, AppSettings.getWindSpeedUnit()) { dialogInterface, i ->
            onWindUnitSelected(dialogInterface, i)
        }.show()
    }

    /**
     * Saves the chosen mode, publishes it and re-renders. Unknown item ids are ignored, and the
     * click always counts as handled.
     */
    private fun onTypeMenuItemClick(menuItem: MenuItem?): Boolean {
        if (menuItem != null) {
            val itemId = menuItem.getItemId()
            if (itemId != R.id.navigationDailyForecast) {
                if (itemId == R.id.navigationHourlyForecast) {
                    PreferenceHelper.getInstance().putBoolean("sp_winddetail_holder_type", true, true)
                    this.viewModel.windHolderTypeLiveData().setValue(true)
                    refresh()
                }
            } else {
                PreferenceHelper.getInstance().putBoolean("sp_winddetail_holder_type", false, true)
                this.viewModel.windHolderTypeLiveData().setValue(false)
                refresh()
            }
        }
        return true
    }

    private fun onWindUnitSelected(dialogInterface: DialogInterface, i: Int) {
        // Only hands the index to the view model; the label and charts change when the wind-unit
        // stream emits.
        this.viewModel.setWindUnit(i)
        dialogInterface.dismiss()
    }

    fun setActive(z: Boolean) {
        this.visible = z
    }

    override fun isActive(): Boolean {
        return this.visible
    }

    /**
     * Without daily data nothing is drawn. The time zone falls back to the device default when the
     * view model has none.
     */
    override fun render() {
        val dailyForecasts2: WFDailyForecastsBean = this.dailyForecasts ?: return
        val timeZone: TimeZone = this.viewModel.getTimeZoneBean()?.timeZone ?: TimeZone.getDefault()
        this.hourlyAdapter.timeZone = timeZone
        val list: List<WFHourlyForecastBean>? = this.hourlyForecasts
        // An empty list keeps the rows already shown instead of clearing the adapter.
        if (list != null && list.isNotEmpty()) {
            this.hourlyAdapter.items = list
        }
        this.dailyAdapter.timeZone = timeZone
        if (!dailyForecasts2.dailyForecasts.isEmpty()) {
            this.dailyAdapter.items = dailyForecasts2.dailyForecasts
        }
        val dailyChart = binding.viewDailyChart
        val layoutParams: ViewGroup.LayoutParams = dailyChart.getLayoutParams()
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        // Width follows the full daily count, even when the adapter kept older rows because the
        // new list was empty.
        layoutParams.width = chartWidth(
            this.dailyForecasts!!.dailyForecasts.size
        )
        dailyChart.setLayoutParams(layoutParams)
        try {
            val arrayList = ArrayList<Int>()
            val dailyForecasts = this.dailyForecasts
            if (dailyForecasts != null) {
                val list2: List<WFDailyForecastItemBean>? = dailyForecasts.dailyForecasts
                if (list2 != null) {
                    for (dayForecast in list2) {
                        // Unit 0 is km/h, 1 is mph and 2 is m/s; every other value, 3 included,
                        // falls through to knots. toInt() truncates, so 12.9 plots as 12.
                        val s = AppSettings.getWindSpeedUnit()
                        if (s != 0) {
                            if (s != 1) {
                                if (s != 2) {
                                    arrayList.add(dayForecast.day.wind.speedByKt.toInt())
                                } else {
                                    arrayList.add(dayForecast.day.wind.speedByMs.toInt())
                                }
                            } else {
                                arrayList.add(dayForecast.day.wind.speedByMph.toInt())
                            }
                        } else {
                            arrayList.add(dayForecast.day.wind.speedByKmh.toInt())
                        }
                    }
                }
            }
            // Always replaces the chart data, even with an empty list. A failure while building it
            // is logged, and the hourly chart is still processed.
            binding.viewDailyChart.data = arrayList
        } catch (th: Throwable) {
            th.printStackTrace()
        }
        val hourlyChart = this.binding.viewHourlyChart
        val layoutParams2: ViewGroup.LayoutParams = hourlyChart.getLayoutParams()
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        try {
            val list2 = this.hourlyForecasts
            if (list2 != null) {
                // With no hourly list the width is left unchanged, so the chart keeps its previous
                // size.
                layoutParams2.width = chartWidth(
                    list2.size
                )
            }
        } catch (th2: Throwable) {
            th2.printStackTrace()
        }
        hourlyChart.setLayoutParams(layoutParams2)
        try {
            val arrayList2 = ArrayList<Int>()
            val list3 = this.hourlyForecasts
            if (list3 != null) {
                for (hourForecast in list3) {
                    // Uses the same unit fallthrough and truncation as the daily loop, but reads
                    // the speed from each hour's wind directly.
                    val s2 = AppSettings.getWindSpeedUnit()
                    if (s2 != 0) {
                        if (s2 != 1) {
                            if (s2 != 2) {
                                arrayList2.add(hourForecast.wind.speedByKt.toInt())
                            } else {
                                arrayList2.add(hourForecast.wind.speedByMs.toInt())
                            }
                        } else {
                            arrayList2.add(hourForecast.wind.speedByMph.toInt())
                        }
                    } else {
                        arrayList2.add(hourForecast.wind.speedByKmh.toInt())
                    }
                }
            }
            this.binding.viewHourlyChart.data = arrayList2
        } catch (th3: Throwable) {
            th3.printStackTrace()
        }
    }
}
