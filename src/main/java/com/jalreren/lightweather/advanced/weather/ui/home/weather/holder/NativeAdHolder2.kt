/*
 * Loads a Google Mobile Ads native ad and shows it in a list holder on the weather pager. The
 * constructor sets up three things: an observer on the remove-ads LiveData (only when a lifecycle
 * owner exists), a remove-ad button that opens the settings dialog, and an AdLoader that passes
 * each loaded ad to handleNativeAd. resume checks VIP state, ad permission, first launch, a
 * show-count cap and remote config, then posts a load request. handleNativeAd keeps the newest ad
 * in nativeAd, destroys the one it replaces, and fills the native ad view through bindNativeAd.
 */
package com.jalreren.lightweather.advanced.weather.ui.home.weather.holder

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.extension.postDelayedSafely
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.home.MainActivity
import com.jalreren.lightweather.advanced.weather.ui.home.WFWeatherPagerViewModel
import com.jalreren.lightweather.advanced.weather.ui.setting.SettingOptionDialog
import com.jalreren.lightweather.advanced.weather.util.AdConfig
import com.jalreren.lightweather.advanced.weather.util.FirebaseAnalyticsHelper
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import com.jalreren.lightweather.advanced.weather.util.VipStateHolder
import com.jalreren.lightweather.advanced.weather.util.setClickDelay
import com.jalreren.tool.apps.commonutil.AppUtils
import com.jalreren.tool.apps.commonutil.PreferenceHelper
import app.weather.binding.ItemHolderAd3Binding
import androidx.lifecycle.Observer

