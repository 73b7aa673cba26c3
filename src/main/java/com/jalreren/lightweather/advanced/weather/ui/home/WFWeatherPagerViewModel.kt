/*
 * Holds one weather page's state as LiveData that RxJava loads from WeatherRepository fill, with
 * every subscription kept in one CompositeDisposable until onCleared. The location comes first:
 * locateDevice, lastLocation or selectLocation resolve a WFLocationBean, and showLocation stores
 * it both in a plain field and in _location. loadAqi reads that field and returns false until it
 * is set. The other loaders take the key directly and each writes its own LiveData, with extra
 * side effects on the loading flags, daylight, today's item and the refresh counter. Display
 * settings are passed straight through from AppSettings, and many accessors are aliases returning
 * the same backing object.
 */
package com.jalreren.lightweather.advanced.weather.ui.home

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.jalreren.lightweather.advanced.weather.WeatherStore
import com.jalreren.lightweather.advanced.weather.api.WFAlertBean
import com.jalreren.lightweather.advanced.weather.api.aqi.AqiDetailBean
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastItemBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFTimeZoneBean
import com.jalreren.lightweather.advanced.weather.api.minutecast.WFDataMinuteBean
import com.jalreren.lightweather.advanced.weather.model.AqiModel
import com.jalreren.lightweather.advanced.weather.model.Resource
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository2
import com.jalreren.lightweather.advanced.weather.rx.ThreadSchedulers
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The data of one weather page (one location key, or the device location when the key is empty):
 * current conditions, hourly and daily forecasts, alert, AQI and minute-cast, plus the display
 * settings the cards follow. Loads go through [WeatherRepository] (its 10-minute throttle decides
 * when a cached row is refreshed from the network) and results are posted on the main thread.
 */
