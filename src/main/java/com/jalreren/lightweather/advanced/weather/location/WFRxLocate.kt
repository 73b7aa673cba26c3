package com.jalreren.lightweather.advanced.weather.location

import android.content.Context
import android.location.Location
import io.reactivex.Observable

/**
 * Device location for the "my location" page: the platform LocationManager's last known fix
 * (GPS, then network, then passive), emitted once; empty without permission or fix.
 */
object WFRxLocate {

    @JvmStatic
    fun location(context: Context): Observable<Location> = WFAndroidLocateObservable(context)
}
