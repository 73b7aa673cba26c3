/*
 * Lists air-quality index bands, one row per band, showing a colored circle, a value range, an
 * emoji icon, a level name, its implications and a statement. The list is fixed at construction,
 * with no diffing or later updates. Rows are inflated from the row binding and filled by position.
 */
package com.jalreren.lightweather.advanced.weather.ui.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.AqiAboutIndexBinding
import com.jalreren.lightweather.advanced.weather.extension.getLayoutInflater

class AqiIndexAdapter(aqiIndexValueBeanList: List<AqiIndexValue>):
    RecyclerView.Adapter<AqiIndexAdapter.AqiIndexViewHolder>() {

    class AqiIndexViewHolder(val binding: AqiAboutIndexBinding) : RecyclerView.ViewHolder(binding.root)

    private val aqiItems: List<AqiIndexValue> = aqiIndexValueBeanList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AqiIndexViewHolder {
        val binding = AqiAboutIndexBinding.inflate(parent.getLayoutInflater(), parent, false)
        return AqiIndexViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AqiIndexViewHolder, position: Int) {
        val item = aqiItems[position]
        holder.binding.colorCircle.setBackgroundResource(item.backgroundRes)
        holder.binding.aqiText!!.text = item.valueRange
        holder.binding.ivEmoji!!.setImageResource(item.iconRes)
        holder.binding.levelText!!.text = item.level
        holder.binding.implicationsText!!.text = item.implications
        holder.binding.statementText!!.text = item.statement
        // Only the last row hides its separator line, so with 6 bands position 5 gets INVISIBLE.
        // INVISIBLE keeps the same row height as the other rows, while GONE would not.
        holder.binding.line!!.visibility = if (position == itemCount -1) View.INVISIBLE else View.VISIBLE
    }

    override fun getItemCount(): Int {
        return aqiItems?.size ?: 0
    }

}
