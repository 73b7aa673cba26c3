/*
 * Loads the hourly forecast of one key into a LiveData. At most one request runs, because each
 * fetch disposes the previous subscription and onCleared disposes the last one. Results pass
 * through ResultHandlers.handleResult and are then posted with postValue, which LiveData accepts
 * from any thread.
 */
package com.jalreren.lightweather.advanced.weather.ui.hourlyforecast

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.extension.disposeSafely
import com.jalreren.lightweather.advanced.weather.model.Resource
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository
import com.jalreren.lightweather.advanced.weather.rx.ResultHandlers
import com.jalreren.lightweather.advanced.weather.rx.ThreadSchedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The hourly forecast of one location for the hourly list and the hourly detail screens.
 */
@HiltViewModel
class WFHourlyForecastViewModel @Inject constructor(
    application: Application,
    val apiRepository: WeatherRepository
) : AndroidViewModel(application) {

    private val mutableLiveData = MutableLiveData<Resource<List<WFHourlyForecastBean>>>()
    val forecastLiveData: LiveData<Resource<List<WFHourlyForecastBean>>> = mutableLiveData

    /**
     * Null until the first fetch; disposeSafely is called on the nullable value.
     */
    private var disposable: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        disposable.disposeSafely()
    }

    /**
     * Requests [hours] hours (72, or 120 for premium) from the network; a new request ends the
     * previous one.
     */
    fun fetchForecast(key: String, hours: Int) {
        // Stops the older request first, so a slower earlier response cannot overwrite a newer
        // one.
        disposable.disposeSafely()
        // Uses the two-argument getHourlyForecast, unlike the cache-aware call on the home page.
        disposable = apiRepository.getHourlyForecast(key, hours)
            .compose(ThreadSchedulers.applySchedulers())
            .compose(ResultHandlers.handleResult())
            .subscribe { result -> mutableLiveData.postValue(result) }
    }
}
