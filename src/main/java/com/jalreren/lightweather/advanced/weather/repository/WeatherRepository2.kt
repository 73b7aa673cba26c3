/*
 * Keeps cached cities, locations and weather tables through the DAO, and searches cities through
 * the API service. Each write hands its DAO call to the RxJava io scheduler and returns at once,
 * so callers get no completion or error signal. Reads return the DAO's observables as they are.
 * Both searches chain API calls, falling back from the device language to English and from
 * autocomplete to key search.
 */
package com.jalreren.lightweather.advanced.weather.repository

import android.content.Context
import android.location.Location
import com.jalreren.lightweather.advanced.weather.api.WFWeatherApiService
import com.jalreren.lightweather.advanced.weather.api.locations.WFCityBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.dao.WeatherDao
import com.jalreren.lightweather.advanced.weather.dao.WeatherDb
import com.jalreren.lightweather.advanced.weather.location.WFRxLocate
import com.jalreren.lightweather.advanced.weather.rx.NonEmptyCollectionPredicate
import com.jalreren.tool.apps.commonutil.PreferenceHelper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WeatherRepository2 @Inject constructor(
    private val apiService: WFWeatherApiService,
    private val dao: WeatherDao,
    private val db: WeatherDb
) {
    fun updateCities(list: List<WFCityBean>?) {
        // The delete and the insert commit together in one transaction; a null list just empties
        // the city table.
        Schedulers.io().scheduleDirect { replaceCitiesInTransaction(list) }
    }

    private fun replaceCitiesInTransaction(list: List<WFCityBean>?) {
        db.runInTransaction { replaceCities(list) }
    }

    private fun replaceCities(list: List<WFCityBean>?) {
        dao.deleteAllCities()
        if (list != null) dao.upsertCityList(list)
    }

    fun saveCity(cityModel: WFCityBean) {
        // The catch covers only scheduling; an exception from the DAO call happens later on the io
        // thread and is not caught here.
        try {
            Schedulers.io().scheduleDirect { persistCity(cityModel) }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun persistCity(cityModel: WFCityBean) {
        dao.upsertCities(cityModel)
    }

    fun clearAll() {
        Schedulers.io().scheduleDirect(::clearAllAsync)
    }

    private fun clearAllAsync() {
        // All five weather tables are cleared in one transaction, while cities and locations stay
        // in place.
        db.runInTransaction { clearAllTables() }
    }

    private fun clearAllTables() {
        dao.deleteCurrentConditions()
        dao.deleteHourlyForecasts()
        dao.deleteDailyForecasts()
        dao.deleteAqiDetails()
        dao.deleteAqiForecasts()
    }

    fun updateCity(cityModel: WFCityBean) {
        Schedulers.io().scheduleDirect { updateCityInDb(cityModel) }
    }

    private fun updateCityInDb(cityModel: WFCityBean) {
        dao.upsertCities(cityModel)
    }

    fun saveLocation(cityModel: WFLocationBean) {
        Schedulers.io().scheduleDirect { saveLocationInDb(cityModel) }
    }

    private fun saveLocationInDb(cityModel: WFLocationBean) {
        dao.upsertLocations(cityModel)
    }

    fun updateLocationLanguage(locationKey: String, language: String) {
        Schedulers.io().scheduleDirect { updateLocationLanguageInDb(locationKey, language) }
    }

    private fun updateLocationLanguageInDb(locationKey: String, language: String) {
        dao.deleteLocation(locationKey, language)
    }

    fun getCityByKey(key: String): Observable<WFCityBean> = dao.loadCity(key)

    fun searchCities(s: String?): Observable<List<WFCityBean>> {
        // Null, empty or blank input (every char at or below a space) gives an observable that
        // completes without emitting.
        if (s == null || s.trim { it <= ' ' }.isEmpty()) return Observable.empty()
        // In other languages autocomplete is tried twice through retry(1), and a remaining error
        // counts as no result. English autocomplete comes next, then the key search.
        val language = Locale.getDefault().language
        val english = Locale.ENGLISH.language
        // On English devices an API error reaches the subscriber, while an empty list falls
        // through to the key search.
        return if (english == language) {
            apiService.requestAutocompleteCitys(s, language)
                .filter(NonEmptyCollectionPredicate)
                .switchIfEmpty(searchCitiesByKey(s))
        } else {
            // Falls back to English results, then to the key search.
            apiService.requestAutocompleteCitys(s, language)
                .retry(1)
                .onErrorResumeNext(Observable.empty())
                .filter(NonEmptyCollectionPredicate)
                .switchIfEmpty(apiService.requestAutocompleteCitys(s, english).filter(NonEmptyCollectionPredicate))
                .switchIfEmpty(searchCitiesByKey(s))
        }
    }

    fun getCachedCities(): Observable<List<WFCityBean>> = dao.loadAllCities()

    fun getCurrentLocation(context: Context?): Observable<Location> =
        if (context != null && !PreferenceHelper.getInstance().getBoolean("sp_loc_manager_myloc_delete", false)) {
            WFRxLocate.location(context.applicationContext)
        } else {
            Observable.empty()
        }

    fun searchCitiesByKey(s: String?): Observable<List<WFCityBean>> {
        if (s == null || s.trim { it <= ' ' }.isEmpty()) return Observable.empty()
        val language = Locale.getDefault().language
        val english = Locale.ENGLISH.language
        // On English devices the result is mapped straight through, errors and empty lists
        // included.
        return if (english == language) {
            apiService.requestSearchByKey(s, language, false)
                .map(LocationListToCityList)
        } else {
            // An error or empty list in the device language falls back to English; that English
            // result is not filtered, so an empty list still emits an empty city list.
            apiService.requestSearchByKey(s, language, false)
                .onErrorResumeNext(Observable.empty())
                .filter(NonEmptyCollectionPredicate)
                .switchIfEmpty(apiService.requestSearchByKey(s, english, false))
                .map(BeanListToCityList)
        }
    }

}
