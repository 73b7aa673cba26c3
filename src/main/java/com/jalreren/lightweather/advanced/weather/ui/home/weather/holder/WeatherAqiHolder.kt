/*
 * Shows an air-quality card inside the home weather list. Its views stay hidden until the view
 * model's AQI LiveData first delivers a resource with data. Each such resource is stored and then
 * redrawn in full: a row per pollutant in a nested list, a band label and background for the
 * index, the index text and its colours, a gauge, the hazard statement and the click actions. The
 * nested AqiAdapter draws each pollutant row and picks that row's colour bar from the
 * concentration.
 */
package com.jalreren.lightweather.advanced.weather.ui.home.weather.holder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.AqiHolderBinding
import app.weather.binding.AqiSubItemBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.aqi.AqiDetailBean
import com.jalreren.lightweather.advanced.weather.base.LifecycleViewHolder
import com.jalreren.lightweather.advanced.weather.model.Resource
import com.jalreren.lightweather.advanced.weather.ui.aqi.WFAqiActivity
import com.jalreren.lightweather.advanced.weather.ui.home.FFAqiAboutActivity
import com.jalreren.lightweather.advanced.weather.ui.home.WFWeatherPagerViewModel
import com.jalreren.lightweather.advanced.weather.ui.home.fad.InterstitialAdManager
import com.jalreren.lightweather.advanced.weather.util.ViewClickUtils
import kotlin.math.roundToInt

