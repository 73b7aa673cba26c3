package com.jalreren.lightweather.advanced.weather.ui.daily

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalreren.lightweather.advanced.weather.views.LoadMoreScrollListener

class DailyForecastFragment {
    /**
     * The cast throws unless a LinearLayoutManager is passed.
     */
    inner class DailyScrollListener(layoutManager: RecyclerView.LayoutManager) : LoadMoreScrollListener(layoutManager as LinearLayoutManager) {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Header and footer follow the list sideways: a horizontal scroll offset of 120 gives
            // translationX -120.
            binding.scrollingHeader.translationX = -recyclerView.computeHorizontalScrollOffset().toFloat()
            binding.scrollingFooter.translationX = -recyclerView.computeHorizontalScrollOffset().toFloat()
            super.onScrolled(recyclerView, dx, dy)
        }
    }
}
