/*
 * Binds a list of title-and-value pairs to rows of the same item layout, showing each value
 * rounded and colouring a bar by the band the raw value falls in. Setting items swaps in the new
 * list and rebinds everything. RecyclerView then calls onCreateViewHolder for new rows and
 * onBindViewHolder to fill each one by position.
 */
package com.jalreren.lightweather.advanced.weather.ui.aqi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalreren.lightweather.advanced.weather.R
import app.weather.binding.AqiSubItemBinding
import kotlin.math.roundToInt

class AqiListAdapter : RecyclerView.Adapter<AqiListAdapter.AqiItemViewHolder>() {

    class AqiItemViewHolder(val binding: AqiSubItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replacing the list always triggers a full rebind of all rows, with no per-item change
     * tracking.
     */
    var items: List<Pair<String, Float>> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AqiItemViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            tvTitleItem.text = item.first
            // A value of 49.6 shows "50". Anything that rounds to 0, such as 0.3, shows "N" in
            // place of a number.
            tvValueItem.text = if (item.second.roundToInt() == 0) {
                "N"
            } else {
                item.second.roundToInt().toString()
            }
            // The branches are checked top to bottom against the unrounded value, so a shared edge
            // such as 100.0 lands in the lower band (moderate). Values below 0 or above 300 fall
            // to hazardous.
            when (item.second) {
                in 0f..50f -> {
                    viewItemColorBar.setBackgroundResource(R.drawable.ic_api_good)
                }
                in 50f..100f -> {
                    viewItemColorBar.setBackgroundResource(R.drawable.ic_api_moderate)
                }
                in 100f..150f -> {
                    viewItemColorBar.setBackgroundResource(R.drawable.ic_api_no_good)
                }
                in 150f..200f -> {
                    viewItemColorBar.setBackgroundResource(R.drawable.ic_api_unhealthy)
                }
                in 200f..300f -> {
                    viewItemColorBar.setBackgroundResource(R.drawable.ic_api_very_unhealthy)
                }
                else -> {
                    viewItemColorBar.setBackgroundResource(R.drawable.ic_api_hazardous)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AqiItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val itemBinding =
            AqiSubItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return AqiItemViewHolder(itemBinding)
    }


}
