package com.jalreren.lightweather.advanced.weather

import android.content.Context
import android.content.SharedPreferences
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.jalreren.lightweather.advanced.weather.repository.RemoteConfigRepository
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.util.FirebaseAnalyticsHelper
import com.jalreren.lightweather.advanced.weather.util.VipStateHolder
import com.jalreren.lightweather.advanced.weather.util.hasLocationPermission
import com.jalreren.lightweather.advanced.weather.work.WidgetWorkScheduler
import javax.inject.Inject

/**
 * The application: built by the Hilt component of [Hilt_App], it hands WorkManager the injected
 * [HiltWorkerFactory] and schedules the periodic background work.
 */
class App : Hilt_App(), Configuration.Provider {

    @Inject
    lateinit var firebaseConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /** The app's default preferences (alert and push bookkeeping of the workers). */
    val preferences: SharedPreferences by lazy { getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE) }
    val prefs: SharedPreferences get() = preferences

    override fun onCreate() {
        app = this
        super.onCreate()
        FirebaseAnalyticsHelper.initialize(this)
        AppSettings.initDefaults()
        WidgetWorkScheduler.schedulePeriodicTasks()
        WidgetWorkScheduler.schedulePeriodicLocationPush()
        WidgetWorkScheduler.requestUpdate()
    }

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(workerFactory).build()

    /** Premium state; off unless a purchase set it. */
    fun isVip(): Boolean = VipStateHolder.isVipFeature

    /** Whether the app may ask the device for its location. */
    fun canLocate(): Boolean = hasLocationPermission()

    /** Whether a device location is already known: the last located key is stored. */
    fun hasLocation(): Boolean = !AppSettings.getLastLocal().isNullOrEmpty()

    companion object {
        private lateinit var app: App

        @JvmStatic
        val instance: App
            @JvmName("instanceValue") get() = app

        @JvmStatic
        fun instance(): App = app

        @JvmStatic
        fun getInstance(): App = app

        @JvmStatic
        val appContext: Context
            @JvmName("appContextValue") get() = app.applicationContext

        @JvmStatic
        fun getAppContext(): Context = app.applicationContext
    }
}
