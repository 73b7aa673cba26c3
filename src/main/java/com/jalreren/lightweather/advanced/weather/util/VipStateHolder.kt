/*
 * Keeps three on/off flags (removing ads, the VIP feature and the holder tip), each both as
 * LiveData for observers and as a 0/1 int in PreferenceHelper. Reads prefer the LiveData value and
 * fall back to the stored int when no value has been set. The LiveData getters seed themselves
 * from that stored value on first access. Setters post the new value to the LiveData and write the
 * preference at once.
 */
package com.jalreren.lightweather.advanced.weather.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalreren.tool.apps.commonutil.PreferenceHelper

object VipStateHolder {

    private const val REMOVE_ADS_KEY = "key_remove_ads"
    private const val VIP_FEATURE_KEY = "sharedperfrence.vip_feature"
    private const val REMOVE_HOLDER_TIP_KEY = "sharedperfrence_remove_holder_tip"
    var cachedValueOne: String? = null
    var cachedValueTwo: String? = null
    var cachedValueThree: String? = null

    private val removeAdsData = MutableLiveData<Boolean>()
    private val vipFeatureData = MutableLiveData<Boolean>()
    private val removeHolderTipData = MutableLiveData<Boolean>()

    val removeHolderTipLive: LiveData<Boolean>
        get() {
            val liveData = removeHolderTipData
            // Seeding uses setValue, which LiveData only permits on the main thread, so the first
            // access must happen there.
            if (liveData.value == null) {
                liveData.value = isRemoveHolderTip
            }
            return liveData
        }

    val vipFeatureLive: LiveData<Boolean>
        get() {
            val liveData = vipFeatureData
            if (liveData.value == null) {
                liveData.value = isVipFeature
            }
            return liveData
        }

    fun getRemoveAdsLive(): LiveData<Boolean> {
        val removeAdsData = this.removeAdsData
        if (removeAdsData.value == null) {
            removeAdsData.value = isRemoveAds
        }
        return removeAdsData
    }

    // The seeded LiveData under the names callers observe them by.
    val removeAdsLiveData: LiveData<Boolean> get() = getRemoveAdsLive()
    /**
     * vipFeatureLiveData, isVipFeatureLiveData and isVipLiveData all return the same
     * vipFeatureData object.
     */
    val vipFeatureLiveData: LiveData<Boolean> get() = vipFeatureLive
    val isVipFeatureLiveData: LiveData<Boolean> get() = vipFeatureLive
    val isVipLiveData: LiveData<Boolean> get() = vipFeatureLive
    val removeHolderTipLiveData: LiveData<Boolean> get() = removeHolderTipLive

    var isRemoveHolderTip: Boolean
        get() {
            val value = removeHolderTipData.value
            if (value != null) {
                return value
            }
            // Only a stored 1 counts as true; a missing key reads as 0 and so as false.
            return PreferenceHelper.getInstance().getInt(REMOVE_HOLDER_TIP_KEY, 0) == 1
        }
        set(enabled) {
            removeHolderTipData.postValue(enabled)
            PreferenceHelper.getInstance().putInt(REMOVE_HOLDER_TIP_KEY, if (enabled) 1 else 0)
        }

    val isRemoveAds: Boolean
        get() {
            val value = removeAdsData.value
            if (value != null) {
                return value
            }
            return PreferenceHelper.getInstance().getInt(REMOVE_ADS_KEY, 0) == 1
        }
    val isVipFeature: Boolean
        get() {
            val value = vipFeatureData.value
            if (value != null) {
                return value
            }
            return PreferenceHelper.getInstance().getInt(VIP_FEATURE_KEY, 0) == 1
        }

    fun setRemoveAds(enabled: Boolean) {
        // postValue reaches the main thread later, so a read straight after this call can still
        // return the earlier LiveData value, if one was already set, even though the preference
        // already holds the new one.
        removeAdsData.postValue(enabled)
        PreferenceHelper.getInstance().putInt(REMOVE_ADS_KEY, if (enabled) 1 else 0)

    }

    fun setVipFeature(enabled: Boolean) {
        vipFeatureData.postValue(enabled)
        PreferenceHelper.getInstance().putInt(VIP_FEATURE_KEY, if (enabled) 1 else 0)

    }
}
