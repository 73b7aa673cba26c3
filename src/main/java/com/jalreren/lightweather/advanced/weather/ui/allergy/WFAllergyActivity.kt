/*
 * Opens the allergy screen for one location. start puts an index, a time zone and a location key
 * into the Intent. onCreate reads them into fields and passes the time zone and key to a new
 * AllergyFragment placed in R.id.container.
 */
package com.jalreren.lightweather.advanced.weather.ui.allergy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.locations.WFTimeZoneBean
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WFAllergyActivity : Hilt_WFAllergyActivity() {

    private var index: Int = 0
    private var timeZoneBean: WFTimeZoneBean? = null
    /**
     * Starts as an empty string, but onCreate overwrites it with getStringExtra, which yields null
     * when the extra is absent.
     */
    private var locationKey: String? = ""

    companion object {
        const val INDEX_EXTRA = "index"
        const val TIMEZONE_EXTRA = "timezone"
        const val LOCATION_KEY_EXTRA = "locationKey"
        fun start(context: Context, timeZoneBean: WFTimeZoneBean,index: Int,locationKey:String?) {
            // Any failure while building or starting the Intent is printed and swallowed, so
            // callers never see an error.
            try {
                val starter =
                    Intent(context, WFAllergyActivity::class.java)
                        .putExtra(INDEX_EXTRA, index)
                        .putExtra(TIMEZONE_EXTRA, timeZoneBean)
                        .putExtra(LOCATION_KEY_EXTRA, locationKey)
                context.startActivity(starter)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to 0 when the extra is missing.
        index=intent.getIntExtra(INDEX_EXTRA, 0)
        timeZoneBean=intent.getParcelableExtra(TIMEZONE_EXTRA)
        locationKey=intent.getStringExtra(LOCATION_KEY_EXTRA)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                FragmentArgs.newFragmentWithBundle(
                    AllergyFragment::class.java,
                    Bundle().apply {
                        // These keys are literals equal to TIMEZONE_EXTRA and LOCATION_KEY_EXTRA;
                        // a null time zone or key is stored as null.
                        putParcelable("timezone",timeZoneBean)
                        putString("locationKey",locationKey)
                    }
                )
            )
            .commit()
    }
}
