/*
 * Lists notification themes as rows with a preview, a title and a marker on the theme whose id
 * equals AppSettings.selectStyle, and reports taps to a listener set through
 * setOnItemClickListener. Assigning items stores the list and calls submitList. Both diff checks
 * return false, so no row is matched to an older one and every row is bound again, which lets the
 * marker follow the current setting after any resubmit.
 */
package com.jalreren.lightweather.advanced.weather.ui.theme.notification

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.ThemeNotificationItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.extension.layoutInflate
import com.jalreren.lightweather.advanced.weather.model.NotificationTheme
import com.jalreren.lightweather.advanced.weather.setting.AppSettings

class NotificationThemeAdapter :
    ListAdapter<NotificationTheme, NotificationThemeAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<NotificationTheme>() {
        override fun areItemsTheSame(
            oldItem: NotificationTheme,
            newItem: NotificationTheme
        ): Boolean {
            return false
        }

        override fun areContentsTheSame(
            oldItem: NotificationTheme,
            newItem: NotificationTheme
        ): Boolean {
            return false
        }
    }) {

    // Only setOnItemClickListener can change this; while it is null, taps are ignored.
    var onItemClick: ((NotificationTheme) -> Unit)? = null
        private set

    var items: List<NotificationTheme>? = emptyList()
        set(value) {
            field = value
            submitList(value)
        }

    fun setOnItemClickListener(listener: ((NotificationTheme) -> Unit)?) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = ViewHolder(ThemeNotificationItemBinding.inflate(parent.layoutInflate, parent, false))
        return itemView
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        try {
            val newId = item.id
            val tag = holder.binding.imgPreview.getTag(R.id.img_holder_tag)
            // Reload only when the view's tag, the id last loaded into it, is missing or differs,
            // since recycled views keep their old image; the load skips both memory and disk
            // caches, so each load reads the preview source again.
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
            if (AppSettings.selectStyle == item.id) View.VISIBLE else View.GONE

        holder.itemView.setOnClickListener {
            onItemClick?.invoke(item)
        }

    }

    class ViewHolder(val binding: ThemeNotificationItemBinding) : RecyclerView.ViewHolder(binding.root)
}
