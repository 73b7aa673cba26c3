/*
 * Shows a single-choice list of places: the current-location entry first, then any saved cities,
 * each wrapped as a WrapCityBean and submitted to the ListAdapter once, at construction. Binding
 * draws a checked radio icon on the entry that matches AppSettings.locationName. Taps are reported
 * through onItemClick with the tapped entry's locationKey, and the selection is not changed here.
 */
package com.jalreren.lightweather.advanced.weather.ui.setting

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.ItemSelectCityBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.locations.WFCityBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.model.WrapCityBean
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.util.ForecastDiffCallback
import com.jalreren.lightweather.advanced.weather.extension.getLayoutInflater

class CityListAdapter(
    locationBean: WFLocationBean,
    input: List<WFCityBean>?,
) : ListAdapter<WrapCityBean, CityListAdapter.CityViewHolder>(ForecastDiffCallback()) {


    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {

        val city = getItem(position)
        // A type 0 entry with no cityName falls back to the my_location string; any other type
        // shows cityName as it is, even when it is null.
        when (city.type) {
            0 -> {
                holder.binding.title.text = city.cityName ?: holder.itemView.context.getString(R.string.my_location)
            }

            else -> holder.binding.title.text = city.cityName
        }
        // A type 0 entry is checked only while locationName is null or empty. A type 1 entry is
        // checked only when its locationKey equals locationName, so with a nonempty locationName
        // only matching saved cities show the checked icon.
        if (AppSettings.locationName.isNullOrEmpty() && city.type == 0) {
            holder.binding.image.setImageResource(R.drawable.ic_radio_button_checked)
        } else if (city.locationKey == AppSettings.locationName  && city.type == 1) {
            holder.binding.image.setImageResource(R.drawable.ic_radio_button_checked)
        } else {
            holder.binding.image.setImageResource(R.drawable.ic_radio_button_unchecked)
        }

        holder.itemView.setOnClickListener {
            // The icon does not change on tap; it follows AppSettings.locationName on the next
            // bind.
            onItemClick?.invoke(city.locationKey)
        }
    }

    var onItemClick: ((String) -> Unit)? = null


    class CityViewHolder(val binding: ItemSelectCityBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        val wrapCityBeans = arrayListOf<WrapCityBean>()
        wrapCityBeans.add(WrapCityBean(locationBean))
        /**
         * A null input gives a one-entry list that holds only the location entry.
         */
        input?.apply {
            wrapCityBeans.addAll(input.map {
                WrapCityBean(it)
            })
        }
        submitList(
            wrapCityBeans
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        return CityViewHolder(ItemSelectCityBinding.inflate(parent.getLayoutInflater(), parent, false))
    }
}
