/*
 * Backs a settings screen by exposing each preference held in AppSettings as a read/write
 * property, usually paired with a LiveData getter for observation. Several setters trigger
 * follow-up work: refreshing widgets, scheduling or cancelling the briefing job, or starting and
 * stopping the notification service. The toggle methods flip a property through its own setter, so
 * that follow-up work runs for them as well. locate chains the device location into a
 * location-info request and stores the result through SaveLocationAction. Its subscriptions are
 * kept in compositeDisposable and disposed in onCleared.
 */
package com.jalreren.lightweather.advanced.weather.ui.setting

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.jalreren.lightweather.advanced.weather.WeatherStore
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.extension.mapLiveData
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository
import com.jalreren.lightweather.advanced.weather.repository.WeatherRepository2
import com.jalreren.lightweather.advanced.weather.service.WFNotificationService
import com.jalreren.lightweather.advanced.weather.service.brief.BriefJobScheduler
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.util.FirebaseAnalyticsHelper
import com.jalreren.lightweather.advanced.weather.util.VipStateHolder
import com.jalreren.lightweather.advanced.weather.util.ViewClickUtils
import com.jalreren.lightweather.advanced.weather.work.WidgetWorkScheduler
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import com.jalreren.lightweather.advanced.weather.rx.ResultHandlers
import com.jalreren.lightweather.advanced.weather.rx.ThreadSchedulers

