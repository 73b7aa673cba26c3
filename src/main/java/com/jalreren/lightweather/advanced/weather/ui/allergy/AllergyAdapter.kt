/*
 * Renders a fixed list of allergy rows, each a title, a value text and a color resource id for
 * that value. The constructor list is submitted once in init, and binding fills each row and shows
 * its divider on every row but the last.
 */
package com.jalreren.lightweather.advanced.weather.ui.allergy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.AllergyInfoBinding
import com.jalreren.lightweather.advanced.weather.util.ForecastDiffCallback

class AllergyAdapter(val data: List<Triple<String, String, Int>>) :
    ListAdapter<Triple<String, String, Int>, AllergyAdapter.BindingViewHolder>(ForecastDiffCallback()) {
    init {
        submitList(data)
    }

    class BindingViewHolder(val mBinding: AllergyInfoBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val data=getItem(position)
        holder.mBinding.tvTitle.text = data.first
        holder.mBinding.tvValue.text = data.second
        // third goes to getColor as a color resource id, so it must be an R.color value, not a
        // color int.
        holder.mBinding.tvValue.setTextColor(holder.itemView.context.resources.getColor(data.third))
        try {
            // Compares against the constructor list rather than the current list; with 3 items,
            // only position 2 hides its divider, and the else branch restores it on recycled
            // holders.
            if (position == this@AllergyAdapter.data.size - 1) {
                holder.mBinding.viewLine.visibility = View.GONE
            } else {
                holder.mBinding.viewLine.visibility = View.VISIBLE
            }
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = AllergyInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BindingViewHolder(binding)
    }
}
