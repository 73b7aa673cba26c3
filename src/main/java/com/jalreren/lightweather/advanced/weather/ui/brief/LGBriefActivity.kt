/*
 * Hosts the brief screen by showing a BriefFragment built from the WeatherDataSet in the
 * activity's intent. When a newer intent reaches an existing instance, it swaps in a fresh
 * fragment built the same way. start is the entry point that packs the data and sets the launch
 * flags.
 */
package com.jalreren.lightweather.advanced.weather.ui.brief

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalreren.lightweather.advanced.weather.model.WeatherDataSet
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LGBriefActivity : Hilt_LGBriefActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragment(
            FragmentArgs.newFragmentWithParcelable(
                BriefFragment::class.java,
                intent.getParcelableExtra<WeatherDataSet?>(DATA_KEY)
            )
        )
    }

    /** An open brief on top gets the new data here (start uses SINGLE_TOP) and shows it. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later reads of intent see the new data.
        setIntent(intent)
        replaceFragment(
            FragmentArgs.newFragmentWithParcelable(
                BriefFragment::class.java,
                intent.getParcelableExtra<WeatherDataSet?>(DATA_KEY)
            )
        )
    }

    companion object {
        /**
         * Must equal the literal key that start writes with putParcelable.
         */
        private const val DATA_KEY: String = "KEY_DATA"

        fun start(context: Context, data: WeatherDataSet) {
            val starter = Intent(context, LGBriefActivity::class.java)
            val dBundle = Bundle()
            dBundle.putParcelable("KEY_DATA", data)
            starter.putExtras(dBundle)
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance through onNewIntent. NEW_TASK
            // allows starting from a context that is not an activity.
            starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(starter)
        }
    }

}