class WeatherAqiHolder(
    val binding: AqiHolderBinding,
    val viewModel: WFWeatherPagerViewModel,
    val activity: Activity
) : LifecycleViewHolder(binding.root) {
    /**
     * Latest detail that carried data; it stays null until the first resource with non-null data
     * arrives and is read only by updateAqiViews.
     */
    var aqiDetail: AqiDetailBean? = null
    /**
     * The adapter is attached once in init, and each update swaps its items list instead of
     * replacing the adapter.
     */
    var adapter = AqiAdapter()

    init {
        // The card starts hidden, and onResourceChanged shows it on the first data.
        hideChildren()
        // The observer is registered only if the view model already has a lifecycle owner when the
        // holder is built; otherwise no update ever reaches this card.
        viewModel.lifecycleOwner?.let { owner ->
            viewModel.aqiLiveData.observe(owner) { onResourceChanged(it) }
        }
        binding.recyclerView.adapter = adapter
    }
    /**
     * Resources whose data is null are ignored, so the card keeps whatever it last showed.
     */
    private fun onResourceChanged(resourceDetail: Resource<AqiDetailBean>) {
        if (resourceDetail.data != null) {
            if (!isVisible()) {
                showChildren()
            }
            aqiDetail = resourceDetail.data
            updateAqiViews()
        }
    }
    private fun updateAqiViews() {
        // A response without data keeps the card as it is; a pollutant without a concentration
        // gets no row.
        val detailBean = aqiDetail?.data ?: return
        // Rows come in a fixed order: PM10, PM2.5, CO, NO2, SO2. A missing pollutant is skipped,
        // so the list can be shorter or even empty.
        val pollutantItems = mutableListOf<Pair<String, Float>>()
        detailBean.pM10?.concentration?.let { pollutantItems.add(Pair(itemView.context.getString(R.string.AirQualityPM10), it.value.toFloat())) }
        detailBean.pM2_5?.concentration?.let { pollutantItems.add(Pair(itemView.context.getString(R.string.AirQualityPM25), it.value.toFloat())) }
        detailBean.co?.concentration?.let { pollutantItems.add(Pair(itemView.context.getString(R.string.AirQualityCO), it.value.toFloat())) }
        detailBean.nO2?.concentration?.let { pollutantItems.add(Pair(itemView.context.getString(R.string.AirQualityNO2), it.value.toFloat())) }
        detailBean.sO2?.concentration?.let { pollutantItems.add(Pair(itemView.context.getString(R.string.AirQualitySO2), it.value.toFloat())) }
        // Assigning items goes through the adapter's setter, which redraws the whole list.
        adapter.items = pollutantItems
        // The bands below test this integer form of the index: 0–50, 51–100, 101–150, 151–200 and
        // 201–300. Anything else, including a negative value or one above 300, gets the hazardous
        // label.
        val value = detailBean.overallPlumeLabsIndex.toInt()
        if (value in 0..50) {
            binding.descText.text =
                itemView.context.getString(R.string.string_s_aqi_good)
            binding.descText.background = AppCompatResources.getDrawable(itemView.context, R.drawable.ic_api_good)
        } else if (value in 51..100) {
            binding.descText.text =
                itemView.context.getString(R.string.string_s_moderate)
            binding.descText.background = AppCompatResources.getDrawable(itemView.context, R.drawable.ic_api_moderate)
        } else if (value in 101..150) {
            binding.descText.text =
                itemView.context.getString(R.string.string_s_unhealth)
            binding.descText.background = AppCompatResources.getDrawable(itemView.context, R.drawable.ic_api_no_good)
        } else if (value in 151..200) {
            binding.descText.text =
                itemView.context.getString(R.string.string_s_unhealthy_hight)
            binding.descText.background = AppCompatResources.getDrawable(itemView.context, R.drawable.ic_api_unhealthy)
        } else if (value in 201..300) {
            binding.descText.text =
                itemView.context.getString(R.string.string_s_un_helath)
            binding.descText.background = AppCompatResources.getDrawable(itemView.context, R.drawable.ic_api_very_unhealthy)
        } else {
            binding.descText.text =
                itemView.context.getString(R.string.string_s_haz_hazardous)
            binding.descText.background = AppCompatResources.getDrawable(itemView.context, R.drawable.ic_api_hazardous)
        }

        // The number shown is the index's own string form, not the integer used for banding.
        binding.aqiText.text = detailBean.overallPlumeLabsIndex.toString()
        // The gauge covers an index range of 0 to 500
        binding.gradientView.setPercentProgressValue(detailBean.overallPlumeLabsIndex.toFloat()/500)
        // The text colour and rounded background of the index use the same bands as the label
        // above, so the two always agree for a given value.
        aqiDetail?.data?.let { detail ->
            if (value in 0..50) {
                binding.aqiText.setTextColor(
                    AppCompatResources.getColorStateList(
                        activity,
                        R.color.color_new_level_1
                    )
                )
                binding.aqiText.setBackgroundResource(R.drawable.ic_aqi_roundness_one)
            } else if (value in 51..100) {
                binding.aqiText.setTextColor(
                    AppCompatResources.getColorStateList(
                        activity,
                        R.color.color_new_level_2
                    )
                )
                binding.aqiText.setBackgroundResource(R.drawable.ic_aqi_roundness_two)
            } else if (value in 101..150) {
                binding.aqiText.setTextColor(
                    AppCompatResources.getColorStateList(
                        activity,
                        R.color.color_new_level_3
                    )
                )
                binding.aqiText.setBackgroundResource(R.drawable.ic_aqi_roundness_three)
            } else if (value in 151..200) {
                binding.aqiText.setTextColor(
                    AppCompatResources.getColorStateList(
                        activity,
                        R.color.color_new_level_4
                    )
                )
                binding.aqiText.setBackgroundResource(R.drawable.ic_aqi_roundness_four)
            } else if (value in 201..300) {
                binding.aqiText.setTextColor(
                    AppCompatResources.getColorStateList(
                        activity,
                        R.color.color_new_level_5
                    )
                )
                binding.aqiText.setBackgroundResource(R.drawable.ic_aqi_roundness_five)
            } else {
                binding.aqiText.setTextColor(
                    AppCompatResources.getColorStateList(
                        activity,
                        R.color.color_new_level_6
                    )
                )
                binding.aqiText.setBackgroundResource(R.drawable.ic_aqi_roundness_six)
            }
        }

        // The hazard statement is assigned as it comes from the response.
        binding.longDescText.text = detailBean.hazardStatement
        // Click handlers are set again on every update. The location is read when the button is
        // clicked, so the click does nothing if there is no current location then.
        ViewClickUtils.setClickDelay(binding.moreButton) {
            viewModel.currentLocation()?.let { location ->
                val context = itemView.context
                // Opens the AQI screen after the ad; opens it directly if the ad fails
                try{
                    InterstitialAdManager.showAd(activity) {
                        WFAqiActivity.start(context, location)
                    }
                }catch (e: Throwable){
                    // If showing the ad throws, the stack trace is printed and the AQI screen
                    // still opens, so the button never ends up doing nothing.
                    e.printStackTrace()
                    WFAqiActivity.start(context, location)
                }
            }
        }
        ViewClickUtils.setClickDelay(binding.aboutImage) {
            // The about screen opens without checking for a location or showing an ad.
            FFAqiAboutActivity.start(activity)
        }
    }
    /**
     * Simple adapter for the pollutant rows; each item pairs a display label with a concentration.
     */
    class AqiAdapter : RecyclerView.Adapter<AqiAdapter.AqiViewHolder>() {
        var items = listOf<Pair<String, Float>>()
            set(value) {
                field = value
                // The whole list is redrawn, since old and new lists are not compared.
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: AqiViewHolder, position: Int) {
            val aqi = items[position]
            with(holder.binding) {
                tvTitleItem.text = aqi.first
                // The value is rounded to the nearest whole number. For example, 12.6 shows as 13,
                // and anything that rounds to 0 (such as 0.4) shows as "N".
                tvValueItem.text = aqi.second.roundToInt().let {
                    if (it==0) "N" else it.toString()
                }
                // These float ranges are closed and share their end points, and the first match
                // wins. So 50f gets the good bar, 50.5f gets moderate and 100f gets moderate. A
                // negative value falls through to hazardous.
                when (aqi.second) {
                    in 0f..50f -> {
                        viewItemColorBar.setBackgroundResource(R.drawable.ic_api_good)
                    }
                    in 50f..100f -> {
                        viewItemColorBar.setBackgroundResource(R.drawable.ic_api_moderate)
                    }
                    in 100f..150f -> {
                        viewItemColorBar.setBackgroundResource(R.drawable.ic_api_no_good)
                    }
                    in 150f..200f -> {
                        viewItemColorBar.setBackgroundResource(R.drawable.ic_api_unhealthy)
                    }
                    in 200f..300f -> {
                        viewItemColorBar.setBackgroundResource(R.drawable.ic_api_very_unhealthy)
                    }
                    else -> {
                        viewItemColorBar.setBackgroundResource(R.drawable.ic_api_hazardous)
                    }
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): AqiViewHolder {
            // The row is inflated against the parent without being attached, because the
            // RecyclerView adds it itself.
            return AqiViewHolder(AqiSubItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * Keeps the row binding so onBindViewHolder can reach its views.
         */
        class AqiViewHolder(val binding: AqiSubItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
