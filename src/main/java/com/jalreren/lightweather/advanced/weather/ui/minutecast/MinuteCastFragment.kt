/*
 * Sets up the toolbar and the fixed rain, snow and ice titles first, then reads the minute-cast
 * bean from the arguments. The grid gets one column per interval, so every bar sits in a single
 * row, and three labels mark now, the middle interval and the last interval. The binding is
 * inflated lazily once per fragment instance.
 */
package com.jalreren.lightweather.advanced.weather.ui.minutecast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.weather.binding.MinutesCastFragmentBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.minutecast.WFDataMinuteBean
import dagger.hilt.android.AndroidEntryPoint

/**
 * The minute cast WFMinutesCastActivity passes under "data" (the home card's getMinuteCast
 * answer): its summary phrase and one bar per minute, all minutes side by side in one row.
 */
@AndroidEntryPoint
class MinuteCastFragment : Hilt_WFMinutesCastFragment() {

    /**
     * Created on first use in onCreateView and kept for the life of the fragment instance.
     */
    private val binding by lazy { MinutesCastFragmentBinding.inflate(layoutInflater) }
    private val adapter = MinuteCastAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).run {
            // Makes the fragment's toolbar the activity's action bar, so the up arrow and title
            // apply to it.
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setTitle(R.string.screens_minute_title)
        }
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        binding.tvTitleOne.setText(R.string.screens_minute_rain)
        binding.tvTitleTwo.setText(R.string.screens_minute_snow)
        binding.tvTitleThree.setText(R.string.screens_minute_ice)

        // Without "data" the toolbar and titles are still set, but the list gets no adapter.
        val minuteCast = arguments?.getParcelable<WFDataMinuteBean>("data") ?: return
        // A null interval list is treated as empty.
        val intervals = minuteCast.intervals.orEmpty()
        binding.tvMinuteShort.text = minuteCast.summary?.phrase
        // With no intervals the grid has no layout manager, and the time labels keep the layout's
        // text.
        if (intervals.isNotEmpty()) {
            // For example, 120 intervals give 120 columns, so all bars fit in one row.
            binding.recyclerViewMinute.layoutManager = GridLayoutManager(requireContext(), intervals.size)
            binding.tvTimeOne.setText(R.string.screens_minute_now)
            // The middle label uses index size / 2. With 120 intervals that is index 60; with one
            // interval it is index 0, the same as the last.
            binding.tvTimeTwo.text = getString(R.string.screens_minute_at, intervals[intervals.size / 2].minute)
            binding.tvTimeThree.text = getString(R.string.screens_minute_at, intervals.last().minute)
        }
        binding.recyclerViewMinute.adapter = adapter
        // Set after the adapter is attached; the adapter's setter handles the display.
        adapter.intervals = intervals
    }
}
