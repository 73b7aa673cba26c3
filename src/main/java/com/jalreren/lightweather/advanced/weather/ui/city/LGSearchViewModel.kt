/*
 * Queries go into a PublishSubject. switchMap drops the request for an older query once a newer
 * one arrives, and each request runs on the io scheduler. A failed request becomes an empty list,
 * so the chain keeps running, and results reach resultsLiveData on the main thread. The
 * subscription is made when the view model is built and disposed in onCleared.
 */
package com.jalreren.lightweather.advanced.weather.ui.city

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalreren.lightweather.advanced.weather.api.locations.WFCityBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository2
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * City search: a query goes to the autocomplete, then the plain search (WeatherRepository2); an
 * empty query lists the top cities. Only the answer to the latest query is shown.
 */
@HiltViewModel
class LGSearchViewModel @Inject constructor(
    application: Application,
    private val apiRepository: WeatherRepository,
    private val locateRepository: WeatherRepository2
) : AndroidViewModel(application) {

    private val results = MutableLiveData<List<WFLocationBean>>()
    val resultsLiveData: LiveData<List<WFLocationBean>> = results

    /**
     * Must be declared before disposable, which subscribes to it while the object is being
     * constructed.
     */
    private val queries = PublishSubject.create<String>()

    /**
     * onErrorReturnItem sits inside switchMap, so a failed query yields an empty list without
     * ending the outer stream.
     */
    private val disposable = queries
        .switchMap { query -> load(query.trim()).subscribeOn(Schedulers.io()).onErrorReturnItem(emptyList()) }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(results::setValue)

    /**
     * A null query counts as empty, which asks for the top cities.
     */
    fun search(query: String?) = queries.onNext(query ?: "")

    /** Saves the chosen city to Citys, which makes it a home page. */
    fun saveCity(location: WFLocationBean) = locateRepository.saveCity(WFCityBean(location))

    private fun load(query: String): Observable<List<WFLocationBean>> =
        if (query.isEmpty()) {
            // A null data list becomes an empty one.
            apiRepository.getTopCities(TOP_CITY_GROUP).map { it.data.orEmpty() }
        } else {
            // defaultIfEmpty gives an empty list when the search completes without emitting.
            locateRepository.searchCities(query).map { list -> list.map(::toLocation) }.defaultIfEmpty(emptyList())
        }

    /**
     * Copies six fields; the rest keep the defaults of a new WFLocationBean.
     */
    private fun toLocation(city: WFCityBean) = WFLocationBean().also {
        it.key = city.key
        it.type = city.type
        it.rank = city.rank
        it.localizedName = city.localizedName
        it.country = city.country
        it.administrativeArea = city.administrativeArea
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the query stream so that no request outlives the view model.
        disposable.dispose()
    }

    companion object {
        const val TOP_CITY_GROUP = 50
    }
}
