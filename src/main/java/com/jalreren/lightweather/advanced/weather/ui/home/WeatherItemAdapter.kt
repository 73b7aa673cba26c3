/*
 * Supplies the weather home page's RecyclerView with a fixed list of cards, one for each entry in
 * viewTypes. getItemCount and getItemViewType read that list by position, and createHolder turns
 * each type value into a holder class. It inflates the holder's view binding and hands it the
 * shared view model, the activity and, for most holders, cityCode. Cards get their data through
 * those constructor arguments, because onBindViewHolder does nothing. setUserVisible passes page
 * visibility on to the base adapter's auto-resume setting.
 */
package com.jalreren.lightweather.advanced.weather.ui.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.weather.binding.WeatherAllergyBinding
import app.weather.binding.AqiHolderBinding
import app.weather.binding.AqiItemHolderBinding
import app.weather.binding.CurrentItemHolderBinding
import app.weather.binding.DailyForecastHolderBinding
import app.weather.binding.ItemHolderAd3Binding
import app.weather.binding.ItemHolderDetailBinding
import app.weather.binding.ItemHolderHourlyBinding
import app.weather.binding.ItemHolderPrecipitationBinding
import app.weather.binding.NativeAdItemBinding
import app.weather.binding.PremiumTipItemBinding
import app.weather.binding.RadarHolderBinding
import app.weather.binding.SunAndMoonHolderBinding
import app.weather.binding.WindDetailHolderBinding
import app.weather.binding.WindItemHolderBinding
import com.jalreren.lightweather.advanced.weather.base.LifecycleRecyclerAdapter
import com.jalreren.lightweather.advanced.weather.base.LifecycleViewHolder
import com.jalreren.lightweather.advanced.weather.extension.getLayoutInflater
import com.jalreren.lightweather.advanced.weather.ui.home.weather.holder.AqiForecastHolder
import com.jalreren.lightweather.advanced.weather.ui.home.weather.holder.CurrentConditionsHolder
import com.jalreren.lightweather.advanced.weather.ui.home.weather.holder.DailyForecastHolder
import com.jalreren.lightweather.advanced.weather.ui.home.weather.holder.DailyForecastHolder2
import com.jalreren.lightweather.advanced.weather.ui.home.weather.holder.HourlyDailyHolder
import com.jalreren.lightweather.advanced.weather.ui.home.weather.holder.HourlyForecastHolder
import com.jalreren.lightweather.advanced.weather.ui.home.weather.holder.NativeAdHolder
import com.jalreren.lightweather.advanced.weather.ui.home.weather.holder.NativeAdHolder2
import com.jalreren.lightweather.advanced.weather.ui.home.weather.holder.RadarHolder
import com.jalreren.lightweather.advanced.weather.ui.home.weather.holder.VipBannerHolder
import com.jalreren.lightweather.advanced.weather.ui.home.weather.holder.WeatherAllergyHolder
import com.jalreren.lightweather.advanced.weather.ui.home.weather.holder.WeatherAqiHolder
import com.jalreren.lightweather.advanced.weather.ui.home.weather.holder.WeatherCardHolder
import com.jalreren.lightweather.advanced.weather.ui.home.weather.holder.WindChartHolder
import com.jalreren.lightweather.advanced.weather.ui.home.weather.holder.WindPressureHolder

/**
 * Adapter for one city's page. cityCode may be null and is passed on unchanged to the holders that
 * take it; WeatherCardHolder, RadarHolder, WeatherAqiHolder, NativeAdHolder and NativeAdHolder2
 * are built without it.
 */
