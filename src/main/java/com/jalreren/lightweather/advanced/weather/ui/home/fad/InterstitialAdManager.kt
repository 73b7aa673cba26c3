/*
 * Keeps at most one AdMob interstitial loaded at a time and shows it behind a stored show cap and
 * a minimum interval between popups. loadAd checks the cap, ad permission, first launch, a block
 * flag and ad-free status, then starts a load that InterstitialLoadCallback finishes by storing
 * the ad. showAd saves the caller's continuation in onShowAction, then either shows the ad or runs
 * the continuation at once. FullScreenCallback runs the continuation when the ad closes or fails,
 * and a closed ad triggers a new load. All state lives in this singleton, and callers should call
 * loadAd before showAd.
 */
package com.jalreren.lightweather.advanced.weather.ui.home.fad

import android.annotation.SuppressLint
import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.util.FirebaseAnalyticsHelper
import com.jalreren.lightweather.advanced.weather.util.VipStateHolder
import com.jalreren.tool.apps.commonutil.AdConfig
import com.jalreren.tool.apps.commonutil.PreferenceHelper

/**
 * The singleton keeps an Activity in currentActivity, and the full-screen callback keeps one too,
 * hence the lint suppression.
 */
@SuppressLint("StaticFieldLeak")
object InterstitialAdManager {
    /**
     * Non-null only between a successful load and the ad being shown or dropped; loadAd refuses to
     * start a new load while it is set.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Set just before InterstitialAd.load and cleared by either load callback, or by the catch if
     * the load call throws.
     */
    private var isLoading = false
    var currentActivity: Activity? = null
    /**
     * Continuation stored by showAd; runOnShowAction invokes it and resets it to a no-op.
     */
    var onShowAction: () -> Unit = {}

    /**
     * Leaves isLoading alone, so a load already in flight can still store its ad afterwards.
     */
    fun reset() {
        interstitialAd = null
        onShowAction = {}
    }

    fun loadAd(activity: Activity) {
        this.currentActivity = activity

        try {
            // The counter is raised in onAdShowedFullScreenContent; a count of 21 or more stops
            // all further loading.
            if (PreferenceHelper.instance.getInt("key_show_times_inter", 0) > 20) return

            if (!AdConfig.canShowAd(activity)) return

            // Skip while the app has been opened at most once
            if (AppSettings.UsageSettings.openAppTimes <= 1
                    && PreferenceHelper.instance.getBoolean(
                            "intitial_show_new_first",
                            true
                    )
            ) {
                // Both parts must hold. The flag defaults to true when absent, so with one or
                // fewer opens only a stored false lets a load go ahead.
                return
            }

            if (AdConfig.isBlocked) return

            // Otherwise a load is already running or an unshown ad is cached; the event is logged
            // and nothing new is requested.
            if (!isLoading && interstitialAd == null) {
                try {
                    if (VipStateHolder.isRemoveAds) return
                    isLoading = true
                    val adRequest = AdRequest.Builder().build()
                    val id = activity.resources.getString(R.string.str_ad_id_interstitial_admob)
                    InterstitialAd.load(activity, id, adRequest, InterstitialLoadCallback())
                } catch (e2: Throwable) {
                    isLoading = false
                    e2.printStackTrace()
                }
            } else {
                FirebaseAnalyticsHelper.logEvent("PerInLoadtypeloading")
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces any pending continuation, so an earlier one that has not run yet is dropped. Every
     * path other than the cap runs the continuation through runOnShowAction, either now or from
     * FullScreenCallback.
     */
    fun showAd(activity: Activity, onsuccess: () -> Unit = {}) {
        try {
            onShowAction = onsuccess

            if (PreferenceHelper.instance.getInt("key_show_times_inter", 0) > 20) {
                onsuccess()
                return
            }

            // Default interval is 60000 ms. With the last popup stored at 0, a call at 45000 takes
            // the timeout branch, while a call at 70000 goes on and stores 70000. The time is
            // stored before the ad-free and loaded-ad checks, so even a call with no ad starts a
            // new interval.
            val adRequestTime = PreferenceHelper.instance.getLong("dd_custom_ad_time", 60000L)
            val lastPopupTime = PreferenceHelper.instance.getLong("dd_custom_ad_time_LOCAL", 0L)

            if (System.currentTimeMillis() - lastPopupTime > adRequestTime) {
                PreferenceHelper.instance.putLong("dd_custom_ad_time_LOCAL", System.currentTimeMillis())

                if (!VipStateHolder.isRemoveAds) {
                    if (interstitialAd != null) {
                        interstitialAd?.fullScreenContentCallback = FullScreenCallback(activity)
                        interstitialAd?.show(activity)
                        return
                    } else {
                        runOnShowAction()
                    }
                } else {
                    FirebaseAnalyticsHelper.logEvent("PerInShowtypevip")
                    runOnShowAction()
                }
            } else {
                FirebaseAnalyticsHelper.logEvent("PerInShowtypetimeout")
                runOnShowAction()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            FirebaseAnalyticsHelper.logEvent("PerInShowError", "type", e.message)
            runOnShowAction()
        }
    }

    /**
     * Clearing after the call means that a second trigger in the same flow finds a no-op.
     */
    fun runOnShowAction() {
        onShowAction()
        onShowAction = {}
    }

    private class InterstitialLoadCallback : InterstitialAdLoadCallback() {
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            FirebaseAnalyticsHelper.logEvent("PerInonAdLoaded")
            InterstitialAdManager.interstitialAd = interstitialAd
            isLoading = false
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            // Logs the error code and message joined into the event name, then a fixed failure
            // event.
            FirebaseAnalyticsHelper.logEvent("PerIn" + adError.code + adError.message)
            FirebaseAnalyticsHelper.logEvent("PerInonAdFailedToLoad")
            interstitialAd = null
            isLoading = false
        }
    }

    /**
     * Holds the activity passed to showAd so the follow-up loadAd runs with that same activity.
     */
    private class FullScreenCallback(private val activity: Activity) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            // Must be cleared before loadAd, because loadAd only starts a request while
            // interstitialAd is null.
            interstitialAd = null
            loadAd(activity)
            runOnShowAction()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // Unlike dismissal, a failed show does not start a new load here.
            interstitialAd = null
            runOnShowAction()
        }

        override fun onAdShowedFullScreenContent() {
            FirebaseAnalyticsHelper.logEvent("PerInShowtypeshow")
            val pref = PreferenceHelper.instance
            // Increments the stored counter read by the >20 checks in loadAd and showAd.
            pref.putInt("key_show_times_inter", pref.getInt("key_show_times_inter", 0) + 1)
        }
    }
}
