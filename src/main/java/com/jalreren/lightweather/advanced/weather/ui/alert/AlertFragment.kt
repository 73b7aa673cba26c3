package com.jalreren.lightweather.advanced.weather.ui.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.weather.binding.FragmentAlertBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.WFAlertBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import dagger.hilt.android.AndroidEntryPoint

/**
 * The location's weather alert, as LGAlertActivity passes it: its title, the area's summary and
 * the full text, with the icon of the alert's colour.
 */
@AndroidEntryPoint
class AlertFragment : Hilt_LGAlertFragment() {

    private val binding by lazy { FragmentAlertBinding.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setTitle(R.string.screens_alert_title)
        }
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }

        val alert = arguments?.getParcelable<WFAlertBean>("data")
        val location = arguments?.getParcelable<WFLocationBean>(LGAlertActivity.LOCATION_EXTRA)
        binding.tvLocation.text = location?.localizedName
        binding.tvAlertTitle.text = alert?.descriptionString
        // The first area is the one the alert was issued for; its summary heads the full text.
        val area = alert?.area?.firstOrNull()
        binding.tvAlertSummary.text = area?.summary
        binding.tvAlertDesc.text = area?.text
        binding.alertIcon.setImageResource(
            when (alert?.color) {
                "red" -> R.mipmap.icon_notify_red
                "orange" -> R.mipmap.icon_notify_orange
                else -> R.mipmap.icon_notify_yellow
            }
        )
    }
}
