package com.jalreren.lightweather.advanced.weather

/** The Lottie animation that the rate dialog plays after a rating. */
object SuccessAnimations {

    /** A raw Lottie resource; the single placeholder animation whatever the prefix. */
    @JvmStatic
    fun getRandomRateUsSuccessAnimation(prefix: String): Int = R.raw.home_rate_success
}
