/*
 * Requests a fresh high-accuracy fix from the fused location client once per subscription and
 * emits it as a single Location before completing. subscribeActual checks the disposed flag and
 * the permissions synchronously, then starts getCurrentLocation with a new cancellation token and
 * delivers the outcome later through task listeners. Denied permission, a failed request or a null
 * result end the stream empty instead of with an error.
 */
package com.jalreren.lightweather.advanced.weather.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class WFFusedLocateObservable(context: Context) : Observable<Location>() {

    var context: Context

    init {
        this.context = context.applicationContext
    }

    /**
     * Shared across subscriptions: after any subscriber disposes, every later subscribe on this
     * instance errors immediately.
     */
    private var isDisposed = false

    val mClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this.context)
    }

    /**
     * Holds the source of the latest request. Each request gets its own source, which is
     * cancelled when that request finishes.
     */
    private var cancelSource: CancellationTokenSource = CancellationTokenSource()

    override fun subscribeActual(observer: Observer<in Location>?) {
        observer?.onSubscribe(object : MainThreadDisposable() {
            override fun onDispose() {
                this@WFFusedLocateObservable.isDisposed = true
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

        // Each call gets its own source, so cancelling it only affects the token of this request
        // and not one started by another subscription.
        val source = CancellationTokenSource()
        cancelSource = source

        val task = mClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, source.token)

        // Cancellation triggers both listeners; the isCanceled check below stops a second
        // onComplete.
        task.addOnCanceledListener {
            observer?.onComplete()
        }.addOnCompleteListener {
            val location = if (it.isSuccessful) it.result else null
            if (location != null) {
                location.provider = WFLocationType.ANDROID_GMS_LOCATION
                observer?.onNext(location)
                observer?.onComplete()
            } else if (!it.isCanceled) {
                observer?.onComplete()
            }
            // The task has already finished here, so cancelling its source does not change the
            // result that was delivered.
            source.cancel()
        }
    }
}
