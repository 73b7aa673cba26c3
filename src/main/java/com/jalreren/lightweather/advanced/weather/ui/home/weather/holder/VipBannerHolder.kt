/*
 * Drives a premium tip row on the weather page. It observes three VIP state LiveData streams and
 * toggles the row's children, opens the settings dialog when the purchase area is tapped, and sets
 * the dismissed flag when the close button is tapped. The holder itself is the lifecycle owner
 * passed to every observer, and render does nothing.
 */
package com.jalreren.lightweather.advanced.weather.ui.home.weather.holder

import android.app.Activity
import android.view.View
import app.weather.binding.PremiumTipItemBinding
import com.jalreren.lightweather.advanced.weather.ui.home.MainActivity
import com.jalreren.lightweather.advanced.weather.ui.home.WFWeatherPagerViewModel
import com.jalreren.lightweather.advanced.weather.ui.setting.SettingOptionDialog
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import com.jalreren.lightweather.advanced.weather.util.VipStateHolder

class VipBannerHolder(
    val mBinding: PremiumTipItemBinding,
    viewModel: WFWeatherPagerViewModel,
    val activity: Activity,
    val label: String?,
) : WeatherHolderBase(mBinding.root, viewModel) {

    init {

        observeAdState()

        mBinding.wfRlIap.setOnClickListener {
            openSettings(this, it)
        }
        mBinding.ivCloseFeatureDialog.setOnClickListener {
            requestAdFree(it)
        }
    }

    private fun observeAdState() {
        // For both the ad-removal flag and the VIP flag, a false value while isRemoveHolderTip is
        // false calls hideBanner, which calls showChildren. Any other combination calls
        // showBanner, which calls hideChildren.
        VipStateHolder.removeAdsLiveData.observe(this) {
            if (!it && !VipStateHolder.isRemoveHolderTip) {
                hideBanner(this)
            } else {
                showBanner(this)
            }
        }
        VipStateHolder.vipFeatureLiveData.observe(this) {
            if (!it && !VipStateHolder.isRemoveHolderTip) {
                hideBanner(this)
            } else {
                showBanner(this)
            }
        }
        // Only a true value acts here. A false value leaves the current visibility as it is.
        VipStateHolder.removeHolderTipLiveData.observe(this) {
            if (it){
                showBanner(this)
            }
        }
    }

    private fun showBanner(holder: VipBannerHolder) {
        holder.hideChildren()
    }

    private fun hideBanner(holder: VipBannerHolder) {
        holder.showChildren()
    }

    private fun openSettings(holder: VipBannerHolder, @Suppress("UNUSED_PARAMETER") view: View) {
        // Casts to MainActivity to reach its fragment manager, so any other Activity passed in
        // makes this throw ClassCastException.
        val activity = holder.activity as MainActivity
        FragmentArgs.showFragment(SettingOptionDialog::class.java, activity.supportFragmentManager)
    }

    private fun requestAdFree(
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        // Only sets the flag. No view is changed here directly.
        VipStateHolder.isRemoveHolderTip = true
    }

    override fun render() {

    }
}
