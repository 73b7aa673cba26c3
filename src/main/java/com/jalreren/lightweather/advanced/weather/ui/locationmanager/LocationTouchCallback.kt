/*
 * Turns drag gestures on the location list into calls on a LocationManagerView. Dragging works
 * only while the view reports edit mode. onMove forwards the two adapter positions and always
 * returns true, so ItemTouchHelper treats every move as done.
 */
package com.jalreren.lightweather.advanced.weather.ui.locationmanager

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Items move only up or down and have no swipe directions. A long press starts a drag in edit mode.
 */
class LocationTouchCallback(private val mAdapter: LocationManagerView) : ItemTouchHelper.Callback() {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Positions are read at each step, after earlier moves in the same drag have already
        // changed them.
        mAdapter.moveLocation(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        mAdapter.selectLocation(viewHolder.adapterPosition)
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Dragging is limited to UP and DOWN.
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun isLongPressDragEnabled(): Boolean {
        return mAdapter.isEditMode()
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return mAdapter.isEditMode()
    }
}
