package com.jalreren.lightweather.advanced.weather.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalreren.tool.apps.commonutil.PreferenceHelper

/**
 * Each flag is stored in preferences as int 1 or 0 and mirrored in LiveData; once the LiveData
 * holds a value, it wins over the stored int.
 */
object VipStateHolder {

    private const val REMOVE_ADS_KEY = "key_remove_ads"
    private const val VIP_FEATURE_KEY = "sharedperfrence.vip_feature"
    private const val REMOVE_HOLDER_TIP_KEY = "sharedperfrence_remove_holder_tip"
    /**
     * Plain in-memory values that are never persisted, so they are null after a process restart.
     */
    private var cachedValueOne: String? = null
    private var cachedValueTwo: String? = null
    private var cachedValueThree: String? = null

    private val removeAdsLiveData = MutableLiveData<Boolean>()
    private val vipFeatureLiveData = MutableLiveData<Boolean>()
    private val removeHolderTipLiveData = MutableLiveData<Boolean>()

    val removeHolderTipLive: LiveData<Boolean>
        get() {
            // First access seeds the value from preferences with setValue, so these getters must
            // be called on the main thread.
            val liveData = removeHolderTipLiveData
            if (liveData.value == null) {
                liveData.value = isRemoveHolderTip
            }
            return liveData
        }

    
    fun getCachedValueTwo(): String?{
        return cachedValueTwo
    }

    
    fun getCachedValueThree(): String?{
        return cachedValueThree
    }

    
    fun getCachedValueOne(): String?{
        return cachedValueOne
    }

    val vipFeatureLive: LiveData<Boolean>
        get() {
            val liveData = vipFeatureLiveData
            if (liveData.value == null) {
                liveData.value = isVipFeature
            }
            return liveData
        }

    fun getRemoveAdsLive(): LiveData<Boolean> {
        val removeAdsLiveData = this.removeAdsLiveData
        if (removeAdsLiveData.value == null) {
            removeAdsLiveData.value = isRemoveAds
        }
        return removeAdsLiveData
    }

    val isRemoveHolderTip: Boolean
        get() {
            val value = removeHolderTipLiveData.value
            if (value != null) {
                return value
            }
            // A missing key defaults to 0, which reads as false.
            return PreferenceHelper.getInstance().getInt(REMOVE_HOLDER_TIP_KEY, 0) == 1
        }

    val isRemoveAds: Boolean
        get() {
            val value = removeAdsLiveData.value
            if (value != null) {
                return value
            }
            return PreferenceHelper.getInstance().getInt(REMOVE_ADS_KEY, 0) == 1
        }
    val isVipFeature: Boolean
        get() {
            val value = vipFeatureLiveData.value
            if (value != null) {
                return value
            }
            return PreferenceHelper.getInstance().getInt(VIP_FEATURE_KEY, 0) == 1
        }

    fun setRemoveHolderTip(enabled: Boolean) {
        // postValue is delivered later on the main thread, while the preference is written at
        // once; until then the getter returns the earlier LiveData value if one was set.
        removeHolderTipLiveData.postValue(enabled)
        PreferenceHelper.getInstance().putInt(REMOVE_HOLDER_TIP_KEY, if (enabled) 1 else 0)

    }

    fun setCachedValueTwo(value: String?){
        cachedValueTwo=value
    }

    
    fun setCachedValueThree(value: String?){
        cachedValueThree=value
    }

    
    fun setCachedValueOne(value: String?){
        cachedValueOne=value
    }

    fun setRemoveAds(enabled: Boolean) {
        removeAdsLiveData.postValue(enabled)
        PreferenceHelper.getInstance().putInt(REMOVE_ADS_KEY, if (enabled) 1 else 0)

    }

    fun setVipFeature(enabled: Boolean) {
        vipFeatureLiveData.postValue(enabled)
        PreferenceHelper.getInstance().putInt(VIP_FEATURE_KEY, if (enabled) 1 else 0)

    }
}
