/*
 * Shows named readings as rows, each with its title, its value rounded to a whole number and a
 * colour bar chosen by the band the value falls in. Callers replace the whole list through items,
 * which rebinds every row. onBindViewHolder then fills each row from the pair at its position.
 */
package com.jalreren.lightweather.advanced.weather.ui.aqi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalreren.lightweather.advanced.weather.R
import app.weather.binding.AqiSubItemBinding
import kotlin.math.roundToInt

class AqiAdapter : RecyclerView.Adapter<AqiAdapter.AqiViewHolder>() {

    class AqiViewHolder(val binding: AqiSubItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Assigning a new list redraws every row, because notifyDataSetChanged reports no per-item
     * changes.
     */
    var items: List<Pair<String, Float>> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AqiViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            tvTitleItem.text = item.first
            // Values that round to zero show "N" instead of a number: 0.4 rounds to 0 and shows
            // "N", while 0.5 rounds to 1 and shows "1".
            tvValueItem.text = if (item.second.roundToInt() == 0) {
                "N"
            } else {
                item.second.roundToInt().toString()
            }
            // The band is chosen from the raw float, not the rounded text. The ranges are closed
            // and share their edges, so the first match wins: 50.0 is good, and 50.3 shows "50"
            // but gets the moderate bar. Anything outside 0 to 300, including negatives, takes the
            // hazardous branch.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AqiViewHolder {
        val itemBinding =
            AqiSubItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AqiViewHolder(itemBinding)
    }


}
