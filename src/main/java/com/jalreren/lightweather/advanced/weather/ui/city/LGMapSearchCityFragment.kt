/*
 * Reuses the city search layout to look up places by name. Typed queries go to LGSearchViewModel,
 * and a tapped result is resolved through LGMapSearchViewModel.locate to a full location with
 * coordinates. onPlace then either moves the host's map or finishes the host with the map-pick
 * result, depending on which activity hosts the fragment. The shared layout's floating button is
 * hidden here.
 */
package com.jalreren.lightweather.advanced.weather.ui.city

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.weather.binding.SearchCityFragmentBinding
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.rx.Live
import dagger.hilt.android.AndroidEntryPoint

/**
 * Finds a place by name for the map pick. Inside LGCityMapActivity (its search frame) a picked
 * place moves the map there; in LGMapSearchCityActivity it is returned at once, with the extras of
 * the map pick.
 */
@AndroidEntryPoint
class LGMapSearchCityFragment : HiltMapSearchCityFragment() {

    private lateinit var binding: SearchCityFragmentBinding
    private val adapter = LocationPickerAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchCityFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are scoped to this fragment, not shared with the host activity.
        val searchViewModel = ViewModelProvider(this)[LGSearchViewModel::class.java]
        val mapViewModel = ViewModelProvider(this)[LGMapSearchViewModel::class.java]
        binding.floatingActionButton.visibility = View.GONE
        binding.cityList.layoutManager = LinearLayoutManager(requireContext())
        binding.cityList.adapter = adapter
        // An empty query clears the list, so the map stays visible.
        searchViewModel.resultsLiveData.observe(viewLifecycleOwner) {
            // A whitespace-only query makes the view model return the top cities, and they are
            // hidden here as well.
            adapter.items = if (binding.searchView.query.isBlank()) listOf() else it
        }
        binding.searchView.setOnQueryChangeListener { _, newQuery -> searchViewModel.search(newQuery) }
        adapter.clickListener = { picked ->
            mapViewModel.locate(picked.key)
                .compose(Live.create(viewLifecycleOwner))
                .subscribe({ onPlace(it) }, { it.printStackTrace() })
        }
    }

    private fun onPlace(location: WFLocationBean) {
        // Stops when the location has no position or the fragment is no longer attached to an
        // activity.
        val position = location.geoPosition ?: return
        val host = activity ?: return
        if (host is LGCityMapActivity) {
            // Clearing the query leaves the list empty, so the map is in view again after the
            // move.
            binding.searchView.clearQuery()
            host.moveTo(position.latitude, position.longitude)
        } else {
            // Any other host is finished with the same extras as a map pick, named after the
            // location's localizedName.
            host.setResult(Activity.RESULT_OK,
                LGCityMapActivity.result(location.localizedName, position.latitude, position.longitude))
            host.finish()
        }
    }
}
