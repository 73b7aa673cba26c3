package com.jalreren.lightweather.advanced.weather.ui.locationmanager

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalreren.lightweather.advanced.weather.WeatherStore
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFCityBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.model.Resource
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository2
import com.jalreren.lightweather.advanced.weather.rx.ResultHandlers
import com.jalreren.lightweather.advanced.weather.rx.ThreadSchedulers
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The location manager's data: the saved cities (table Citys) in their stored order with each
 * one's current temperature, the "my location" row, and the selected (default) city, which is
 * AppSettings' location name (null means "my location").
 */
@HiltViewModel
class WFLocaltionViewModel @Inject constructor(
    application: Application,
    private val locateRepository: WeatherRepository2,
    private val apiRepository: WeatherRepository
) : AndroidViewModel(application) {

    private val cities = MutableLiveData<List<WFCityBean>>()
    private val refreshing = MutableLiveData<Boolean>()
    private val locations = MutableLiveData<Map<String, WFCurrentConditionBean>>()
    private val currentCondition = MutableLiveData<Resource<WFCurrentConditionBean>>()
    private val currentLocation = MutableLiveData<WFLocationBean>()
    private val disposables = CompositeDisposable()

    fun cityListLiveData(): LiveData<List<WFCityBean>> = cities
    fun refreshingLiveData(): LiveData<Boolean> = refreshing
    /** Current conditions of the saved cities by location key. */
    fun locationsLiveData(): LiveData<Map<String, WFCurrentConditionBean>> = locations
    fun currentConditionLiveData(): LiveData<Resource<WFCurrentConditionBean>> = currentCondition
    fun currentLocationLiveData(): LiveData<WFLocationBean> = currentLocation
    fun defaultCityLiveData(): LiveData<String?> = AppSettings.getLocationLive()

    /** The list as last loaded or saved. */
    fun cityList(): List<WFCityBean>? = cities.value

    fun currentKey(): String? = AppSettings.getLocationName()

    /** Makes the city with this key the selected one; null selects "my location". */
    fun selectCity(key: String?) = AppSettings.setLocationName(key)

    /** Called after the city with this key was deleted: a deleted default falls back to "my location". */
    fun setDefaultCity(key: String?) {
        if (key != null && key == AppSettings.getLocationName()) selectCity(null)
    }

    /** Stores the list in this order; the table is rewritten, so its rows come back in this order. */
    fun saveCityList(list: List<WFCityBean>?) {
        val copy = list.orEmpty().toList()
        cities.value = copy
        locateRepository.updateCities(copy)
    }

    /** Saves [shown], the list as the screen shows it now (perhaps reordered), without the city. */
    fun deleteCity(city: WFCityBean, shown: List<WFCityBean>?) =
        saveCityList(shown.orEmpty().filter { it.key != city.key })

    /** Shows the located place in the "my location" row. */
    fun updateCurrentLocation(location: WFLocationBean?) {
        if (location != null) currentLocation.value = location
    }

    fun refresh(context: Context) {
        refreshing.value = true
        disposables.add(locateRepository.getCachedCities().take(1)
            .doOnNext { cities.postValue(it) }
            .flatMap { list -> Observable.fromIterable(list) }
            .flatMap { city ->
                apiRepository.getCurrentCondition(city.key, preferCache = true)
                    .onErrorResumeNext(Observable.empty())
                    .filter { it.data != null }
                    .map { city.key to it.data!! }
            }
            .scan(mapOf<String, WFCurrentConditionBean>()) { map, entry -> map + entry }
            .compose(ThreadSchedulers.applySchedulers())
            .compose(ResultHandlers.handleResult())
            .doFinally { refreshing.value = false }
            .subscribe { locations.value = it })
        loadMyLocation(context)
    }

    /** The place last located (or located now), then its current condition. */
    private fun loadMyLocation(context: Context) {
        val lastLocal = AppSettings.getLastLocal()
        val place: Observable<WFLocationBean> = when {
            WeatherStore.currentLocation != null -> Observable.just(WeatherStore.currentLocation!!)
            !lastLocal.isNullOrEmpty() -> apiRepository.getLocation(lastLocal)
            else -> locateRepository.getCurrentLocation(context).take(1)
                .flatMap { apiRepository.requestLocationInfo(it.latitude.toFloat(), it.longitude.toFloat()) }
        }
        disposables.add(place.take(1)
            .doOnNext { currentLocation.postValue(it) }
            .flatMap { apiRepository.getCurrentCondition(it.key, preferCache = true) }
            .compose(ThreadSchedulers.applySchedulers())
            .compose(ResultHandlers.handleResult())
            .subscribe { currentCondition.value = it })
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
