package com.jalreren.lightweather.advanced.weather.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.weather.binding.SetDefaultLocationDialogBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.setting.AppSettings

/**
 * Asks whether the named city becomes the default one: OK runs [onPositive], Cancel [onNegative].
 * "Don't ask again" is kept in AppSettings' day-show flag, which skips the question after a search.
 * Shown through FragmentArgs.showFragment and set up right after, before its view exists.
 */
class OptionDialogFragment : DialogFragment() {

    private var title: String? = null
    private var positive: (() -> Unit)? = null
    private var negative: (() -> Unit)? = null

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setDismissible(dismissible: Boolean) {
        isCancelable = dismissible
    }

    fun onPositive(action: () -> Unit) {
        positive = action
    }

    fun onNegative(action: () -> Unit) {
        negative = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, it has lost its title and actions, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SetDefaultLocationDialogBinding.inflate(inflater, container, false)
        binding.tvTitle.text = title
        binding.tvDesc.setText(R.string.city_set_default_desc)
        binding.checkBox.setText(R.string.city_set_default_dont_ask)
        binding.btnOk.setOnClickListener { close(binding, positive) }
        binding.btnCancel.setOnClickListener { close(binding, negative) }
        return binding.root
    }

    private fun close(binding: SetDefaultLocationDialogBinding, action: (() -> Unit)?) {
        if (binding.checkBox.isChecked) AppSettings.setDayShow(true)
        dismissAllowingStateLoss()
        action?.invoke()
    }
}
