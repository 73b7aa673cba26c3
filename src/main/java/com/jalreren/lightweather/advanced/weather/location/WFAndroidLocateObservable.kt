/*
 * Reads one cached device location per subscription from the platform LocationManager, without
 * asking for fresh updates, and emits at most one Location before completing. subscribeActual runs
 * every step at once on the subscribing thread: it gives the observer a disposable, checks the
 * disposed flag and the permissions, then asks the enabled providers in a fixed order for their
 * last fix. Missing permission, no manager, no enabled provider or no cached fix all end in a
 * plain onComplete with no item.
 */
package com.jalreren.lightweather.advanced.weather.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class WFAndroidLocateObservable(context: Context) : Observable<Location>() {

    var context: Context

    init {
        this.context = context.applicationContext
    }

    /**
     * Shared by every subscription to this instance: once any subscriber disposes, each later
     * subscribe call gets onError right away.
     */
    private var isDisposed = false

    override fun subscribeActual(observer: Observer<in Location>?) {
        observer?.onSubscribe(object : MainThreadDisposable() {
            override fun onDispose() {
                this@WFAndroidLocateObservable.isDisposed = true
            }
        })

        if (isDisposed) {
            observer?.onError(Throwable("context null"))
            return
        }

        // Either fine or coarse permission is enough; the stream completes empty only when both
        // are denied.
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            observer?.onComplete()
            return
        }

        val locationManager = try {
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        when (locationManager) {
            null -> {
                observer?.onComplete()
            }

            else -> {
                // Only enabled providers are returned, so a disabled GPS provider is skipped and
                // the next provider is tried.
                val providers = locationManager.getProviders(true)

                if (providers.isEmpty()) {
                    observer?.onComplete()
                } else {
                    var location: Location? = null

                    // Providers are tried in the order GPS, network, passive, and each later step
                    // runs only while no fix has been found; exceptions are swallowed so the next
                    // provider still gets a chance.
                    if (providers.contains(LocationManager.GPS_PROVIDER)) {
                        try {
                            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                        } catch (e: Exception) {
                        }
                    }

                    if (location == null && providers.contains(LocationManager.NETWORK_PROVIDER)) {
                        try {
                            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                        } catch (e: Exception) {
                        }
                    }

                    if (location == null && providers.contains(LocationManager.PASSIVE_PROVIDER)) {
                        try {
                            location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                        } catch (e: Exception) {
                        }
                    }

                    if (location == null) {
                        observer?.onComplete()
                        return
                    }

                    // Overwrites the provider name so consumers can tell which locating path
                    // produced this fix.
                    location.provider = WFLocationType.ANDROID_SDK_LOCATION
                    observer?.onNext(location)
                    observer?.onComplete()
                }
            }
        }
    }
}
