/*
 * Shows the daily forecast for one location in two linked views: a vertical list, and a compact
 * horizontal day row with max and min temperature charts drawn beneath it. onCreate reads the
 * location from the fragment arguments. onViewCreated wires both adapters and calls
 * requestForecast, which asks FFDailyForecastViewModel for 15 or 45 days. The view model's
 * LiveData feeds showForecast, which fills both adapters and sizes the charts. A tap in either
 * list goes through openDetail to FFDailyDetailActivity, and DailyScrollListener keeps the charts
 * aligned with the horizontally scrolled day row.
 */
package com.jalreren.lightweather.advanced.weather.ui.daily

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.DailyForecastFragmentBinding
import com.jalreren.lightweather.advanced.weather.api.WFWeatherApiService
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastItemBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.dailydetail.FFDailyDetailActivity
import com.jalreren.lightweather.advanced.weather.ui.setting.SettingOptionDialog
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import com.jalreren.lightweather.advanced.weather.util.VipStateHolder
import com.jalreren.lightweather.advanced.weather.views.LoadMoreScrollListener
import com.jalreren.tool.apps.commonutil.DisplayUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The daily list of [LGDailyForecastActivity]: 15 days, 45 for premium, of the location passed as
 * the fragment's argument; a tapped day opens [FFDailyDetailActivity] on that day.
 */
@AndroidEntryPoint
class DailyForecastFragment : HiltDailyForecastFragment() {

    /**
     * Inflated on first use, and onCreateView returns its root, so every binding access in this
     * class refers to that one view tree.
     */
    private val binding by lazy { DailyForecastFragmentBinding.inflate(layoutInflater) }
    lateinit var viewModel: FFDailyForecastViewModel
    private var locationBean: WFLocationBean? = null
    /**
     * Both adapters show the same days in the same order, so a click position from either one
     * indexes the same entry of the view model's list in openDetail.
     */
    private val dailyAdapter = DailySimpleAdapter()
    private val filterAdapter = DailyCompactAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationBean = FragmentArgs.getParcelableArg<WFLocationBean>(this)
        // Without a location there is nothing to show, so the host activity is closed;
        // onViewCreated and requestForecast also return early while locationBean is null.
        if (locationBean == null) activity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[FFDailyForecastViewModel::class.java]
        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(binding.toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            binding.toolbar.title = locationBean?.localizedName
        }
        val location = locationBean ?: return
        dailyAdapter.timeZone = location.timeZone?.timeZone
        filterAdapter.timeZone = location.timeZone?.timeZone
        dailyAdapter.itemClickListener = { position, _ -> openDetail(position) }
        filterAdapter.itemClickListener = { position, _ -> openDetail(position) }
        binding.recyclerView.adapter = dailyAdapter
        binding.rvDayFilterRecyclerView.adapter = filterAdapter
        // The non-null assertion here and the cast in DailyScrollListener require the layout to
        // give this RecyclerView a LinearLayoutManager; otherwise this line throws.
        binding.rvDayFilterRecyclerView.addOnScrollListener(DailyScrollListener(binding.rvDayFilterRecyclerView.layoutManager!!))
        binding.ivMenButton.setOnClickListener {
            binding.rlDayFilterLineLayout.visibility =
                if (binding.rlDayFilterLineLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.btnRefresh.setOnClickListener { requestForecast() }
        binding.btnUpgradeToVip.setOnClickListener {
            FragmentArgs.showFragment(SettingOptionDialog::class.java, childFragmentManager)
        }
        VipStateHolder.isVipFeatureLiveData.observe(viewLifecycleOwner) { vip ->
            binding.btnUpgradeToVip.visibility = if (vip || AppSettings.isHidePremiumButton) View.GONE else View.VISIBLE
        }
        viewModel.liveData.observe(viewLifecycleOwner) { resource ->
            val days = resource.data?.dailyForecasts
            // A null payload or an empty list leaves the adapters as they were and shows the
            // refresh button instead; the loading view is hidden in both cases.
            if (days.isNullOrEmpty()) binding.btnRefresh.visibility = View.VISIBLE else showForecast(days)
            binding.loadingView.visibility = View.GONE
        }
        requestForecast()
    }

    private fun requestForecast() {
        val key = locationBean?.key ?: return
        binding.loadingView.visibility = View.VISIBLE
        binding.btnRefresh.visibility = View.GONE
        // The day count is chosen when the request is made: a VIP user gets 45 days and anyone
        // else 15, so a later VIP change only takes effect on the next refresh.
        viewModel.fetchDailyForecast(key,
            if (VipStateHolder.isVipFeature) WFWeatherApiService.DAILY_DAYS_NUM_45 else WFWeatherApiService.DAILY_DAYS_NUM_15)
    }

    private fun showForecast(days: List<WFDailyForecastItemBean>) {
        dailyAdapter.items = days
        // The compact adapter gets its own copy of the list, while the vertical adapter keeps the
        // list object from the view model.
        filterAdapter.items = ArrayList(days)
        // A tempUnit of 0 selects the Celsius fields; any other value selects Fahrenheit.
        val celsius = AppSettings.tempUnit == 0
        // Each chart is sized at 58dp per day, so 15 days give 15 × 58 = 870dp, converted to
        // pixels.
        binding.tmcDayFilterTempM.layoutParams = binding.tmcDayFilterTempM.layoutParams.apply { width = days.size * DisplayUtils.dpToPx(58) }
        binding.tmcDayFilterTempS.layoutParams = binding.tmcDayFilterTempS.layoutParams.apply { width = days.size * DisplayUtils.dpToPx(58) }
        binding.tmcDayFilterTempM.data = days.map { if (celsius) it.tempMaxC else it.tempMaxF }
        binding.tmcDayFilterTempS.data = days.map { if (celsius) it.tempMinC else it.tempMinF }
    }

    private fun openDetail(position: Int) {
        val location = locationBean ?: return
        val timeZone = location.timeZone ?: return
        // Reads the latest loaded list rather than the adapters' lists, so a tap before any data
        // has arrived does nothing.
        val days = viewModel.liveData.value?.data?.dailyForecasts ?: return
        FFDailyDetailActivity.start(requireContext(), timeZone, position, days, location.key)
    }

    inner class DailyScrollListener(layoutManager: RecyclerView.LayoutManager) : LoadMoreScrollListener(layoutManager as LinearLayoutManager) {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Shifting the charts left by the row's total horizontal scroll offset moves them in
            // step with the day row; after 300px of scrolling, both sit at translationX -300.
            binding.tmcDayFilterTempM.translationX = -recyclerView.computeHorizontalScrollOffset().toFloat()
            binding.tmcDayFilterTempS.translationX = -recyclerView.computeHorizontalScrollOffset().toFloat()
            super.onScrolled(recyclerView, dx, dy)
        }
    }
}
