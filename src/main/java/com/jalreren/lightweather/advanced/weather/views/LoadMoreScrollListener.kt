/*
 * Asks the listener for more items while a horizontal list is scrolled forward and its last
 * visible item is within five of the end. The loading flag makes onLoadMore fire once per batch
 * until finishLoading clears it. setLoadMoreListener must run before such a scroll, or the
 * lateinit field throws.
 */
package com.jalreren.lightweather.advanced.weather.views

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class LoadMoreScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    private var loading: Boolean = false
    private lateinit var loadMoreListener: LoadMoreListener

    private  var lastVisiblePosition: Int = 0
    private  fun findMax(lastPositions: IntArray): Int {
        if (lastPositions.isEmpty()) return 0
        var max = lastPositions[0]
        for (value in lastPositions) {
            if (value > max) {
                max = value
            }
        }
        return max
    }


    private var itemCount: Int = 0

    private val visibleThreshold = 5


    fun getLoading(): Boolean {
        return loading
    }

    fun finishLoading(){
        loading = false
    }

    fun setLoadMoreListener(mOnLoadMoreListener: LoadMoreListener) {
        loadMoreListener = mOnLoadMoreListener
    }


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dx <= 0) return

        itemCount = layoutManager.itemCount
        lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

        // Example: 20 items with the last visible item at position 15 gives 20 <= 20, so loading
        // starts; scrolls with dx <= 0 never reach this check.
        if (!loading && itemCount <= lastVisiblePosition + visibleThreshold) {
            loadMoreListener.onLoadMore()
            loading = true
        }
    }
}
