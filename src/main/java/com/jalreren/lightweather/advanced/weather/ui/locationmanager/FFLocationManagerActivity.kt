/*
 * Hosts LocationManagerFragment in R.id.container and lets that fragment intercept the back
 * button. onCreate adds a new fragment only on first creation, because after recreation the
 * fragment manager restores the existing one. onBackPressed offers the press to the fragment in
 * the container first. Default back handling runs only when the fragment does not consume it.
 * start opens the screen from any Context.
 */
package com.jalreren.lightweather.advanced.weather.ui.locationmanager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.base.WFBaseFragment
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import dagger.hilt.android.AndroidEntryPoint

/**
 * 城市管理界面. LocationManagerFragment 的Activity入口。
 */
@AndroidEntryPoint
class FFLocationManagerActivity : Hilt_FFLocationManagerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null state means the fragment is being restored, so adding another would stack a
        // second copy in the container.
        if (savedInstanceState != null) return
        val fm = supportFragmentManager
        val tx = fm.beginTransaction()
        val fragment = FragmentArgs.newFragment(LocationManagerFragment::class.java)
        tx.add(R.id.container, fragment)
        tx.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The fragment may keep the screen open to ask about an unsaved order.
        val fragment = supportFragmentManager.findFragmentById(R.id.container) as? WFBaseFragment
        // If the container holds no WFBaseFragment, the safe cast yields null and the default back
        // behaviour runs.
        if (fragment?.handleBackPress() != true) super.onBackPressed()
    }

    companion object {

        /**
         * Only the Context is needed, and no extras are passed.
         */
        fun start(context: Context) {
            val intent = Intent(context, FFLocationManagerActivity::class.java)
            context.startActivity(intent)
        }
    }
}
