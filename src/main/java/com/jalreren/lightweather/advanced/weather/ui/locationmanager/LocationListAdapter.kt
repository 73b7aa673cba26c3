/*
 * Binds cities to rows, showing each city's name and a marker on the default city. When a current
 * condition exists under the city's key, a row also shows its temperature, icon and background.
 * Every setter stores its value and redraws all rows, except setCities, which skips work for an
 * equal list. The adapter keeps its own copy of the cities, so drag reordering through
 * moveLocation changes only that copy. Row and delete taps go to listeners set by the owner.
 */
package com.jalreren.lightweather.advanced.weather.ui.locationmanager

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFCityBean
import com.jalreren.lightweather.advanced.weather.extension.layoutInflate
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.util.ViewClickUtils
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import app.weather.binding.LocationItemBinding
import java.util.Collections
import kotlin.math.roundToInt

/**
 * Doubles as the LocationManagerView driven by LocationTouchCallback. setEditMode switches edit
 * mode and isEditMode reports it: in edit mode rows show delete and drag icons, and
 * swiping is enabled.
 */
class LocationListAdapter : RecyclerView.Adapter<LocationListAdapter.LocationViewHolder>(), LocationManagerView {
    /**
     * Keyed by city key; while the map is empty no row shows weather.
     */
    private var currentConditions: Map<String, WFCurrentConditionBean> = mapOf()
    /**
     * The city whose key equals this gets the default marker; null marks none.
     */
    private var defaultCityKey: String? = null
    private var editMode = false
    /**
     * Null counts as an empty list in getItemCount.
     */
    private var cities: List<WFCityBean>? = listOf()
    private var itemClickListener: ((entry: WFCityBean) -> Unit)? = null
    private var deleteListener: ((entry: WFCityBean) -> Unit)? = null

    fun getCurrentConditions(): Map<String, WFCurrentConditionBean> {
        return currentConditions
    }

    fun setCurrentConditions(value: Map<String, WFCurrentConditionBean>) {
        currentConditions = value
        notifyDataSetChanged()
    }

    fun getCities(): List<WFCityBean>? {
        return cities
    }

    fun setCities(value: List<WFCityBean>?) {
        // Replacing only on a difference avoids needless full redraws. Storing a copy keeps the
        // caller's list and this one independent of later changes.
        if (!ViewClickUtils.isSameList(cities, value)) {
            cities = value?.toList()
            notifyDataSetChanged()
        }
    }

    fun getDefaultCityKey(): String? {
        return defaultCityKey
    }

    fun setDefaultCityKey(value: String?) {
        defaultCityKey = value
        notifyDataSetChanged()
    }

    override fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }

    override fun isEditMode(): Boolean {
        return editMode
    }

    override fun selectLocation(position: Int) {
    }

    override fun moveLocation(fromPosition: Int, toPosition: Int) {
        // With no list, a move does nothing.
        val internalCitySource = cities ?: return
        // Exchanges just the two entries; with [A, B, C], moveLocation(0, 2) gives [C, B, A].
        // notifyItemMoved animates the rows without rebinding them.
        Collections.swap(internalCitySource, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun getItemCount(): Int {
        return if (cities != null) cities!!.size else 0
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        // Bound positions come from getItemCount, which is zero while cities is null, so a list
        // exists here.
        val item = cities!![position]
        holder.mBinding.locationName.text = item.localizedName
        holder.mBinding.defaultCityIcon.visibility = if (item.key == defaultCityKey) View.VISIBLE else View.GONE
        if (isEditMode()) {
            holder.mBinding.deleteIcon.visibility = View.VISIBLE
            holder.mBinding.dragIcon.visibility = View.VISIBLE
        } else {
            holder.mBinding.deleteIcon.visibility = View.GONE
            holder.mBinding.dragIcon.visibility = View.GONE
        }
        // Listeners are set again on every bind, so a recycled row reports its current city, never
        // the one it showed before.
        holder.mBinding.deleteIcon.setOnClickListener { v -> onDeleteClick(this, item, v) }
        holder.itemView.setOnClickListener { v -> onItemClick(this, item, v) }
        // Conditions are looked up by city key; rows without a condition are shown empty.
        holder.mBinding.temperature.text = ""
        holder.mBinding.weatherIcon.setImageDrawable(null)
        holder.mBinding.backgroundImage.setImageDrawable(null)
        if (currentConditions.isNotEmpty()) {
            val condition = currentConditions[item.key]
            if (condition != null) {
                // tempUnit 0 picks Celsius and any other value picks Fahrenheit; tempC 21.6 shows
                // as "22" followed by the celsius string.
                holder.mBinding.temperature.text =
                    (if(AppSettings.tempUnit == 0) condition.tempC else condition.tempF).roundToInt().toString()+
                            holder.itemView.context.getString(
                        if(AppSettings.tempUnit == 0) R.string.celsius else R.string.fahrenheit
                    )
                val iconId = condition.iconId
                // Without an icon id, both the icon and the background are left empty.
                if (iconId != null) {
                    holder.mBinding.weatherIcon.setImageResource(
                        WeatherIconHelper.getRealIconFallback(iconId, false)
                    )
                    val backgroundRes = WeatherIconHelper.getBackgroundIcon(iconId, false)
                    holder.mBinding.backgroundImage.setImageResource(backgroundRes)
                }
            }
        }
    }

    /**
     * The item is inflated unattached because RecyclerView adds it to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val binding = LocationItemBinding.inflate(parent.layoutInflate, parent, false)
        return LocationViewHolder(binding)
    }

    fun getItemClickListener(): ((entry: WFCityBean) -> Unit)? {
        return itemClickListener
    }

    fun setItemClickListener(listener: ((entry: WFCityBean) -> Unit)?) {
        itemClickListener = listener
    }

    fun getDeleteClickListener(): ((entry: WFCityBean) -> Unit)? {
        return deleteListener
    }

    fun setDeleteClickListener(listener: ((entry: WFCityBean) -> Unit)?) {
        deleteListener = listener
    }

    class LocationViewHolder(val mBinding: LocationItemBinding) : RecyclerView.ViewHolder(mBinding.root)

    companion object {
        /**
         * The listener is read at tap time, so one set after binding still applies to rows already
         * on screen.
         */
        private fun onDeleteClick(adapter: LocationListAdapter, item: WFCityBean, view: View) {
            adapter.deleteListener?.invoke(item)
        }

        private fun onItemClick(adapter: LocationListAdapter, item: WFCityBean, view: View) {
            adapter.itemClickListener?.invoke(item)
        }
    }
}