class NativeAdHolder2(
    val binding: ItemHolderAd3Binding,
    val viewModel: WFWeatherPagerViewModel,
    val activity: Activity,
) : PlainHolder(binding.root) {
    /**
     * The ad currently held. handleNativeAd destroys it when a new ad replaces it, and destroy
     * releases it.
     */
    var nativeAd: NativeAd? = null
    /**
     * Assigned only inside init. If building the loader throws there, any later access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adLoader: AdLoader
    /**
     * Kept as a field because removeObserver in destroy must receive the same Observer instance
     * that was passed to observe.
     */
    private val removeAdsObserver = Observer<Boolean> { onRemoveAdChanged(it) }

    init {
        try {
            // When the view model has no lifecycle owner, nothing observes remove-ads changes, and
            // they are only seen on the next resume.
            viewModel.lifecycleOwner?.let {
                VipStateHolder.removeAdsLiveData.observe(it, removeAdsObserver)
            }
            binding.btnRemoveAd.setClickDelay {
                // The cast requires the host to be MainActivity; any other Activity throws
                // ClassCastException when the button is clicked.
                val fragmentManager=(activity as MainActivity).supportFragmentManager
                FragmentArgs.showFragment(SettingOptionDialog::class.java, fragmentManager)
            }

            try {
                val videoOptions = VideoOptions.Builder()
                    .setStartMuted(true)
                    .build()
                val adOptions = NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build()
                adLoader = AdLoader.Builder(
                    activity,
                    activity.resources.getString(R.string.str_ad_id_native_admob)
                )
                    .forNativeAd {
                        handleNativeAd(it)
                    }
                    .withAdListener(object : AdListener() {
                        // The error code and message are joined into one event name; for example,
                        // code 3 with message M logs "PerNaE3M".
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            FirebaseAnalyticsHelper.logEvent("PerNaE"+loadAdError.code+loadAdError.message)
                            try {
                                // Clears the container and hides the children so a failed load
                                // leaves no empty ad slot on screen.
                                binding.lyAdContainer.removeAllViews()
                                hideChildren()
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                    })
                    .withNativeAdOptions(adOptions)
                    .build()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }


    /**
     * The AdLoader calls this once for every ad it delivers.
     */
    private fun handleNativeAd(nativeAd: NativeAd) {
        // 活动已销毁，我们需要调用destroy() 并返回。
        if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
            // An ad that arrives while the activity is finishing, destroyed or recreating is
            // released right away and never bound.
            nativeAd.destroy()
            return
        }

        // 如果该回调随后收到另一个广告设定，我们应该销毁旧的本地广告。
        @Suppress("CanBeVal")
        var previousNativeAd = this.nativeAd
        previousNativeAd?.destroy()
        this.nativeAd = nativeAd
        // While the loader still has requests in flight, the ad is only stored; it is not shown
        // and the show counter does not change.
        if (adLoader!!.isLoading) {
            FirebaseAnalyticsHelper.logEvent("PerNaLoadertypeloading")
        } else {
            FirebaseAnalyticsHelper.logEvent("PerNaLoadertypeshow")
            showChildren()
            bindNativeAd(nativeAd, true)
            // Counts the shows that actually happen. Starting from 30, resume still requests (30 >
            // 30 is false), the show raises the count to 31, and every later resume stops at the
            // cap.
            PreferenceHelper.instance.putInt(
                "key_show_times_native",
                PreferenceHelper.instance.getInt("key_show_times_native", 0) + 1
            )
        }

    }

    /**
     * Only true has an effect here. Switching back to false shows nothing until a later resume
     * loads an ad.
     */
    private fun onRemoveAdChanged(removeAds: Boolean) {
        if (removeAds) {
            try {
                binding.lyAdContainer.removeAllViews()
                hideChildren()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Starts a new load. The result comes back through handleNativeAd or onAdFailedToLoad.
     */
    private fun requestAd(adRequest: AdRequest) {
        adLoader!!.loadAd(adRequest)
        FirebaseAnalyticsHelper.logEvent("PerNaLoadAd")
        FirebaseAnalyticsHelper.logEvent("PerNaLoadtypeload")
    }

    override fun destroy() {
        // Unregistered first so that a remove-ads change arriving after destruction cannot touch
        // this holder.
        VipStateHolder.removeAdsLiveData.removeObserver(removeAdsObserver)
        try {
            nativeAd?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.destroy()
    }

    override fun resume() {
        super.resume()
        try {
            // Remove-ads users get a hidden slot and no request at all.
            if (VipStateHolder.isRemoveAds) {
                hideChildren()
            } else {
                // Built before the checks below and used only if every one of them passes.
                val adRequest: AdRequest = AdRequest.Builder().build()
                if (!AppUtils.canShowAds(activity)) {
                    return
                }
                // On the first launch (openAppTimes 0 or 1), nothing loads while
                // "native_show_new_first" is true, which is also its default.
                if (AppSettings.UsageSettings.openAppTimes <= 1) {
                    //第一次打开app并且新配置的，不显示
                    if (PreferenceHelper.instance
                            .getBoolean("native_show_new_first", true)
                    ) return
                }
                if (PreferenceHelper.instance.getInt("key_show_times_native", 0) > 30) {
                    //native ad 超过30次，就不显示了
                    return
                }
                if (AppUtils.shouldHideAds()) {
                    return
                }
                if (!AdConfig.getInstance(activity).isNativeAdEnabled()) return
                // The load runs 100 ms later instead of inside resume. A failure at that point is
                // therefore not caught by the catch below.
                Runnable {
                    requestAd(adRequest)
                }.postDelayedSafely(100)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // Failures from the checks are logged with the exception message as the "type"
            // parameter.
            FirebaseAnalyticsHelper.logEvent("PerNaLoaderro", "type", e.message)
        }
    }

    /**
     * Does nothing for a null ad. When loadImg is true, the icon is circle-cropped and Glide's
     * memory cache is skipped.
     */
    fun bindNativeAd(nativeAd: NativeAd?, loadImg: Boolean) {
        if (nativeAd == null) {
            return
        }
        try {
            // Registering each asset view tells the SDK which views belong to the ad, so it can
            // attribute clicks to them.
            val nativeAdView = binding.admobNativeAdView

            // Set other ad assets.
            nativeAdView.headlineView = binding.admobTitle
            nativeAdView.bodyView = binding.admobContent
            nativeAdView.callToActionView = binding.admobAction
            nativeAdView.iconView = binding.admobIcon


            (nativeAdView.headlineView as TextView?)?.text = nativeAd.headline
            (nativeAdView.bodyView as TextView?)?.text = nativeAd.body
            (nativeAdView.callToActionView as TextView?)?.text = nativeAd.callToAction

            val iconView = nativeAdView.iconView
            if (iconView != null) {
                if (nativeAd.icon == null) {
                    // Without an icon, the first image is shown in the icon view.
                    val firstImage = nativeAd.images.firstOrNull()
                    if (firstImage != null) {
                        nativeAdView.iconView?.visibility = View.VISIBLE
                        var requestBuilder = Glide.with(iconView.context).load(
                            firstImage.drawable
                        )
                        if (loadImg) {
                            requestBuilder = requestBuilder.apply(RequestOptions.circleCropTransform().skipMemoryCache(true))
                        }
                        requestBuilder.into(nativeAdView.iconView as ImageView)
                    }


                } else {
                    nativeAdView.iconView?.visibility = View.VISIBLE
                    // The ad's own icon takes priority; when an icon exists, images are never
                    // used.
                    var requestBuilder = Glide.with(iconView).load(nativeAd.icon?.drawable)
                    if (loadImg) {
                        requestBuilder = requestBuilder.apply(RequestOptions.circleCropTransform().skipMemoryCache(true))
                    }
                    requestBuilder.into(nativeAdView.iconView as ImageView)
                }
            }

            val advertiserView = nativeAdView.advertiserView
            // This is only filled if the layout already registered an advertiser view, because
            // this method never assigns one. When the ad has no advertiser, the headline is
            // repeated there.
            if (advertiserView != null) {
                if (nativeAd.advertiser != null) {
                    (advertiserView as TextView).text = nativeAd.advertiser
                } else {
                    (advertiserView as TextView).text = nativeAd.headline
                }
                nativeAdView.advertiserView?.visibility = View.VISIBLE
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            nativeAdView.nativeAd = nativeAd

            try {
                // The container becomes visible only after every asset has been bound and the ad
                // attached.
                binding.lyAdContainer?.visibility = View.VISIBLE
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}
