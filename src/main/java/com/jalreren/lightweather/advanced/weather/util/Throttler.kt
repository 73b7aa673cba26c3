package com.jalreren.lightweather.advanced.weather.util

import android.os.SystemClock
import androidx.collection.ArrayMap
import java.util.concurrent.TimeUnit

/**
 * Throttles each key on its own. Uptime ignores wall-clock changes and does not advance during
 * deep sleep.
 */
class Throttler<KEY>(intervalTime: Long , timeUnit: TimeUnit) {

    private val intervalMillis: Long = timeUnit.toMillis(intervalTime)

    private val lastTriggerTimes = ArrayMap<KEY, Long>()

    private fun currentUptime(): Long = SystemClock.uptimeMillis()

    @Synchronized
    fun clearKey(key:KEY){
        lastTriggerTimes.remove(key)
    }

    /**
     * Checks if the key is acquired at the given time.
     *
     * @param key The key to check.
     * @return `true` if the key is acquired at the given time by this [Throttler]
     *         instance or `false` if the key is blocked from using.
     */
    @Synchronized
    fun tryAcquire(key: KEY?): Boolean {
        // A null key is always refused.
        if (key == null ) return false
        val lastTriggerTime = lastTriggerTimes[key]

        val now = currentUptime()
        if (lastTriggerTime == null ){
            lastTriggerTimes[key] = now
            return true
        } else if(now - lastTriggerTime > intervalMillis) {
            lastTriggerTimes[key] = now
            return true
        }
        return false
    }

}
