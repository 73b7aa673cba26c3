/*
 * Starts the cached-city query once the view exists, on the schedulers ThreadSchedulers supplies,
 * and attaches a CityListAdapter only when the list arrives. On a row click, a key that matches a
 * cached city is passed on as is, any other key becomes null, and the sheet closes. The query is
 * held in one Disposable, which is disposed with the view.
 */
package com.jalreren.lightweather.advanced.weather.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.weather.binding.CityListBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.WeatherStore
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.rx.ThreadSchedulers
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable

/**
 * Bottom sheet of the settings page that picks the default location: "my location" first, then
 * the saved cities. The choice is stored through [WFSettingViewModel.selectLocation].
 */
@AndroidEntryPoint
class LocationSelectDialogFragment : HiltBottomSheetFragment() {

    private val binding: CityListBinding by lazy {
        CityListBinding.inflate(layoutInflater)
    }
    /**
     * Lets onDestroyView dispose the query, so a list that arrives later is dropped and never
     * touches the binding.
     */
    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this sheet, so this is a separate WFSettingViewModel instance from the one the
        // settings page creates for itself.
        val viewModel = ViewModelProvider(this)[WFSettingViewModel::class.java]
        binding.tvTitle.setText(R.string.setting_default_location)
        // dismissAllowingStateLoss does not throw if the sheet closes after its state has been
        // saved.
        binding.btnClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // With no current location, the adapter gets an empty WFLocationBean for its first row. A
        // failed query is only printed, and the list then has no adapter and stays empty.
        disposable = viewModel.locateRepository.getCachedCities()
            .compose(ThreadSchedulers.applySchedulers())
            .subscribe({ cities ->
                val adapter = CityListAdapter(WeatherStore.currentLocation ?: WFLocationBean(), cities)
                // The first row is the device location, stored as no key.
                adapter.onItemClick = { key ->
                    viewModel.selectLocation(if (cities.any { it.key == key }) key else null)
                    dismissAllowingStateLoss()
                }
                binding.recyclerView.adapter = adapter
            }, { it.printStackTrace() })
    }

    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }
}
