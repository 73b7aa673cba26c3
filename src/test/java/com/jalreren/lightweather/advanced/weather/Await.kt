package com.jalreren.lightweather.advanced.weather

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.Shadows.shadowOf

/** Idles the main looper until [check] holds; fails after about 10 s. */
fun eventually(check: () -> Boolean) {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return
        Thread.sleep(25)
    }
    throw AssertionError("not reached in 10 s")
}

/** The first value of [live] that is [ready], waiting as [eventually] does. */
fun <T> await(live: LiveData<T>, ready: (T) -> Boolean = { true }): T {
    var value: T? = null
    eventually { live.value?.takeIf(ready)?.also { value = it } != null }
    return value!!
}
