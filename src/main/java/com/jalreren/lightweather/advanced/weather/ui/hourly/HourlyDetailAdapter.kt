/*
 * Shows a list of rows, each with a title, a value and an optional unit, built from
 * WFHourlyDetailItem. Callers set items, and the setter hands the list to ListAdapter, which diffs
 * it with ForecastDiffCallback. Binding then reads each row from the adapter's current list, not
 * from the items field.
 */
package com.jalreren.lightweather.advanced.weather.ui.hourly

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.HourlyDetailItemBinding
import com.jalreren.lightweather.advanced.weather.extension.layoutInflate
import com.jalreren.lightweather.advanced.weather.util.ForecastDiffCallback

class HourlyDetailAdapter : ListAdapter<WFHourlyDetailItem, HourlyDetailAdapter.HourlyDetailViewHolder>(ForecastDiffCallback()) {

    var items: List<WFHourlyDetailItem>? = emptyList()
        set(value) {
            field = value
            // Passing null clears the displayed rows. The items field only keeps the last value
            // that was set.
            submitList(value)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourlyDetailViewHolder {
        val binding = HourlyDetailItemBinding.inflate(parent.layoutInflate, parent, false)
        return HourlyDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HourlyDetailViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.tvTitle.text = item.title
        holder.binding.tvValue.text = item.value

        // Handle unit visibility
        val unitText = item.unit
        if (unitText.isNullOrEmpty()) {
            holder.binding.tvUnit.visibility = View.GONE
        } else {
            // A null or empty unit hides the view. VISIBLE is set again here because a recycled
            // holder may still be hidden from an earlier row that had no unit.
            holder.binding.tvUnit.visibility = View.VISIBLE
            holder.binding.tvUnit.text = item.unit
        }
    }

    class HourlyDetailViewHolder(val binding: HourlyDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
