package com.jalreren.lightweather.advanced.weather.ui.city

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.weather.binding.SearchCityFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * City search (LGSearchCityActivity): the list shows the top cities until a query is typed, then
 * the matching cities. A picked city is saved and the activity ends with its key as extra "data".
 * The button opens the map pick, whose result (request 30) the activity handles.
 */
@AndroidEntryPoint
class LGSearchCityFragment : HiltSearchCityFragment() {

    private lateinit var binding: SearchCityFragmentBinding
    private lateinit var viewModel: LGSearchViewModel
    private val adapter = LocationListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchCityFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[LGSearchViewModel::class.java]
        binding.cityList.layoutManager = LinearLayoutManager(requireContext())
        binding.cityList.adapter = adapter
        viewModel.resultsLiveData.observe(viewLifecycleOwner) { adapter.items = it }
        binding.searchView.setOnQueryChangeListener { _, newQuery -> viewModel.search(newQuery) }
        adapter.clickListener = { location ->
            viewModel.saveCity(location)
            requireActivity().apply {
                setResult(Activity.RESULT_OK, Intent().putExtra("data", location.key))
                finish()
            }
        }
        binding.floatingActionButton.setOnClickListener { LGCityMapActivity.startForResult(requireActivity(), 30) }
        viewModel.search(binding.searchView.query)
    }
}
