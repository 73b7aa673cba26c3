/*
 * Builds the drawer as one list: the saved cities from WFHomeViewModel, then a footer of unit
 * rows, switches and links that CityMenuAdapter places. Both view models come from the activity's
 * scope, so the drawer shares them with other fragments of the same activity. Each action that
 * leaves the drawer goes through close(), which asks the hosting activity to close the drawer and
 * then runs the action. The footer has to be inflated before the adapter is built and before
 * bindFooter runs, since both use it.
 */
package com.jalreren.lightweather.advanced.weather.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.weather.binding.DrawerFragmentBinding
import app.weather.binding.WfDrawerSettingFooterBinding
import com.jalreren.lightweather.advanced.weather.BuildConfig
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.rx.RxBus
import com.jalreren.lightweather.advanced.weather.rx.SettingEvent
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.locationmanager.FFLocationManagerActivity
import com.jalreren.lightweather.advanced.weather.ui.setting.SettingOptionDialog
import com.jalreren.lightweather.advanced.weather.ui.setting.WFSettingActivity
import com.jalreren.lightweather.advanced.weather.ui.setting.WFSettingViewModel
import com.jalreren.lightweather.advanced.weather.ui.theme.StyleActivity
import com.jalreren.lightweather.advanced.weather.util.CacheCleaner
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import com.jalreren.tool.apps.fivestar.RateImeDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * The side drawer: saved cities (the first row opens the location manager), units, notification,
 * daily weather, night info and background switches, clear cache, settings, style, premium and
 * rate. Switches and units are stored through [WFSettingViewModel], as in the settings screen.
 */
@AndroidEntryPoint
class DrawerFragment : HiltDrawerFragment() {

    private lateinit var settings: WFSettingViewModel
    private lateinit var footer: WfDrawerSettingFooterBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DrawerFragmentBinding.inflateAndAttach(inflater, container, false)
        // The footer is inflated against the list for its layout params but is not attached here;
        // the adapter decides where it appears.
        footer = WfDrawerSettingFooterBinding.inflate(inflater, binding.recyclerView, false)
        // Activity-scoped, so a WFUnitSettingDialogFragment opened from here reads and writes this
        // same instance.
        settings = ViewModelProvider(requireActivity()).get(WFSettingViewModel::class.java)
        val homeViewModel = ViewModelProvider(requireActivity()).get(WFHomeViewModel::class.java)
        val adapter = CityMenuAdapter(footer)
        adapter.onHeaderClick = { close { FFLocationManagerActivity.start(requireContext()) } }
        adapter.onCitySelected = { city ->
            close {
                // A type 0 city stores a null pager position, which WFMainFragment reads as the
                // device page (key ""); any other city stores its own key. SettingEvent(3) is the
                // event WFMainFragment filters for to move its pager, and navViewToFirst also
                // moves it.
                AppSettings.setPagerPosition(if (city.type == 0) null else city.locationKey)
                RxBus.post(SettingEvent(3))
                (activity as? MainActivity)?.navViewToFirst()
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = adapter
        // Each emission replaces the adapter's whole list. loadCities is called after the observer
        // is attached, so the first result reaches it.
        homeViewModel.citiesLiveData.observe(this) { adapter.locations = it }
        homeViewModel.loadCities()

        binding.settingsIcon.setOnClickListener { close { WFSettingActivity.start(requireContext()) } }
        binding.iapActivityImage.setOnClickListener { showPremium() }
        binding.logoCloudImage.setOnClickListener { close { StyleActivity.start(requireContext()) } }
        bindFooter()
        return binding.root
    }

    private fun bindFooter() {
        footer.tvVersionDrawer.text = BuildConfig.VERSION_NAME
        // Each unit label follows its LiveData; see bindUnit for how an index becomes text.
        bindUnit(footer.tvTempUnit, AppSettings.tempUnitLive, R.array.home_temp_units)
        bindUnit(footer.tvWindUnit, AppSettings.windSpeedUnitLive, R.array.array_wind_unit)
        bindUnit(footer.tvPressureUnit, AppSettings.pressureUnitLive, R.array.home_pressure_units)
        bindUnit(footer.tvPrecipUnit, AppSettings.precipitationUnitLive, R.array.home_precip_units)
        bindUnit(footer.tvVisibilityUnit, AppSettings.visibilityUnitLive, R.array.home_visibility_units)
        // All five unit rows open the same dialog, which holds every unit and format setting.
        listOf(footer.lyTempUnit, footer.lyWinUnit, footer.lyPressureUnit, footer.lyPrecipUnit, footer.lyVisibilityUnit).forEach {
            it.setOnClickListener { FragmentArgs.showFragment(WFUnitSettingDialogFragment::class.java, childFragmentManager) }
        }
        // Each switch gets the stored value only once, here; later changes made elsewhere are not
        // observed.
        bindSwitch(footer.switchNotification, settings.isNotificationOpen) { settings.isNotificationOpen = it }
        bindSwitch(footer.switchDailyWeather, settings.isDailyWeather) { settings.isDailyWeather = it }
        bindSwitch(footer.switchNight, settings.showNightInfo) { settings.showNightInfo = it }
        bindSwitch(footer.switchBackground, settings.isHideBackgroundImage) { settings.isHideBackgroundImage = it }
        footer.lyCacheClear.setOnClickListener {
            CacheCleaner.clearCache(requireContext())
            Toast.makeText(requireContext(), R.string.home_cache_cleared, Toast.LENGTH_SHORT).show()
        }
        footer.lySetting.setOnClickListener { close { WFSettingActivity.start(requireContext()) } }
        footer.lyRemoveAd.setOnClickListener { showPremium() }
        footer.lyRate.setOnClickListener { showRate() }
    }

    /**
     * The stored index picks the array entry. Any index without an entry, such as -1, or 5 with
     * three choices, shows choices[0]. An empty array would throw.
     */
    private fun bindUnit(view: TextView, live: LiveData<Int>, choicesRes: Int) {
        val choices = resources.getStringArray(choicesRes)
        live.observe(this) { view.text = choices.getOrNull(it) ?: choices[0] }
    }

    private fun bindSwitch(switch: CompoundButton, checked: Boolean, onChange: (Boolean) -> Unit) {
        // The check state is set before the listener is attached, so showing the stored value does
        // not write it back.
        switch.isChecked = checked
        switch.setOnCheckedChangeListener { _, value -> onChange(value) }
    }

    private fun showPremium() {
        FragmentArgs.showFragment(SettingOptionDialog::class.java, childFragmentManager)
    }

    private fun showRate() {
        RateImeDialog.show(requireContext())
    }

    /**
     * The drawer closes only if the activity implements CloseDrawerListener, but the action runs
     * either way.
     */
    private fun close(then: () -> Unit) {
        (activity as? CloseDrawerListener)?.onCloseDrawer()
        then()
    }
}
