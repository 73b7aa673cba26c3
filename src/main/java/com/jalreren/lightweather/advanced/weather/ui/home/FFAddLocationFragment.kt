package com.jalreren.lightweather.advanced.weather.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.weather.binding.AddFragmentBinding
import com.jalreren.lightweather.advanced.weather.base.WFBaseFragment
import com.jalreren.lightweather.advanced.weather.ui.city.LGSearchCityActivity

/**
 * The pager's only page while no location is shown (no saved city, device page deleted): the add
 * button opens the city search, whose result the pager receives.
 */
class FFAddLocationFragment : WFBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AddFragmentBinding.inflate(inflater, container, false)
        binding.btnBack.visibility = View.GONE
        binding.btnAddCity.setOnClickListener {
            LGSearchCityActivity.startForResultFromFragment(requireParentFragment(), WFMainFragment.REQUEST_SEARCH_CITY)
        }
        binding.cardView.setOnClickListener { binding.btnAddCity.performClick() }
        return binding.root
    }
}
