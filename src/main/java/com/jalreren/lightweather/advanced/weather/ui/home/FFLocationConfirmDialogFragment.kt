/*
 * Asks the user to confirm the located city. show() sets the key, name and callback as plain
 * fields and then shows the dialog; onCreateView reads them when it wires the buttons. Because
 * those fields do not survive recreation, a restored instance closes itself in onCreate. Only
 * "Yes" records anything; the close button just dismisses.
 */
package com.jalreren.lightweather.advanced.weather.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import app.weather.binding.LocationConfirmDialogBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.setting.AppSettings

/**
 * Asks whether the located city is right. "Yes" remembers the answer for this location key;
 * "No" runs [onWrongLocation] (the page opens the city search).
 */
class FFLocationConfirmDialogFragment : AppCompatDialogFragment() {

    private var locationKey: String? = null
    private var locationName: String? = null
    private var onWrongLocation: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, it has lost its location and action, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LocationConfirmDialogBinding.inflate(inflater, container, false)
        binding.tvTitle.setText(R.string.home_location_confirm_title)
        // A null name fills the message with "".
        binding.tvDesc.text = getString(R.string.home_location_confirm_desc, locationName ?: "")
        binding.btnClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.lyBtnOk.setOnClickListener {
            // The key is always set by show(), which takes a non-null String.
            AppSettings.setAutoLocationConfirmed(locationKey)
            dismissAllowingStateLoss()
        }
        binding.lyNo.setOnClickListener {
            // The dialog is dismissed first, then the callback runs, so the search opens after the
            // dialog has started closing.
            dismissAllowingStateLoss()
            onWrongLocation?.invoke()
        }
        return binding.root
    }

    companion object {
        fun show(manager: FragmentManager, key: String, name: String?, onWrongLocation: () -> Unit) {
            val dialog = FFLocationConfirmDialogFragment()
            dialog.locationKey = key
            dialog.locationName = name
            dialog.onWrongLocation = onWrongLocation
            dialog.show(manager, "FFLocationConfirmDialogFragment")
        }
    }
}
