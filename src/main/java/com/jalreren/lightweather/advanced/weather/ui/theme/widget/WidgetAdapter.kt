/*
 * Shows widget styles as rows of preview image and title, with taps forwarded to a listener set
 * through setOnItemClickListener. Assigning items stores the list and submits it, and because both
 * diff checks return false, every row is rebound on each submit.
 */
package com.jalreren.lightweather.advanced.weather.ui.theme.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.ItemThemeAppwidgetBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jalreren.lightweather.advanced.weather.extension.layoutInflate
import com.jalreren.lightweather.advanced.weather.model.WidgetItem

class WidgetAdapter :
    ListAdapter<WidgetItem, WidgetAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<WidgetItem>() {
        override fun areItemsTheSame(oldItem: WidgetItem, newItem: WidgetItem): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: WidgetItem, newItem: WidgetItem): Boolean {
            return false
        }
    }) {

    var onItemClick: ((WidgetItem) -> Unit)? = null
        private set

    var items: List<WidgetItem>? = emptyList()
        set(value) {
            field = value
            submitList(value)
        }

    fun setOnItemClickListener(listener: ((WidgetItem) -> Unit)?) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = ViewHolder(ItemThemeAppwidgetBinding.inflate(parent.layoutInflate, parent, false))
        return itemView
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // There is no id tag check here: every bind starts a new load with memory and disk caching
        // turned off, so scrolling a row back into view reads its preview again.
        Glide.with(holder.itemView.context)
            .load(item.preview)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.binding.preview)
        holder.binding.title.text = item.title

        // Set on each bind so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }

    class ViewHolder(val binding: ItemThemeAppwidgetBinding) : RecyclerView.ViewHolder(binding.root)
}
