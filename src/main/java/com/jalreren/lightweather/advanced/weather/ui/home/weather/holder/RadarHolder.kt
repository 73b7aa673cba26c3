/*
 * Turns the whole row into a button that opens the radar screen for the view model's current
 * location, after first trying to show an interstitial ad. A tap when there is no current location
 * does nothing. The view model is captured by the click listener instead of being kept as a field.
 */
package com.jalreren.lightweather.advanced.weather.ui.home.weather.holder

import android.app.Activity
import android.view.View
import app.weather.binding.RadarHolderBinding
import com.jalreren.lightweather.advanced.weather.base.LifecycleViewHolder
import com.jalreren.lightweather.advanced.weather.ui.home.WFWeatherPagerViewModel
import com.jalreren.lightweather.advanced.weather.ui.home.fad.InterstitialAdManager
import com.jalreren.lightweather.advanced.weather.ui.radar.WFRadarActivity

class RadarHolder(
    mBinding: RadarHolderBinding,
    viewModel: WFWeatherPagerViewModel,
    val activity: Activity
) : LifecycleViewHolder(mBinding.root) {

    init {
        itemView.setOnClickListener {
            onRadarClick(viewModel, it)
        }
    }

    private fun onRadarClick(viewModel: WFWeatherPagerViewModel, view: View) {
        viewModel.currentLocation()?.let {
            try {
                // Radar opens from the ad's success callback; the catch starts it directly only
                // when showAd itself throws.
                InterstitialAdManager.showAd(activity, onsuccess = {
                    WFRadarActivity.start(activity, it)
                })
            } catch (e: Throwable) {
                e.printStackTrace()
                WFRadarActivity.start(activity, it)
            }
        }
    }
}
