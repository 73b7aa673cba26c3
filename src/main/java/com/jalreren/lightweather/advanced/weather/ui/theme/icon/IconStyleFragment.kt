/*
 * Lists the icon themes from StyleViewModel vertically. A click writes the item's id to iconTheme,
 * then notifyDataSetChanged rebinds every row, since the click does not replace the list. Each
 * emission of iconThemes replaces the adapter's items.
 */
package com.jalreren.lightweather.advanced.weather.ui.theme.icon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.weather.binding.StylePagerFragmentBinding
import com.jalreren.lightweather.advanced.weather.ui.theme.StyleViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Icon set tab: picking a set stores it and asks the widgets to redraw (StyleViewModel.iconTheme).
 */
@AndroidEntryPoint
class IconStyleFragment : Hilt_IconFragment() {

    private val binding: StylePagerFragmentBinding by lazy {
        StylePagerFragmentBinding.inflate(layoutInflater)
    }
    /**
     * Created with the fragment, not per view, so the same adapter is reattached when the view is
     * rebuilt.
     */
    private val adapter = IconThemeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this tab, so each style tab gets its own StyleViewModel.
        val viewModel = ViewModelProvider(this)[StyleViewModel::class.java]
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener {
            viewModel.iconTheme = it.id
            adapter.notifyDataSetChanged()
        }
        viewModel.iconThemes.observe(viewLifecycleOwner) { adapter.items = it }
    }
}
