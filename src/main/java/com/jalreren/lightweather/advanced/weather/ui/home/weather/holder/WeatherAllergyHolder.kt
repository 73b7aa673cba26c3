/*
 * Shows a horizontally scrolling list of daily allergy forecasts, with a pollen chart under it,
 * inside a home-screen RecyclerView row. The constructor wires the views and subscribes to the
 * view model's LiveData. Each subscriber stores what it receives or updates labels, then calls
 * requestRender. render then rebuilds the list items, the chart width and the chart values from
 * the stored forecasts and the pollen type saved in AppSettings. Choosing a pollen type from the
 * popup writes it to AppSettings and the view model before rendering again. Tapping a day opens
 * the allergy detail screen, through an interstitial ad when that call succeeds.
 */
package com.jalreren.lightweather.advanced.weather.ui.home.weather.holder

import android.app.Activity
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.WeatherAllergyBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.model.Resource
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.allergy.AllergyForecastAdapter
import com.jalreren.lightweather.advanced.weather.ui.allergy.WFAllergyActivity
import com.jalreren.lightweather.advanced.weather.ui.home.WFWeatherPagerViewModel
import com.jalreren.lightweather.advanced.weather.ui.home.fad.InterstitialAdManager
import com.jalreren.lightweather.advanced.weather.util.clickWithDebounce
import com.jalreren.tool.apps.commonutil.DisplayUtils
import java.util.TimeZone

