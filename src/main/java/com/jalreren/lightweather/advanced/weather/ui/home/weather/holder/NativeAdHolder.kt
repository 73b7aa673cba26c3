/*
 * Loads, shows and hides an AdMob native ad inside a weather list item. The init block registers a
 * remove-ads observer, wires the remove-ad button to the settings dialog and builds the AdLoader
 * once. resume() runs a chain of gates before asking that loader for an ad. The loader's callback
 * destroys any previous ad, stores the new one and binds it through bindNativeAd, which maps views
 * and assets onto the NativeAdView. Load failures and the remove-ads state empty and hide the
 * container, and destroy() unregisters the observer and releases the stored ad.
 */
package com.jalreren.lightweather.advanced.weather.ui.home.weather.holder

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.extension.postDelayedSafely
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.home.MainActivity
import com.jalreren.lightweather.advanced.weather.ui.home.WFWeatherPagerViewModel
import com.jalreren.lightweather.advanced.weather.ui.setting.SettingOptionDialog
import com.jalreren.lightweather.advanced.weather.util.AdConsentManager
import com.jalreren.lightweather.advanced.weather.util.FirebaseAnalyticsHelper
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import com.jalreren.lightweather.advanced.weather.util.VipStateHolder
import com.jalreren.lightweather.advanced.weather.util.setClickDelay
import com.jalreren.tool.apps.commonutil.AdConfig
import com.jalreren.tool.apps.commonutil.PreferenceHelper
import app.weather.binding.NativeAdItemBinding
import androidx.lifecycle.Observer

