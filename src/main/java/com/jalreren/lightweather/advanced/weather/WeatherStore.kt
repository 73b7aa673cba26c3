package com.jalreren.lightweather.advanced.weather

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.model.Resource
import com.jalreren.lightweather.advanced.weather.model.Status

/**
 * In-memory copy of the weather last loaded, shared by the notification, the widgets and the
 * screens. Nothing here is persisted.
 */
object WeatherStore {

    private val currentLocationData = MutableLiveData<WFLocationBean>()

    /** Follows currentLocation; changes arrive on the main thread. */
    val currentLocationLive: LiveData<WFLocationBean>
        get() = currentLocationData

    /** The place the stored weather belongs to. */
    var currentLocation: WFLocationBean? = null
        set(value) {
            field = value
            currentLocationData.postValue(value)
        }

    /** Location key of the stored weather. */
    var lastCityKey: String? = null

    var currentWeather: Resource<WFCurrentConditionBean>? = null
        private set
    var hourlyForecast: Resource<List<WFHourlyForecastBean>>? = null
        private set
    var dailyForecast: Resource<WFDailyForecastsBean>? = null
        private set

    /** Status of the last current-weather result. */
    var currentWeatherStatus: Status? = null

    fun setCurrentWeather(resource: Resource<WFCurrentConditionBean>?) {
        currentWeather = resource
        currentWeatherStatus = resource?.status
    }

    fun setHourlyForecast(resource: Resource<List<WFHourlyForecastBean>>?) {
        hourlyForecast = resource
    }

    fun setDailyForecast(resource: Resource<WFDailyForecastsBean>?) {
        dailyForecast = resource
    }

    fun setSelectedLocation(location: WFLocationBean?) {
        currentLocation = location
        lastCityKey = location?.key
    }

    // The stored data under the names the screens clear it by; null clears it.
    var lastCurrentCondition: WFCurrentConditionBean?
        get() = currentWeather?.data
        set(value) = setCurrentWeather(value?.let { Resource.success(it) })
    var lastHourlyForecast: List<WFHourlyForecastBean>?
        get() = hourlyForecast?.data
        set(value) = setHourlyForecast(value?.let { Resource.success(it) })
    var lastDailyForecast: WFDailyForecastsBean?
        get() = dailyForecast?.data
        set(value) = setDailyForecast(value?.let { Resource.success(it) })
}
