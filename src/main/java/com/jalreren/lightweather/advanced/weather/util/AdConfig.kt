package com.jalreren.lightweather.advanced.weather.util

import android.content.Context

/** Ad placement switches of the app. */
class AdConfig private constructor() {

    /** Native ads are shown unless the user has removed ads. */
    fun isNativeAdEnabled() = !VipStateHolder.isRemoveAds

    companion object {
        private val config = AdConfig()

        @JvmStatic
        fun getInstance(@Suppress("UNUSED_PARAMETER") context: Context?) = config
    }
}
