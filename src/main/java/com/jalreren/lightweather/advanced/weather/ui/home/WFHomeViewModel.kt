/*
 * Holds the saved-city list as LiveData and keeps at most one subscription to the repository's
 * city stream. loadCities drops any earlier subscription and starts a new one; onCleared drops the
 * last. DrawerFragment takes this view model from the activity and WFMainFragment from itself, so
 * they are two separate instances, each with its own subscription.
 */
package com.jalreren.lightweather.advanced.weather.ui.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalreren.lightweather.advanced.weather.api.locations.WFCityBean
import com.jalreren.lightweather.advanced.weather.repository.RemoteConfigRepository
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository2
import com.jalreren.lightweather.advanced.weather.rx.ThreadSchedulers
import com.jalreren.tool.apps.commonutil.PreferenceHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The saved cities that the home pager and the drawer list, read from the `Citys` table.
 */
@HiltViewModel
class WFHomeViewModel @Inject constructor(
    application: Application,
    val remoteConfigRepository: RemoteConfigRepository,
    private val locateRepository: WeatherRepository2,
    val apiRepository: WeatherRepository,
    val preferenceHelper: PreferenceHelper
) : AndroidViewModel(application) {

    private val _cities = MutableLiveData<List<WFCityBean>>()
    val citiesLiveData: LiveData<List<WFCityBean>> = _cities
    private var disposable: Disposable? = null

    /** Reads the saved cities again; each change of the table posts the list anew. */
    fun loadCities() {
        // Disposing first keeps repeated calls, such as after a city search, from stacking
        // subscriptions.
        disposable?.dispose()
        // On an error the list becomes empty rather than staying stale, so WFMainFragment falls
        // back to the device page, or to the add page if that page was deleted.
        disposable = locateRepository.getCachedCities()
            .compose(ThreadSchedulers.applySchedulers())
            .subscribe({ _cities.value = it }, { _cities.value = emptyList() })
    }

    fun clearCache() = locateRepository.clearAll()

    override fun onCleared() {
        super.onCleared()
        // Stops the stream once the view model's owner is gone.
        disposable?.dispose()
    }
}
