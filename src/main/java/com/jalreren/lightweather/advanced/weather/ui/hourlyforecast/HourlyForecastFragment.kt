/*
 * Shows an hourly forecast screen for the one location passed in the fragment arguments. onCreate
 * reads the location, and onViewCreated wires the toolbar, a main list and a filter panel that
 * holds a bar chart above a horizontal list. requestForecast asks the view model for 120 or 72
 * hours, depending on VipStateHolder.isVipFeature. The observed LiveData goes to
 * handleForecastResource, which passes non-empty data to showForecast to fill both adapters and
 * size the chart. Scrolling the filter list shifts the chart by the same horizontal offset, and
 * tapping a row in either list opens FFHourlyDetailActivity with the stored forecast list and the
 * location key.
 */
package com.jalreren.lightweather.advanced.weather.ui.hourlyforecast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.weather.binding.HourlyForecastFragmentBinding
import app.weather.binding.HourlyForest2ItemBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.model.Resource
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.setting.TempUnit
import com.jalreren.lightweather.advanced.weather.ui.hourly.FFHourlyDetailActivity
import com.jalreren.lightweather.advanced.weather.ui.setting.SettingOptionDialog
import com.jalreren.lightweather.advanced.weather.util.ForecastDiffCallback
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import com.jalreren.lightweather.advanced.weather.util.VipStateHolder
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import com.jalreren.lightweather.advanced.weather.util.setClickDelay
import com.jalreren.lightweather.advanced.weather.views.LoadMoreListener
import com.jalreren.lightweather.advanced.weather.views.LoadMoreScrollListener
import com.jalreren.tool.apps.commonutil.DisplayUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
class HourlyForecastFragment : WFHourlyForecastFragment() {

