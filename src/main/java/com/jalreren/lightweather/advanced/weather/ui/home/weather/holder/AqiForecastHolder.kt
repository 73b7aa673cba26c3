/*
 * Shows an air-quality card: a headline index with a text band, a colored background and a
 * progress line, plus a nested list of five pollutant readings. Unless the "switch_new_aqi"
 * preference is on, the constructor subscribes to three view-model LiveData streams. The AQI
 * resource and AQI model streams both fill aqiModel and call bindAqi, while the daily-forecast
 * stream only caches forecasts for the detail button. start() schedules requestAqi 100 ms later,
 * which asks the view model to load only when no model is held or the last load is stale.
 * isFetching blocks further scheduling until a resource arrives.
 */
package com.jalreren.lightweather.advanced.weather.ui.home.weather.holder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.AqiItemHolderBinding
import app.weather.binding.ItemAqiBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.base.LifecycleViewHolder
import com.jalreren.lightweather.advanced.weather.extension.layoutInflate
import com.jalreren.lightweather.advanced.weather.extension.postDelayedSafely
import com.jalreren.lightweather.advanced.weather.model.AqiModel
import com.jalreren.lightweather.advanced.weather.model.Resource
import com.jalreren.lightweather.advanced.weather.ui.dailydetail.FFDailyDetailActivity
import com.jalreren.lightweather.advanced.weather.ui.home.FFAqiAboutActivity
import com.jalreren.lightweather.advanced.weather.ui.home.WFWeatherPagerViewModel
import com.jalreren.lightweather.advanced.weather.ui.home.fad.InterstitialAdManager
import com.jalreren.tool.apps.commonutil.PreferenceHelper
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class AqiForecastHolder(
    mBinding: AqiItemHolderBinding,
    val viewModel: WFWeatherPagerViewModel,
    val activity: Activity,
    val sourceTag: String?
) : LifecycleViewHolder(mBinding.root) {

    val binding = mBinding
    var aqiModel: AqiModel? = null
    var adapter = AqiAdapter()
    /**
     * True from a load the view model accepted until the next AQI resource arrives; while it is
     * true, start() queues nothing.
     */
    var isFetching = false
    private var forecasts: WFDailyForecastsBean? = null
    /**
     * Epoch milliseconds of the last accepted load; 0 means none yet, so the first staleness check
     * always passes.
     */
    var lastFetchTime = 0L

    init {
        hideChildren()
        // When this preference is true, no observers are attached and no adapter is set, so
        // nothing binds data and start() never requests a load.
        val newAqiSwitch = PreferenceHelper.getInstance().getBoolean("switch_new_aqi", false)
        if (!newAqiSwitch) {
            viewModel.lifecycleOwner()?.let {
                viewModel.aqiLiveData().observe(it) { resource -> onAqiDataRefresh(resource) }
                viewModel.aqiModelLiveData().observe(it) { aqiModel -> onAqiModelUpdate(aqiModel) }
                viewModel.dailyForecastsLiveData().observe(it) { resource -> onDailyWeatherRefresh(resource) }
            }
            binding.recyclerView.adapter = adapter
        }

        binding.ivAbout.setOnClickListener {
            onAboutClick(it)
        }
        binding.btnMore.setOnClickListener {
            onDetailClick(it)
        }
    }

    private fun onAqiDataRefresh(resource: Resource<*>) {
        // Cleared on every resource, even one with null data, so a failed load does not block
        // later requests from start().
        isFetching = false
        resource.data?.let {
            if (!isVisible()) showChildren()
            // The cast throws if the resource carries anything other than an AqiModel.
            aqiModel = it as AqiModel
            bindAqi()
        }
    }

    private fun onAqiModelUpdate(aqiModel: AqiModel) {
        // Only fills an empty card; once a model is held, this stream is ignored and only
        // aqiLiveData replaces it.
        if (this.aqiModel == null) {
            if (!isVisible()) showChildren()
            this.aqiModel = aqiModel
            bindAqi()
        }
    }

    private fun onDailyWeatherRefresh(resource: Resource<*>) {
        resource.data?.let {
            // Kept only for onDetailClick; nothing is redrawn here.
            forecasts = it as WFDailyForecastsBean
        }
    }

    private fun onDetailClick(view: View) {
        viewModel.currentLocation()?.let {
            val dailyForecasts = forecasts?.dailyForecasts
            val timeZone = it.timeZone
            // Without both a time zone and cached forecasts the click does nothing.
            if (timeZone != null && dailyForecasts != null) {
                try {
                    // The detail screen opens from the ad's success callback; if showAd itself
                    // throws, the catch opens it directly so the tap still navigates.
                    InterstitialAdManager.showAd(activity, onsuccess = {
                        FFDailyDetailActivity.start(activity, timeZone, 0, dailyForecasts, sourceTag)
                    })
                } catch (e: Throwable) {
                    e.printStackTrace()
                    FFDailyDetailActivity.start(activity, timeZone, 0, dailyForecasts, sourceTag)
                }
            }
        }
    }

    private fun requestAqi() {
        if (!isStarted()) return
        val now = System.currentTimeMillis()
        // Reload only when nothing is shown yet or the last request is older than 25 minutes
        if (aqiModel == null || now - lastFetchTime > TimeUnit.MINUTES.toMillis(25L)) {
            // The timestamp and flag change only when loadAqi returns true, so a refused load is
            // tried again on the next start.
            if (viewModel.loadAqi()) {
                lastFetchTime = now
                isFetching = true
            }
        }
    }

    private fun bindAqi() {
        // Both callers set aqiModel just before calling, so the !! holds there; a call with no
        // model would throw.
        val data = aqiModel!!
        val list = mutableListOf<Pair<String, Float>>()
        list.add(Pair(activity.resources.getString(R.string.AirQualityPM10), data.pm10))
        list.add(Pair(activity.resources.getString(R.string.AirQualityPM25), data.pm25))
        list.add(Pair(activity.resources.getString(R.string.AirQualityCO), data.co))
        list.add(Pair(activity.resources.getString(R.string.AirQualityNO2), data.no2))
        list.add(Pair(activity.resources.getString(R.string.AirQualitySO2), data.so2))

        // Rows always appear in this order: PM10, PM2.5, CO, NO2, SO2.
        adapter.items = list

        // Bands are inclusive: 50 is good, 51 is moderate, 300 is still the 201..300 band, and
        // anything above 300 reads as hazardous.
        binding.tvDes.text = when (data.aqi) {
            in 0..50 -> activity.resources.getString(R.string.string_s_aqi_good)
            in 51..100 -> activity.resources.getString(R.string.string_s_moderate)
            in 101..150 -> activity.resources.getString(R.string.string_s_unhealth)
            in 151..200 -> activity.resources.getString(R.string.string_s_unhealthy_hight)
            in 201..300 -> activity.resources.getString(R.string.string_s_un_helath)
            else -> activity.resources.getString(R.string.string_s_haz_hazardous)
        }
        binding.tvDes.setBackgroundResource(getAqiIconRes(data.aqi))
        binding.tvAqi.text = data.aqi.toString()
        try {
            // The line's scale tops out at 500, so AQI 125 gives 0.25; values above 500 give a
            // fraction above 1.
            binding.aqiLineView.setPercentProgressValue(data.aqi / 500f)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun onAboutClick(view: View) {
        FFAqiAboutActivity.start(activity)
    }

    @DrawableRes
    private fun getAqiIconRes(aqi: Int): Int {
        return when {
            // The same thresholds as the text bands, written as upper bounds, so the icon matches
            // the text for 0 and above.
            aqi <= 50 -> R.drawable.ic_api_good
            aqi <= 100 -> R.drawable.ic_api_moderate
            aqi <= 150 -> R.drawable.ic_api_no_good
            aqi <= 200 -> R.drawable.ic_api_unhealthy
            aqi <= 300 -> R.drawable.ic_api_very_unhealthy
            else -> R.drawable.ic_api_hazardous
        }
    }

    override fun start() {
        super.start()
        // A load is still in flight, so no second request is queued.
        if (isFetching) {
            return
        }
        val newAqiSwitch = PreferenceHelper.getInstance().getBoolean("switch_new_aqi", false)
        if (!newAqiSwitch) {
            // requestAqi re-checks isStarted because the holder may have stopped during the 100 ms
            // delay.
            postDelayedSafely({
                requestAqi()
            }, 100L)
        }
    }

    class AqiAdapter : RecyclerView.Adapter<AqiAdapter.AqiItemViewHolder>() {

        var items: List<Pair<String, Float>> = emptyList()
            set(value) {
                field = value
                // Each replacement redraws every row; there is no per-item diffing.
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: AqiItemViewHolder, position: Int) {
            val item = items[position]
            holder.binding.title.text = item.first
            // Rounding comes before the zero test, so 0.4 also shows "N" while 0.5 shows 1.
            val value = item.second.roundToInt()
            // A zero value is shown as "N"
            holder.binding.value.text = if (value == 0) "N" else value.toString()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AqiItemViewHolder {
            // attachToParent is false because the RecyclerView adds the row itself.
            val binding = ItemAqiBinding.inflate(parent.layoutInflate, parent, false)
            return AqiItemViewHolder(binding)
        }

        class AqiItemViewHolder(
            val binding: ItemAqiBinding
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
