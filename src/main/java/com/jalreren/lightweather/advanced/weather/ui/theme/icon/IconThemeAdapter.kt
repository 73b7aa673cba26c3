/*
 * Shows icon themes as rows with a preview image, a title and a marker on the theme whose id
 * equals AppSettings.icon, and passes taps to a callback. Data enters by assigning items, which
 * keeps the list and hands it to submitList. The diff callback answers false for every pair, so
 * each submitted list rebinds every row, and that rebind is how the marker moves after the setting
 * changes.
 */
package com.jalreren.lightweather.advanced.weather.ui.theme.icon

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.ThemeIconItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.extension.layoutInflate
import com.jalreren.lightweather.advanced.weather.model.IconTheme
import com.jalreren.lightweather.advanced.weather.setting.AppSettings

class IconThemeAdapter : ListAdapter<IconTheme, IconThemeAdapter.ViewHolder>(object :
    DiffUtil.ItemCallback<IconTheme>() {
    override fun areItemsTheSame(oldItem: IconTheme, newItem: IconTheme): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: IconTheme, newItem: IconTheme): Boolean {
        return false
    }
}) {

    var onItemClick: ((IconTheme) -> Unit)? = null
        private set

    var items: List<IconTheme>? = emptyList()
        set(value) {
            field = value
            submitList(value)
        }

    fun setOnItemClickListener(listener: ((IconTheme) -> Unit)?) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ThemeIconItemBinding.inflate(parent.layoutInflate, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        try {
            val newId = item.id
            // The tag holds the id whose preview was last loaded into this recycled view; a null
            // tag fails the Int check, so a first bind always loads, while rebinding id 3 onto a
            // view tagged 3 skips the load.
            val tag = holder.binding.imgPreview.getTag(R.id.img_holder_tag)
            if (tag !is Int || (newId != tag)) {
                Glide.with(holder.itemView.context).load(item.preview).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.binding.imgPreview)
                holder.binding.imgPreview.setTag(R.id.img_holder_tag, item.id)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        holder.binding.tvTitle.text = item.title
        holder.binding.imgSelectedFlag.visibility =
            if (AppSettings.icon == item.id) View.VISIBLE else View.GONE

        // A new listener is set on each bind so the click reports the item this row now shows, not
        // one it held before recycling.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }

    class ViewHolder(val binding: ThemeIconItemBinding) : RecyclerView.ViewHolder(binding.root)
}
