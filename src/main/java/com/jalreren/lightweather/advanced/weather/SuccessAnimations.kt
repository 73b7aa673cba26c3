package com.jalreren.lightweather.advanced.weather

/**
 * Lottie files (under assets/) that the rate and widget dialogs play after a confirmation.
 */
object SuccessAnimations {

    private val rateUsSuccess = listOf("anim/ratesuccess.json")

    /** One of the success animations, its asset path led by [prefix]. */
    @JvmStatic
    fun getRandomRateUsSuccessAnimation(prefix: String): String = prefix + rateUsSuccess.random()
}
