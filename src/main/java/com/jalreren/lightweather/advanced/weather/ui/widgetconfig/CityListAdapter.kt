/*
 * Shows WFCityBean entries in a RecyclerView, one WidgetCityBinding row each with the localized
 * and administrative names, and reports a tapped row's city through onItemClick. Assigning cities
 * replaces the shown data and redraws every row, unless isSameList reports that the new list
 * matches the current one.
 */
package com.jalreren.lightweather.advanced.weather.ui.widgetconfig

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalreren.lightweather.advanced.weather.api.locations.WFCityBean
import com.jalreren.lightweather.advanced.weather.extension.layoutInflate
import com.jalreren.lightweather.advanced.weather.util.isSameList
import app.weather.binding.WidgetCityBinding

class CityListAdapter: RecyclerView.Adapter<CityListAdapter.CityViewHolder>() {
    class CityViewHolder(val mBinding: WidgetCityBinding) : RecyclerView.ViewHolder(mBinding.root)

    var cities: List<WFCityBean>? = emptyList()
        set(value) {
            if (!field.isSameList(value)) {
                // toList stores a separate copy, so later changes to the caller's list do not
                // reach the adapter unnoticed. Null empties the list, because getItemCount then
                // returns 0.
                field = value?.toList()
                notifyDataSetChanged()
            }
        }

    var onItemClick: ((WFCityBean) -> Unit)? = null

    override fun getItemCount() = cities?.size ?: 0

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        // The !! holds because RecyclerView binds only positions below getItemCount, which is 0
        // while cities is null.
        val city = cities!![position]
        holder.mBinding.tvLocation.text = city.localizedName
        holder.mBinding.tvAdmin.text = city.administrativeName
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(city)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CityViewHolder(
        WidgetCityBinding.inflate(parent.layoutInflate, parent, false)
    )
}