class WeatherItemAdapter(
        private val viewModel: WFWeatherPagerViewModel,
        private val activity: Activity,
        val cityCode: String?
) : LifecycleRecyclerAdapter<LifecycleViewHolder>() {
    /**
     * Only the distinct values matter; display order comes from viewTypes, not from these numbers.
     * Each constant here appears exactly once in viewTypes.
     */
    companion object {
        private const val TYPE_MAIN_CARD = 0
        private const val TYPE_HOURLY_FORECAST = 1
        private const val TYPE_AIR_QUALITY = 2
        private const val TYPE_SUNRISE = 3
        private const val TYPE_ALERT = 4
        private const val TYPE_DAILY_FORECAST = 5
        private const val TYPE_WIND = 6
        private const val TYPE_RAIN = 9
        private const val TYPE_UV_INDEX = 11
        private const val TYPE_HUMIDITY = 12
        private const val TYPE_PRESSURE = 13
        private const val TYPE_VISIBILITY = 14
        private const val TYPE_FEELS_LIKE = 15
        private const val TYPE_AD_BANNER = 16
        private const val TYPE_TIP = 17
    }

    // View types in the order they are shown
    val viewTypes = listOf(
            TYPE_MAIN_CARD,
            TYPE_HOURLY_FORECAST,
            TYPE_UV_INDEX,
            TYPE_AIR_QUALITY,
            TYPE_SUNRISE,
            TYPE_TIP,
            TYPE_RAIN,
            TYPE_HUMIDITY,
            TYPE_PRESSURE,
            TYPE_VISIBILITY,
            TYPE_WIND,
            TYPE_AD_BANNER,
            TYPE_DAILY_FORECAST,
            TYPE_ALERT,
            TYPE_FEELS_LIKE,
    )
    /**
     * One if/else chain maps a type value to one holder class. For example, position 2 gives
     * TYPE_UV_INDEX (11), which builds a NativeAdHolder2. Each type listed in viewTypes has its
     * own branch, so the final RadarHolder fallback is reached only for a value outside that list.
     */
    override fun createHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
        return if (viewType == TYPE_MAIN_CARD)
            // Each binding inflates with the parent and attachToParent false, which is what
            // RecyclerView requires. The parent supplies the layout parameters, and RecyclerView
            // adds the view itself.
            WeatherCardHolder(
                    CurrentItemHolderBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                    ), viewModel, activity
            )
        else if (viewType == TYPE_HOURLY_FORECAST) {
            HourlyForecastHolder(
                    ItemHolderHourlyBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    ),
                    viewModel,
                    activity,
                    cityCode
            )
        } else if (viewType == TYPE_AIR_QUALITY)
            // This and the WeatherAqiHolder branch use inflateAndAttach rather than inflate,
            // called with the same three arguments.
            DailyForecastHolder(
                    DailyForecastHolderBinding.inflateAndAttach(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    ),
                    viewModel,
                    activity,
                    cityCode
            )
        else if (viewType == TYPE_SUNRISE)
            CurrentConditionsHolder(
                    ItemHolderDetailBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    ), viewModel, activity, cityCode
            )
        else if (viewType == TYPE_DAILY_FORECAST)
            WindPressureHolder(
                    WindItemHolderBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    ),
                    viewModel,
                    activity,
                    cityCode
            )
        else if (viewType == TYPE_ALERT)
            DailyForecastHolder2(
                    SunAndMoonHolderBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    ),
                    viewModel,
                    activity,
                    cityCode
            )
        else if (viewType == TYPE_WIND) {
            RadarHolder(
                    RadarHolderBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    ), viewModel, activity
            )
        }else if (viewType == TYPE_RAIN) {
            AqiForecastHolder(
                    AqiItemHolderBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    ),
                    viewModel,
                    activity, cityCode
            )
        } else if (viewType == TYPE_TIP) {
            WeatherAqiHolder(
                    AqiHolderBinding.inflateAndAttach(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    ), viewModel, activity
            )
        } else if (viewType == TYPE_UV_INDEX) {
            // NativeAdHolder2 and NativeAdHolder take no cityCode, only the view model and
            // activity.
            NativeAdHolder2(
                    ItemHolderAd3Binding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    ), viewModel, activity
            )
        } else if (viewType == TYPE_HUMIDITY) {
            NativeAdHolder(
                    NativeAdItemBinding.inflate(
                            LayoutInflater.from(parent.context), parent,
                                    false
                    ),
                    viewModel,
                    activity
            )
        } else if (viewType == TYPE_PRESSURE) {
            // Unlike the other branches, this binding inflates from the parent's getLayoutInflater
            // extension with no parent view group passed in.
            HourlyDailyHolder(
                    ItemHolderPrecipitationBinding.inflate(parent.getLayoutInflater()),
                    viewModel, activity, cityCode
            )
        } else if (viewType == TYPE_VISIBILITY) {
            WindChartHolder(
                    WindDetailHolderBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    ), viewModel, activity, cityCode
            )
        } else if (viewType == TYPE_FEELS_LIKE) {
            VipBannerHolder(
                    PremiumTipItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    ),
                    viewModel, activity, cityCode
            )
        } else if (viewType == TYPE_AD_BANNER) {
            WeatherAllergyHolder(
                    WeatherAllergyBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    ),
                    viewModel, activity, cityCode
            )
        } else
            RadarHolder(
                    RadarHolderBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    ), viewModel, activity
            )
    }

    /**
     * Always 15, the size of the fixed viewTypes list; the count does not depend on any loaded
     * weather data.
     */
    override fun getItemCount(): Int = viewTypes.size

    /**
     * Position indexes straight into viewTypes, so it must be in 0 until 15. For example, position
     * 0 gives TYPE_MAIN_CARD (0), and position 14 gives TYPE_FEELS_LIKE (15).
     */
    override fun getItemViewType(position: Int): Int {
        return viewTypes.get(position)
    }

    /**
     * Intentionally empty: each holder already got its view model, activity and city when it was
     * created, so nothing depends on the position here.
     */
    override fun onBindViewHolder(holder: LifecycleViewHolder, position: Int) {}

    /** Holders of a page that is not shown are not resumed when they attach. */
    fun setUserVisible(visible: Boolean) = setAutoResume(visible)
}
