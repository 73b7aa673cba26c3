/*
 * Shows a single weather alert for a location. start packs the alert and location into the
 * launching Intent as Parcelable extras. onCreate copies both into a Bundle under the same keys
 * and hands it to a new AlertFragment.
 */
package com.jalreren.lightweather.advanced.weather.ui.alert

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalreren.lightweather.advanced.weather.api.WFAlertBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LGAlertActivity : Hilt_LGAlertActivity() {

    companion object {
        const val LOCATION_EXTRA = "location"

        fun start(context: Context, locationModel: WFLocationBean, alertModel: WFAlertBean) {
            val starter = Intent(context, LGAlertActivity::class.java)
                .putExtra("data", alertModel)
                .putExtra(LOCATION_EXTRA, locationModel)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = Bundle()
        // The "data" key is a literal both here and in start, so the two must stay equal; the
        // fragment receives the values under "data" and "location".
        data.putParcelable("data", intent.getParcelableExtra("data"))
        data.putParcelable("location", intent.getParcelableExtra(LOCATION_EXTRA))
        replaceFragment(
            FragmentArgs.newFragmentWithBundle(
                AlertFragment::class.java,
                data
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
