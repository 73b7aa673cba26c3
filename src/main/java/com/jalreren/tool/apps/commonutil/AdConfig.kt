package com.jalreren.tool.apps.commonutil

import android.app.Activity
import com.jalreren.lightweather.advanced.weather.util.VipStateHolder

/**
 * Gates for ad requests: ads are blocked once the user has removed them, and an activity hosts
 * one only while it is alive.
 */
object AdConfig {

    /** True while the activity is neither finishing nor destroyed. */
    @JvmStatic
    fun canShowAd(activity: Activity?) = activity != null && !activity.isFinishing && !activity.isDestroyed

    @JvmStatic
    fun canLoadAd(activity: Activity?) = canShowAd(activity)

    val isBlocked: Boolean
        get() = VipStateHolder.isRemoveAds

    @JvmStatic
    fun isAdDisabled() = isBlocked
}
