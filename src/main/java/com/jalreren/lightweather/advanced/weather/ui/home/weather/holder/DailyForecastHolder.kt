/*
 * Binds a home-screen card that shows the daily forecast in one of three layouts: a list, a pair
 * of line charts over scrolling columns, or a temperature-range bar list. The constructor creates
 * three adapters, wires them to the binding, and subscribes to view-model and settings LiveData.
 * Forecast, current-condition and setting changes then arrive through those observers, which store
 * state in fields and either call refresh() or only notify the adapters. render() turns the stored
 * forecast into adapter items, chart data, chart widths and headline visibility. The chosen layout
 * is persisted under "key_filter_holder_type" and mirrored into holderTypeLive.
 */
package com.jalreren.lightweather.advanced.weather.ui.home.weather.holder

import android.app.Activity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.util.ObjectsCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastItemBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.model.Resource
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.daily.DailyCompactAdapter
import com.jalreren.lightweather.advanced.weather.ui.daily.DailyForecastAdapter2
import com.jalreren.lightweather.advanced.weather.ui.daily.DailyForecastAdapter3
import com.jalreren.lightweather.advanced.weather.ui.daily.LGDailyForecastActivity
import com.jalreren.lightweather.advanced.weather.ui.dailydetail.FFDailyDetailActivity
import com.jalreren.lightweather.advanced.weather.ui.home.WFWeatherPagerViewModel
import com.jalreren.lightweather.advanced.weather.ui.home.fad.InterstitialAdManager
import com.jalreren.lightweather.advanced.weather.views.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.jalreren.tool.apps.commonutil.DisplayUtils
import com.jalreren.tool.apps.commonutil.PreferenceHelper
import app.weather.binding.DailyForecastHolderBinding
import androidx.appcompat.content.res.AppCompatResources
import java.util.TimeZone

/**
 * Each daily-forecast click opens a detail screen and passes locationId along with it; activity is
 * the context for those screens, for the popup and for color lookups.
 */
