/*
 * Builds a fixed, six-row explanation of the AQI bands and shows it as a vertical list. Each row
 * is put together by index from four string arrays and two drawable lists, and the finished list
 * goes to AqiIndexAdapter. Nothing is kept between view creations: the rows are rebuilt from
 * resources each time the view is made.
 */
package com.jalreren.lightweather.advanced.weather.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.weather.binding.AqiAboutBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.base.WFBaseFragment

/** The AQI scale: one row per band (0–50 … 301+), with its colour, level and advice. */
class AqiAboutFragment : WFBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AqiAboutBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        // The row count comes from the six drawables in circles, so each of these four arrays
        // needs at least six entries, or building row five (index 5) throws
        // IndexOutOfBoundsException.
        val ranges = resources.getStringArray(R.array.home_aqi_ranges)
        val levels = resources.getStringArray(R.array.home_aqi_levels)
        val implications = resources.getStringArray(R.array.home_aqi_implications)
        val statements = resources.getStringArray(R.array.home_aqi_statements)
        val circles = listOf(
            R.drawable.ic_aqi_roundness_one, R.drawable.ic_aqi_roundness_two, R.drawable.ic_aqi_roundness_three,
            R.drawable.ic_aqi_roundness_four, R.drawable.ic_aqi_roundness_five, R.drawable.ic_aqi_roundness_six
        )
        val icons = listOf(
            R.drawable.ic_api_good, R.drawable.ic_api_moderate, R.drawable.ic_api_no_good,
            R.drawable.ic_api_unhealthy, R.drawable.ic_api_very_unhealthy, R.drawable.ic_api_hazardous
        )
        // Row i pairs the same index everywhere; for example, row 0 gets ic_api_good,
        // ic_aqi_roundness_one, ranges[0], levels[0], implications[0] and statements[0]. The third
        // argument is "" for every row.
        binding.recyclerView.adapter = AqiIndexAdapter(circles.indices.map {
            AqiIndexValue(icons[it], circles[it], "", ranges[it], levels[it], implications[it], statements[it])
        })
        return binding.root
    }
}
