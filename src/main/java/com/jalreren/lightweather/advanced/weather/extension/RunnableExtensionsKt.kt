package com.jalreren.lightweather.advanced.weather.extension

import android.os.Handler
import android.os.Looper

/**
 * Posts to the caller's looper, or the main looper on a thread without one. Exceptions from run
 * are printed and swallowed.
 */
fun Runnable.delayRun(delay: Long, looper: Looper? = Looper.myLooper()) {
    Handler(looper ?: Looper.getMainLooper()).postDelayed({
        try {
            run()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }, delay)
}

/**
 * delayRun on the main looper.
 */
fun Runnable.postDelayedSafely(delay: Long) = delayRun(delay, Looper.getMainLooper())

fun (() -> Unit).postDelayedSafely(delay: Long) = Runnable(this).postDelayedSafely(delay)

@JvmName("postActionDelayedSafely")
fun postDelayedSafely(action: () -> Unit, delay: Long) = action.postDelayedSafely(delay)

fun Runnable.runSafely() {
    try {
        run()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

fun Runnable.runMain() {
    Handler(Looper.getMainLooper()).post {
        try {
            run()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

/**
 * Each call starts a new, unpooled thread.
 */
fun Runnable.safeRunNewThread() {
    Thread {
        try {
            run()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }.start()
}

inline fun <T> invokeSafely(it: T, block: (T) -> Unit) {
    try {
        block(it)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

/**
 * Nothing runs now; this runnable only runs when the returned wrapper does.
 */
fun Runnable.wrapSafe(): Runnable {
    return Runnable {
        try {
            run()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
