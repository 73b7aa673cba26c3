/*
 * Hosts the AQI explanation screen. It inflates a layout with a toolbar and a container, places a
 * new AqiAboutFragment in the container, and makes the toolbar the action bar with an up arrow.
 * Closing the screen plays a hold/slide-out-right animation pair.
 */
package com.jalreren.lightweather.advanced.weather.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.weather.binding.AqiAboutActivityBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FFAqiAboutActivity : Hilt_FFAqiAboutActivity() {

    private val binding: AqiAboutActivityBinding by lazy {
        AqiAboutActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()

        supportFragmentManager.beginTransaction()
            .replace(R.id.container, FragmentArgs.newFragment(AqiAboutFragment::class.java))
            .commit()
        setSupportActionBar(binding.toolbar)
        // The !! depends on the line above having installed the toolbar as the support action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // It is called after super.finish so this exit transition overrides the default one.
        overridePendingTransition(R.anim.anim_hold, R.anim.anim_out_right)
    }
    private fun setupToolbar() {
        binding.toolbar.title = ""
    }

    companion object {
        fun start(activity: Context) {
            activity.startActivity(Intent(activity, FFAqiAboutActivity::class.java))
        }
    }
}
