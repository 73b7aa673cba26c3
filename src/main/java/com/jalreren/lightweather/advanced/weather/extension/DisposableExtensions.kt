package com.jalreren.lightweather.advanced.weather.extension

import io.reactivex.disposables.Disposable

/**
 * DisposableExtKt.disposeSafely as a Kotlin extension: disposes unless null or already disposed.
 */
fun Disposable?.disposeSafely() = DisposableExtKt.disposeSafely(this)
