package com.jalreren.lightweather.advanced.weather.util

/**
 * The last accepted click, shared by every view that uses setClickDelay: the clicked view's hash
 * code and the time of the click.
 */
object ClickState {

    private var lastHashCode = 0
    private var lastClickTime = 0L

    fun lastHashCode() = lastHashCode

    fun setLastHashCode(hashCode: Int) {
        lastHashCode = hashCode
    }

    fun lastClickTime() = lastClickTime

    fun setLastClickTime(time: Long) {
        lastClickTime = time
    }
}