    /**
     * Inflated lazily from the fragment's layoutInflater on first access and kept for the
     * fragment's lifetime, so every onCreateView call returns the same root view.
     */
    private val binding by lazy {
        HourlyForecastFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onViewCreated and scoped to this fragment through ViewModelProvider(this).
     */
    lateinit var viewModel: WFHourlyForecastViewModel
    /**
     * Stays null when the arguments carry no location; the click handlers, the chart update and
     * the forecast request all depend on it.
     */
    private var locationBean: WFLocationBean? = null
    /**
     * Only showForecast sets it, so reading it before the first non-empty result throws
     * UninitializedPropertyAccessException; the row click handlers pass it to the detail screen.
     */
    private lateinit var forecastItems: List<WFHourlyForecastBean>
    private lateinit var forecastAdapter: HourlyForecastAdapter
    private lateinit var hourlyAdapter: HourlyItemAdapter
    /**
     * Read once when the fragment is constructed, so a later change to the unit setting reaches
     * the chart only in a new fragment instance.
     */
    @TempUnit
    protected val tempUnitType = AppSettings.tempUnit


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationBean = FragmentArgs.getParcelableArg<WFLocationBean>(this)
        // Without a location no data can be requested, and onViewCreated likewise skips the
        // observer and the first request when locationBean is null.
        if (locationBean == null) {
            finishWithoutLocation()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            ViewModelProvider(this)[WFHourlyForecastViewModel::class.java]

        // hostActivity() may return null, and then the toolbar is neither installed as the action
        // bar nor given a title.
        hostActivity()?.let { activity ->
            activity.setSupportActionBar(binding.toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // The title matches the hour count used in requestForecast: the 120-hour wording when
            // the VIP feature is on, the plain wording otherwise.
            binding.toolbar.title = if (VipStateHolder.isVipFeature) {
                activity.getString(R.string.wf_filter_forecast120)
            } else {
                activity.getString(R.string.wf_filter_forecast)
            }
        }

        // The refresh button only becomes visible after an empty result, and requestForecast hides
        // it again.
        binding.refreshButton.setClickDelay {
            requestForecast()
        }
        forecastAdapter = HourlyForecastAdapter()
        // The detail screen opens only when the location has a time zone; position indexes into
        // forecastItems, which holds the same list the adapter was given.
        forecastAdapter.onItemClickListener = click@{ position, item ->
            val items = forecastAdapter.items ?: return@click
            val timeZone = locationBean?.timeZone
            if (timeZone != null) {
                FFHourlyDetailActivity.launch(
                    requireContext(),
                    timeZone,
                    position,
                    forecastItems, locationBean!!.key
                )
            }
        }
        // The adapter gets the java TimeZone held inside the location's time zone object, or null
        // when there is no location.
        forecastAdapter.timeZone = locationBean?.timeZone?.timeZone
        binding.recyclerView.adapter = forecastAdapter


        binding.menuButton.setOnClickListener { toggleFilterPanel(it) }
        // Setup filter RecyclerView
        hourlyAdapter = HourlyItemAdapter()
        // Behaves like the main list's handler; the positions match because showForecast gives
        // both adapters the same list.
        hourlyAdapter.setItemClickListener { position, _ ->
            val items = forecastAdapter.items ?: return@setItemClickListener
            val timeZone = locationBean?.timeZone
            if (timeZone != null) {
                FFHourlyDetailActivity.launch(
                    requireContext(),
                    timeZone,
                    position,
                    forecastItems, locationBean!!.key
                )
            }
        }
        // Turned off so the horizontal filter list does not take part in nested scrolling with its
        // parent.
        binding.filterLineRecycler.isNestedScrollingEnabled = false
        binding.filterLineRecycler.adapter = hourlyAdapter
        binding.filterLineRecycler.apply {
            // HeaderScrollListener casts layoutManager to LinearLayoutManager, so this list must
            // use one; EmptyScrollCallback turns load-more into a no-op, so the listener only
            // keeps the chart in step.
            val scrollListener = HeaderScrollListener(layoutManager)
            scrollListener.setLoadMoreListener(EmptyScrollCallback())
            addOnScrollListener(scrollListener)
        }
        binding.filterHeadChart.unit = tempUnitType
        // Falls back to the device's default zone when the location has none; onBindViewHolder
        // applies the same fallback.
        val timeZone = locationBean?.timeZone
            ?.timeZone ?: TimeZone.getDefault()
        hourlyAdapter.timeZone = timeZone

        //vip状态
        if (!VipStateHolder.isVipFeature) {
            // Observed only when the VIP feature is off at setup; if the status later becomes
            // true, the upgrade button hides and data is requested again, so the 120-hour range is
            // fetched.
            VipStateHolder.isVipLiveData.observe(viewLifecycleOwner) { isVip ->
                if (isVip) {
                    binding.upgradeButton.visibility = View.GONE
                    requestForecast()//手动刷新一下数据
                } else {
                    binding.upgradeButton.visibility = View.VISIBLE
                }
            }
        } else {
            binding.upgradeButton.visibility = View.GONE
        }
        binding.upgradeButton.setOnClickListener { openFilterDialog(it) }
        // The observer is registered before the first request so that its result reaches
        // handleForecastResource.
        if (locationBean != null) {
            viewModel.forecastLiveData
                .observe(viewLifecycleOwner, Observer { resource ->
                    handleForecastResource(resource)
                })
            requestForecast()
        }
    }


    /**
     * The icon follows the panel's state: the filter icon while hidden, the close icon while
     * shown.
     */
    private fun toggleFilterPanel(view: View) {
        if (binding.filterLayout.visibility == View.VISIBLE) {
            binding.filterLayout.visibility = View.GONE
            binding.menuButton.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireActivity(), R.drawable.ic_menu_filter_white
                )
            )
        } else {
            binding.filterLayout.visibility = View.VISIBLE
            binding.menuButton.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireActivity(), R.drawable.ic_close_white
                )
            )
        }
    }

    private fun openFilterDialog(view: View) {
        val dialog = SettingOptionDialog::class.java
        FragmentArgs.showFragment(dialog, childFragmentManager)
    }


    /**
     * Null or empty data shows the refresh button and leaves the lists as they were; the loading
     * view is hidden in both cases.
     */
    private fun handleForecastResource(resource: Resource<List<WFHourlyForecastBean>>) {
        if (resource.data.isNullOrEmpty()) {
            binding.refreshButton.visibility = View.VISIBLE
        } else {
            showForecast(resource.data!!)
        }
        binding.loadingView.visibility = View.GONE
    }

    /**
     * Shows loading and hides refresh before the fetch; the hour count follows the VIP flag at
     * call time, and locationBean must be non-null here.
     */
    private fun requestForecast() {
        binding.loadingView.visibility = View.VISIBLE
        binding.refreshButton.visibility = View.GONE
        if (VipStateHolder.isVipFeature) {
            viewModel.fetchForecast(locationBean!!.key, 120)
        } else {
            viewModel.fetchForecast(locationBean!!.key, 72)
        }
    }

    /**
     * forecastItems is updated even without a location, but the adapters and chart change only
     * when locationBean is set.
     */
    private fun showForecast(data: List<WFHourlyForecastBean>) {
        forecastItems = data
        locationBean?.let {
            forecastAdapter.items = data
            val barChart = binding.filterHeadChart
            val chartParams = barChart.layoutParams
            // The chart gets 58 dp per hour, so 72 hours gives 72 × 58 = 4176 dp, converted to
            // pixels.
            chartParams.width = chartWidthFor(data.size)
            barChart.layoutParams = chartParams
            barChart.data = data
            // The cast succeeds only when the view model delivers an ArrayList; any other List
            // type throws ClassCastException.
            hourlyAdapter.submitItems(data as ArrayList<WFHourlyForecastBean>)
        }
    }

    private class EmptyScrollCallback : LoadMoreListener {
        override fun onLoadMore() {}
    }

    private inner class HeaderScrollListener(layoutManager: RecyclerView.LayoutManager?) :
        LoadMoreScrollListener(layoutManager as LinearLayoutManager) {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Moves the chart left by the list's scroll offset in pixels: an offset of 300 px sets
            // translationX to -300, so the chart scrolls with the list.
            binding.filterHeadChart.translationX =
                -recyclerView.computeHorizontalScrollOffset()
                    .toFloat()
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    private fun chartWidthFor(count: Int): Int {
        // An empty list gives width 0; otherwise the width grows linearly with count.
        return if (count == 0) 0 else count * DisplayUtils.dpToPx(58)
    }

    // Adapter backing the filter list
    private class HourlyItemAdapter :
        ListAdapter<WFHourlyForecastBean, HourlyItemAdapter.HourlyItemViewHolder>(
            ForecastDiffCallback()
        ) {

        /**
         * Each assignment rebinds every row so that times are formatted in the new zone.
         */
        var timeZone: TimeZone? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * getItem and getItemCount read this field rather than ListAdapter's own list, so
         * submitItems replaces it and rebinds everything with notifyDataSetChanged.
         */
        var items: ArrayList<WFHourlyForecastBean>? = ArrayList()
            private set

        private var itemClickListener: ((Int, WFHourlyForecastBean) -> Unit)? = null

        class HourlyItemViewHolder(val binding: HourlyForest2ItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourlyItemViewHolder {
            val binding = HourlyForest2ItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HourlyItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: HourlyItemViewHolder, position: Int) {
            val item = getItem(position)
            // With no zone set, rows are formatted in the device's default zone.
            val timeZone = timeZone ?: TimeZone.getDefault()

            // Date
            val dateStr: String? =
                if (AppSettings.updateDateFormat == 0) {
                    // An updateDateFormat of 0 selects the day-first pattern, and any other value
                    // the month-first one.
                    TimeFormatHelper.formatWithPattern(
                        item.epochDateMillies!!,
                        "dd/MM",
                        timeZone = timeZone
                    )
                } else {
                    TimeFormatHelper.formatWithPattern(
                        item.epochDateMillies!!,
                        "MM/dd",
                        timeZone = timeZone
                    )
                }
            holder.binding.time.text = dateStr
            holder.binding.time.visibility = View.VISIBLE
            // Hour time display
            holder.binding.time.text =
                TimeFormatHelper.formatTimeAdaptive(item.epochDateMillies!!, timeZone)

            // The AM/PM marker is shown only in twelve-hour mode.
            holder.binding.summary.text =
                TimeFormatHelper.formatAmPm(item.epochDateMillies!!, timeZone)
            holder.binding.summary.visibility =
                if (TimeFormatHelper.isTwelveHourMode) View.VISIBLE else View.GONE

            // Icon
            holder.binding.icon.setImageResource(
                WeatherIconHelper.getIconForSetting(
                    item.weatherIcon,
                    item.isDaylight
                )
            )
            // Whole-number percent in the default locale, e.g. a probability of 40 becomes "40%".
            holder.binding.rainChance.text = formatPrecipitation(item)
            // The listener is read when the click happens, so a listener set after binding still
            // receives the clicks.
            holder.itemView.setOnClickListener {
                itemClickListener?.invoke(position, item)
            }
        }

        /**
         * A null list counts as zero rows.
         */
        override fun getItemCount(): Int = items?.size ?: 0
        override fun getItem(position: Int): WFHourlyForecastBean = items!![position]
        fun submitItems(items: ArrayList<WFHourlyForecastBean>?) {
            this.items = items
            notifyDataSetChanged()
        }

        fun getItemClickListener(): ((Int, WFHourlyForecastBean) -> Unit)? = itemClickListener

        fun setItemClickListener(listener: ((Int, WFHourlyForecastBean) -> Unit)?) {
            itemClickListener = listener
        }

        /**
         * The doubled percent sign in the pattern prints a literal "%" after the number.
         */
        private fun formatPrecipitation(item: WFHourlyForecastBean): String =
            String.format(
                Locale.getDefault(),
                "%d%%",
                item.precipitationProbability
            )
    }

}
