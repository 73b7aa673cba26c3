package com.jalreren.lightweather.advanced.weather.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.weather.binding.SplashFragmentBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.base.WFBaseFragment
import com.jalreren.lightweather.advanced.weather.rx.RxBus
import com.jalreren.lightweather.advanced.weather.rx.Status2
import com.jalreren.tool.apps.commonutil.PreferenceHelper

/**
 * Covers the home screen while it starts. On the first run it waits for "Continue" under the
 * privacy note; later it ends by itself after a short moment.
 */
class SplashFragment : WFBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SplashFragmentBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.color.home_splash_background)
        // Taps must not reach the pages underneath.
        binding.root.isClickable = true
        if (PreferenceHelper.getInstance().getBoolean(KEY_FIRST_ALLOW, false)) {
            binding.lyFirstAllow.visibility = View.GONE
            binding.root.postDelayed({ endSplash() }, 1000L)
        } else {
            binding.tvDesc.setText(R.string.home_splash_desc)
            binding.tvPolicy.setText(R.string.home_splash_policy)
            binding.btnContinue.setOnClickListener {
                PreferenceHelper.getInstance().putBoolean(KEY_FIRST_ALLOW, true)
                // The device page waits for this event when it can't locate yet.
                RxBus.post(Status2(Status2.third))
                endSplash()
            }
        }
        return binding.root
    }

    private fun endSplash() {
        (activity as? SplashEndListener)?.onEndSplash()
    }

    companion object {
        const val KEY_FIRST_ALLOW = "home_first_allow"
    }
}
