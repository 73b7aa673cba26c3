/*
 * Lists the notification themes from a StyleViewModel scoped to this tab. A pick assigns its id to
 * notificationTheme and rebinds all rows with notifyDataSetChanged, because the click leaves the
 * adapter's items as they are. A new list from notificationThemes replaces them.
 */
package com.jalreren.lightweather.advanced.weather.ui.theme.notification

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
 * Notification style tab: picking a style stores it and turns the weather notification on
 * (StyleViewModel.notificationTheme).
 */
@AndroidEntryPoint
class NotificationStyleFragment : Hilt_NotificationFragment() {

    private val binding: StylePagerFragmentBinding by lazy {
        StylePagerFragmentBinding.inflate(layoutInflater)
    }
    /**
     * Lives as long as the fragment, so items set for an earlier view stay until
     * notificationThemes emits again.
     */
    private val adapter = NotificationThemeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // IconStyleFragment creates its own instance the same way, so the two tabs share no
        // StyleViewModel.
        val viewModel = ViewModelProvider(this)[StyleViewModel::class.java]
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener {
            viewModel.notificationTheme = it.id
            adapter.notifyDataSetChanged()
        }
        viewModel.notificationThemes.observe(viewLifecycleOwner) { adapter.items = it }
    }
}
