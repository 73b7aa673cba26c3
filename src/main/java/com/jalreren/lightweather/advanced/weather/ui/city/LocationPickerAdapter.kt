/*
 * Lists WFLocationBean entries in a RecyclerView using TopCityBinding rows, with the same
 * structure as LocationListAdapter. Assigning items submits the list for diffing with
 * ForecastDiffCallback. Each row shows the name and "admin/country", and forwards taps to
 * clickListener.
 */
package com.jalreren.lightweather.advanced.weather.ui.city

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.TopCityBinding
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.util.ForecastDiffCallback

class LocationPickerAdapter : ListAdapter<
    WFLocationBean,
    LocationPickerAdapter.LocationPickerViewHolder>(ForecastDiffCallback()) {

    /**
     * Storing the list and submitting it happen together. Assigning null empties the list.
     */
    var items: List<WFLocationBean>? = listOf()
        set(value) {
            field = value
            submitList(field)
        }

    /**
     * This is looked up at tap time, so it can be assigned after binding. A null listener makes
     * rows inert.
     */
    var clickListener: ((WFLocationBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationPickerViewHolder {
        val binding = TopCityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return LocationPickerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LocationPickerViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.cityText.text = item.locationName
        // The admin and country names are joined with "/", for example "Bavaria/Germany".
        holder.binding.countryText.text = item.adminName + "/" + item.countryName
        // Each rebind replaces the listener, so a tap always reports the item currently bound to
        // that row.
        holder.itemView.setOnClickListener { clickListener?.invoke(item) }
    }

    class LocationPickerViewHolder(val binding: TopCityBinding) : RecyclerView.ViewHolder(binding.root)
}
