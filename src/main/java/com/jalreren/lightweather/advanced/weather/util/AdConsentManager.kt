package com.jalreren.lightweather.advanced.weather.util

import android.content.Context

/**
 * Ad consent state. No consent form is part of this build, so no consent is pending and ads may
 * be requested.
 */
class AdConsentManager private constructor() {

    fun canRequestAds() = true

    companion object {
        private val manager = AdConsentManager()

        @JvmStatic
        fun getInstance(@Suppress("UNUSED_PARAMETER") context: Context?) = manager
    }
}