@HiltViewModel
class WFWeatherPagerViewModel @Inject constructor(
    application: Application,
    private val weatherApiRepository: WeatherRepository,
    private val locateRepository: WeatherRepository2
) : AndroidViewModel(application) {

    /**
     * Each loader adds its subscription here. clear() in onCleared disposes them, so no result
     * reaches the LiveData after the ViewModel is gone, and the container stays reusable.
     */
    private val disposables = CompositeDisposable()
    private var locationKey: String? = null

    /** The page's fragment; the cards observe with it. */
    @get:JvmName("lifecycleOwnerValue")
    var lifecycleOwner: LifecycleOwner? = null
        /**
         * Only attachLifecycle writes it, and onCleared sets it back to null, so the fragment
         * reference does not outlive the ViewModel.
         */
        private set

    /** The location shown on the page, once known. */
    @get:JvmName("currentLocationValue")
    var currentLocation: WFLocationBean? = null
        /**
         * Only showLocation writes it. loadAqi and timeZoneBean read it synchronously, which
         * LiveData alone would not allow before a value is observed.
         */
        private set

    private val _location = MutableLiveData<WFLocationBean>()
    private val _currentCondition = MutableLiveData<Resource<WFCurrentConditionBean>>()
    private val _hourly = MutableLiveData<Resource<List<WFHourlyForecastBean>>>()
    private val _daily = MutableLiveData<Resource<WFDailyForecastsBean>>()
    /**
     * The first entry of the last daily list, set by loadDailyForecast.
     */
    private val _dailyItem = MutableLiveData<WFDailyForecastItemBean>()
    private val _alert = MutableLiveData<Resource<WFAlertBean>>()
    private val _aqiDetail = MutableLiveData<Resource<AqiDetailBean>>()
    /**
     * The geo-based AQI resource from requestAqiByGeo, distinct from _aqiDetail (key-based) and
     * _aqiModel (bare model).
     */
    private val _aqi = MutableLiveData<Resource<AqiModel>>()
    private val _aqiModel = MutableLiveData<AqiModel>()
    private val _minuteCast = MutableLiveData<Resource<WFDataMinuteBean>>()
    /**
     * Stays unset until a current condition arrives with data; a result without data leaves the
     * previous value.
     */
    private val _daylight = MutableLiveData<Boolean?>()
    /**
     * Set to true by finishLoad on both completion and error, so it alone does not say whether the
     * load succeeded.
     */
    private val _loadFinished = MutableLiveData<Boolean>()
    private val _loading = MutableLiveData<Boolean>()

    /**
     * Also exposed as chartTypeLive and chartStyleLive, so a value set here reaches observers of
     * all three.
     */
    val holderTypeLive = MutableLiveData<Int>()
    val precipitationHolderLive = MutableLiveData<Boolean>()
    /**
     * A counter, not a state. Observers react to each change, and the number itself only counts
     * daily results.
     */
    val refreshLive = MutableLiveData<Int>()
    val indexLive = MutableLiveData<Int>()
    val chartTypeLive: LiveData<Int> = holderTypeLive
    val displayModeLive = MutableLiveData<Int>()
    private val windHolderType = MutableLiveData<Boolean>()
    private val allergyType = MutableLiveData<String?>()

    val locationLiveData: LiveData<WFLocationBean> = _location
    val currentConditionLiveData: LiveData<Resource<WFCurrentConditionBean>> = _currentCondition
    /**
     * currentConditionLiveData, currentConditionData and currentConditionLive are the same object,
     * as are the hourly and daily aliases below.
     */
    val currentConditionData: LiveData<Resource<WFCurrentConditionBean>> = _currentCondition
    val currentConditionLive: LiveData<Resource<WFCurrentConditionBean>> = _currentCondition
    val forecastLiveData: LiveData<Resource<List<WFHourlyForecastBean>>> = _hourly
    val hourlyResource: LiveData<Resource<List<WFHourlyForecastBean>>> = _hourly
    val dailyForecastData: LiveData<Resource<WFDailyForecastsBean>> = _daily
    val forecastLive: LiveData<Resource<WFDailyForecastsBean>> = _daily
    val dailyResource: LiveData<Resource<WFDailyForecastsBean>> = _daily
    /**
     * Note that this property returns _aqiDetail, while the function aqiLiveData() further down
     * returns _aqi.
     */
    val aqiLiveData: LiveData<Resource<AqiDetailBean>> = _aqiDetail
    val loadFinishedLiveData: LiveData<Boolean> = _loadFinished
    val loading: LiveData<Boolean> = _loading
    val daylightLiveData: LiveData<Boolean?> = _daylight
    val chartStyleLive: LiveData<Int> = holderTypeLive
    /**
     * These settings LiveData objects are handed out as they are, not copied, so cards see
     * AppSettings changes without going through this ViewModel.
     */
    val timeFormatLiveData: LiveData<Int> = AppSettings.updateHourFormatLive
    val visibilityUnitData: LiveData<Int> = AppSettings.visibilityUnitLive
    val windUnitData: LiveData<Int> = AppSettings.windSpeedUnitLive
    val pressureUnitData: LiveData<Int> = AppSettings.pressureUnitLive
    /**
     * Inverts the setting: background enabled true gives hidden false. The mapping only runs while
     * someone observes it.
     */
    val hideBackgroundLiveData: LiveData<Boolean> = AppSettings.backgroundLive.map { !it }

    /**
     * The JvmName keeps this getter from clashing on the JVM with the getLocation() function
     * declared below.
     */
    @get:JvmName("locationValue")
    val location: WFLocationBean? get() = currentLocation

    /**
     * Renamed for the same reason, since a default getter would clash with getTimeZoneBean().
     */
    @get:JvmName("timeZoneBeanValue")
    val timeZoneBean: WFTimeZoneBean? get() = currentLocation?.timeZone

    /**
     * The page calls this before cards read lifecycleOwner to observe.
     */
    fun attachLifecycle(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }

    fun setLocationKey(key: String?) {
        locationKey = key
    }

    /**
     * getLifecycleOwner() can exist next to the property only because the property's getter was
     * renamed above.
     */
    fun lifecycleOwner() = lifecycleOwner
    fun getLifecycleOwner() = lifecycleOwner
    fun currentLocation() = currentLocation
    fun getCurrentLocation() = currentLocation
    fun location() = currentLocation
    fun getLocation() = currentLocation
    fun aqiLocation() = currentLocation
    fun getTimeZoneBean() = timeZoneBean
    fun getCurrentTimeZone() = timeZoneBean
    fun timeZone() = timeZoneBean

    fun locationLive(): LiveData<WFLocationBean> = _location
    fun getLocationLive(): LiveData<WFLocationBean> = _location
    fun currentConditionLive(): LiveData<Resource<WFCurrentConditionBean>> = _currentCondition
    fun getForecastResource(): LiveData<Resource<List<WFHourlyForecastBean>>> = _hourly
    fun hourlyForecastLiveData(): LiveData<Resource<List<WFHourlyForecastBean>>> = _hourly
    fun getDailyForecastsLive(): LiveData<Resource<WFDailyForecastsBean>> = _daily
    fun dailyForecastsLiveData(): LiveData<Resource<WFDailyForecastsBean>> = _daily
    fun dailyForecastLiveData(): LiveData<Resource<WFDailyForecastsBean>> = _daily
    fun dailyForecasts(): LiveData<Resource<WFDailyForecastsBean>> = _daily
    fun dailyForecastLive(): LiveData<WFDailyForecastItemBean> = _dailyItem
    fun getDailyItemLive(): LiveData<WFDailyForecastItemBean> = _dailyItem
    fun alertLive(): LiveData<Resource<WFAlertBean>> = _alert
    fun aqiLive(): LiveData<Resource<AqiDetailBean>> = _aqiDetail
    fun aqiLiveData(): LiveData<Resource<AqiModel>> = _aqi
    fun aqiModelLiveData(): LiveData<AqiModel> = _aqiModel
    fun minuteCastLive(): LiveData<Resource<WFDataMinuteBean>> = _minuteCast
    fun dayTimeLive(): LiveData<Boolean?> = _daylight

    fun getTempUnitLive(): LiveData<Int> = AppSettings.tempUnitLive
    fun unitSystemLive(): LiveData<Int> = AppSettings.precipitationUnitLive
    fun precipitationUnitLiveData(): LiveData<Int> = AppSettings.precipitationUnitLive
    fun getSelectedHourLive(): LiveData<Int> = AppSettings.precipitationUnitLive
    fun getUnitLive(): LiveData<Int> = AppSettings.iconLive
    fun getModeLive(): LiveData<Int> = AppSettings.updateHourFormatLive
    fun windUnitLiveData(): LiveData<Int> = AppSettings.windSpeedUnitLive
    fun daItypeLiveData(): LiveData<Int> = AppSettings.daItypeLive
    fun displaySettingLiveData(): LiveData<Int> = displayModeLive
    fun windHolderTypeLiveData(): MutableLiveData<Boolean> = windHolderType
    fun windHourlyLiveData(): LiveData<Boolean> = windHolderType
    fun selectedAllergyType(): MutableLiveData<String?> = allergyType
    fun allergyTypeChanged(): LiveData<String?> = allergyType
    fun refreshEvent(): LiveData<Int> = refreshLive
    fun selectedTabIndex(): LiveData<Int> = indexLive

    /**
     * Returns true when the setting is false or null; only an explicit true shows the background.
     */
    fun isBackgroundHidden() = AppSettings.isBackgroundEnabled != true

    /**
     * Writes the setting. Any change observers see comes from AppSettings' own LiveData, not from
     * here.
     */
    fun setWindUnit(unit: Int) {
        AppSettings.windSpeedUnit = unit
    }

    /** The device location, then the city the geoposition search finds for it (saved as last local). */
    fun locateDevice(context: Context): Observable<WFLocationBean> =
        locateRepository.getCurrentLocation(context)
            .flatMap {
                // Coordinates are narrowed to Float for the geoposition search. take(1) then keeps
                // only the first city found, so later device fixes do not relocate the page.
                weatherApiRepository.requestLocationInfo(it.latitude.toFloat(), it.longitude.toFloat())
            }
            .take(1)
            .doOnNext { AppSettings.lastLocal = it.key; WeatherStore.currentLocation = it }
            .compose(ThreadSchedulers.applySchedulers())
            .doOnNext { showLocation(it) }

    /** The location found last time, from the database or the network. */
    fun lastLocation(): Observable<WFLocationBean> {
        // With no saved key, the empty Observable completes without emitting, and the page
        // location is left as it was.
        val key = AppSettings.lastLocal ?: return Observable.empty()
        // Goes through selectLocation, so the last location is shown the same way as a chosen one.
        return selectLocation(key)
    }

    /** The shown location keeps the page's key, with the nickname after "##" that the repository drops. */
    fun selectLocation(key: String): Observable<WFLocationBean> =
        weatherApiRepository.getLocation(key)
            .compose(ThreadSchedulers.applySchedulers())
            .doOnNext { it.key = key; showLocation(it) }

    /**
     * Keeps the field and the LiveData in step. Callers place it after the scheduler switch,
     * because setValue is only allowed on the main thread.
     */
    private fun showLocation(bean: WFLocationBean) {
        currentLocation = bean
        _location.value = bean
    }

    @SuppressLint("CheckResult")
    fun loadCurrentCondition(key: String, useCache: Boolean, onlyCache: Boolean) {
        // Stays true until the stream completes or fails, not only until the first emission, so
        // several emissions in one stream keep it on.
        _loading.value = true
        disposables.add(weatherApiRepository.getCurrentCondition(key, true, useCache, onlyCache)
            .compose(ThreadSchedulers.applySchedulers())
            .subscribe({
                _currentCondition.value = it
                // Daylight follows the latest condition that carries data; a data-less resource
                // does not reset it.
                it.data?.let { data -> _daylight.value = data.isDayTime }
            }, {
                // An error still ends the load, so _loading returns to false and _loadFinished
                // becomes true as on completion.
                _currentCondition.value = Resource.error()
                finishLoad()
            }, { finishLoad() }))
    }

    private fun finishLoad() {
        _loading.value = false
        _loadFinished.value = true
    }

    fun loadHourlyForecast(key: String, useCache: Boolean, onlyCache: Boolean) {
        // Asks for 24 hours. It does not touch the loading flags, and an error replaces the last
        // value with Resource.error().
        disposables.add(weatherApiRepository.getHourlyForecast(key, 24, true, useCache, onlyCache)
            .compose(ThreadSchedulers.applySchedulers())
            .subscribe({ _hourly.value = it }, { _hourly.value = Resource.error() }))
    }

    fun loadDailyForecast(key: String, useCache: Boolean, onlyCache: Boolean) {
        // Asks for 15 days.
        disposables.add(weatherApiRepository.getDailyForecast(key, 15, true, useCache, onlyCache)
            .compose(ThreadSchedulers.applySchedulers())
            .subscribe({
                _daily.value = it
                // An empty or missing list leaves _dailyItem at its previous day.
                it.data?.dailyForecasts?.firstOrNull()?.let { today -> _dailyItem.value = today }
                // Increments on every emission, even one without data. For example, null becomes
                // 1, then 1 becomes 2.
                refreshLive.value = (refreshLive.value ?: 0) + 1
            }, { _daily.value = Resource.error() }))
    }

    /**
     * An error is only printed, so _alert keeps whatever it last held.
     */
    fun loadAlerts(key: String) {
        disposables.add(weatherApiRepository.getWFAlert(key)
            .compose(ThreadSchedulers.applySchedulers())
            .subscribe({ _alert.value = it }, { it.printStackTrace() }))
    }

    /**
     * Feeds _aqiDetail, which the aqiLiveData property and aqiLive() expose.
     */
    fun loadAirQuality(key: String, useCache: Boolean, onlyCache: Boolean) {
        disposables.add(weatherApiRepository.requestAqiForecastsCurrentConditions(key, useCache, onlyCache)
            .compose(ThreadSchedulers.applySchedulers())
            .subscribe({ _aqiDetail.value = it }, { _aqiDetail.value = Resource.error() }))
    }

    /** The air-quality card's data by the page's coordinates; false while there are none yet. */
    fun loadAqi(): Boolean {
        // Without a location or its geoposition nothing is requested. The false result lets the
        // caller try again once a location is shown.
        val bean = currentLocation ?: return false
        val geo = bean.geoPosition ?: return false
        // Only a non-null model is posted, and an error is only printed.
        disposables.add(weatherApiRepository.getAqiModel(bean.key)
            .compose(ThreadSchedulers.applySchedulers())
            .subscribe({ it.data?.let { model -> _aqiModel.value = model } }, { it.printStackTrace() }))
        // Independent of the request above: either may finish first, and one failing does not stop
        // the other.
        disposables.add(weatherApiRepository.requestAqiByGeo(bean.key, geo.latitude.toFloat(), geo.longitude.toFloat())
            .compose(ThreadSchedulers.applySchedulers())
            .subscribe({ _aqi.value = it }, { _aqi.value = Resource.error() }))
        return true
    }

    /** Minute-cast for "latitude,longitude". */
    fun setLocation(geoPosition: String) {
        // Only requests the minute cast; currentLocation and _location are not changed. The string
        // goes to the repository as given.
        disposables.add(weatherApiRepository.getMinuteCast(geoPosition)
            .compose(ThreadSchedulers.applySchedulers())
            .subscribe({ _minuteCast.value = it }, { it.printStackTrace() }))
    }

    /**
     * Clearing stops pending results, and dropping the owner releases the fragment.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        lifecycleOwner = null
    }
}
