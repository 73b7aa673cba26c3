/*
 * Shows a fixed list of title/value text pairs in a RecyclerView, one row per pair. The
 * constructor's list goes to the ListAdapter's differ, and each bind writes a pair's first and
 * second strings into the row's two text views.
 */
package com.jalreren.lightweather.advanced.weather.ui.dailydetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.DailyInfoBinding
import com.jalreren.lightweather.advanced.weather.util.ForecastDiffCallback

class DailyDetailAdapter(val items: List<Pair<String, String>>) :
    ListAdapter<Pair<String, String>, DailyDetailAdapter.DailyDetailViewHolder>(ForecastDiffCallback()) {
    init {
        // Without this call the adapter would start empty, because items is otherwise only kept as
        // a property.
        submitList(items)
    }

    class DailyDetailViewHolder(val binding: DailyInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyDetailViewHolder {
        val binding = DailyInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DailyDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DailyDetailViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.titleText.text = item.first
        holder.binding.valueText.text = item.second
    }
}
