package com.jalreren.lightweather.advanced.weather.ui.dailydetail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalreren.lightweather.advanced.weather.views.LoadMoreScrollListener

class FFDailyDetailActivity {
    /**
     * The cast throws unless a LinearLayoutManager is passed.
     */
    inner class FFDailyDetailScrollListener(layoutManager: RecyclerView.LayoutManager) : LoadMoreScrollListener(layoutManager as LinearLayoutManager) {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Any failure while moving the header or footer is only printed, so super.onScrolled
            // still runs afterwards.
            try {
                binding.scrollingHeader.translationX = -recyclerView.computeHorizontalScrollOffset().toFloat()
                binding.scrollingFooter.translationX = -recyclerView.computeHorizontalScrollOffset().toFloat()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            super.onScrolled(recyclerView, dx, dy)
        }
    }
}