@HiltViewModel
class WFSettingViewModel @Inject constructor(
    application: Application,
    val weatherApiService: WeatherRepository,
    val locateRepository: WeatherRepository2,
) : AndroidViewModel(application) {
    /**
     * Collects the subscriptions made by locate; nothing removes them before onCleared, so
     * repeated locate calls accumulate here.
     */
    private val compositeDisposable = CompositeDisposable()
    var tempUnit: Int
        get() = AppSettings.tempUnit
        set(value) {
            // The equality guard means assigning the unit already stored skips both the write and
            // the widget refresh.
            if (AppSettings.tempUnit != value) {
                AppSettings.tempUnit = value
                WidgetWorkScheduler.refreshWidgets(getApplication())
            }
        }
    val tempUnitLiveData: LiveData<Int>
        get() = AppSettings.tempUnitLive

    var timeFormat: Int
        get() = AppSettings.updateHourFormat
        set(value) {
            // Same guard as tempUnit: an unchanged format causes no write and no widget refresh.
            if (AppSettings.updateHourFormat != value) {
                AppSettings.updateHourFormat = value
                WidgetWorkScheduler.refreshWidgets(getApplication());
            }
        }

    val timeFormatLiveData: LiveData<Int>
        get() = AppSettings.updateHourFormatLive

    val vipLiveData: LiveData<Boolean>
        get() = VipStateHolder.removeAdsLiveData
    
    val visibilityUnitLiveData: LiveData<Int>
        get() = AppSettings.visibilityUnitLive
    
    var visibilityUnitType: Int
        get() = AppSettings.visibilityUnit
        set(value) {
            // No guard and no widget refresh here, unlike tempUnit; only the stored setting
            // changes.
            AppSettings.visibilityUnit = value
        }

    val windUnitLiveData: LiveData<Int>
        get() = AppSettings.windSpeedUnitLive

    var isAnimationBg: Boolean
        get() = AppSettings.isAnimationBackground
        set(value) {
            AppSettings.isAnimationBackground = value
            // There is no equality check, so every assignment refreshes widgets, even when the
            // value is unchanged.
            WidgetWorkScheduler.refreshWidgets(getApplication());
        }

    var isDailyWeather: Boolean
        get() = AppSettings.isBriefingEnabled
        set(value) {
            AppSettings.isBriefingEnabled = value
            // Turning the briefing on reschedules its job, and turning it off cancels it, so the
            // schedule follows the stored flag.
            if (value) BriefJobScheduler.reschedule(getApplication()) else BriefJobScheduler.cancelSchedule(getApplication());
        }
    var isHideBackgroundImage: Boolean
        get() = AppSettings.isBackgroundEnabled
        set(value) {
            // Passes the value straight to AppSettings.isBackgroundEnabled, with no inversion and
            // no side effect.
            AppSettings.isBackgroundEnabled = value
        }
    
    var isHidePremiumBtn: Boolean
        get() = AppSettings.isHidePremiumButton
        set(value) {
            AppSettings.isHidePremiumButton = value
        }
    
    var isHideWidgetRefresh: Boolean
        get() = AppSettings.isHideRefresh
        set(value) {
            AppSettings.isHideRefresh = value
            WidgetWorkScheduler.refreshWidgets(getApplication());
        }
    var isNotificationOpen: Boolean
        get() = AppSettings.isNotificationEnabled
        set(value) {
            AppSettings.isNotificationEnabled = value
            // Turning notifications on logs an event, starts the service and requests a widget
            // update. Turning them off logs an event and only stops the service.
            if (value) {
                FirebaseAnalyticsHelper.logEvent("打开通知栏")
                WFNotificationService.start(getApplication())
                WidgetWorkScheduler.requestUpdate()
            } else {
                FirebaseAnalyticsHelper.logEvent("关闭通知栏")
                WFNotificationService.stop(getApplication())
            }
        }

    val isVip: Boolean
        get() = VipStateHolder.isRemoveAds

    val currentLocationLiveData: LiveData<WFLocationBean>
        get() = WeatherStore.currentLocationLive

    val showNightLiveData: LiveData<Boolean>
        get() = mapLiveData(AppSettings.daItypeLive) { it == 1 }
    var selectedKey: String?
        get() = AppSettings.locationName
        set(value){
            // Writes the same setting as selectLocation but requests no widget update.
            AppSettings.setLocationName(value)
        }

    var presureUnit: Int
        get() = AppSettings.pressureUnit
        set(value) {
            AppSettings.pressureUnit = value
        }
    val presureUnitLiveData: LiveData<Int>
        get() = AppSettings.pressureUnitLive

    var precipitUnit: Int
        get() = AppSettings.precipitationUnit
        set(value) {
            AppSettings.precipitationUnit = value
        }
    val precipUnitLiveData: LiveData<Int>
        get() = AppSettings.precipitationUnitLive

    var windUnit: Int
        get() = AppSettings.windSpeedUnit
        set(value) {
            AppSettings.windSpeedUnit = value
        }

    var dateFormat: Int
        get() = AppSettings.updateDateFormat
        set(value) {
            if (AppSettings.updateDateFormat != value) {
                AppSettings.updateDateFormat = value
                WidgetWorkScheduler.refreshWidgets(getApplication())
            }
        }
    val dateFormatLiveData: LiveData<Int>
        get() = AppSettings.updateDateFormatLive

    val dailyWeatherLiveData: LiveData<Boolean>
        get() = AppSettings.briefingLive

    val hideBackgroundLiveData: LiveData<Boolean>
        get() = AppSettings.backgroundLive

    val locationKeyLiveData: LiveData<String?>
        get() = AppSettings.locationLive

    val notificationLiveData: LiveData<Boolean>
        get() = AppSettings.notificationLive



    private fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
    /**
     * Gets the current location, then requests location info for its coordinates, applies the
     * schedulers and the result handling, and saves each result through SaveLocationAction.
     */
    internal fun locate(context: Context) {

        val locationSingle = locateRepository.getCurrentLocation(context);

        addDisposable(
            locationSingle
                .flatMap {
                    // The coordinates are narrowed with toFloat. The permission flag is the
                    // negation of a check made when the location arrives, not when locate is
                    // called.
                    weatherApiService.requestLocationInfo(it.latitude.toFloat(), it.longitude.toFloat(), noLocationPermission = !ViewClickUtils.hasLocationPermission(getApplication()))
                }
                .compose(ThreadSchedulers.applySchedulers())
                .compose(ResultHandlers.handleResult())
                .doOnNext(SaveLocationAction)
                .subscribe())

    }
    /**
     * Returns the new value so the caller can update the UI without reading the property again.
     * Assigning through isAnimationBg runs its widget refresh.
     */
    fun toggleAnimationBg() : Boolean {
        val value = !isAnimationBg;
        isAnimationBg = value;
        return value;
    }

    /**
     * Goes through the isDailyWeather setter, so the briefing job is rescheduled or cancelled as
     * well.
     */
    fun toggleDailyWeather() {
        isDailyWeather = !isDailyWeather;
    }

    fun toggleHideBackgroundImage() {
        isHideBackgroundImage = !isHideBackgroundImage;
    }

    fun toggleHidePremiumBtn() : Boolean {
        val value = !isHidePremiumBtn;
        isHidePremiumBtn = value;
        return value;
    }
    
    fun toggleHideWidgetRefresh() : Boolean {
        val value = !isHideWidgetRefresh;
        isHideWidgetRefresh = value;
        return value;
    }
    
    /**
     * Goes through the setter, so the notification service is started or stopped and the analytics
     * event is logged.
     */
    fun toggleNotificationOpen() {
        isNotificationOpen = !isNotificationOpen;
    }
    fun toggleShowNightInfo() {
        // If daItype holds a value other than 0 or 1, it reads as false, so the toggle writes 1.
        showNightInfo = !showNightInfo;
    }

    override fun onCleared() {
        // Disposing here ends any locate chain still running once the ViewModel is cleared.
        compositeDisposable.dispose();
        super.onCleared()
    }

    fun refreshLocation() {
        // Delegates entirely to the location repository.
        locateRepository.clearAll()
    }
    fun selectLocation(locationKey: String?) {
        // Requests a widget update after storing the key, which the selectedKey setter does not
        // do.
        AppSettings.setLocationName(locationKey)
        WidgetWorkScheduler.requestUpdate()
    }

    fun setSelectedKeyValue(key: String?) {
        // Writes the key only through AppSettings.setPagerPosition; no widget update is requested.
        AppSettings.setPagerPosition(key)
    }

    var showNightInfo: Boolean
        get() = AppSettings.daItype == 1
        set(value) {
            AppSettings.daItype = if (value) 1 else 0
        }

    // Remembers the located place as the last local key and the current location
    private object
        SaveLocationAction : (WFLocationBean) -> Unit {
        // Runs as a doOnNext side effect for each emitted bean, before the empty subscriber
        // receives it.
        override fun invoke(
            bean: WFLocationBean,
        ) {
            // The bean's key is stored first, and then the whole bean becomes
            // WeatherStore.currentLocation.
            AppSettings.lastLocal = bean.key

            WeatherStore.currentLocation = bean
        }
    }

}
