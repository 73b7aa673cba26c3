/*
 * Builds a drawer menu of saved cities: a header row, city rows, a more/less toggle when the list
 * is long, and a footer whose view comes from a binding the caller supplies. Setting locations
 * rebuilds the wrapped city list and refreshes every row. Row count and view types are derived
 * from that list and the expanded flag. Binding only attaches click listeners, which route taps to
 * the header, city or more callbacks.
 */
package com.jalreren.lightweather.advanced.weather.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.WfDrawerSettingFooterBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.locations.WFCityBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.extension.inflateLayout
import com.jalreren.lightweather.advanced.weather.model.WrapCityBean

internal class CityMenuAdapter(
    mFooterBinding: WfDrawerSettingFooterBinding,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val footerBinding: WfDrawerSettingFooterBinding = mFooterBinding
    private val TYPE_NORMAL = 1
    private val TYPE_MORE = 2
    private val TYPE_FOOTER = 3

    private var cities: List<WrapCityBean>? = emptyList()
    private var expanded = false

    /**
     * Changing the keyword rebinds every row through notifyDataSetChanged.
     */
    var keyword: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // The first wrapped entry stands for the current location
    var locations: List<WFCityBean>? = emptyList()
        set(value) {
            field = value
            // A null list leaves cities null, and the count code treats that as zero entries.
            // Otherwise the wrapped copy is made mutable so the extra entry can be inserted at
            // index 0. The cast fixes which WrapCityBean constructor the null resolves to.
            this.cities = value?.map { WrapCityBean(it) }?.toMutableList()?.apply {
                add(0, WrapCityBean(null as WFLocationBean?))
            }
            notifyDataSetChanged()
        }

    /**
     * The count includes the prepended entry, so four saved cities make five entries and the menu
     * becomes collapsible.
     */
    val isCollapsible: Boolean
        get() = (cities?.size ?: 0) > 4

    /**
     * Row positions are offset by one from cities, so position 1 returns cities[0]. Position 0
     * never reaches this call from the click code, because the header branch is checked first.
     */
    fun getCity(position: Int): WrapCityBean {
        return cities?.get(position - 1)!!
    }

    var onMoreClick: (() -> Unit)? = null

    override fun getItemCount(): Int {
        // Collapsed shows the header, four entries, the toggle and the footer, which is 7 rows.
        // Expanded shows the header, all entries, the toggle and the footer, so seven entries give
        // 10 rows. Short lists have no toggle.
        return if (isCollapsible) {
            if (expanded) {
                (cities?.size ?: 0) + 3
            } else {
                7
            }
        } else {
            (cities?.size ?: 0) + 2
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == itemCount - 1 -> TYPE_FOOTER
            isCollapsible && position == itemCount - 2 -> TYPE_MORE
            else -> TYPE_NORMAL
        }
    }

    var onCitySelected: ((WrapCityBean) -> Unit)? = null
    var onHeaderClick: (() -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val itemView = holder.itemView
            when {
                getItemViewType(position) == TYPE_MORE -> itemView.setOnClickListener { expanded = !expanded; notifyDataSetChanged(); onMoreClick?.invoke() }
                position == 0 -> itemView.setOnClickListener { onHeaderClick?.invoke() }
                getItemViewType(position) == TYPE_NORMAL -> itemView.setOnClickListener { onCitySelected?.invoke(getCity(position)) }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_FOOTER -> {
                val layout = footerBinding.root
                FooterViewHolder(layout)
            }
            else -> CityItemViewHolder(parent.inflateLayout(R.layout.wf_item_menu_city))
        }
    }

    class CityItemViewHolder(root: View) : RecyclerView.ViewHolder(root)

    class FooterViewHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout)


}
