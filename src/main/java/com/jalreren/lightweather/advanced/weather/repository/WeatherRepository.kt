/*
 * Serves weather, air-quality, alert and location data to callers as RxJava Observables, drawing
 * on the remote API, a local DAO and preference storage. Most public request methods strip a
 * "##nickname" suffix from the key and then take one of three paths. They can read only the cache
 * and wrap results as Resource.loading, fetch only from the network, or read the cache first and
 * re-fetch when a per-key Throttler allows it. The private ...ByNetwork helpers stamp each result
 * with the requested language and key and upsert it, so later DAO lookups by that language find
 * it. The Throttler fields are instance state shared by all calls.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.google.gson.Gson
import com.jalreren.lightweather.advanced.weather.AppConfig
import com.jalreren.lightweather.advanced.weather.api.AqiService
import com.jalreren.lightweather.advanced.weather.api.WFAlertBean
import com.jalreren.lightweather.advanced.weather.api.WFWeatherApiService
import com.jalreren.lightweather.advanced.weather.api.aqi.AqiDetailBean
import com.jalreren.lightweather.advanced.weather.api.aqi.AqiForecastBean
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.api.minutecast.WFDataMinuteBean
import com.jalreren.lightweather.advanced.weather.dao.WeatherDao
import com.jalreren.lightweather.advanced.weather.model.AqiModel
import com.jalreren.lightweather.advanced.weather.model.Resource
import com.jalreren.lightweather.advanced.weather.rx.NonEmptyCollectionPredicate
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.util.PreferenceStore
import com.jalreren.lightweather.advanced.weather.util.Throttler
import com.jalreren.tool.apps.commonutil.PreferenceHelper

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import javax.inject.Inject
import javax.inject.Singleton

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * One injected instance per component, so the Throttler fields below keep their per-key state
 * across every caller that uses it.
 */
