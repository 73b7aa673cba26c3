/*
 * Shows the radar screen for one location. start() puts a WFLocationBean into an Intent, and
 * onCreate reads it back. On first creation only, onCreate places a WFFeatureRadarFragment built
 * from that bean into the container view. Any failure while reading or attaching is printed and
 * swallowed, leaving only the inflated layout.
 */
package com.jalreren.lightweather.advanced.weather.ui.radar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import app.weather.binding.WeatherRadarBinding

@AndroidEntryPoint
class WFRadarActivity : Hilt_WFRadarActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val mBinding: WeatherRadarBinding by lazy {
        WeatherRadarBinding.inflate(layoutInflater)
    }

    private lateinit var bean: WFLocationBean

    companion object {
        private const val LOCATION_KEY = "KEY_LOCATION"
        fun start(context: Context, bean: WFLocationBean?) {
            // A null bean starts nothing, so the activity only opens with a location.
            if (bean == null) return

            val intent = Intent(context, WFRadarActivity::class.java)
            intent.putExtra(LOCATION_KEY, bean)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(mBinding.root)

        try {
            val l = intent.getParcelableExtra<WFLocationBean>(LOCATION_KEY)
            bean = l!!

            // On recreation the fragment manager restores the fragment itself, so this transaction
            // runs only on first creation.
            if (savedInstanceState == null) supportFragmentManager.beginTransaction().also {
                it.replace(R.id.container, FragmentArgs.newFragmentWithParcelable(WFFeatureRadarFragment::class.java, bean))
                it.commit()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
