/*
 * Shows minute-by-minute precipitation intervals as a row of chart cells. Setting intervals
 * submits a copy to ListAdapter, which diffs it against the shown list with ForecastDiffCallback
 * and updates only changed rows. Each cell's chart takes its progress from the interval's dbz and
 * its type from the precipitation type. Setting a non-null timeZone redraws every row.
 */
package com.jalreren.lightweather.advanced.weather.ui.minutecast

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalreren.lightweather.advanced.weather.api.minutecast.WFIntervalBean
import com.jalreren.lightweather.advanced.weather.extension.layoutInflate
import com.jalreren.lightweather.advanced.weather.util.ForecastDiffCallback
import app.weather.binding.MinuteCastItemBinding
import java.util.TimeZone

class MinuteCastAdapter : ListAdapter<WFIntervalBean, MinuteCastAdapter.MinuteCastViewHolder>(ForecastDiffCallback()) {

    var intervals: List<WFIntervalBean>? = listOf()
        set(value) {
            field = value
            // ListAdapter ignores a resubmitted list instance, so a fresh copy makes it diff
            // again; null clears the rows.
            submitList(value?.toList())
        }

    var itemClickListener: ((Int, WFIntervalBean) -> Unit)? = null

    var timeZone: TimeZone? = null
        set(value) {
            field = value
            // Setting null keeps the rows as they are.
            if (value != null) {
                notifyDataSetChanged()
            }
        }

    override fun onBindViewHolder(holder: MinuteCastViewHolder, position: Int) {
        val interval: WFIntervalBean? = getItem(position)

        val binding = holder.mBinding

        // A missing interval draws an empty "rain" bar.
        if (interval == null) {
            binding.minuteChartView.setProgressValue(0f)
            binding.minuteChartView.setType("rain")
        } else {
            // The dbz value is converted to a Float as the chart's progress.
            binding.minuteChartView.setProgressValue(interval.dbz.toFloat())
            binding.minuteChartView.setType(interval.precipitationType)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MinuteCastViewHolder {
        val binding = MinuteCastItemBinding.inflate(parent.layoutInflate, parent, false)
        return MinuteCastViewHolder(binding)
    }

    class MinuteCastViewHolder(val mBinding: MinuteCastItemBinding) : RecyclerView.ViewHolder(mBinding.root)

}