@Singleton
class WeatherRepository @Inject constructor(
    private val apiService: WFWeatherApiService,
    private val aqiApi: AqiService,
    private val dao: WeatherDao
) {

    /**
     * Per-key throttles for the cache-first paths. Those paths call tryAcquire with a key built
     * from the stored entity, and a true result triggers a network refresh after the cached value
     * is emitted. The network helpers call tryAcquire with the same key format after each
     * successful fetch.
     */
    private val currentConditionCache = Throttler<String>(10, TimeUnit.MINUTES)
    private val dailyForecastCache = Throttler<String>(10, TimeUnit.MINUTES)
    private val hourlyForecastCache = Throttler<String>(10, TimeUnit.MINUTES)
    /**
     * AQI data saved through PreferenceHelper uses a 30-minute window.
     */
    private val aqiCache = Throttler<String>(30, TimeUnit.MINUTES)
    /**
     * Shared by current AQI details and hourly AQI forecasts. The hourly keys end in ":hourly", so
     * the two kinds never use the same entry.
     */
    private val aqiDetailCache = Throttler<String>(10, TimeUnit.MINUTES)

    // Chinese locales are sent with their country, e.g. "zh-TW"
    private val languageTagForRequest: String
        get() = if (Locale.getDefault().language.startsWith("zh")) "${Locale.getDefault().language}-${Locale.getDefault().country}" else Locale.getDefault().language

    /**
     * Takes the first condition of the response list. retry(1) resubscribes once after an error,
     * so the device language gets two attempts. After that, the English request is used; it is
     * built here but subscribed only on error. An empty list makes first() throw, which counts as
     * an error and goes through the same retry and fallback.
     */
    private fun requestCurrentConditionByNetwork(locationKey: String, details: Boolean): Observable<WFCurrentConditionBean> {
        return apiService.requestCurrentCondition(locationKey, languageTagForRequest, details)
            .map { conditions -> conditions.first() }
            .retry(1)
            .onErrorResumeNext(apiService.requestCurrentCondition(locationKey, "en", details).map { conditions -> conditions.first() })
            .doOnNext { item ->
                currentConditionCache.tryAcquire("$languageTagForRequest:$locationKey:$details")
                // Stamped with key, details flag and the requested language tag even when the
                // English fallback supplied the data. This lets dao.loadCurrentCondition with the
                // same arguments find it, and makes the throttle key above match the one
                // requestCurrentCondition builds from these fields.
                item.setLocationKey(locationKey)
                item.isDetails = details
                item.language = languageTagForRequest
                // This upsert sits downstream of retry and the English fallback, so an exception
                // here is not retried and reaches the subscriber as an error.
                dao.upsertCurrentConditions(item)
            }
    }

    /**
     * The precipitation flag is true for every setting except 2; for example, setting 1 sends true
     * and setting 2 sends false. The English fallback receives the same flag.
     */
    private fun requestDailyForecastByNetwork(num: Int, locationKey: String, details: Boolean): Observable<WFDailyForecastsBean> {
        return apiService.requestDailyForecast(num, locationKey, languageTagForRequest, details, AppSettings.getPrecipitationUnit() != 2)
            .retry(1)
            .onErrorResumeNext(apiService.requestDailyForecast(num, locationKey, "en", details, AppSettings.getPrecipitationUnit() != 2))
            .map { dailyForecasts -> dailyForecasts }
            .doOnNext { item ->
                dailyForecastCache.tryAcquire("$languageTagForRequest:$locationKey:$details:$num")
                // num is stored along with key, details and language, and it is part of the
                // throttle key. A 5-day and a 10-day forecast for one location are therefore
                // loaded and throttled separately.
                item.setLocationKey(locationKey)
                item.isDetails = details
                item.num = num
                item.language = languageTagForRequest
                dao.upsertDailyForecasts(item)
            }
    }

    /**
     * Fetches the whole hourly list in one response, with the same retry-once-then-English
     * sequence as the other helpers.
     */
    private fun requestHourlyForecastByNetwork(num: Int, locationKey: String, details: Boolean): Observable<List<WFHourlyForecastBean>> {
        return apiService.requestHourlyForecast(num, locationKey, languageTagForRequest, details, AppSettings.getPrecipitationUnit() != 2)
            .retry(1)
            .onErrorResumeNext(apiService.requestHourlyForecast(num, locationKey, "en", details, AppSettings.getPrecipitationUnit() != 2))
            .doOnNext { items ->
                var position = 0
                // Each item gets its index in the response as hourlyPosition (0 for the first
                // hour, 1 for the next, and so on) plus the group size num, so every stored row of
                // a fetch carries its order in the response.
                for (item in items) {
                    item.setLocationKey(locationKey)
                    item.groupNum = num
                    item.language = languageTagForRequest
                    item.isDetail = details
                    item.hourlyPosition = position++
                }
                // Key and language are joined without a separator, so "123456" and "zh-TW" give
                // "123456zh-TW". This key omits num and details, so hourly fetches of any size
                // share one entry per location and language.
                hourlyForecastCache.tryAcquire(locationKey + languageTagForRequest)
                dao.upsertHourlyForecasts(items)
            }
    }

    /**
     * The response's data is turned into AqiModel by a Gson JSON round trip, so only fields whose JSON
     * names match survive.
     */
    private fun requestAqiByNetwork(latitude: Float, longitude: Float, cacheKey: String, gson: Gson): Observable<Resource<AqiModel>> {
        // retry(1) gives the AQI request two attempts, with no language fallback. Any remaining
        // error, including one from the JSON round trip or the preference write below, becomes a
        // single Resource.error() item, and nothing is saved in that case.
        return aqiApi.requestAqiBy(latitude, longitude, AppConfig.getAqiToken())
            .retry(1)
            .map { response ->
                Resource.success(
                    com.google.gson.Gson().fromJson(com.google.gson.Gson().toJson(response.data), com.jalreren.lightweather.advanced.weather.model.AqiModel::class.java)
                )
            }
            .doOnNext { resource ->
                aqiCache.tryAcquire(cacheKey)
                // Saved under the plain location key, which is the same key getAqiModel and
                // requestAqiByGeo read back through PreferenceHelper.
                PreferenceHelper.getInstance().putString(cacheKey, gson.toJson(resource.data))
            }
            .onErrorReturnItem(Resource.error())
    }

    /**
     * No retry or English fallback here. Any error becomes an empty stream, so callers get
     * completion with no item rather than an error.
     */
    private fun requestAqiForecastsCurrentConditionsByNetwork(keyOrin: String): Observable<AqiDetailBean> {
        return apiService.requestAqiForecastsCurrentConditions(keyOrin, true, languageTagForRequest)
            .onErrorResumeNext(Observable.empty())
            .doOnNext { item ->
                aqiDetailCache.tryAcquire("$languageTagForRequest:$keyOrin")
                // Stamped with key and requested language so that dao.loadAqiDetail with these
                // values finds it. The throttle key above uses the same "language:key" format that
                // requestAqiForecastsCurrentConditions builds.
                item.setLocationKey(keyOrin)
                item.language = languageTagForRequest
                dao.upsertAqiDetails(item)
            }
    }

    /**
     * Errors end as an empty stream, as in the current AQI helper. The hours count is sent to the
     * API but not stored on the item.
     */
    private fun requestAqiForecastsHourlyByNetwork(hours: Int, keyOrin: String): Observable<AqiForecastBean> {
        return apiService.requestAqiForecastsHourly(hours, keyOrin, true, languageTagForRequest)
            .onErrorResumeNext(Observable.empty())
            .doOnNext { item ->
                aqiDetailCache.tryAcquire("$languageTagForRequest:$keyOrin:hourly")
                // Key and language are stamped so that dao.loadAqiForecast(locationKey, language)
                // finds the item; that lookup does not include the hour count.
                item.setLocationKey(keyOrin)
                item.language = languageTagForRequest
                dao.upsertAqiForecasts(item)
            }
    }

    /**
     * loadFromCacheOnly takes priority over preferCache. For example, keyOrin "123456##Home" is
     * looked up as "123456", and a key without "##" is used unchanged.
     */
    fun requestCurrentCondition(
        keyOrin: String,
        isDetails: Boolean = true,
        preferCache: Boolean = false,
        loadFromCacheOnly: Boolean = false
    ): Observable<Resource<WFCurrentConditionBean>> {
        // Saved keys may carry a "##nickname" suffix
        val locationKey = if (keyOrin.contains("##")) keyOrin.split("##")[0] else keyOrin
        // Cache-only read: whatever the DAO emits is wrapped as Resource.loading, and a DAO error
        // becomes one Resource.error item. No network call is made, even when preferCache is true.
        if (loadFromCacheOnly) {
            return dao.loadCurrentCondition(locationKey, languageTagForRequest, isDetails)
                .map { weatherEntity -> Resource.loading(weatherEntity) }
                .onErrorReturnItem(Resource.error())
        }
        // Network-only path: a failure that survives the retry and the English fallback becomes a
        // single Resource.error item.
        if (!preferCache) {
            return requestCurrentConditionByNetwork(locationKey, isDetails)
                .map { weatherEntity -> Resource.success(weatherEntity) }
                .doOnError {

                }
                .onErrorReturnItem(Resource.error())
        }
        // Cache-first path. When tryAcquire returns true for a stored entity, that entity is
        // emitted first and the fresh network result follows, both as Resource.success; otherwise
        // only the stored entity is emitted. If the DAO completes without emitting, switchIfEmpty
        // goes straight to the network. Network errors in this branch are not converted to
        // Resource.error.
        val loadFromDb = dao.loadCurrentCondition(locationKey, languageTagForRequest, isDetails)
        //show data from cache .
        return loadFromDb
                .flatMap { weatherEntity ->
                    if (currentConditionCache.tryAcquire(
                            "${weatherEntity.language}:${weatherEntity.locationKey}:${weatherEntity.isDetails}"
                        )
                    ) {
                        return@flatMap requestCurrentConditionByNetwork(locationKey, isDetails).startWith(
                            weatherEntity
                        ).map {
                            // 显示从服务器端获取最新的数据
                            Resource.success(it)
                        }

                    } else {
                        return@flatMap Observable.just(Resource.success(weatherEntity))
                    }
                }
                .switchIfEmpty(
                    // 服务器请求数据
                    requestCurrentConditionByNetwork(locationKey, isDetails)
                        .map { weatherEntity -> Resource.success(weatherEntity) })
    }

    /**
     * Uses the same three modes as requestCurrentCondition. forecastDays (default 10) is passed to
     * both the DAO lookup and the API.
     */
    fun requestDailyForecast(
        keyOrin: String,
        forecastDays: Int = 10,
        isDetails: Boolean = true,
        preferCache: Boolean = false,
        loadFromCacheOnly: Boolean = false
    ): Observable<Resource<WFDailyForecastsBean>> {
        val locationKey = if (keyOrin.contains("##")) keyOrin.split("##")[0] else keyOrin
        // if we should load data from cache only
        if (loadFromCacheOnly) {
            return dao.loadDailyForecast(locationKey, isDetails, forecastDays, languageTagForRequest)
                .map { weatherEntity -> Resource.loading(weatherEntity) }
                .onErrorReturnItem(Resource.error())
        }
        // Unlike the current-condition path, a network failure here is not turned into
        // Resource.error and reaches the subscriber as an error.
        if (!preferCache) {
            // 服务器请求数据
            return requestDailyForecastByNetwork(forecastDays, locationKey, isDetails)
                .map { weatherEntity -> Resource.success(weatherEntity) }
        }
        // The throttle key includes num, so it matches the key used by
        // requestDailyForecastByNetwork only when the stored forecast has the same day count as
        // forecastDays.
        val loadFromDb = dao.loadDailyForecast(locationKey, isDetails, forecastDays, languageTagForRequest)

        //show data from cache .
        return loadFromDb
                .flatMap { weatherEntity ->
                    if (dailyForecastCache.tryAcquire(
                                    "${weatherEntity.language}:${weatherEntity.locationKey}:${weatherEntity.isDetails}:${weatherEntity.num}")) {
                        return@flatMap requestDailyForecastByNetwork(forecastDays, locationKey, isDetails).startWith(
                            weatherEntity
                        ).map {
                            //显示从服务器端响应的最新的数据
                            Resource.success(it)
                        }
                    } else {
                        return@flatMap Observable.just(Resource.success(weatherEntity))
                    }
                }.switchIfEmpty(
                    // 服务器请求数据
                    requestDailyForecastByNetwork(forecastDays, locationKey, isDetails)
                        .map { weatherEntity -> Resource.success(weatherEntity) })

    }

    /**
     * Uses the same modes as the daily forecast, with num hours (default 24). In the network-only
     * path, errors reach the subscriber unconverted.
     */
    fun requestHourlyForecast(
        keyOrin: String,
        num: Int = 24,
        isDetails: Boolean = true,
        preferCache: Boolean = false,
        loadFromCacheOnly: Boolean = false
    ): Observable<Resource<List<WFHourlyForecastBean>>> {
        val locationKey = if (keyOrin.contains("##")) keyOrin.split("##")[0] else keyOrin
        if (loadFromCacheOnly) {
            return dao.loadHourlyForecasts(locationKey, num, languageTagForRequest, isDetails)
                .map { weatherEntities -> Resource.loading(weatherEntities) }
                .onErrorReturnItem(Resource.error())
        }
        if (!preferCache) {
            // 服务器请求数据
            return requestHourlyForecastByNetwork(num, locationKey, isDetails)
                .map { weatherEntities -> Resource.success(weatherEntities) }
        }
        val loadDataFromDb = dao.loadHourlyForecasts(locationKey, num, languageTagForRequest, isDetails)
        // The throttle key comes from the first stored row. An empty list makes first() throw
        // NoSuchElementException, which ends the stream with an error; switchIfEmpty applies only
        // when the DAO emits no list at all.
        return loadDataFromDb
                .flatMap { weatherEntities ->
                    val first = weatherEntities.first()
                    if (hourlyForecastCache.tryAcquire(first.locationKey + first.language)) {
                        // The stored list is emitted first and the freshly fetched list follows,
                        // each wrapped as Resource.success.
                        return@flatMap requestHourlyForecastByNetwork(num, locationKey, isDetails).startWith(
                            weatherEntities
                        ).map {
                            // show data from server
                            Resource.success(it)
                        }
                    } else {
                        return@flatMap Observable.just(Resource.success(weatherEntities))
                    }
                }
                .switchIfEmpty(
                    //请求网络数据
                    requestHourlyForecastByNetwork(num, locationKey, isDetails)
                        .map { weatherEntities -> Resource.success(weatherEntities) })
    }



    /**
     * Reads the AQI JSON that requestAqiByNetwork saved for this key. The read happens on
     * subscription. It emits one Resource.success if a value is stored and otherwise completes
     * empty; a JSON parse error thrown inside Observable.create is delivered as onError.
     */
    fun getAqiModel(keyOrin: String): Observable<Resource<AqiModel>> {
        val key: String = if (keyOrin.contains("##")) keyOrin.split("##")[0] else keyOrin
        return Observable.create { e: ObservableEmitter<Resource<AqiModel>> ->
            val saved: String? = PreferenceHelper.getInstance().getString(key, null)
            if (null != saved) {
                val value = Gson().fromJson(saved, AqiModel::class.java)
                e.onNext(Resource.success(value))
            }
            e.onComplete()
        }
    }





    /**
     * Request errors become an empty stream, and empty lists are dropped by
     * NonEmptyCollectionPredicate. Each remaining list yields its first alert as Resource.success;
     * if none arrives, defaultIfEmpty emits Resource.error(null, null).
     */
    fun getWFAlert(keyOrin: String): Observable<Resource<WFAlertBean>> {
        val locationKey = if (keyOrin.contains("##")) keyOrin.split("##")[0] else keyOrin
        // The try/catch covers only exceptions thrown while the chain is built; in that case an
        // empty Observable is returned.
        return try {
            apiService.requestAlert(locationKey, languageTagForRequest, true)

                .onErrorResumeNext(Observable.empty())
                .filter(NonEmptyCollectionPredicate)
                .map { wfAlertBeans ->
                    Resource.success(wfAlertBeans.first())
                }.defaultIfEmpty(Resource.error(null, null))
        } catch (e: Exception) {
           Observable.empty()
        }
    }

    /**
     * Request Geo Position location information through latitude and longitude.
     */
    fun requestLocationInfoByGeo(latitude: Float, longitude: Float, isAlias: Boolean = false, isCountry: Boolean = false): Observable<WFLocationBean> {
        // Float.toString turns 31.23f and 121.47f into "31.23,121.47".
        val latAndLng = "$latitude,$longitude"
        
        // When this preference flag is true, no request is made and the stream completes with no
        // location.
        if (PreferenceHelper.getInstance().getBoolean("sp_loc_manager_myloc_delete", false)) {
            return Observable.empty()
        }
        
        // Retried once, then sent in English; the result is stored with the requested language tag
        // so that DAO lookups by that tag find it.
        return apiService.requestGeoPositionSearch(latAndLng, languageTagForRequest, isAlias, isCountry)
            .retry(1)
            .onErrorResumeNext(apiService.requestGeoPositionSearch(latAndLng, "en", isAlias, isCountry))
            .doOnNext { locationBean ->
                locationBean.language = languageTagForRequest
                dao.upsertLocations(locationBean)
            }
    }

    /**
     * Request Geo Position location information through latitude and longitude,
     * storing it with the nickname appended to its key.
     */
    fun requestLocationWithNickname(latitude: String, longitude: String, nickname: String, isAlias: Boolean = false, isCountry: Boolean = false): Observable<WFLocationBean>? {
        // The string coordinates are inserted as given into the "lat,lng" query.
        val latAndLng = "$latitude,$longitude"
        
        return apiService.requestGeoPositionSearch(latAndLng, languageTagForRequest, isAlias, isCountry)
            .retry(1)
            .onErrorResumeNext(apiService.requestGeoPositionSearch(latAndLng, "en", isAlias, isCountry))
            .doOnNext { locationBean ->
                locationBean.language = languageTagForRequest
                // The stored key becomes, for example, "123456##Home". The other methods split on
                // "##" and keep the part before it, so weather lookups still use "123456". The
                // subscriber also receives the modified key.
                val keyNew = locationBean.key + "##" + nickname
                locationBean.key = keyNew
                dao.upsertLocations(locationBean)
            }
    }

    /**
     * request AQI data by geo data, from the saved copy when allowed, else remotely
     * -- latitude
     * -- longitude
     *
     */
    fun requestAqiByGeo(
        keyOrin: String,
        latitude: Float,
        longitude: Float,
        preferCache: Boolean = true
    ): Observable<Resource<AqiModel>> {
        // This key, without the nickname, is both the PreferenceHelper key for the saved AQI JSON
        // and the aqiCache key.
        val key = if (keyOrin.contains("##")) keyOrin.split("##")[0] else keyOrin
        val gson = Gson()
        
        // && short-circuits: with preferCache false the throttler is not consulted and the network
        // is used. With preferCache true, tryAcquire returning false means the saved copy is
        // served, and if nothing is saved, switchIfEmpty requests the network. A true result skips
        // the saved copy and fetches.
        if (preferCache && !aqiCache.tryAcquire(key)) {
            // can get from SP cache.
            return Observable.create<Resource<AqiModel>> { e ->
                val saved = PreferenceHelper.getInstance().getString(key, null)
                if (null != saved) {
                    val value = gson.fromJson(saved, AqiModel::class.java)
                    e.onNext(Resource.success(value))
                }
                e.onComplete()
            }.switchIfEmpty(requestAqiByNetwork(latitude, longitude, key, gson))
        }
        // request from remote
        return requestAqiByNetwork(latitude, longitude, key, gson)
    }

    /**
     * Remotely request Location data by Geo Position(Latitude and Longitude)
     *
     * return --> Observable<WFLocationBean>
     */
    fun requestLocationByGeo(latitude: Float, longitude: Float, details: Boolean = false, topLevel: Boolean = false): Observable<WFLocationBean> {
        // Unlike requestLocationInfoByGeo, this neither checks the delete flag nor stores the
        // result in the DAO.
        val latAndLng = "$latitude,$longitude"
        return apiService.requestGeoPositionSearch(latAndLng, languageTagForRequest, details, topLevel)
            .retry(1)
            .onErrorResumeNext(apiService.requestGeoPositionSearch(latAndLng, "en", details, topLevel))
    }

    /**
     * aqi detail by locationKey
     */
    fun requestAqiForecastsCurrentConditions(
        keyOrin: String,
        preferCache: Boolean = false,
        loadFromCacheOnly: Boolean = false
    ): Observable<Resource<AqiDetailBean>> {
        // Uses the same three modes as the weather requests, with dao.loadAqiDetail and
        // aqiDetailCache.
        val locationKey = if (keyOrin.contains("##")) keyOrin.split("##")[0] else keyOrin
        if (loadFromCacheOnly) {
            return dao.loadAqiDetail(locationKey, languageTagForRequest)
                .map { inputValue -> Resource.loading(inputValue) }
                .onErrorReturnItem(Resource.error())
        }
        // The helper turns network errors into an empty stream, so on failure this path emits no
        // item at all.
        if (!preferCache) {
            return requestAqiForecastsCurrentConditionsByNetwork(locationKey)
                .map { entity -> Resource.success(entity) }
        }
        val loadDataFromDb = dao.loadAqiDetail(locationKey, languageTagForRequest)
        // In the cache-first path, a failed refresh leaves the stored detail as the only item,
        // since the helper turns errors into completion.
        return loadDataFromDb
                .flatMap { weatherEntities ->
                    if (aqiDetailCache.tryAcquire("${weatherEntities.language}:${weatherEntities.locationKey}")) {
                        return@flatMap requestAqiForecastsCurrentConditionsByNetwork(locationKey).startWith(
                            weatherEntities
                        ).map {
                            // show data from server
                            Resource.success(it)
                        }
                    } else {
                        return@flatMap Observable.just(Resource.success(weatherEntities))
                    }
                }
                .switchIfEmpty(
                    //请求网络数据
                    requestAqiForecastsCurrentConditionsByNetwork(locationKey)
                        .map { entity -> Resource.success(entity) })
    }

    /**
     * get location info by id from db or remotely
     *
     *
     * 1. get location from db
     * 2. if location is empty in db,then request from remotely
     * we store location to db locally
     *
     * --input param
     * 1. locationKey
     */
    fun requestLocationKey(keyOrin: String): Observable<WFLocationBean> {
        // Database first, network only as a fallback; a stored location is never refreshed or
        // throttled here.
        val locationKey = if (keyOrin.contains("##")) keyOrin.split("##")[0] else keyOrin
        // firstOrError turns a DAO stream that completes without a value into a
        // NoSuchElementException. Both a missing row and a DAO error therefore fall through to the
        // network request below.
        val dataFromLocation = dao.loadLocation(locationKey, languageTagForRequest).firstOrError().toObservable()
        // Retried once in the device language, then sent in English.
        val dataFromNet = apiService.requestLocationByLocationKey(locationKey, languageTagForRequest, false)
            .retry(1)
            .onErrorResumeNext(apiService.requestLocationByLocationKey(locationKey, "en", false))
        // Only the network result is stamped and stored. The stored row keeps the requested
        // language tag even when the English fallback produced it.
        return dataFromLocation.onErrorResumeNext(
            dataFromNet.doOnNext { item ->
                item.language = languageTagForRequest
                dao.upsertLocations(item)
            }
        )
    }

    /**
     * get minute cast
     */
    fun getMinuteCast(latandlng: String): Observable<Resource<WFDataMinuteBean>> {
        // A failed request becomes an empty stream, which then yields one Resource.error(null,
        // null); each returned cast is wrapped as success. The catch covers only exceptions thrown
        // while the chain is built.
        return try {
            apiService.requestMinutesCast(latandlng, languageTagForRequest, true)
                .onErrorResumeNext(Observable.empty())
                .map { wfDataMinuteBean ->
                    Resource.success(wfDataMinuteBean)
                }.defaultIfEmpty(Resource.error(null, null))
        } catch (e: Exception) {
            Observable.empty()
        }
    }

    /**
     * Uses the bare language, such as "zh" rather than "zh-TW", for both the request and the cache
     * key; group 2 with "en" gives "topCity_2en".
     */
    fun getTopCities(group: Int): Observable<Resource<List<WFLocationBean>>> {
        val lang = Locale.getDefault().language
        val cacheKey = "topCity_" + group + lang
        val cache = PreferenceStore.getObjectList(
            cacheKey,
            Array<WFLocationBean>::class.java
        )
        // Any non-empty stored list is served without a request; no age check is applied here.
        return if (cache != null && cache.isNotEmpty()) {
            Observable.just(
                Resource.success(cache)
            )
        } else {
            // Only a non-empty list is stored and emitted, and an empty result gives
            // Resource.error(null, null). An error that survives the retry and the English
            // fallback reaches the subscriber as an error.
            apiService.requestTopCityList(group, lang, true)
                .retry(1)
                .onErrorResumeNext(apiService.requestTopCityList(group, "en", true))
                .filter(NonEmptyCollectionPredicate)
                .doOnNext { cities -> PreferenceStore.putList(cacheKey, cities) }
                .map { wfLocationBeans ->
                    Resource.success(wfLocationBeans)
                }
                .defaultIfEmpty(Resource.error(null, null))
        }
    }

    /**
     * Uses the same modes as requestAqiForecastsCurrentConditions. hour is used only by the
     * network request, and the ":hourly" throttle key keeps this entry apart from the detail entry
     * in the shared aqiDetailCache.
     */
    fun requestAqiForecastsHourly(
        keyOrin: String,
        hour: Int,
        preferCache: Boolean = false,
        loadFromCacheOnly: Boolean = false
    ): Observable<Resource<AqiForecastBean>> {
        val locationKey = if (keyOrin.contains("##")) keyOrin.split("##")[0] else keyOrin
        if (loadFromCacheOnly) {
            return dao.loadAqiForecast(locationKey, languageTagForRequest)
                .map { inputValue -> Resource.loading(inputValue) }
                .onErrorReturnItem(Resource.error())
        }
        if (!preferCache) {
            return requestAqiForecastsHourlyByNetwork(hour, locationKey)
                .map { entity -> Resource.success(entity) }
        }
        val loadDataFromDb = dao.loadAqiForecast(locationKey, languageTagForRequest)
        return loadDataFromDb
                .flatMap { weatherEntities ->
                    if (aqiDetailCache.tryAcquire("${weatherEntities.language}:${weatherEntities.locationKey}:hourly")) {
                        return@flatMap requestAqiForecastsHourlyByNetwork(hour, locationKey).startWith(
                            weatherEntities
                        ).map {
                            // show data from server
                            Resource.success(it)
                        }
                    } else {
                        return@flatMap Observable.just(Resource.success(weatherEntities))
                    }
                }
                .switchIfEmpty(
                    //请求网络数据
                    requestAqiForecastsHourlyByNetwork(hour, locationKey)
                        .map { entity -> Resource.success(entity) })
    }

    // The names the workers and view models call these requests by.

    fun getCurrentCondition(keyOrin: String, isDetails: Boolean = true, preferCache: Boolean = false, loadFromCacheOnly: Boolean = false) =
        requestCurrentCondition(keyOrin, isDetails, preferCache, loadFromCacheOnly)

    /**
     * Forwards unchanged with the same defaults, like the other get* wrappers here.
     */
    fun getHourlyForecast(keyOrin: String, num: Int = 24, isDetails: Boolean = true, preferCache: Boolean = false, loadFromCacheOnly: Boolean = false) =
        requestHourlyForecast(keyOrin, num, isDetails, preferCache, loadFromCacheOnly)

    fun getDailyForecast(keyOrin: String, forecastDays: Int = 10, isDetails: Boolean = true, preferCache: Boolean = false, loadFromCacheOnly: Boolean = false) =
        requestDailyForecast(keyOrin, forecastDays, isDetails, preferCache, loadFromCacheOnly)

    fun getLocation(keyOrin: String) = requestLocationKey(keyOrin)

    /**
     * noLocationPermission is sent as the toplevel flag of the geoposition search.
     */
    fun requestLocationInfo(latitude: Float, longitude: Float, isAlias: Boolean = false, noLocationPermission: Boolean = false) =
        requestLocationInfoByGeo(latitude, longitude, isAlias, noLocationPermission)
}
