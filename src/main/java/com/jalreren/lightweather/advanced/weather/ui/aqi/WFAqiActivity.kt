/*
 * Opens the AQI screen for one location. start puts the location into the launching intent under
 * "data". onCreate copies it into a fresh bundle under the same key and shows a WFAqiFragment
 * built with that bundle.
 */
package com.jalreren.lightweather.advanced.weather.ui.aqi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WFAqiActivity : Hilt_WFAqiActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()
        // If the extra is missing, this is null, and the fragment receives null under "data".
        val data = intent.getParcelableExtra<WFLocationBean>("data")
        bundle.putParcelable("data", data)
        replaceFragment(
            FragmentArgs.newFragmentWithBundle(
                WFAqiFragment::class.java,
                bundle
            )
        )
    }

    companion object launcher {
        fun start(context: Context, localtionBean: WFLocationBean) {
            // Launch failures are caught and printed, so callers never get an exception from
            // start.
            runCatching {
                val intent = Intent(context, WFAqiActivity::class.java)
                intent.putExtra("data", localtionBean)
                context.startActivity(intent)
            }.onFailure {
                it.printStackTrace()
            }
        }
    }
}
