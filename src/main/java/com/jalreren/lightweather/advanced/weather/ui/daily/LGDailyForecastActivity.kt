/*
 * Hosts DailyForecastFragment for a single location. start stores the WFLocationBean in the intent
 * under "data". onCreate reads it back with getParcelableExtra and passes it to the fragment as a
 * parcelable argument through FragmentArgs.
 */
package com.jalreren.lightweather.advanced.weather.ui.daily

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LGDailyForecastActivity : Hilt_LGDailyForecastActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "data" key must match the key used in start, or the fragment gets a null argument.
        this.replaceFragment(
            FragmentArgs.newFragmentWithParcelable(
                DailyForecastFragment::class.java,
                this.intent.getParcelableExtra("data")
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        fun start(context: Context, location: WFLocationBean) {
            // Any failure while building or launching the intent is caught and printed, so the
            // caller continues and the screen simply does not open.
            try {
                val intent = Intent(context, LGDailyForecastActivity::class.java)
                intent.putExtra("data", location)
                context.startActivity(intent)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
