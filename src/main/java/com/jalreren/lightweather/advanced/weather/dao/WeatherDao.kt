/*
 * Caches weather data in a Room database: locations, cities, current conditions, daily and hourly
 * forecasts, and AQI forecasts and details. The protected query methods return Room Flowables,
 * which emit again whenever their table changes. Each load wrapper takes only the first emission
 * and turns it into an Observable, then passes it through the collectionNonEmplyPredicate filter.
 * On a hit it emits one cached item, or for hourly forecasts the whole list, and completes. A list
 * the filter rejects makes the Observable complete with no item. Upserts replace rows that have
 * the same primary key, and each DELETE query without a WHERE clause empties its whole table.
 */
package com.jalreren.lightweather.advanced.weather.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.jalreren.lightweather.advanced.weather.api.aqi.AqiDetailBean
import com.jalreren.lightweather.advanced.weather.api.aqi.AqiForecastBean
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFCityBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.rx.NonEmptyCollectionPredicate

import io.reactivex.Flowable
import io.reactivex.Observable

@Dao
abstract class WeatherDao {

    /* -------------locations--------------*/
    @Delete
    abstract fun deleteLocations(vararg locations: WFLocationBean)

    /**
     * Removes the passed cities by primary key, like deleteCityList, but takes varargs instead of
     * a List.
     */
    @Delete
    abstract fun deleteCityArray(vararg cities: WFCityBean)

    @Delete
    abstract fun deleteCityList(cities: List<WFCityBean>)

    @Query("SELECT * FROM locations")
    abstract fun queryLocations(): Flowable<List<WFLocationBean>>

    @Query("SELECT * FROM Citys")
    abstract fun queryCitys(): Flowable<List<WFCityBean>>

    /**
     * Can return several rows for one key, because nothing here limits the match to a single city.
     */
    @Query("SELECT * FROM Citys WHERE locationKey = :key ")
    abstract fun queryCitysByLocationKey(key: String): Flowable<List<WFCityBean>>

    @Query("DELETE FROM Citys")
    abstract fun deleteAllCities()

    /**
     * Only the row for this key and language pair is deleted, so rows for the same location in
     * other languages stay.
     */
    @Query("DELETE FROM  locations WHERE locationKey = :key AND language = :lang")
    abstract fun deleteLocation(key: String, lang: String)

    //Query by key
    @Query("SELECT * FROM locations WHERE locationKey = :key AND language = :lang")
    protected abstract fun queryLocationsByKey(
        key: String,
        lang: String
    ): Flowable<List<WFLocationBean>>

    /**
     * The ArrayList given to first is emitted only if the Flowable completes without an item. For
     * example, if the query emits [A, B], the result is A and then completion. The filter comes
     * before it.first(), so a list it rejects never reaches that call.
     */
    fun loadLocation(key: String, lang: String): Observable<WFLocationBean> =
        queryLocationsByKey(key, lang)
            .first(ArrayList())
            .toObservable()
            .filter(NonEmptyCollectionPredicate.collectionNonEmplyPredicate)
            .map { it.first() }

    /**
     * REPLACE overwrites an existing row that has the same primary key instead of failing, so
     * calling this again with fresh data refreshes the cache.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsertCities(vararg citys: WFCityBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsertCityList(citys: List<WFCityBean>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsertLocations(vararg locations: WFLocationBean)

    /**
     * The return type is inferred as Observable<WFCityBean>. It yields the first of possibly
     * several cities stored under the key.
     */
    fun loadCity(key: String) = queryCitysByLocationKey(key)
        .first(ArrayList())
        .toObservable()
        .filter(NonEmptyCollectionPredicate.collectionNonEmplyPredicate)
        .map { it[0] }

    /**
     * Unlike the load wrappers, this keeps the stream open and emits the full list, empty or not,
     * after every change to Citys.
     */
    fun loadAllCities(): Observable<List<WFCityBean>> = queryCitys().toObservable()

    /*-------------current conditions-------------*/
    @Query("SELECT * FROM CCTable WHERE locationKey = :key AND details = :details AND language = :lang")
    protected abstract fun queryCurrentConditions(
        key: String, lang: String, details: Boolean
    ): Flowable<List<WFCurrentConditionBean>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsertCurrentConditions(vararg cc: WFCurrentConditionBean)

