/*
 * Shows one location's hourly forecast. start() puts a WFLocationBean into the "data" extra, and
 * onCreate reads it back to host a HourlyForecastFragment that FragmentArgs builds with that bean.
 */
package com.jalreren.lightweather.advanced.weather.ui.hourlyforecast

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WFHourlyForecastActivity : Hilt_WFHourlyForecastActivity() {

    companion object {
        fun start(context: Context, localtionBean: WFLocationBean) {
            // Failures while launching are printed instead of thrown to the caller.
            runCatching {
                val intent = Intent(context, WFHourlyForecastActivity::class.java)
                intent.putExtra("data", localtionBean)
                context.startActivity(intent)
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null when the "data" extra is missing, and it is passed to the fragment
        // unchanged.
        val locationBean = intent.getParcelableExtra<WFLocationBean>("data")
        replaceFragment(FragmentArgs.newFragmentWithParcelable(HourlyForecastFragment::class.java, locationBean))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
