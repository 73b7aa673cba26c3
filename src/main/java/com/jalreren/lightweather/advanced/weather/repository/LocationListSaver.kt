/*
 * Stores a list of WFLocationBean through PreferenceStore under a key fixed when the saver is
 * built.
 */
package com.jalreren.lightweather.advanced.weather.repository

import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.util.PreferenceStore

/**
 * Each instance is tied to one key, so separate lists need separate savers.
 */
internal class LocationListSaver(private val key: String): (List<WFLocationBean>) -> Unit {
    override fun invoke(locationModels: List<WFLocationBean>) {
        saveLocations(locationModels)
    }

    private fun saveLocations(locationModels: List<WFLocationBean>) {
        // The whole list is passed in one putList call. An empty list is passed on too.
        PreferenceStore.putList(key, locationModels)
    }
}
