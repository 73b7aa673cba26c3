/*
 * Shows every unit and format setting in one dialog. Each row is wired by bindRow with a getter
 * and setter lambda, so one helper serves all seven settings. The view model comes from the
 * activity's scope, so values written here are the ones the drawer's view model reads. A choice is
 * stored the moment it is picked, so OK and close only dismiss.
 */
package com.jalreren.lightweather.advanced.weather.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import app.weather.binding.SettingUnitDialogBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.ui.setting.WFSettingViewModel

/**
 * The quick unit dialog of the drawer: temperature, wind, pressure, precipitation, visibility,
 * time and date format, and the widget refresh button. Each row opens a single-choice list; the
 * choice is stored through [WFSettingViewModel], as in the settings screen.
 */
class WFUnitSettingDialogFragment : AppCompatDialogFragment() {

    private lateinit var binding: SettingUnitDialogBinding
    private lateinit var viewModel: WFSettingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SettingUnitDialogBinding.inflate(inflater, container, false)
        // Activity scope, so it is the same instance DrawerFragment uses when both live in one
        // activity.
        viewModel = ViewModelProvider(requireActivity()).get(WFSettingViewModel::class.java)
        bindRow(binding.lyTempUnit, binding.tvTitleTempUnit, binding.tvTempUnit, R.string.home_unit_temp, R.array.home_temp_units,
            { viewModel.tempUnit }, { viewModel.tempUnit = it })
        bindRow(binding.lyWindUnit, binding.tvTitleWindUnit, binding.tvWindUnit, R.string.wind_speed_unit, R.array.array_wind_unit,
            { viewModel.windUnit }, { viewModel.windUnit = it })
        bindRow(binding.lyPressureUnit, binding.tvTitlePressureUnit, binding.tvPressureUnit, R.string.home_unit_pressure, R.array.home_pressure_units,
            { viewModel.presureUnit }, { viewModel.presureUnit = it })
        bindRow(binding.lyPrecipUnit, binding.tvTitlePrecipUnit, binding.tvPrecipUnit, R.string.home_unit_precip, R.array.home_precip_units,
            { viewModel.precipitUnit }, { viewModel.precipitUnit = it })
        bindRow(binding.lyVisibilityUnit, binding.tvTitleVisibilityUnit, binding.tvVisibilityUnit, R.string.home_unit_visibility, R.array.home_visibility_units,
            { viewModel.visibilityUnitType }, { viewModel.visibilityUnitType = it })
        bindRow(binding.lyTimeUnit, binding.tvTitleTimeUnit, binding.tvTimeunit, R.string.home_unit_time, R.array.home_time_formats,
            { viewModel.timeFormat }, { viewModel.timeFormat = it })
        bindRow(binding.lyDateUnit, binding.tvTitleDateUnit, binding.tvDateunit, R.string.home_unit_date, R.array.home_date_formats,
            { viewModel.dateFormat }, { viewModel.dateFormat = it })
        binding.switchRefreshHide.setText(R.string.home_hide_widget_refresh)
        // The stored value is set before the listener is attached, so opening the dialog writes
        // nothing.
        binding.switchRefreshHide.isChecked = viewModel.isHideWidgetRefresh
        binding.switchRefreshHide.setOnCheckedChangeListener { _, checked -> viewModel.isHideWidgetRefresh = checked }
        // No saving is needed here; each row and the switch have already written their values.
        binding.btnOk.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvCloseUnitDialog.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }

    /**
     * get() is read once to build the label and again on each tap, so the list opens at the latest
     * stored value rather than the one the dialog started with.
     */
    private fun bindRow(row: View, title: TextView, value: TextView, titleRes: Int, choicesRes: Int, get: () -> Int, set: (Int) -> Unit) {
        val choices = resources.getStringArray(choicesRes)
        title.setText(titleRes)
        // An index without an entry shows the first choice; for example, a stored 4 with three
        // choices shows choices[0].
        value.text = choices.getOrNull(get()) ?: choices[0]
        // The preselected item is clamped instead: a stored 4 with three choices checks index 2
        // and -1 checks 0, so it can differ from the label. An empty array makes coerceIn throw,
        // though choices[0] above would already have thrown.
        row.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle(titleRes)
                .setSingleChoiceItems(choices, get().coerceIn(0, choices.size - 1)) { dialog, which ->
                    set(which)
                    // The label is not observed, so it is updated here by hand after the setter
                    // runs.
                    value.text = choices[which]
                    // Picking an item closes the list at once; no confirm button is needed.
                    dialog.dismiss()
                }
                .show()
        }
    }
}
