/*
 * Lets subclasses hide or show a holder's item view together with its direct children, setting
 * each to GONE or VISIBLE.
 */
package com.jalreren.lightweather.advanced.weather.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class VisibilityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    protected fun hideChildren(){
        itemView.visibility = View.GONE
        if (itemView is ViewGroup){
            val group = itemView as ViewGroup
            val count = group.childCount
            // Only direct children change; deeper descendants keep their own visibility.
            for (i in 0 until count) {
                group.getChildAt(i).visibility = View.GONE
            }
        }
    }

    protected open fun showChildren(){
        itemView.visibility = View.VISIBLE
        if (itemView is ViewGroup){
            val group = itemView as ViewGroup
            val count = group.childCount
            for (i in 0 until count) {
                // Every direct child is made visible, including any a subclass had hidden on
                // purpose.
                group.getChildAt(i).visibility = View.VISIBLE
            }
        }
    }
}
