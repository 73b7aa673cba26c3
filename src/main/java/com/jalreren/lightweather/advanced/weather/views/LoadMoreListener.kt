package com.jalreren.lightweather.advanced.weather.views

/** Called by [LoadMoreScrollListener] when the list is scrolled near its end. */
interface LoadMoreListener {
    fun onLoadMore()
}