class DailyForecastHolder constructor(val mBinding: DailyForecastHolderBinding, viewModel: WFWeatherPagerViewModel, val activity: Activity, val locationId: String?) :
    WeatherHolderBase(mBinding.root, viewModel) {
    /**
     * Last non-null forecast; render() does nothing until it is set.
     */
    private var forecastBean: WFDailyForecastsBean? = null
    private var headline: WFDailyForecastsBean.Headline? = null
    /**
     * Kept so it can be handed to tempRangeAdapter.
     */
    private var currentCondition: WFCurrentConditionBean? = null
    private val dailyListAdapter: DailyForecastAdapter2
    /**
     * Starts from the stored layout preference and is compared in onChartTypeChanged to skip
     * repeated values.
     */
    private var chartType = 0
    /**
     * Returned by isActive(); only setChartEnabled changes it.
     */
    private var chartEnabled = true
    /**
     * Unit setting captured when the forecast arrives, so onUnitChanged ignores a value that is
     * already in effect.
     */
    private var unitMode = 0
    private val tempBarAdapter: DailyCompactAdapter
    private val tempRangeAdapter: DailyForecastAdapter3
    /**
     * -1 is not a real index, so the first index the view model delivers always causes a notify.
     */
    private var lastDayIndex = -1

    /**
     * The adapters must exist before setupRecyclerViews attaches them and before any observer
     * callback touches them, which is why they are built first and observation comes last.
     */
    init {
        dailyListAdapter = DailyForecastAdapter2()
        dailyListAdapter.viewType = AppSettings.instance.daItype
        chartType = PreferenceHelper.getInstance().getInt("key_filter_holder_type", 0)
        tempBarAdapter = DailyCompactAdapter()
        tempRangeAdapter = DailyForecastAdapter3()
        setupRecyclerViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Without a lifecycle owner nothing is observed, and the card only changes through direct
        // calls.
        val lifecycleOwner: LifecycleOwner = viewModel.lifecycleOwner ?: return
        viewModel.chartStyleLive.observe(lifecycleOwner) { applyChartStyle(it) }
        viewModel.forecastLive.observe(lifecycleOwner) { onForecastLoaded(it) }
        AppSettings.instance.iconLive.observe(lifecycleOwner) { onUnitChanged(it) }
        AppSettings.instance.daItypeLive.observe(lifecycleOwner) { onListStyleChanged(lifecycleOwner, it) }
        viewModel.refreshLive.observe(lifecycleOwner) { onDataRefresh(it) }
        viewModel.indexLive.observe(lifecycleOwner) { onIndexChanged(it) }
        viewModel.currentConditionLive.observe(lifecycleOwner) { onCurrentConditionLoaded(it) }
        viewModel.chartTypeLive.observe(lifecycleOwner) { onChartTypeChanged(lifecycleOwner, it) }
    }

    /**
     * 0 shows the list and 1 shows the line-chart container. Any other value, null included, shows
     * the range-bar list. Each branch also sets the label that opens the style menu.
     */
    private fun applyChartStyle(chartStyle: Int?) {
        when (chartStyle) {
            0 -> {
                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.lineChartContainer.visibility = View.GONE
                mBinding.dailyBarRecyclerView.visibility = View.GONE
                mBinding.typeStyleText.text =
                    activity.resources.getString(R.string.string_day_style_list)
            }

            1 -> {
                mBinding.recyclerView.visibility = View.GONE
                mBinding.lineChartContainer.visibility = View.VISIBLE
                mBinding.dailyBarRecyclerView.visibility = View.GONE
                mBinding.typeStyleText.text =
                    activity.resources.getString(R.string.string_day_style_polyline)
            }

            else -> {
                mBinding.recyclerView.visibility = View.GONE
                mBinding.lineChartContainer.visibility = View.GONE
                mBinding.dailyBarRecyclerView.visibility = View.VISIBLE
                mBinding.typeStyleText.text =
                    activity.resources.getString(R.string.string_day_style_histogram)
            }
        }
        refresh()
    }

    /**
     * A resource with null data is ignored, so a failed or pending load leaves the previous
     * forecast on screen.
     */
    private fun onForecastLoaded(resource: Resource<*>) {
        val dailyForecastBean = resource.data as WFDailyForecastsBean?
        if (dailyForecastBean != null) {
            forecastBean = dailyForecastBean
            unitMode = AppSettings.instance.icon
            headline = dailyForecastBean.headline
            refresh()
        }
    }

    /**
     * A value equal to the stored one returns early. Otherwise the adapters are only notified, and
     * no new items are built.
     */
    private fun onUnitChanged(value: Int) {
        if (ObjectsCompat.equals(unitMode, value)) {
            return
        }
        unitMode = value
        dailyListAdapter.notifyDataSetChanged()
        tempBarAdapter.notifyDataSetChanged()
        tempRangeAdapter.notifyDataSetChanged()
    }

    /**
     * Runs when the stored list style differs from the new value, or when the value is null. A
     * failure while applying it is caught and printed.
     */
    private fun onListStyleChanged(owner: LifecycleOwner, value: Int?) {
        val styleType = dailyListAdapter.viewType
        if (value == null || styleType != value) {
            try {
                // viewType decides how many days render() hands to the list: 10 in type 0, 6
                // otherwise.
                dailyListAdapter.viewType = value!!
                refresh()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }

    /**
     * The delivered value is not used; every refresh signal just rebinds all three adapters.
     */
    private fun onDataRefresh(value: Int?) {
        dailyListAdapter.notifyDataSetChanged()
        tempBarAdapter.notifyDataSetChanged()
        tempRangeAdapter.notifyDataSetChanged()
    }

    /**
     * A repeated index is skipped. A new one rebinds all adapters and is then remembered.
     */
    private fun onIndexChanged(index: Int?) {
        if (lastDayIndex == index) {
            return
        }
        dailyListAdapter.notifyDataSetChanged()
        tempBarAdapter.notifyDataSetChanged()
        tempRangeAdapter.notifyDataSetChanged()
        lastDayIndex = index!!
    }

    /**
     * Null data keeps the earlier condition on the adapter.
     */
    private fun onCurrentConditionLoaded(resource: Resource<*>?) {
        if (resource!!.data != null) {
            currentCondition = resource.data as WFCurrentConditionBean?
            tempRangeAdapter.currentCondition = currentCondition
        }
    }

    /**
     * Ignored while the list style setting is 0 or when the value matches the stored chart type;
     * refresh errors are caught and printed.
     */
    private fun onChartTypeChanged(owner: LifecycleOwner, value: Int?) {
        if (AppSettings.instance.daItype == 0 || chartType == value) {
            return
        }
        chartType = value!!
        try {
            refresh()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Each day gets a 58 dp column. For 7 days the width is 7 * dpToPx(58); for 0 days it is 0.
     */
    private fun columnWidth(days: Int): Int {
        return if (days == 0) 0 else days * DisplayUtils.dpToPx(58)
    }

    /**
     * Stores the highest maximum and lowest minimum in both units on tempRangeAdapter, then builds
     * one gradient color list per unit. Only the bands that hold the lowest low and the highest
     * high are added, in that order, so bands between them are not included. For example, a low of
     * 3 °C and a high of 18 °C give [c3, c4], and a low of -10 with a high of 30 gives [c2, c5].
     * Any failure, such as an empty list making the !! throw, is caught and leaves the previous
     * color lists in place.
     */
    private fun computeTempColors(bean: WFDailyForecastsBean) {
        val a = activity
        try {
            // The four extremes are taken independently over all days, so the Celsius and
            // Fahrenheit values can come from different days.
            val spanHigh = bean.dailyForecasts.maxByOrNull { it.tempMaxC }!!.tempMaxC
            val spanHighF = bean.dailyForecasts.maxByOrNull { it.tempMaxF }!!.tempMaxF
            val spanLow = bean.dailyForecasts.minByOrNull { it.tempMinC }!!.tempMinC
            val spanLowF = bean.dailyForecasts.minByOrNull { it.tempMinF }!!.tempMinF
            tempRangeAdapter.tempSpanC = spanHigh
            tempRangeAdapter.tempSpanF = spanHighF
            tempRangeAdapter.tempMinC = spanLow
            tempRangeAdapter.tempMinF = spanLowF
            val celsiusColors: MutableList<Int> = ArrayList()
            val fahrenheitColors: MutableList<Int> = ArrayList()
            // The six level colors are resolved once from resources and then reused by both unit
            // branches.
            val c1 = AppCompatResources.getColorStateList(a, R.color.color_temp_level_1).getDefaultColor()
            val c2 = AppCompatResources.getColorStateList(a, R.color.color_temp_level_2).getDefaultColor()
            val c3 = AppCompatResources.getColorStateList(a, R.color.color_temp_level_3).getDefaultColor()
            val c4 = AppCompatResources.getColorStateList(a, R.color.color_temp_level_4).getDefaultColor()
            val c5 = AppCompatResources.getColorStateList(a, R.color.color_temp_level_5).getDefaultColor()
            val c6 = AppCompatResources.getColorStateList(a, R.color.color_temp_level_6).getDefaultColor()
            // Gradient colors for the levels spanned by the lowest and highest temperature
            if (spanLow <= -20) {
                celsiusColors.add(c1)
            }
            if (-19 <= spanLow && spanLow < -4) {
                celsiusColors.add(c2)
            }
            if (-4 <= spanLow && spanLow < 11) {
                celsiusColors.add(c3)
            }
            if (11 <= spanLow && spanLow < 26) {
                celsiusColors.add(c4)
            }
            if (26 <= spanLow && spanLow < 41) {
                celsiusColors.add(c5)
            }
            if (spanLow > 40) {
                celsiusColors.add(c6)
            }
            if (spanHigh <= -20) {
                if (!celsiusColors.contains(c1)) {
                    celsiusColors.add(c1)
                }
            }
            if (-19 <= spanHigh && spanHigh < -4) {
                if (!celsiusColors.contains(c2)) {
                    celsiusColors.add(c2)
                }
            }
            if (-4 <= spanHigh && spanHigh < 11) {
                if (!celsiusColors.contains(c3)) {
                    celsiusColors.add(c3)
                }
            }
            if (11 <= spanHigh && spanHigh < 26) {
                if (!celsiusColors.contains(c4)) {
                    celsiusColors.add(c4)
                }
            }
            if (26 <= spanHigh && spanHigh < 41) {
                if (!celsiusColors.contains(c5)) {
                    celsiusColors.add(c5)
                }
            }
            if (spanHigh > 40) {
                if (!celsiusColors.contains(c6)) {
                    celsiusColors.add(c6)
                }
            }
            // A single level is widened with its neighbour so a gradient can be drawn
            if (celsiusColors.size == 1) {
                var i = 0
                if (spanHigh <= -20) {
                    i = 1
                } else if (-19 <= spanHigh && spanHigh < -4) {
                    i = 2
                } else if (-4 <= spanHigh && spanHigh < 11) {
                    i = 3
                } else if (11 <= spanHigh && spanHigh < 26) {
                    i = 4
                } else if (26 <= spanHigh && spanHigh < 41) {
                    i = 5
                } else if (spanHigh > 40) {
                    i = 6
                }
                when (i) {
                    1 -> {
                        celsiusColors.add(c2)
                    }

                    2 -> {
                        celsiusColors.add(c3)
                    }

                    3 -> {
                        celsiusColors.add(c4)
                    }

                    4 -> {
                        celsiusColors.add(c5)
                    }

                    5 -> {
                        celsiusColors.add(c6)
                    }

                    6 -> {
                        // The top band has no higher neighbour, so c5 is inserted in front,
                        // keeping low-to-high order: a span of 45 to 50 gives [c5, c6].
                        celsiusColors.add(0, c5)
                    }
                }
            }
            // Fahrenheit uses its own bands: up to -4, -3 to 23, 24 to 49, 50 to 76, 77 to 103,
            // 104 and above. Low first, then high, with duplicates skipped.
            if (spanLowF <= -4) {
                // Fahrenheit starts from an empty list, so this first check always adds; the
                // duplicate checks matter for the high-temperature pass that follows.
                if (!fahrenheitColors.contains(c1)) {
                    fahrenheitColors.add(c1)
                }
            }
            if (-3 <= spanLowF && spanLowF < 24) {
                if (!fahrenheitColors.contains(c2)) {
                    fahrenheitColors.add(c2)
                }
            }
            if (24 <= spanLowF && spanLowF < 50) {
                if (!fahrenheitColors.contains(c3)) {
                    fahrenheitColors.add(c3)
                }
            }
            if (50 <= spanLowF && spanLowF < 77) {
                if (!fahrenheitColors.contains(c4)) {
                    fahrenheitColors.add(c4)
                }
            }
            if (77 <= spanLowF && spanLowF < 104) {
                if (!fahrenheitColors.contains(c5)) {
                    fahrenheitColors.add(c5)
                }
            }
            if (spanLowF >= 104) {
                if (!fahrenheitColors.contains(c6)) {
                    fahrenheitColors.add(c6)
                }
            }
            if (spanHighF <= -4) {
                if (!fahrenheitColors.contains(c1)) {
                    fahrenheitColors.add(c1)
                }
            }
            if (-3 <= spanHighF && spanHighF < 24) {
                if (!fahrenheitColors.contains(c2)) {
                    fahrenheitColors.add(c2)
                }
            }
            if (24 <= spanHighF && spanHighF < 50) {
                if (!fahrenheitColors.contains(c3)) {
                    fahrenheitColors.add(c3)
                }
            }
            if (50 <= spanHighF && spanHighF < 77) {
                if (!fahrenheitColors.contains(c4)) {
                    fahrenheitColors.add(c4)
                }
            }
            if (77 <= spanHighF && spanHighF < 104) {
                if (!fahrenheitColors.contains(c5)) {
                    fahrenheitColors.add(c5)
                }
            }
            if (spanHighF >= 104) {
                if (!fahrenheitColors.contains(c6)) {
                    fahrenheitColors.add(c6)
                }
            }
            // Same widening rule as Celsius. Example: a low of 60 °F and a high of 70 °F give
            // [c4], and then c5 is appended.
            if (fahrenheitColors.size == 1) {
                var b = 0
                if (spanHighF <= -4) {
                    b = 1
                } else if (-3 <= spanHighF && spanHighF < 24) {
                    b = 2
                } else if (24 <= spanHighF && spanHighF < 50) {
                    b = 3
                } else if (50 <= spanHighF && spanHighF < 77) {
                    b = 4
                } else if (77 > spanHighF || spanHighF >= 104) {
                } else {
                    b = 5
                }
                if (b == 0) {
                    if (spanHighF >= 104) {
                        b = 6
                    }
                }
                when (b) {
                    1 -> {
                        fahrenheitColors.add(c2)
                    }

                    2 -> {
                        fahrenheitColors.add(c3)
                    }

                    3 -> {
                        fahrenheitColors.add(c4)
                    }

                    4 -> {
                        fahrenheitColors.add(c5)
                    }

                    5 -> {
                        fahrenheitColors.add(c6)
                    }

                    6 -> {
                        fahrenheitColors.add(0, c5)
                    }
                }
            }
            // Both lists are assigned together only after every step above has succeeded.
            tempRangeAdapter.celsiusColors = celsiusColors
            tempRangeAdapter.fahrenheitColors = fahrenheitColors
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Seeds holderTypeLive from the stored layout, turns off nested scrolling for the three lists,
     * attaches the adapters and their click handlers, and links the column scroll to the line
     * charts.
     */
    private fun setupRecyclerViews() {
        val a = activity
        val d = itemView
        viewModel.holderTypeLive.setValue(
            PreferenceHelper.getInstance().getInt(
                "key_filter_holder_type",
                0
            )
        )
        mBinding.moreButton.setOnClickListener { view: View -> onForecastClicked(view) }
        mBinding.dailyBarRecyclerView.isNestedScrollingEnabled = false
        mBinding.dailyRecyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // Draws a 1-pixel divider in the transparent_30p color between list rows.
        mBinding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(a)
                .color(AppCompatResources.getColorStateList(a, R.color.transparent_30p).getDefaultColor()).size(1)
                .build()
        )
        mBinding.recyclerView.adapter = dailyListAdapter.apply {
            // The list shows a prefix of the forecast that starts at day 0, so its position i is
            // also valid as an index into the full dailyForecasts passed on. The click does
            // nothing unless both a forecast and a location time zone are present.
            itemClickListener = { i, dailyForecastItemBean ->
                val dailyForecasts = forecastBean?.dailyForecasts;
                val locationTimeZone = viewModel.currentLocation?.timeZone
                if (locationTimeZone != null && dailyForecasts != null){
                    try {
                        // The detail screen opens after the interstitial. If showAd throws, the
                        // screen is opened directly, so the click is never lost.
                        InterstitialAdManager.showAd(a) {
                            FFDailyDetailActivity.start(a, locationTimeZone, i, dailyForecasts, locationId)
                        }
                    }catch (e:Throwable){
                        e.printStackTrace();
                        FFDailyDetailActivity.start(a, locationTimeZone, i, dailyForecasts, locationId)
                    }
                }
            }
        }
        mBinding.dailyRecyclerView.adapter = tempBarAdapter.apply {
            // Same flow as the list click. The column adapter holds the full forecast, so pos
            // indexes it directly.
            itemClickListener = { pos, item ->
                val f = forecastBean?.dailyForecasts;
                val timeZone = viewModel.currentLocation?.timeZone
                if (timeZone != null && f != null){
                    try {
                        InterstitialAdManager.showAd(a) {
                            FFDailyDetailActivity.start(d.context, timeZone, pos, f, locationId)
                        }
                    }catch (e:Throwable){
                        e.printStackTrace();
                        FFDailyDetailActivity.start(d.context, timeZone, pos, f, locationId)
                    }
                }
            }
        }
        mBinding.dailyBarRecyclerView.adapter = tempRangeAdapter.apply {
            // Same flow again for the range-bar list, which also holds every forecast day.
            onItemClickListener = { i, tempRecordBean ->
                val f = forecastBean?.dailyForecasts;
                val timeZone = viewModel.currentLocation?.timeZone
                if (timeZone!= null && f != null){
                    try {
                        InterstitialAdManager.showAd(a) {
                            FFDailyDetailActivity.start(d.context, timeZone, i, f, locationId)
                        }
                    }catch (e:Throwable){
                        e.printStackTrace();
                        FFDailyDetailActivity.start(d.context, timeZone, i, f, locationId)
                    }
                }
            }
        }
        mBinding.typeStyleText.setOnClickListener { view: View -> showPopupMenu(d, view) }
        // The two line charts sit beside the scrolling columns and are shifted by the negative
        // scroll offset, so they move with them. Scrolled 120 px, each chart gets translationX
        // -120.
        mBinding.dailyRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                try {
                    mBinding.tempMaxChart.translationX =
                        -recyclerView.computeHorizontalScrollOffset().toFloat()
                    mBinding.tempMinChart.translationX =
                        -recyclerView.computeHorizontalScrollOffset().toFloat()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Opens the full daily forecast for the current location, after the interstitial when
     * possible. It does nothing when no location is set.
     */
    private fun onForecastClicked(view: View) {
        val locationBean = viewModel.currentLocation ?: return
        try {
            InterstitialAdManager.showAd(activity){
                LGDailyForecastActivity.start(activity, locationBean)
            }
        }catch (e:Throwable){
            e.printStackTrace();
            LGDailyForecastActivity.start(activity, locationBean)
        }
    }

    /**
     * thisWith only supplies the context; the menu is always anchored to the style label.
     */
    private fun showPopupMenu(thisWith: View, view: View) {
        val p = PopupMenu(thisWith.context, mBinding.typeStyleText)
        p.menuInflater.inflate(R.menu.wf_day, p.menu)
        p.setOnMenuItemClickListener { menuItem: MenuItem? -> onMenuItemClick(menuItem) }
        p.show()
    }

    /**
     * Each menu item stores its layout code (list 0, line chart 1, bar graph 2) under the same key
     * read at construction, publishes it to holderTypeLive and refreshes. The click is reported as
     * handled for any item, including unknown ids.
     */
    private fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item != null) {
            when (item.itemId) {
                R.id.navigationDailyBarGraph -> {
                    PreferenceHelper.getInstance().putInt(
                        "key_filter_holder_type",
                        2
                    )
                    viewModel.holderTypeLive.setValue(2)
                    refresh()
                }

                R.id.navigationDailyBroeknLine -> {
                    PreferenceHelper.getInstance().putInt(
                        "key_filter_holder_type",
                        1
                    )
                    viewModel.holderTypeLive.setValue(1)
                    refresh()
                }

                R.id.navigationDailyList -> {
                    PreferenceHelper.getInstance().putInt(
                        "key_filter_holder_type",
                        0
                    )
                    viewModel.holderTypeLive.setValue(0)
                    refresh()
                }
            }
        }
        return true
    }

    fun setChartEnabled(enabled: Boolean) {
        chartEnabled = enabled
    }

    /**
     * The card's active state is whatever setChartEnabled last set; it defaults to true.
     */
    override fun isActive() = chartEnabled

    /**
     * Uses the view model's time zone when present, otherwise the device default, for both the
     * list and the range adapters.
     */
    override fun render() {
        val bean = forecastBean ?: return
        val ll = viewModel.timeZoneBean
        val tz = ll?.timeZone ?: TimeZone.getDefault()
        dailyListAdapter.timeZone = (tz)
        val isEmpty = bean.dailyForecasts.isEmpty()
        // With an empty forecast the adapters keep their earlier items and the colors are not
        // recomputed, but the charts below still get widths of 0 and empty data.
        if (!isEmpty) {
            // The list is capped at 10 days in view type 0 and at 6 otherwise. A 15-day forecast
            // in type 1 shows 6 days; a 4-day forecast shows all 4.
            dailyListAdapter.items = (
                bean.dailyForecasts.subList(
                    0,
                    if (dailyListAdapter.viewType == 0) 10.coerceAtMost(bean.dailyForecasts.size) else 6.coerceAtMost(
                        bean.dailyForecasts.size
                    )
                )
            )
            tempBarAdapter.items = bean.dailyForecasts as ArrayList<WFDailyForecastItemBean>
            tempRangeAdapter.timeZone = (tz)
            tempRangeAdapter.items = bean.dailyForecasts
            computeTempColors(bean)
        }
        val h = headline
        if (h != null) {
            // A missing headline or empty text hides the headline row; otherwise its text is
            // shown.
            if (h.text == null || h.text?.length == 0) {
                mBinding.futureForecastText.visibility = View.GONE
            } else {
                mBinding.futureForecastText.text = h.text
                mBinding.futureForecastText.visibility = View.VISIBLE
            }
        } else {
            mBinding.futureForecastText.visibility = View.GONE
        }
        // Both charts are sized to the total column width, so their points span the same distance
        // as the day columns scrolled above.
        var lp = mBinding.tempMaxChart.layoutParams
        lp.width = columnWidth(bean.dailyForecasts.size)
        mBinding.tempMaxChart.layoutParams = lp
        lp = mBinding.tempMinChart.layoutParams
        lp.width = columnWidth(bean.dailyForecasts.size)
        mBinding.tempMinChart.layoutParams = lp
        val tempHighList: MutableList<Int> = ArrayList()
        val tempLowList: MutableList<Int> = ArrayList()
        // A tempUnit of 0 plots Celsius highs and lows; any other value plots Fahrenheit. Each
        // list holds one entry per forecast day, in forecast order.
        if (AppSettings.instance.tempUnit == 0) {
            bean.dailyForecasts.forEach { it ->
                tempHighList.add(it.tempMaxC)
                tempLowList.add(it.tempMinC)
            }
        } else {
            bean.dailyForecasts.forEach { it ->
                tempHighList.add(it.tempMaxF)
                tempLowList.add(it.tempMinF)
            }
        }
        mBinding.tempMaxChart.data = tempHighList
        mBinding.tempMinChart.data = tempLowList
    }
}
