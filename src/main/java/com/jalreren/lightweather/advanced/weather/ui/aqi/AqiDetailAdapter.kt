/*
 * Shows one row per air-quality forecast entry. Each row gets a weekday and date title, a time, an
 * index number with a category text, colour and badge chosen by range, a hazard statement, and a
 * nested list of pollutant concentrations. setItems stores the list and submits a copy to the
 * ListAdapter differ, and rows are bound from that submitted list through getItem rather than from
 * the stored field. The time zone is read only at bind time, so a non-null change rebinds every
 * row. Clicks report the row's current position and its bound data to the optional listener.
 */
package com.jalreren.lightweather.advanced.weather.ui.aqi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.AqiListItemBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.aqi.AqiDetailBean
import com.jalreren.lightweather.advanced.weather.util.ForecastDiffCallback
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import java.util.TimeZone

class AqiDetailAdapter :
    ListAdapter<AqiDetailBean.DataBean, AqiDetailAdapter.AqiDetailViewHolder>(
        ForecastDiffCallback(),
    ) {
    class AqiDetailViewHolder(val binding: AqiListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds whatever was last passed to setItems, null included, and only getItems reads it.
     */
    private var items: List<AqiDetailBean.DataBean>? = listOf()
    /**
     * Passed unchanged to each TimeFormatHelper call in onBindViewHolder.
     */
    private var timeZone: TimeZone? = null
    private var itemClickListener: ((Int, AqiDetailBean.DataBean) -> Unit)? = null
    private var viewType:Int = 0

    /**
     * Every position reports the same type. onCreateViewHolder ignores it and always inflates the
     * same layout, and setViewType triggers no rebind.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    fun getItems(): List<AqiDetailBean.DataBean>? = items

    fun getItemClickListener(): ((Int, AqiDetailBean.DataBean) -> Unit)? = itemClickListener

    fun getTimeZone(): TimeZone? = timeZone

    fun getViewType(): Int = viewType

    fun setItems(items: List<AqiDetailBean.DataBean>?) {
        this.items = items
        // toList submits a new list instance, so the differ still runs when the caller passes the
        // same list object again. Null clears the rows.
        submitList(items?.toList())
    }

    fun setItemClickListener(listener: ((Int, AqiDetailBean.DataBean) -> Unit)?) {
        this.itemClickListener = listener
    }

    fun setTimeZone(timeZone: TimeZone?) {
        this.timeZone = timeZone
        // A null zone is stored but nothing is rebound, so visible rows keep the text from their
        // last bind.
        if (timeZone != null) {
            notifyDataSetChanged()
        }
    }

    fun setViewType(type: Int) {
        viewType = type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AqiDetailViewHolder {
        val binding = AqiListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AqiDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AqiDetailViewHolder, position: Int) {
        val data = getItem(position)
        try {
            // epochDate is multiplied by 1000 to get milliseconds. The two texts are joined with
            // "|" and split again, so if either text itself contains "|" the split gives more than
            // two parts and both views keep their previous text.
            val s = TimeFormatHelper.getLongWeekdayName(
                data.epochDate * 1000L,
                timeZone
            ) + "|" + TimeFormatHelper.formatDateAdaptive(data.epochDate * 1000L, timeZone)
            val s1 = s.split("|")
            if (s1.size == 2) {
                holder.binding.mtvTitle.text = s1[0] //Mon
                holder.binding.mtvDate.text = s1[1] //March 20
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        // With "hh a" an afternoon hour shows as, for example, "03 PM"; with "HH:mm" it shows as
        // "15:00".
        holder.binding.tvTime.setText( TimeFormatHelper.formatWithPattern(
            data.epochDate * 1000L,
            if (TimeFormatHelper.isTwelveHourMode) "hh a" else "HH:mm",
            timeZone
        ))
        // The ranges below test the toInt value, while tvAqi shows the raw index. A negative value
        // fails every range and falls to the last branch.
        val aqi = data.overallPlumeLabsIndex.toInt()
        // The bands are 0–50, 51–100, 101–150, 151–200 and 201–300, with everything else in the
        // last branch. For example, an index of 100 shows the moderate text.
        holder.binding.tvDes.setText(
            if (aqi >= 0 && aqi < 51) {
                 holder.itemView.context.resources.getString(R.string.string_s_aqi_good)
            } else if (51 <= aqi && aqi < 101) {
                 holder.itemView.context.resources.getString(R.string.string_s_moderate)
            } else if (101 <= aqi && aqi < 151) {
                holder.itemView.context.resources.getString(R.string.string_s_unhealth)
            } else if (151 <= aqi && aqi < 201) {
                holder.itemView.context.resources.getString(R.string.string_s_unhealthy_hight)
            } else if (201 <= aqi && aqi < 301) {
                holder.itemView.context.resources.getString(R.string.string_s_un_helath)
            } else {
                holder.itemView.context.resources.getString(R.string.string_s_haz_hazardous)
            }
        )
        holder.binding.tvAqi.setText("${data.overallPlumeLabsIndex}")
        // These bounds match the description above, so for any index the text, colour level and
        // badge level (1 to 6) agree.
        if (aqi >= 0 && aqi < 51) {
            holder.binding.tvAqi.setTextColor(holder.itemView.context.resources.getColor(R.color.color_new_level_1))
            holder.binding.tvAqi.setBackgroundResource(R.drawable.ic_aqi_roundness_one)
        } else if (51 <= aqi && aqi < 101) {
            holder.binding.tvAqi.setTextColor(holder.itemView.context.resources.getColor(R.color.color_new_level_2))
            holder.binding.tvAqi.setBackgroundResource(R.drawable.ic_aqi_roundness_two)
        } else if (101 <= aqi && aqi < 151) {
            holder.binding.tvAqi.setTextColor(holder.itemView.context.resources.getColor(R.color.color_new_level_3))
            holder.binding.tvAqi.setBackgroundResource(R.drawable.ic_aqi_roundness_three)
        } else if (151 <= aqi && aqi < 201) {
            holder.binding.tvAqi.setTextColor(holder.itemView.context.resources.getColor(R.color.color_new_level_4))
            holder.binding.tvAqi.setBackgroundResource(R.drawable.ic_aqi_roundness_four)
        } else if (201 <= aqi && aqi < 301) {
            holder.binding.tvAqi.setTextColor(holder.itemView.context.resources.getColor(R.color.color_new_level_5))
            holder.binding.tvAqi.setBackgroundResource(R.drawable.ic_aqi_roundness_five)
        } else {
            holder.binding.tvAqi.setTextColor(holder.itemView.context.resources.getColor(R.color.color_new_level_6))
            holder.binding.tvAqi.setBackgroundResource(R.drawable.ic_aqi_roundness_six)
        }
        holder.binding.tvDesLong.setText(data.hazardStatement)
        // A new inner adapter is built on every bind. Rows list PM10, PM2.5, CO, NO2 and SO2 in
        // that order, each only when it has a concentration.
        val douleAdapter = AqiListAdapter()
        // Each pair holds a label and its concentration as a Float. A pollutant with a null entry
        // or a null concentration adds no row.
        val demoData = ArrayList<Pair<String, Float>>().apply {
            data.pM10?.concentration?.let { add(
                Pair(
                    holder.itemView.context.resources.getString(R.string.AirQualityPM10),
                    it.value.toFloat()
                )
            )
            }
            data.pM2_5?.concentration?.let { add(
                Pair(
                    holder.itemView.context.resources.getString(R.string.AirQualityPM25),
                    it.value.toFloat()
                )
            )
            }
        data.cO?.concentration?.let { add(
            Pair(
                holder.itemView.context.resources.getString(R.string.AirQualityCO),
                it.value.toFloat()
            )
        )
        }

        data.nO2?.concentration?.let { add(
            Pair(
                holder.itemView.context.resources.getString(R.string.AirQualityNO2),
                it.value.toFloat()
            )
        )
        }
        data.sO2?.concentration?.let { add(
            Pair(
                holder.itemView.context.resources.getString(R.string.AirQualitySO2),
                it.value.toFloat()
            )
        )
        }
        }

        // Items are set before the adapter is attached to the nested RecyclerView.
        douleAdapter.items = demoData
        holder.binding.recyclerView.adapter = douleAdapter

        // The listener gets the row's current adapter position, together with that row's data.
        holder.itemView.setOnClickListener { view ->
            val currentPosition = holder.bindingAdapterPosition
            // NO_POSITION means the row is no longer bound to an adapter position, so the click is
            // dropped. The data passed is the item captured at bind time.
            if (currentPosition != RecyclerView.NO_POSITION) {
                itemClickListener?.invoke(currentPosition, data)
            }
        }

    }
}
