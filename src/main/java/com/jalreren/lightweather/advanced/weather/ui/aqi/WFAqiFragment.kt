/*
 * Builds the AQI detail screen from one WFLocationBean argument. load() sends the location's key
 * to WFAqiViewModel for both the current detail and an HOURS-long forecast, and the two LiveData
 * streams fill separate parts of the screen. The detail stream drives the large index, its level
 * text and colour, the hazard statement and the pollutant list. The forecast stream hides the
 * loading view and fills the hourly list. levelOf picks the index into LEVEL_TEXTS and
 * LEVEL_COLORS, so both arrays need six entries in band order.
 */
package com.jalreren.lightweather.advanced.weather.ui.aqi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.weather.binding.AqiFragmentBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.aqi.AqiDetailBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.util.setClickDelay
import dagger.hilt.android.AndroidEntryPoint

/**
 * Air quality of the location WFAqiActivity passes under "data": the current index with its level
 * and pollutants (saved by the home page's AQI card), and the hourly AQI forecast.
 */
@AndroidEntryPoint
class WFAqiFragment : HiltAqiFragment() {

    private val binding by lazy { AqiFragmentBinding.inflate(layoutInflater) }
    private val viewModel by lazy { ViewModelProvider(this)[WFAqiViewModel::class.java] }
    /**
     * Created with the fragment rather than the view, so the same adapters are attached again if
     * the view is recreated.
     */
    private val forecastAdapter = AqiDetailAdapter()
    private val pollutantAdapter = AqiAdapter()
    /**
     * Read from the arguments in onViewCreated. When it is null, load() returns at once and
     * nothing is requested.
     */
    private var location: WFLocationBean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        location = arguments?.getParcelable("data")
        (requireActivity() as AppCompatActivity).run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = location?.localizedName ?: getString(R.string.screens_aqi_title)
        }
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        // Forecast hours are shown in the location's zone; a null zone is handed on as is.
        forecastAdapter.setTimeZone(location?.timeZone?.timeZone)
        binding.recyclerView.adapter = forecastAdapter
        binding.recyclerViewCurrent.adapter = pollutantAdapter
        viewModel.aqiDetailBeanLiveData.observe(viewLifecycleOwner) { result ->
            result.data?.data?.let { showCurrent(it) }
        }
        // The loading view is hidden on any forecast result, and result.data is passed on as is,
        // even when null.
        viewModel.liveData.observe(viewLifecycleOwner) { result ->
            binding.loadingView.visibility = View.GONE
            forecastAdapter.setItems(result.data)
        }
        // Each click that setClickDelay lets through reloads both the detail and the forecast.
        binding.btnRefresh.setClickDelay { load() }
        load()
    }

    private fun load() {
        val key = location?.key ?: return
        binding.loadingView.visibility = View.VISIBLE
        viewModel.loadDetail(key, true, false)
        // The loading view shown above stays until this forecast answers, whatever the detail
        // request does.
        viewModel.loadForecast(key, HOURS)
    }

    private fun showCurrent(data: AqiDetailBean.DataBean) {
        // toInt truncates, so an index of 50.9 shows as 50 and falls in level 0.
        val aqi = data.overallPlumeLabsIndex.toInt()
        // For example, 151 gives level 3. Anything above 300, and any negative value, falls to
        // level 5.
        val level = levelOf(aqi)
        binding.tvAqi.text = aqi.toString()
        binding.tvAqi.setTextColor(ContextCompat.getColor(requireContext(), LEVEL_COLORS[level]))
        binding.tvDes.setText(LEVEL_TEXTS[level])
        binding.tvDesLong.text = data.hazardStatement
        binding.tvToday.setText(R.string.str_notify_name_today)
        // Each pollutant is labelled by its name, else its type, else an empty string, and paired
        // with its own index as a Float. A null pollutant list empties the adapter.
        pollutantAdapter.items = data.pollutants.orEmpty().map { (it.name ?: it.type.orEmpty()) to it.plumeLabsIndex.toFloat() }
    }

    companion object {
        private const val HOURS = 24
        /**
         * Indexed by levelOf, 0 to 5.
         */
        private val LEVEL_TEXTS = intArrayOf(
            R.string.string_s_aqi_good, R.string.string_s_moderate, R.string.string_s_unhealth,
            R.string.string_s_unhealthy_hight, R.string.string_s_un_helath, R.string.string_s_haz_hazardous
        )
        /**
         * Colour per level, aligned with LEVEL_TEXTS.
         */
        private val LEVEL_COLORS = intArrayOf(
            R.color.color_new_level_1, R.color.color_new_level_2, R.color.color_new_level_3,
            R.color.color_new_level_4, R.color.color_new_level_5, R.color.color_new_level_6
        )

        /** Level 0..5 of an index, in the bands of the hourly rows: 0–50, 51–100, 101–150, 151–200, 201–300, else. */
        fun levelOf(aqi: Int): Int = when (aqi) {
            in 0..50 -> 0
            in 51..100 -> 1
            in 101..150 -> 2
            in 151..200 -> 3
            in 201..300 -> 4
            else -> 5
        }
    }
}
