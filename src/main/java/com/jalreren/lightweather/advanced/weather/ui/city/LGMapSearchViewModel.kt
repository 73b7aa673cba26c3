package com.jalreren.lightweather.advanced.weather.ui.city

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.jalreren.lightweather.advanced.weather.api.locations.WFCityBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository2
import com.jalreren.lightweather.advanced.weather.rx.ThreadSchedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Places picked on the map. Every stream answers on the main thread.
 */
@HiltViewModel
class LGMapSearchViewModel @Inject constructor(
    application: Application,
    private val apiRepository: WeatherRepository,
    private val locateRepository: WeatherRepository2
) : AndroidViewModel(application) {

    /**
     * The location at these coordinates, stored under "key##nickname" (see
     * WeatherRepository.requestLocationWithNickname) and saved to Citys with the nickname as its
     * name, so that it becomes a home page.
     */
    fun loadLocation(latitude: String, longitude: String, nickname: String): Observable<WFLocationBean> =
        (apiRepository.requestLocationWithNickname(latitude, longitude, nickname) ?: Observable.empty())
            .doOnNext { locateRepository.saveCity(WFCityBean(it).apply { localizedName = nickname }) }
            .compose(ThreadSchedulers.applySchedulers())

    /** The place nearest to the map's centre, for its name. */
    fun placeAt(latitude: Double, longitude: Double): Observable<WFLocationBean> =
        apiRepository.requestLocationByGeo(latitude.toFloat(), longitude.toFloat())
            .compose(ThreadSchedulers.applySchedulers())

    /** The full location of a search result (with its position). */
    fun locate(key: String): Observable<WFLocationBean> =
        apiRepository.getLocation(key).compose(ThreadSchedulers.applySchedulers())
}
