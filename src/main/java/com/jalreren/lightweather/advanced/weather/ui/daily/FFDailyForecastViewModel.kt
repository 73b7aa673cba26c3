/*
 * Loads daily forecasts from WeatherRepository and publishes each result to liveData as a
 * Resource. Both fetch methods call disposeSafely on the stored subscription before starting a new
 * one, then run the request through ThreadSchedulers and ResultHandlers before posting. onCleared
 * does the same disposal when the ViewModel is cleared.
 */
package com.jalreren.lightweather.advanced.weather.ui.daily

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.extension.disposeSafely
import com.jalreren.lightweather.advanced.weather.model.Resource
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import com.jalreren.lightweather.advanced.weather.rx.ResultHandlers
import com.jalreren.lightweather.advanced.weather.rx.ThreadSchedulers

@HiltViewModel
class FFDailyForecastViewModel @Inject constructor(
    application: Application,
    val apiRepository: WeatherRepository
) : AndroidViewModel(application) {

    /**
     * Kept private so only this class can post; observers get the read-only liveData view below.
     */
    private val mutableLiveData = MutableLiveData<Resource<WFDailyForecastsBean>>()
    val liveData: LiveData<Resource<WFDailyForecastsBean>> = mutableLiveData

    /**
     * One slot shared by both fetch methods, so starting either fetch replaces the subscription
     * held for the other.
     */
    var disposable: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        disposable.disposeSafely()
    }

    /**
     * key and daySize go straight to the repository call.
     */
    fun fetchDailyForecast(key: String, daySize: Int) {
        val liveData = MutableLiveData<Resource<WFDailyForecastsBean>>()

        disposable.disposeSafely()
        this.disposable = apiRepository.getDailyForecast(key, daySize)
            .compose(ThreadSchedulers.applySchedulers())
            .compose(ResultHandlers.handleResult())
            .subscribe { result ->
                mutableLiveData.postValue(result)
            }
    }

    /**
     * Asks for a fixed 10 days with three flags set to true. Both fetches post to the same
     * liveData, so observers cannot tell which one a result came from.
     */
    fun fetchForecastByLocation(locationKey: String) {
        disposable.disposeSafely()
        disposable = apiRepository.getDailyForecast(
            locationKey, 10, true, true, true
        )
            .compose(ThreadSchedulers.applySchedulers())
            .compose(ResultHandlers.handleResult())
            .subscribe { result ->
                mutableLiveData.postValue(result)
            }
    }
}
