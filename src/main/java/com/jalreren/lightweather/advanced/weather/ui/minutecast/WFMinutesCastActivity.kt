/*
 * Shows the minute-cast screen by handing the WFDataMinuteBean from the launch intent to a
 * MinuteCastFragment in R.id.container. start puts the bean into the intent under "data" and
 * launches the activity. onCreate copies that extra into the fragment's arguments under the same
 * key. The fragment is added only on first creation; after recreation the restored one, with its
 * own arguments, is kept.
 */
package com.jalreren.lightweather.advanced.weather.ui.minutecast

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.minutecast.WFDataMinuteBean
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import app.weather.binding.ActivityMinuteCastBinding

@AndroidEntryPoint
class WFMinutesCastActivity : Hilt_WFMinutesCastActivity() {

    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    private val mBinding by lazy {
        ActivityMinuteCastBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        val actionBar = supportActionBar
        // The up arrow is enabled only when the theme provides an action bar.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        val data = Bundle()
        // The key must match the one used in start. When the extra is absent, null is stored.
        data.putParcelable("data", intent.getParcelableExtra("data"))
        // The fragment is built on every onCreate, but it is only added when there is no saved
        // state.
        val fragment = FragmentArgs.newFragmentWithBundle(
                MinuteCastFragment::class.java,
                data)
        if (savedInstanceState == null) {
            val fm = supportFragmentManager
            val tx = fm.beginTransaction()
            tx.add(R.id.container, fragment, fragment.tag())
            tx.commit()
        }
    }

    companion object {
        fun start(context: Context, bean: WFDataMinuteBean?) {
            // Any Throwable from building or starting the intent is printed and swallowed, so
            // callers get no sign that the screen failed to open.
            try {
                val intent = Intent(context, WFMinutesCastActivity::class.java)
                intent.putExtra("data", bean)
                context.startActivity(intent)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }
}
