/*
 * Fetches air-quality data from WeatherRepository and publishes it as LiveData for the screen to
 * observe. loadForecast fills liveData with the hourly list, and loadDetail fills
 * aqiDetailBeanLiveData with the current-conditions result. Each request keeps its own Disposable,
 * and starting a new request disposes the previous one, so a late older response cannot overwrite
 * a newer one. onCleared disposes both when the ViewModel ends.
 */
package com.jalreren.lightweather.advanced.weather.ui.aqi

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalreren.lightweather.advanced.weather.api.aqi.AqiDetailBean
import com.jalreren.lightweather.advanced.weather.extension.disposeSafely
import com.jalreren.lightweather.advanced.weather.model.Resource
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import com.jalreren.lightweather.advanced.weather.rx.ResultHandlers
import com.jalreren.lightweather.advanced.weather.rx.ThreadSchedulers

@HiltViewModel
class WFAqiViewModel @Inject constructor(
    application: Application,
    val apiRepository: WeatherRepository
) : AndroidViewModel(application) {

    private var disposable: Disposable? = null
    private var detailDisposable: Disposable? = null

    private val _liveData = MutableLiveData<Resource<List<AqiDetailBean.DataBean>>>()
    private val _aqiDetailBeanLiveData = MutableLiveData<Resource<AqiDetailBean>>()

    val liveData: LiveData<Resource<List<AqiDetailBean.DataBean>>> = _liveData
    val aqiDetailBeanLiveData: LiveData<Resource<AqiDetailBean>> = _aqiDetailBeanLiveData

    override fun onCleared() {
        super.onCleared()
        disposable.disposeSafely()
        detailDisposable.disposeSafely()
    }

    @SuppressLint("CheckResult")
    fun loadForecast(key: String, hourSize: Int) {
        // Only successful results reach liveData. The empty error consumer leaves the last value
        // in place, so observers get no error state.
        disposable.disposeSafely()
        disposable = apiRepository.requestAqiForecastsHourly(key, hourSize, true, false)
            .compose(ThreadSchedulers.applySchedulers())
            .compose(ResultHandlers.handleResult())
            .subscribe({
                // Unwraps two levels of data and wraps the inner list as a success Resource.
                _liveData.value = Resource.success(it.data!!.data!!)

            }, { })
    }


    fun loadDetail(locationKey: String, noUseCach: Boolean, onlyCache: Boolean) {
        detailDisposable.disposeSafely()
        detailDisposable = apiRepository.requestAqiForecastsCurrentConditions(locationKey, noUseCach, onlyCache)
            .compose(ThreadSchedulers.applySchedulers())
            .compose(ResultHandlers.handleResult())
            .subscribe({
                // Unlike loadForecast, this posts the result passed on from handleResult as it is,
                // without re-wrapping.
                _aqiDetailBeanLiveData.value = it
            }, { })
    }
}
