/*
 * Explains why background location is wanted, using fixed title and summary strings, and offers
 * two buttons. OK asks the hosting activity to request ACCESS_BACKGROUND_LOCATION with request
 * code 0 and then closes the dialog; Cancel only closes it.
 */
package com.jalreren.lightweather.advanced.weather.ui.setting

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import app.weather.binding.BackgroundLocationDialogBinding
import com.jalreren.lightweather.advanced.weather.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationPermissionDialog : HiltWFSettingFragment() {

    private val binding by lazy {
        BackgroundLocationDialogBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setText(R.string.background_loc_title)
        binding.summaryText.setText(R.string.background_loc_summary)
        binding.okButton.setOnClickListener {
            // The request goes through the activity, so the result arrives in the activity's
            // onRequestPermissionsResult. The dialog is dismissed at once and does not wait for
            // that result.
            requireActivity().requestPermissions(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), 0)
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
