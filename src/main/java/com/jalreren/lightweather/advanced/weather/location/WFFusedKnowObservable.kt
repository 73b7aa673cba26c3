/*
 * Returns the fused location client's cached last location once per subscription, but only while
 * it is recent, and emits at most one Location before completing. The disposed and permission
 * checks run synchronously in subscribeActual, while the result arrives later through listeners on
 * the lastLocation task. A failed task, a null result or a stale fix all complete empty rather
 * than signalling an error.
 */
package com.jalreren.lightweather.advanced.weather.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import java.util.concurrent.TimeUnit

class WFFusedKnowObservable(context: Context) : Observable<Location>() {

    var context: Context

    init {
        this.context = context.applicationContext
    }

    private var isDisposed = false

    /**
     * Created on first use, after init has already swapped in the application context.
     */
    val mClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this.context)
    }

    private var cancelSource: CancellationTokenSource = CancellationTokenSource()

    override fun subscribeActual(observer: Observer<in Location>?) {
        observer?.onSubscribe(object : MainThreadDisposable() {
            override fun onDispose() {
                this@WFFusedKnowObservable.isDisposed = true
            }
        })

        if (isDisposed) {
            observer?.onError(Throwable("context null"))
            return
        }

        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            observer?.onComplete()
            return
        }

        // Both listeners fire when the task is cancelled, so the complete listener skips
        // onComplete in that case to keep the observer from completing twice.
        mClient.lastLocation.addOnCanceledListener {
            observer?.onComplete()
        }.addOnCompleteListener {
            // A successful task can still carry a null result when no location is cached.
            val location = if (it.isSuccessful) it.result else null
            // Only accept a last known location that is at most three hours old
            if (location != null && System.currentTimeMillis() - location.time <= TimeUnit.HOURS.toMillis(
                    3)
            ) {
                // For example, a fix 2 h 59 min old gets here, while one 3 h 1 min old falls
                // through to the empty completion below.
                location.provider = WFLocationType.ANDROID_GMS_KNOW_LOCATION
                observer?.onNext(location)
                observer?.onComplete()
            } else if (!it.isCanceled) {
                observer?.onComplete()
            }
            cancelSource?.cancel()
        }
    }
}
