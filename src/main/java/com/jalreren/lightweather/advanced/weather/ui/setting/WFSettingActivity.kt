/*
 * Hosts WFSettingFragment as its only content, placing it from onCreate, and exposes
 * Launcher.start to open the screen with an explicit intent.
 */
package com.jalreren.lightweather.advanced.weather.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WFSettingActivity : Hilt_WFSettingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation with saved state.
        replaceFragment(FragmentArgs.newFragment(WFSettingFragment::class.java));
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object Launcher{
        fun start(context: Context) {
            val intent = Intent(context, WFSettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
