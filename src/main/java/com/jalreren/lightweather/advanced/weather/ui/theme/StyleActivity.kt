/*
 * Hosts the theme screen. On creation it logs an analytics event, sets the shared opened flag and
 * replaces the container's content with a new ThemeParentFragment. start() launches the activity
 * from any Context.
 */
package com.jalreren.lightweather.advanced.weather.ui.theme

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.base.WFContainerActivity
import com.jalreren.lightweather.advanced.weather.util.FirebaseAnalyticsHelper
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StyleActivity : Hilt_StyleActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalyticsHelper.logEvent("打开主题界面")
        // The flag lives in the companion, so all instances share it. It stays true until
        // setOpened(false) is called.
        opened = true
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, FragmentArgs.newFragment(ThemeParentFragment::class.java))
        fragmentTransaction.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private var opened = false
        fun isOpened(): Boolean {
            return opened
        }

        fun setOpened(opened: Boolean) {
            StyleActivity.opened = opened
        }

        fun start(context: Context) {
            try {
                // Exceptions from startActivity are caught and ignored, so the caller gets no
                // signal when the launch fails.
                context.startActivity(Intent(context, StyleActivity::class.java))
            } catch (e: Exception) {
            }
        }
    }
}