    @Query("DELETE FROM CCTable")
    abstract fun deleteCurrentConditions()

    /**
     * Because details is part of the match, detailed and plain current conditions for the same key
     * and language are cached as separate rows.
     */
    fun loadCurrentCondition(key: String, lang: String, details: Boolean) =
        queryCurrentConditions(key, lang, details)
            .first(ArrayList())
            .toObservable()
            .filter(NonEmptyCollectionPredicate.collectionNonEmplyPredicate)
            .map { it[0] }

    /*-------------daily forecasts-------------*/
    @Query("SELECT * FROM DailyTable WHERE locationKey = :key AND details = :details AND num = :num AND language = :lang")
    protected abstract fun queryDailyForecasts(
        key: String, details: Boolean, num: Int, lang: String
    ): Flowable<List<WFDailyForecastsBean>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsertDailyForecasts(vararg daily: WFDailyForecastsBean)

    @Query("DELETE FROM DailyTable")
    abstract fun deleteDailyForecasts()

    /**
     * Rows match only on all four values, so forecasts fetched with a different num or details
     * flag never satisfy this lookup.
     */
    fun loadDailyForecast(key: String, details: Boolean, num: Int, lang: String) =
        queryDailyForecasts(key, details, num, lang)
            .first(ArrayList())
            .toObservable()
            .filter(NonEmptyCollectionPredicate.collectionNonEmplyPredicate)
            .map { it[0] }


    /*-------------hours forecasts------------- */
    @Query("SELECT * FROM HourlyTable WHERE locationKey = :key AND groupNum = :num AND language = :lang AND isDetail = :isDetail ORDER BY position")
    protected abstract fun queryHourlyForecasts(
        key: String, num: Int, lang: String, isDetail: Boolean
    ): Flowable<List<WFHourlyForecastBean>>

    /**
     * Takes a List rather than varargs.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsertHourlyForecasts(hourly: List<WFHourlyForecastBean>)

    @Query("DELETE FROM HourlyTable")
    abstract fun deleteHourlyForecasts()

    /**
     * Emits the whole list, sorted by position, instead of only its first element, and matches num
     * against the groupNum column.
     */
    fun loadHourlyForecasts(key: String, num: Int, lang: String, isDetail: Boolean) =
        queryHourlyForecasts(key, num, lang, isDetail)
            .first(ArrayList())
            .toObservable()
            .filter(NonEmptyCollectionPredicate.collectionNonEmplyPredicate)

    /* ---------------aqi hours forecasts ------------------ */
    @Query("SELECT * FROM AqiHoursTable WHERE locationKey = :key   AND language = :lang")
    protected abstract fun queryAqiForecasts(key: String, lang: String): Flowable<List<AqiForecastBean>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsertAqiForecasts(vararg forecasts: AqiForecastBean)

    @Query("DELETE FROM AqiHoursTable")
    abstract fun deleteAqiForecasts()

    /**
     * Follows the same first, filter and first-element pattern as loadLocation, keyed by location
     * and language only.
     */
    fun loadAqiForecast(key: String, lang: String): Observable<AqiForecastBean> =
        queryAqiForecasts(key, lang)
            .first(ArrayList())
            .toObservable()
            .filter(NonEmptyCollectionPredicate.collectionNonEmplyPredicate)
            .map { it[0] }

    /* --------------------- aqi detail --------------*/
    @Query("SELECT * FROM AqiTable WHERE locationKey = :key   AND language = :lang")
    protected abstract fun queryAqiDetails(key: String, lang: String): Flowable<List<AqiDetailBean>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun upsertAqiDetails(vararg details: AqiDetailBean)

    @Query("DELETE FROM AqiTable")
    abstract fun deleteAqiDetails()

    /**
     * Follows the same pattern as loadAqiForecast but reads AqiTable, so details and forecasts for
     * a key are cached and cleared independently.
     */
    fun loadAqiDetail(key: String, lang: String): Observable<AqiDetailBean> =
        queryAqiDetails(key, lang)
            .first(ArrayList())
            .toObservable()
            .filter(NonEmptyCollectionPredicate.collectionNonEmplyPredicate)
            .map { it[0] }
}