class NativeAdHolder(
    val mBinding: NativeAdItemBinding,
    val viewModel: WFWeatherPagerViewModel,
    val activity: Activity,
) : PlainHolder(mBinding.root) {
    /**
     * Built in init and reused by every resume(). Its own callback also reads isLoading on it.
     */
    lateinit var adLoader: AdLoader
    /**
     * Holds the ad currently bound, so it can be destroyed when a newer ad arrives or when the
     * holder is destroyed.
     */
    var nativeAd: NativeAd? = null

    private var retryMediaView = true

    // Once ads are removed, the container is emptied and hidden.
    private val removeAdsObserver = Observer<Boolean> { t: Boolean ->
        try {
            // A false value leaves the current ad as it is.
            if (t) {
                mBinding.lyAdContainer.removeAllViews()
                hideChildren()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    init {
        try {
            viewModel.lifecycleOwner?.let {
                // This is observed only when the view model has a lifecycle owner.
                VipStateHolder.removeAdsLiveData.observe(it, removeAdsObserver)
            }
            // Opens SettingOptionDialog on the host's fragment manager, which requires the
            // activity to be a MainActivity.
            mBinding.btnRemoveAd.setClickDelay {
                FragmentArgs.showFragment(
                    SettingOptionDialog::class.java,
                    (activity as MainActivity).supportFragmentManager,
                )
            }
            try {
                // Video ads start muted.
                val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
                val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
                // The ad unit id comes from a string resource. If building throws, the error is
                // printed and adLoader stays unassigned.
                adLoader = AdLoader.Builder(
                    activity,
                    activity.resources.getString(R.string.str_ad_id_native_two_admob),
                )
                    .forNativeAd { ad: NativeAd ->
                        //  检查活动是否仍然有效
                        if (activity.isDestroyed ||
                            activity.isFinishing ||
                            activity.isChangingConfigurations
                        ) {
                            // An ad that arrives after the screen is going away is released here,
                            // and it is neither shown nor counted.
                            ad.destroy()
                            return@forNativeAd
                        }
                        // 先销毁现有广告
                        nativeAd?.destroy()

                        // 设置新广告
                        nativeAd = ad

                        // 检查是否还有加载请求
                        if (adLoader.isLoading) {
                            // While the loader still reports loading, the ad is stored but not
                            // shown or counted.
                            FirebaseAnalyticsHelper.logEvent("Per2NaLoader", "type", "loading")
                        } else {
                            // 所有广告都已加载完成
                            FirebaseAnalyticsHelper.logEvent("Per2NaLoader", "type", "show")
                            // The container's children are shown before the ad is bound into them.
                            showChildren()
                            bindNativeAd(ad, true)
                            // 计数广告展示次数
                            PreferenceHelper.getInstance().putInt(
                                "key_show_times_native",
                                PreferenceHelper.getInstance().getInt("key_show_times_native", 0) + 1,
                            )
                        }
                    }
                    .withAdListener(object : AdListener() {
                        // Logs the error code and message joined into the event name, then clears
                        // and hides the container so no empty ad slot stays on screen.
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            FirebaseAnalyticsHelper.logEvent("Per2NaE" + loadAdError.code + loadAdError.message)
                            try {
                                mBinding.lyAdContainer.removeAllViews()
                                hideChildren()
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                    })
                    .withNativeAdOptions(adOptions).build()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun destroy() {
        // LiveData.removeObserver has no effect for an observer that was never registered, so the
        // same call covers holders built without a lifecycle owner.
        VipStateHolder.removeAdsLiveData.removeObserver(removeAdsObserver)
        try {
            // Releases the last ad stored by the loader callback.
            nativeAd?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.destroy()
    }

    override fun resume() {
        super.resume()
        try {
            // The remove-ads state is checked before every other gate and hides the item without
            // sending a request.
            if (VipStateHolder.isRemoveAds) {
                hideChildren()
            } else {
                val adRequest = AdRequest.Builder().build()
                // 加载Native广告
                if (AdConfig.canLoadAd(activity)) {
                    //首次安装有免广告时间时，不请求广告
                    if (AppSettings.UsageSettings.openAppTimes <= 1 &&
                        PreferenceHelper.getInstance().getBoolean("native_show_new_first", true)
                    ) return
                    // The count rises once per shown ad, so requests continue while it is 0
                    // through 30. After the 31st show it reads 31 and no further requests are
                    // made.
                    if (PreferenceHelper.getInstance().getInt("key_show_times_native",
                            0) > 30
                    ) return// 控制native展示次数
                    if (AdConfig.isAdDisabled()) return//不展示广告则不请求广告
                    if (!AdConsentManager.getInstance(activity).canRequestAds()) return
                    // Each load call also logs two Per2NaLoad events, one plain and one with
                    // type=load.
                    val loadNativeAd: () -> Unit = {
                        adLoader.loadAd(adRequest)
                        FirebaseAnalyticsHelper.logEvent("Per2NaLoad")
                        FirebaseAnalyticsHelper.logEvent("Per2NaLoad", "type", "load")
                    }
                    loadNativeAd.postDelayedSafely(100)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Returns quietly for a null ad. Any exception while binding is printed, which can leave the
     * view partly bound.
     */
    fun bindNativeAd(ad: NativeAd?, show: Boolean) {
        try {
            if (ad == null) return

            val mediaView: MediaView? = findMediaView()
            // Without a media view the ad is bound without one, and no height adjustment is
            // registered.
            mediaView?.let { mBinding.admobNativeAdView.mediaView = it }
            findMediaView()?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                // Runs on each layout pass until the media view has a width, then removes itself
                // so the height is set once. For a width of 1080 px the height becomes 1080 / 1.91
                // = 565.4, truncated to 565.
                override fun onGlobalLayout() {
                    try {
                        findMediaView()?.let { mediaView ->
                            //确保 mediaView 的宽度大于 0
                            if (mediaView.width > 0) {
                                mediaView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                //计算期望的高度
                                val lp = mediaView.layoutParams
                                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                                lp.height = (mediaView.width / 1.91f).toInt()
                                mediaView.layoutParams = lp
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            })
            // Asset views are registered on the NativeAdView before setNativeAd, so the SDK can
            // attribute clicks and impressions to them.
            mBinding.admobNativeAdView.headlineView = mBinding.admobTitle
            mBinding.admobNativeAdView.bodyView = mBinding.admobContent
            mBinding.admobNativeAdView.callToActionView = mBinding.admobAction
            mBinding.admobNativeAdView.iconView = mBinding.admobIcon

            (mBinding.admobNativeAdView.headlineView as TextView?)?.text = ad.headline
            (mBinding.admobNativeAdView.bodyView as TextView?)?.text = ad.body
            (mBinding.admobNativeAdView.callToActionView as TextView?)?.text = ad.callToAction

            mBinding.admobNativeAdView.iconView?.let {
                // The icon asset is preferred, and without it the first image is used. With
                // neither, the icon view keeps its previous image and visibility.
                when {
                    ad.icon != null -> {
                        mBinding.admobNativeAdView.iconView?.visibility = View.VISIBLE
                        var requestBuilder = Glide.with(it)
                            .load(ad.icon?.drawable)
                        // When show is true the image is circle-cropped and kept out of Glide's
                        // memory cache.
                        if (show) requestBuilder = requestBuilder.apply(RequestOptions.circleCropTransform().skipMemoryCache(true))
                        requestBuilder.into(mBinding.admobNativeAdView.iconView as ImageView)
                    }

                    else -> ad.images.firstOrNull()?.let { image ->
                        mBinding.admobNativeAdView.iconView?.visibility = View.VISIBLE
                        var requestBuilder = Glide.with(it.context)
                            .load(image.drawable)
                        if (show) requestBuilder = requestBuilder.apply(RequestOptions.circleCropTransform().skipMemoryCache(true))
                        requestBuilder.into(mBinding.admobNativeAdView.iconView as ImageView)
                    }
                }
            }
            // Falls back to the headline when the ad has no advertiser.
            mBinding.admobNativeAdView.advertiserView?.let {
                if (ad.advertiser != null) {
                    (it as TextView).text = ad.advertiser
                } else {
                    (it as TextView).text = ad.headline
                }
                mBinding.admobNativeAdView.advertiserView?.visibility = View.VISIBLE

            }

            // Assign native ad object to the native view.
            mBinding.admobNativeAdView.setNativeAd(ad)
            try {
                // The container is made visible only after the ad is attached to the view.
                mBinding.lyAdContainer?.apply { visibility = View.VISIBLE }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun findMediaView(): MediaView? {
        // Returns null when the binding has no media view.
        mBinding.admobMediaView?.let { return it }
        if (retryMediaView) {
            retryMediaView = false
        }
        return null
    }
}
