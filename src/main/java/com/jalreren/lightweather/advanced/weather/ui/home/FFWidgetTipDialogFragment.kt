package com.jalreren.lightweather.advanced.weather.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.weather.binding.WidgetTipsDialogBinding
import com.jalreren.lightweather.advanced.weather.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tells how to add a widget from the launcher by hand; the style screen opens it where the
 * launcher cannot pin a widget for the app.
 */
@AndroidEntryPoint
class FFWidgetTipDialogFragment : HiltHomeFragmentBase() {

    private val binding: WidgetTipsDialogBinding by lazy {
        WidgetTipsDialogBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setText(R.string.widget_tip_title)
        // Removing the fragment also closes its dialog when it is shown as one.
        binding.okButton.setOnClickListener {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