class WeatherAllergyHolder(
    val binding: WeatherAllergyBinding,
    viewModel: WFWeatherPagerViewModel,
    val activity: Activity,
    val navigationTag: String?
) : WeatherHolderBase(binding.root, viewModel) {

    /**
     * One adapter instance is shared: render sets its items and time zone, and setupViews installs
     * its click listener.
     */
    private val adapter = AllergyForecastAdapter()
    /**
     * Starts from AppSettings.updateHourFormat and is compared with each new tab index, so a
     * repeated index does not trigger another render.
     */
    private var selectedIndex = AppSettings.updateHourFormat
    /**
     * Stays null until the first daily result with data arrives; until then render returns at once
     * and day taps do nothing.
     */
    private var forecasts: WFDailyForecastsBean? = null
    private var unitMode: Int = 0
    private var headline: WFDailyForecastsBean.Headline? = null

    override fun isActive() = true

    /**
     * Property initializers run before init, so the adapter already exists when setupViews
     * attaches it. Any exception is only printed, which can leave the row partly wired.
     */
    init {
        try {
            setupViews()
            observeViewModel()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun observeViewModel() {
        // With no lifecycle owner, no observers are registered, so the row never gets data and
        // never renders.
        viewModel.lifecycleOwner()?.let { owner ->
            viewModel.allergyTypeChanged().observe(owner) { allergyType ->
                allergyType?.let { type ->
                    when (type) {
                        "navigation_allergy_ragweed" -> {
                            // The label follows the view model's type, but render reads the chart
                            // values from AppSettings.allergType; the menu writes both so they
                            // match. An unrecognised type changes nothing here but still requests
                            // a render.
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.tvTypeAllergy.text =
                                itemView.context.getString(R.string.wf_allergy_regweed_pollen)
                            binding.viewDailyChart.visibility = View.VISIBLE
                        }
                        "navigation_allergy_mold" -> {
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.tvTypeAllergy.text =
                                itemView.context.getString(R.string.wf_allergy_mold_pollen)
                            binding.viewDailyChart.visibility = View.VISIBLE
                        }
                        "navigation_allergy_tree" -> {
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.tvTypeAllergy.text =
                                itemView.context.getString(R.string.wf_allergy_tree_pollen)
                            binding.viewDailyChart.visibility = View.VISIBLE
                        }
                        "navigation_allergy_grass" -> {
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.tvTypeAllergy.text =
                                itemView.context.getString(R.string.wf_allergy_grass_pollen)
                            binding.viewDailyChart.visibility = View.VISIBLE
                        }
                    }
                }
                requestRender()
            }

            // Results whose data is null are ignored, so the last forecasts stay on screen.
            viewModel.dailyForecasts().observe(owner) { result: Resource<*> ->
                val data = result.data as WFDailyForecastsBean?
                data?.let {
                    forecasts = it
                    unitMode = AppSettings.icon
                    headline = it.headline
                    requestRender()
                }
            }
            AppSettings.daItypeLive.observe(owner) {
                requestRender()
            }
            viewModel.refreshEvent().observe(owner) {
                // Only rebinds the list rows; the chart is not rebuilt.
                adapter.notifyDataSetChanged()
            }
            viewModel.selectedTabIndex().observe(owner) { selectTabIndex ->
                val daItype = AppSettings.daItype
                // While daItype is 0, tab changes are ignored and selectedIndex keeps its old
                // value.
                if (daItype != 0 && selectedIndex != selectTabIndex) {
                    selectedIndex = selectTabIndex
                    try {
                        requestRender()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun render() {
        val data = forecasts?:return
        // Falls back to the device's default zone when the view model has none.
        val td: TimeZone = viewModel.timeZone()?.timeZone?: TimeZone.getDefault()
        adapter.timeZone = td
        // An empty forecast list leaves the adapter's previous items in place, while the chart
        // width set below drops to 0.
        if (data.dailyForecasts.isNotEmpty()) {
            adapter.items = data.dailyForecasts
        }
        val vl = binding.viewDailyChart.layoutParams
        // For example, 7 days at a display where dpToPx(58) is 116 gives 7 × 116 = 812 px.
        vl.width = calcChartWidth(data.dailyForecasts.size)
        binding.viewDailyChart.layoutParams = vl

        try {
            val ls = ArrayList<Int>()
            // Values follow the order of dailyForecasts, one per day. A day with no entry for the
            // selected pollen throws at !!, and the catch below then clears the chart so no values
            // from another type remain. An unknown or null type passes an empty list.
            data.dailyForecasts?.forEachIndexed { _, dt ->
                AppSettings.allergType?.let {
                    when (it) {
                        "navigation_allergy_ragweed" -> ls.add(dt.airAndPollenRagweed!!.categoryValue)
                        "navigation_allergy_grass" -> ls.add(dt.airAndPollenGrass!!.categoryValue)
                        "navigation_allergy_tree" -> ls.add(dt.airAndPollenTree!!.categoryValue)
                        "navigation_allergy_mold" -> ls.add(dt.airAndPollenMold!!.categoryValue)
                        else -> {}
                    }
                }
            }
            binding.viewDailyChart.data = ls
        } catch (e: Throwable) {
            e.printStackTrace()
            binding.viewDailyChart.data = ArrayList<Int>()
        }
    }

    // One 58dp column per forecast day
    private fun calcChartWidth(dailyForecasts: Int): Int {
        val list = dailyForecasts
        return if (list == 0) 0 else list * DisplayUtils.dpToPx(58)
    }

    private fun setupViews() {
        // Pushes the saved pollen type into the view model once, before the observers are
        // registered.
        viewModel.selectedAllergyType().setValue(AppSettings.allergType)
        // Inside this block, context resolves to itemView.context.
        with(itemView) {
            binding.recyclerView.isNestedScrollingEnabled = false
            binding.recyclerView.adapter = adapter.apply {
                // pos is the tapped adapter position, passed on as the day the detail screen
                // opens.
                onItemClickListener = { pos, _ ->
                    val daily = forecasts?.dailyForecasts
                    val tz = viewModel.location()?.timeZone
                    if (tz != null && daily != null) {
                        try {
                            // The detail screen starts from the ad callback. If showAd throws, the
                            // catch starts it directly, so the tap still navigates.
                            InterstitialAdManager.showAd(activity = activity, {
                                WFAllergyActivity.start(context, tz, pos, navigationTag)
                            })
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            WFAllergyActivity.start(context, tz, pos, navigationTag)
                        }
                    }
                }
            }

            binding.tvTypeAllergy.clickWithDebounce {
                val menu = PopupMenu(context, binding.tvTypeAllergy)
                menu.menuInflater.inflate(R.menu.wf_allergy, menu.menu)
                menu.setOnMenuItemClickListener {
                    // Ids outside the four pollen items do nothing, but the listener still returns
                    // true, so the click counts as handled.
                    when (it.itemId) {
                        R.id.allergyRagweed -> {
                            // AppSettings is written before render runs, because render takes the
                            // chart values from AppSettings.allergType.
                            AppSettings.allergType = "navigation_allergy_ragweed"
                            viewModel.selectedAllergyType().setValue("navigation_allergy_ragweed")
                            requestRender()
                        }
                        R.id.allergyGrasst -> {
                            AppSettings.allergType = "navigation_allergy_grass"
                            viewModel.selectedAllergyType().setValue("navigation_allergy_grass")
                            requestRender()
                        }
                        R.id.allergyTree -> {
                            AppSettings.allergType = "navigation_allergy_tree"
                            viewModel.selectedAllergyType().setValue("navigation_allergy_tree")
                            requestRender()
                        }
                        R.id.allergyMold -> {
                            AppSettings.allergType = "navigation_allergy_mold"
                            viewModel.selectedAllergyType().setValue("navigation_allergy_mold")
                            requestRender()
                        }
                    }
                    true
                }
                menu.show()
            }

            // Keeps the chart aligned with the horizontally scrolled list
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    try {
                        // The offset is negated: after scrolling 120 px to the right, the chart
                        // moves 120 px to the left.
                        binding.viewDailyChart.translationX =
                            -recyclerView.computeHorizontalScrollOffset().toFloat()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }
}
