/*
 * Binds one row per daily forecast item, showing weekday, date and precipitation probability both
 * as text and as a bar fill. Items come in through items, which submits a copy to the ListAdapter.
 * A non-null timeZone forces a full rebind so dates follow the new zone. Clicks read the holder's
 * adapter position at click time and report it with the item now at that position.
 */
package com.jalreren.lightweather.advanced.weather.ui.daily

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.PrecipitationHolderBinding
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastItemBean
import com.jalreren.lightweather.advanced.weather.util.ForecastDiffCallback
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import java.util.Locale
import java.util.TimeZone

internal class PrecipitationAdapter :
    ListAdapter<WFDailyForecastItemBean, PrecipitationAdapter.PrecipitationViewHolder>(ForecastDiffCallback()) {

    var items: List<WFDailyForecastItemBean>? = listOf()
        set(value) {
            field = value
            // A copy is submitted so ListAdapter diffs it instead of ignoring a repeat of the same
            // list instance; null empties the list.
            submitList(value?.toList())
        }

    var onItemClickListener: ((Int, WFDailyForecastItemBean) -> Unit)? =
        null

    var timeZone: TimeZone? = null
        set(value) {
            field = value
            if (value != null) {
                // Makes every row reformat its weekday and date; a null zone triggers no rebind.
                notifyDataSetChanged()
            }
        }

    class PrecipitationViewHolder(val binding: PrecipitationHolderBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PrecipitationViewHolder {
        val binding = PrecipitationHolderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PrecipitationViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: PrecipitationViewHolder,
        position: Int
    ) {
        val data = getItem(position)
        holder.binding.tvWeek.text =
            TimeFormatHelper.getShortWeekdayName(data.epochDateMillis, timeZone)
        holder.binding.tvDate.text =
            TimeFormatHelper.formatDateAdaptive(data.epochDateMillis, timeZone)
        // The doubled percent sign prints a literal %, so 40 shows as 40%.
        holder.binding.tvPercent.text =
            String.format(Locale.getDefault(), "%d%%", data.precipitationProbability)

        // Scales the probability to a fraction of 1 for the bar; 40 becomes 0.4.
        val progressMin: Float =
            data.precipitationProbability.toFloat() / 100f

        holder.binding.progressBar.setPercentProgressValue(progressMin)
        // Passes the current position and item at the time of the click.
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            // NO_POSITION is returned while the row is removed or an adapter update is pending;
            // such clicks are dropped.
            if (pos != RecyclerView.NO_POSITION) {
                onItemClickListener?.invoke(pos, getItem(pos))
            }
        }
    }

}
