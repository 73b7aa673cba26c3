package com.jalreren.tool.apps.commonutil

import android.app.Activity

/** The ad gates of AdConfig under the names the native ad row uses. */
object AppUtils {

    @JvmStatic
    fun canShowAds(activity: Activity?) = AdConfig.canShowAd(activity)

    @JvmStatic
    fun shouldHideAds() = AdConfig.isAdDisabled()
}
