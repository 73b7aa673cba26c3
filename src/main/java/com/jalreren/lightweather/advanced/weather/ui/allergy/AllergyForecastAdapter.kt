/*
 * Lists daily forecasts, showing for each day its short weekday name, its date and the category of
 * whichever allergen AppSettings.instance.allergType names, tinted by that category's level. Data
 * enters through items, which submits a copy to the ListAdapter, and rows are read back with
 * getItem. Setting timeZone rebinds every row so the weekday and date are reformatted for that
 * zone. A click on a row reports the row's current position and item to onItemClickListener.
 */
package com.jalreren.lightweather.advanced.weather.ui.allergy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.DateTimeItemBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastItemBean
import com.jalreren.lightweather.advanced.weather.util.ForecastDiffCallback
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import java.util.TimeZone

/**
 * ListAdapter compares the old and new lists with ForecastDiffCallback each time a list is
 * submitted.
 */
class AllergyForecastAdapter :
    ListAdapter<WFDailyForecastItemBean, AllergyForecastAdapter.ForecastViewHolder>(ForecastDiffCallback()) {

    /**
     * Null means TimeFormatHelper gets no zone. Only a non-null value triggers a refresh, so
     * setting it back to null leaves rows formatted with the old zone until they are rebound for
     * another reason.
     */
    var timeZone: TimeZone? = null
        set(value) {
            field = value
            if (value != null) {
                // A full rebind is needed because the list items themselves do not change, so a
                // diff would find nothing to update, yet every row's weekday and date depend on
                // the zone.
                this.notifyDataSetChanged()
            }
        }

    class ForecastViewHolder(val adapterBinding: DateTimeItemBinding) : RecyclerView.ViewHolder(adapterBinding.root)

    /**
     * Receives the row position and its item; with no listener set, clicks do nothing.
     */
    var onItemClickListener: ((position: Int, item: WFDailyForecastItemBean) -> Unit)? = null

    /**
     * The setter keeps the given reference in the field but submits a fresh copy made by toList,
     * so the ListAdapter gets a new list instance even when the same list is assigned again after
     * being changed in place; submitList ignores an identical instance. Null clears the rows. The
     * getter returns the stored reference, not the adapter's current list.
     */
    var items: List<WFDailyForecastItemBean>? = emptyList()
        set(value) {
            field = value
            submitList(value?.toList())
        }

    override fun onBindViewHolder(holder: ForecastViewHolder, position: Int) {
        // The position comes from RecyclerView and indexes the list last submitted.
        val item = getItem(position)
        // 使用 timeZone 动态格式化时间
        holder.adapterBinding.tvWeek.text = TimeFormatHelper.getShortWeekdayName(item.epochDateMillis, timeZone)
        holder.adapterBinding.tvDate.text = TimeFormatHelper.formatDateAdaptive(item.epochDateMillis, timeZone)
        // Picks the allergen by the string stored in settings at bind time, so a settings change
        // shows only after rows are rebound, for example through timeZone or new items. When the
        // string matches none of the four names, tvPercent keeps whatever text and color it had
        // before.
        when (AppSettings.instance.allergType) {
            "navigation_allergy_ragweed" -> {
                // The !! throws a NullPointerException when the day has no ragweed data, so every
                // item must carry it while this type is selected.
                holder.adapterBinding.tvPercent.text = item.airAndPollenRagweed!!.category.toString()
                // categoryValue picks the tint: 1 to 5 map to color_new_level_1 to
                // color_new_level_5, so 3 gives color_new_level_3. Any other value sets no color,
                // so a recycled row keeps the tint of the day it showed before.
                when (item.airAndPollenRagweed!!.categoryValue) {
                    1 -> {
                        holder.adapterBinding.tvPercent.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_new_level_1
                            )
                        )
                    }

                    2 -> {
                        holder.adapterBinding.tvPercent.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_new_level_2
                            )
                        )
                    }

                    3 -> {
                        holder.adapterBinding.tvPercent.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_new_level_3
                            )
                        )
                    }

                    4 -> {
                        holder.adapterBinding.tvPercent.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_new_level_4
                            )
                        )
                    }

                    5 -> {
                        holder.adapterBinding.tvPercent.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_new_level_5
                            )
                        )
                    }
                }
            }

            "navigation_allergy_mold" -> {
                // Same pattern for mold: the text is the mold category and the tint follows its
                // categoryValue; a missing mold entry throws through !!.
                holder.adapterBinding.tvPercent.text = item.airAndPollenMold!!.category.toString()
                when (item.airAndPollenMold!!.categoryValue) {
                    1 -> {
                        holder.adapterBinding.tvPercent.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_new_level_1
                            )
                        )
                    }

                    2 -> {
                        holder.adapterBinding.tvPercent.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_new_level_2
                            )
                        )
                    }

                    3 -> {
                        holder.adapterBinding.tvPercent.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_new_level_3
                            )
                        )
                    }

                    4 -> {
                        holder.adapterBinding.tvPercent.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_new_level_4
                            )
                        )
                    }

                    5 -> {
                        holder.adapterBinding.tvPercent.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_new_level_5
                            )
                        )
                    }
                }
            }

            "navigation_allergy_tree" -> {
                // Tree pollen is handled like ragweed, and airAndPollenTree must be non-null for
                // each day.
                holder.adapterBinding.tvPercent.text = item.airAndPollenTree!!.category.toString()
                when (item.airAndPollenTree!!.categoryValue) {
                    1 -> {
                        holder.adapterBinding.tvPercent.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_new_level_1
                            )
                        )
                    }

                    2 -> {
                        holder.adapterBinding.tvPercent.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_new_level_2
                            )
                        )
                    }

                    3 -> {
                        holder.adapterBinding.tvPercent.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_new_level_3
                            )
                        )
                    }

                    4 -> {
                        holder.adapterBinding.tvPercent.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_new_level_4
                            )
                        )
                    }

                    5 -> {
                        holder.adapterBinding.tvPercent.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_new_level_5
                            )
                        )
                    }
                }
            }

            "navigation_allergy_grass" -> {
                // Grass pollen uses the same mapping from categoryValue 1 to 5 onto the five level
                // colors.
                holder.adapterBinding.tvPercent.text = item.airAndPollenGrass!!.category.toString()
                when (item.airAndPollenGrass!!.categoryValue) {
                    1 -> {
                        holder.adapterBinding.tvPercent.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_new_level_1
                            )
                        )
                    }

                    2 -> {
                        holder.adapterBinding.tvPercent.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_new_level_2
                            )
                        )
                    }

                    3 -> {
                        holder.adapterBinding.tvPercent.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_new_level_3
                            )
                        )
                    }

                    4 -> {
                        holder.adapterBinding.tvPercent.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_new_level_4
                            )
                        )
                    }

                    5 -> {
                        holder.adapterBinding.tvPercent.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_new_level_5
                            )
                        )
                    }
                }
            }

        }
        // The listener gets the row's current position and item, read at click time. The listener
        // itself is looked up at click time, so one set after binding still fires.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.bindingAdapterPosition
            // NO_POSITION appears while the row is being removed or before a pending update is
            // laid out; returning here avoids getItem(-1), which would throw.
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClickListener?.invoke(currentPosition, getItem(currentPosition))
        }
    }

    /**
     * Inflates without attaching to the parent because RecyclerView adds the view itself; the
     * single view type ignores viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForecastViewHolder {
        val binding = DateTimeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ForecastViewHolder(binding)
    }
}
