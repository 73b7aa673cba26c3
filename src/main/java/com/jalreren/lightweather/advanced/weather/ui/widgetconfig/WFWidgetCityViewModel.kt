/*
 * Loads the cached city list once, when the view model is created, and exposes it as read-only
 * LiveData for the widget location screen. The repository stream passes through the
 * ThreadSchedulers and ResultHandlers transformers, and each emitted list is then set on the
 * LiveData. The subscription is kept in a CompositeDisposable so that onCleared can end it
 * together with the view model.
 */
package com.jalreren.lightweather.advanced.weather.ui.widgetconfig

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalreren.lightweather.advanced.weather.api.locations.WFCityBean
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository2
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import com.jalreren.lightweather.advanced.weather.rx.ResultHandlers
import com.jalreren.lightweather.advanced.weather.rx.ThreadSchedulers

@HiltViewModel
class WFWidgetCityViewModel @Inject constructor(
    application: Application,
    locateRepository: WeatherRepository2
) : AndroidViewModel(application) {

    private val _cities: MutableLiveData<List<WFCityBean>> = MutableLiveData<List<WFCityBean>>()
    val citiesLiveData: LiveData<List<WFCityBean>> = _cities

    private val compositeDisposable = CompositeDisposable()

    init {
        compositeDisposable.add(locateRepository.getCachedCities()
            .compose(ThreadSchedulers.applySchedulers())
            .compose(ResultHandlers.handleResult())
            .subscribe(_cities::setValue))
    }
    override fun onCleared() {
        super.onCleared()
        // Disposing here stops a pending load from setting values after the view model has been
        // cleared.
        compositeDisposable.dispose()
    }
}
