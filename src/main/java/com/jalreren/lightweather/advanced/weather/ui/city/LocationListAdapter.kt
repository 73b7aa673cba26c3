/*
 * Shows WFLocationBean entries as rows of a RecyclerView, inflating TopCityBinding for each row.
 * Assigning items hands the list to ListAdapter, which diffs it against the previous list with
 * ForecastDiffCallback before updating rows. Each row shows the location name and "admin/country",
 * and reports taps through clickListener.
 */
package com.jalreren.lightweather.advanced.weather.ui.city

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.TopCityBinding
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.util.ForecastDiffCallback

class LocationListAdapter : ListAdapter<
    WFLocationBean,
    LocationListAdapter.LocationListViewHolder>(ForecastDiffCallback()) {

    /**
     * Setting this stores the list and submits it. A null list clears every row.
     */
    var items: List<WFLocationBean>? = listOf()
        set(value) {
            field = value
            submitList(field)
        }

    /**
     * This is read when a tap happens, not when the row is bound, so it can be set or replaced
     * after rows are shown. When it is null, taps do nothing.
     */
    var clickListener: ((WFLocationBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationListViewHolder {
        val binding = TopCityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return LocationListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LocationListViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.cityText.text = item.locationName
        // For example, adminName "Ontario" and countryName "Canada" display as "Ontario/Canada".
        holder.binding.countryText.text = item.adminName + "/" + item.countryName
        // The lambda captures the item bound at this position and is replaced whenever the holder
        // is rebound.
        holder.itemView.setOnClickListener { clickListener?.invoke(item) }
    }

    class LocationListViewHolder(val binding: TopCityBinding) : RecyclerView.ViewHolder(binding.root)
}
