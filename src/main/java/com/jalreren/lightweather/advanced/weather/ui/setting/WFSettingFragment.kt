/*
 * Builds the rows from two helpers. unitRow opens a single-choice dialog that reads the stored
 * index from the view model on each click and writes the pick back. A LiveData observer maps that
 * index through the same string array to set the row's label. switchRow wires a switch the same
 * way, but writes only when the new state differs from the stored one. The default-location label
 * follows locationKeyLiveData and turns a key into a city name through an Rx lookup, held in a
 * CompositeDisposable that is cleared with the view.
 */
package com.jalreren.lightweather.advanced.weather.ui.setting

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.weather.binding.FragmentSettingBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import com.jalreren.lightweather.advanced.weather.BuildConfig
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.rx.ThreadSchedulers
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import com.jalreren.lightweather.advanced.weather.util.setClickDelay
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable

/**
 * The settings page: unit and format choices, the switches, the default location and the
 * background location permission. Every value lives in AppSettings through [WFSettingViewModel].
 */
@AndroidEntryPoint
class WFSettingFragment : HiltWFSettingPreferenceFragment() {

    /**
     * Inflated on first access and kept in the fragment, not rebuilt for each view.
     */
    private val binding: FragmentSettingBinding by lazy {
        FragmentSettingBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: WFSettingViewModel
    /**
     * Holds the lookups from showLocationName. clear, unlike dispose, leaves it able to take new
     * lookups if the view is created again.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment; LocationSelectDialogFragment creates its own instance.
        viewModel = ViewModelProvider(this)[WFSettingViewModel::class.java]
        binding.toolbar.title = getString(R.string.setting)
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        binding.tvTitleTempUnit.setText(R.string.setting_temp_unit)
        binding.tvTitleWindUnit.setText(R.string.wind_speed_unit)
        binding.tvTitlePressureUnit.setText(R.string.setting_pressure_unit)
        binding.tvTitlePrecipUnit.setText(R.string.setting_precip_unit)
        binding.tvTitleVisibilityUnit.setText(R.string.setting_visibility_unit)
        binding.tvTitleTimeUnit.setText(R.string.setting_time_format)
        binding.tvTitleDateUnit.setText(R.string.setting_date_format)
        binding.tvLocation.setText(R.string.setting_default_location)
        // VERSION_NAME fills the placeholder of the setting_version string.
        binding.tvVersion.text = getString(R.string.setting_version, BuildConfig.VERSION_NAME)

        val temps = arrayOf(getString(R.string.celsius), getString(R.string.fahrenheit))
        // The getter is called at click time, so the dialog opens on the unit stored now, e.g.
        // index 1 after Fahrenheit was picked.
        unitRow(binding.lyTempUnit, R.string.setting_temp_unit, temps, { viewModel.tempUnit }) { viewModel.tempUnit = it }
        // getOrNull gives null for an index outside the array, e.g. 2 against the two temperature
        // names, and the label is then empty instead of the call throwing.
        viewModel.tempUnitLiveData.observe(viewLifecycleOwner) { binding.tvTempUnit.text = temps.getOrNull(it) }

        val winds = resources.getStringArray(R.array.array_wind_unit)
        unitRow(binding.lyWindUnit, R.string.wind_speed_unit, winds, { viewModel.windUnit }) { viewModel.windUnit = it }
        viewModel.windUnitLiveData.observe(viewLifecycleOwner) { binding.tvWindUnit.text = winds.getOrNull(it) }

        val pressures = resources.getStringArray(R.array.setting_pressure_units)
        unitRow(binding.lyPressureUnit, R.string.setting_pressure_unit, pressures, { viewModel.presureUnit }) { viewModel.presureUnit = it }
        viewModel.presureUnitLiveData.observe(viewLifecycleOwner) { binding.tvPressureUnit.text = pressures.getOrNull(it) }

        val precips = resources.getStringArray(R.array.setting_precip_units)
        unitRow(binding.lyPrecipUnit, R.string.setting_precip_unit, precips, { viewModel.precipitUnit }) { viewModel.precipitUnit = it }
        viewModel.precipUnitLiveData.observe(viewLifecycleOwner) { binding.tvPrecipUnit.text = precips.getOrNull(it) }

        val visibilities = resources.getStringArray(R.array.setting_visibility_units)
        unitRow(binding.lyVisibilityUnit, R.string.setting_visibility_unit, visibilities, { viewModel.visibilityUnitType }) { viewModel.visibilityUnitType = it }
        viewModel.visibilityUnitLiveData.observe(viewLifecycleOwner) { binding.tvVisibilityUnit.text = visibilities.getOrNull(it) }

        val hours = resources.getStringArray(R.array.setting_time_formats)
        unitRow(binding.lyTimeUnit, R.string.setting_time_format, hours, { viewModel.timeFormat }) { viewModel.timeFormat = it }
        viewModel.timeFormatLiveData.observe(viewLifecycleOwner) { binding.tvTimeunit.text = hours.getOrNull(it) }

        // Date format 0 is day/month; every other stored value reads as month/day.
        val dates = resources.getStringArray(R.array.setting_date_formats)
        // coerceIn clamps the checked item to 0 or 1, e.g. a stored 5 opens the dialog on index 1
        // and a stored -3 on index 0.
        unitRow(binding.lyDateUnit, R.string.setting_date_format, dates, { viewModel.dateFormat.coerceIn(0, 1) }) { viewModel.dateFormat = it }
        // Clamped the same way as the dialog, so the label names the item the dialog checks.
        viewModel.dateFormatLiveData.observe(viewLifecycleOwner) { binding.tvDateunit.text = dates[it.coerceIn(0, 1)] }

        // Each switch reads its stored state once, here. Only the notification and daily-weather
        // switches also follow their LiveData below; the other three are not refreshed from stored
        // values after setup.
        switchRow(binding.switchNotification, R.string.setting_notification, { viewModel.isNotificationOpen }) { viewModel.isNotificationOpen = it }
        switchRow(binding.switchWeatherDaily, R.string.setting_daily_weather, { viewModel.isDailyWeather }) { viewModel.isDailyWeather = it }
        switchRow(binding.switchAnimationBg, R.string.setting_animation_bg, { viewModel.isAnimationBg }) { viewModel.isAnimationBg = it }
        switchRow(binding.switchPremiumProBtnVisible, R.string.setting_hide_premium, { viewModel.isHidePremiumBtn }) { viewModel.isHidePremiumBtn = it }
        switchRow(binding.switchRefreshHide, R.string.setting_hide_refresh, { viewModel.isHideWidgetRefresh }) { viewModel.isHideWidgetRefresh = it }
        // Setting isChecked from the observer fires the change listener, but switchRow's equality
        // check stops it from writing the same value back.
        viewModel.notificationLiveData.observe(viewLifecycleOwner) { binding.switchNotification.isChecked = it == true }
        viewModel.dailyWeatherLiveData.observe(viewLifecycleOwner) { binding.switchWeatherDaily.isChecked = it == true }

        // The sheet goes through the child fragment manager, so it belongs to this fragment.
        binding.lyLocation.setClickDelay {
            FragmentArgs.showFragment(LocationSelectDialogFragment::class.java, childFragmentManager)
        }
        // Each key, including null, resets the label before any lookup starts.
        viewModel.locationKeyLiveData.observe(viewLifecycleOwner) { showLocationName(it) }

        // Background location exists from Android 10; the row shows until it is granted.
        binding.lyLocationInBackSet.visibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) View.VISIBLE else View.GONE
        // The row's label is created in code each time the view is built; the padding is 24 pixels
        // on every side.
        binding.lyLocationInBackSet.addView(TextView(requireContext()).apply {
            setText(R.string.setting_background_location)
            setPadding(24, 24, 24, 24)
        })
        // The permission dialog is shown as a child fragment, like the location sheet.
        binding.lyLocationInBackSet.setClickDelay {
            FragmentArgs.showFragment(LocationPermissionDialog::class.java, childFragmentManager)
        }
    }

    /** The default location row names the chosen saved city, or "my location" when none is. */
    private fun showLocationName(key: String?) {
        // Reset first, so a null or empty key, or a failed lookup, leaves "my location"; a lookup
        // that succeeds replaces it with the city's localizedName.
        binding.tvLocationName.setText(R.string.my_location)
        if (key.isNullOrEmpty()) return
        // Earlier lookups are not cancelled, so when keys change quickly the lookup that finishes
        // last sets the label.
        disposables.add(
            viewModel.locateRepository.getCityByKey(key)
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe({ binding.tvLocationName.text = it.localizedName }, { it.printStackTrace() })
        )
    }

    /**
     * title is a string resource id. The dialog has no OK button: a tap calls choose with the
     * tapped index and closes it, and a cancel leaves the value as it was.
     */
    private fun unitRow(row: View, title: Int, items: Array<String>, current: () -> Int, choose: (Int) -> Unit) {
        row.setClickDelay {
            AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setSingleChoiceItems(items, current()) { dialog, which ->
                    choose(which)
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * The label and the initial state are set before the listener is attached, so that first
     * isChecked assignment cannot call set.
     */
    private fun switchRow(switch: SwitchMaterial, text: Int, current: () -> Boolean, set: (Boolean) -> Unit) {
        switch.setText(text)
        switch.isChecked = current()
        switch.setOnCheckedChangeListener { _, checked ->
            if (checked != current()) set(checked)
        }
    }

    /**
     * Clears any pending name lookups, so none writes to the binding after the view is gone.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
