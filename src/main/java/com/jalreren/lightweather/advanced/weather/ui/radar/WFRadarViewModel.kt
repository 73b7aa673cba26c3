package com.jalreren.lightweather.advanced.weather.ui.radar

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.util.VipStateHolder
import com.jalreren.tool.apps.commonutil.PreferenceHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The radar screen's map layer: an index into RadarMapView.layers, stored under the preference
 * the map reads its tiles by. The radar layer is free; the other weather layers are premium.
 */
@HiltViewModel
class WFRadarViewModel @Inject constructor(
    application: Application,
    private val sputils: PreferenceHelper
) : AndroidViewModel(application) {

    private val _layer = MutableLiveData(sputils.getInt(AppSettings.vipTwoTypeLocalKey, 0))
    val layer: LiveData<Int> = _layer

    fun isUnlocked(index: Int): Boolean = index == 0 || VipStateHolder.isVipFeature

    /** Stores and publishes the layer; a locked layer is refused (false). */
    fun selectLayer(index: Int): Boolean {
        if (!isUnlocked(index)) return false
        sputils.putInt(AppSettings.vipTwoTypeLocalKey, index)
        _layer.value = index
        return true
    }
}
