/*
 * Shows a pager of hourly forecast pages, one per hour, with a horizontally scrolling hour strip
 * and a temperature chart above it. The launcher passes the initial hours, the starting index, the
 * time zone and the location key as intent extras. onCreate feeds the same list to the pager, the
 * chart and the strip, so a position in the strip is also a position in the pager. Scrolling the
 * strip to its end calls loadForecast, and the view model's result then replaces all three views'
 * data. Tapping an hour in the strip moves the pager to it, and each page change redraws the
 * background for that hour.
 */
package com.jalreren.lightweather.advanced.weather.ui.hourly

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.WFUnitValueBean
import com.jalreren.lightweather.advanced.weather.api.WFUnits
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFTimeZoneBean
import com.jalreren.lightweather.advanced.weather.extension.layoutInflate
import com.jalreren.lightweather.advanced.weather.extension.postDelayedSafely
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.setting.TriStateSetting
import com.jalreren.lightweather.advanced.weather.ui.hourlyforecast.WFHourlyForecastViewModel
import com.jalreren.lightweather.advanced.weather.ui.setting.SettingOptionDialog
import com.jalreren.lightweather.advanced.weather.util.ForecastDiffCallback
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import com.jalreren.lightweather.advanced.weather.util.VipStateHolder
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import com.jalreren.lightweather.advanced.weather.util.glide.BlurTransformation
import com.jalreren.lightweather.advanced.weather.views.LoadMoreListener
import com.jalreren.lightweather.advanced.weather.views.LoadMoreScrollListener
import com.jalreren.tool.apps.commonutil.DisplayUtils
import com.jalreren.tool.apps.commonutil.PreferenceHelper
import app.weather.binding.HourlyActivityBinding
import app.weather.binding.HourlyForest2ItemBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.content.res.AppCompatResources
import java.math.BigDecimal
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
class FFHourlyDetailActivity : Hilt_FFHourlyDetailActivity() {
    companion object {
        const val EXTRA_TIMEZONE = "timezone"

        const val EXTRA_LOCATION_KEY = "locationKey"
        private const val EXTRA_INDEX = "index"

        /**
         * Starts the screen with the hours copied into an ArrayList under "data", plus the index,
         * time zone and location key; any exception while building or starting the intent is
         * printed and swallowed, so a failed launch does nothing visible.
         */
        public fun launch(
            context: Context,
            timeZoneBean: WFTimeZoneBean,
            index: Int,
            data: List<WFHourlyForecastBean>,
            locationKey: String?,
        ) {
            try {
                val i = Intent(context, FFHourlyDetailActivity::class.java)
                i.putExtra("data", ArrayList(data))
                i.putExtra(EXTRA_INDEX, index)
                i.putExtra(EXTRA_TIMEZONE, timeZoneBean)
                i.putExtra(EXTRA_LOCATION_KEY, locationKey)
                context.startActivity(i)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    private val viewBinding by lazy {
        HourlyActivityBinding.inflate(layoutInflater)
    }
    /**
     * Pager position of the hour now shown, and the index used for the background; it starts from
     * the launch index.
     */
    private var selectedIndex = 0

    lateinit var viewModel: WFHourlyForecastViewModel
    private lateinit var pagerAdapter: DayPagerAdapter
    private var timeZoneBean: WFTimeZoneBean? = null
    private lateinit var hourlyItemAdapter: HourlyItemAdapter

    @TriStateSetting
    protected var tempUnitType = AppSettings.tempUnit
        private set

    /**
     * Asks the view model for 120 hours when the VIP feature is on, otherwise 72; a missing
     * location key throws at the `!!`, and the catch prints the error so that nothing is fetched.
     */
    private fun loadForecast() {
        try {
            if (VipStateHolder.isVipFeature) {
                val locationKey = intent.getStringExtra(EXTRA_LOCATION_KEY)!!
                viewModel.fetchForecast(locationKey, 120)
            } else {
                val locationKey = intent.getStringExtra(EXTRA_LOCATION_KEY)!!
                viewModel.fetchForecast(locationKey, 72)

                // "UtilsHourDetailTips" is read with a default of 1, checked, and then raised by
                // one, so the first non-VIP load reads 1 and stores 2; the fourth such load reads
                // 4 and shows the dialog one second later.
                val sp = PreferenceHelper
                val anInt = sp.getInstance().getInt("UtilsHourDetailTips", 1)
                // Shows the settings dialog on the 4th, 6th and 9th visit
                if (VipStateHolder.isVipFeature.not() && (anInt == 4 || anInt == 6 || anInt == 9)) {
                    postDelayedSafely(
                        {
                            showSettingsDialog()
                        }, 1000L
                    )
                }
                sp.getInstance().putInt("UtilsHourDetailTips", anInt + 1)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun showSettingsDialog() {
        val fragmentManager = supportFragmentManager
        if (fragmentManager != null) {
            FragmentArgs.showFragment(SettingOptionDialog::class.java, fragmentManager)
        }
    }

    /**
     * Gives each hour 58dp of chart width, so 72 hours need 72 times the pixel size of 58dp; no
     * data gives a width of 0.
     */
    private fun calculateChartWidth(dataSize: Int): Int {
        if (dataSize == 0) return 0
        return dataSize * (DisplayUtils.dpToPx(58))
    }

    /**
     * With backgrounds enabled, shows the effect resource for the hour's icon and daylight flag;
     * otherwise Glide loads the background image at a quarter of its size, blurs it with
     * BlurTransformation(25), skips the disk cache and cross-fades it in.
     */
    private fun applyWeatherBackground(forecastBean: WFHourlyForecastBean) {
        if (AppSettings.isBackgroundEnabled) {
            viewBinding.backgroundImage.setBackgroundResource(
                WeatherIconHelper.getEffectBgColor(
                    forecastBean.weatherIcon,
                    forecastBean.isDaylight,
                )
            )
        } else {
            Glide.with(this)
                .load(
                    WeatherIconHelper.getBackgroundIcon(
                        forecastBean.weatherIcon,
                        forecastBean.isDaylight
                    )
                ).apply(
                    RequestOptions.sizeMultiplierOf(0.25f)
                )
                .apply(
                    RequestOptions
                        .bitmapTransform(BlurTransformation(25))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                ).transition(
                    DrawableTransitionOptions.withCrossFade()
                )
                .into(viewBinding.backgroundImage)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be the content view before the toolbar and pager are set up, because
        // they all come from it.
        setContentView(viewBinding.root)
        viewModel = ViewModelProvider(this).get(WFHourlyForecastViewModel::class.java)
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }
        timeZoneBean = intent.getParcelableExtra<WFTimeZoneBean>(EXTRA_TIMEZONE)
        // The launch list must be present; the `!!` sits outside the try, so a missing extra ends
        // onCreate with an exception.
        val data = intent.getParcelableArrayListExtra<WFHourlyForecastBean>("data")!!
        try {
            pagerAdapter = DayPagerAdapter(this, intent.getParcelableExtra(EXTRA_TIMEZONE))

            try {
                // Setting the list raises the adapter's generation and notifies it, before the
                // pager has the adapter attached.
                pagerAdapter.hourlyForecasts = data
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            viewBinding.viewPager.adapter = pagerAdapter

            selectedIndex = intent.getIntExtra(EXTRA_INDEX, 0)

            // Jumps straight to the tapped hour with no smooth scroll.
            viewBinding.viewPager.setCurrentItem(selectedIndex, false)

            // Each page change records the new position and swaps the background for that hour.
            viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    selectedIndex = position
                    val forecastBean = pagerAdapter.hourlyForecasts[selectedIndex]
                    applyWeatherBackground(forecastBean)
                }
            })

            TabLayoutMediator(
                viewBinding.tabLayout, viewBinding.viewPager
            ) { tab, position ->
                val forecastBean = pagerAdapter.hourlyForecasts[position]
                // Tab labels use the location's time zone and fall back to the device zone when
                // none was passed, e.g. "3:00 PM" in 12-hour mode and "15:00" otherwise.
                val tz = timeZoneBean?.timeZone ?: TimeZone.getDefault()
                if (TimeFormatHelper.isTwelveHourMode) {
                    tab.text = TimeFormatHelper.formatWithPattern(
                        forecastBean.epochDateMillies,
                        "h:mm a",
                        tz
                    )
                } else {
                    tab.text = TimeFormatHelper.formatWithPattern(
                        forecastBean.epochDateMillies,
                        "HH:mm",
                        tz
                    )
                }
            }.attach()
            // Draws the background for the starting page directly, so it does not have to wait for
            // a page-change callback.
            val initial = pagerAdapter.hourlyForecasts[selectedIndex]
            applyWeatherBackground(initial)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (!VipStateHolder.isVipFeature) {
            // Hides the upgrade button once VIP turns on; while not VIP, it stays visible unless
            // the hide-premium setting is on.
            VipStateHolder.isVipFeatureLiveData.observe(this) { vip ->
                if (vip) {
                    viewBinding.upgradeButton.visibility = View.GONE
                } else {
                    viewBinding.upgradeButton.visibility = View.VISIBLE
                    if (AppSettings.isHidePremiumButton) {
                        viewBinding.upgradeButton.visibility = View.GONE
                    }
                }
            }
        } else {
            viewBinding.upgradeButton.visibility = View.GONE
        }
        viewBinding.upgradeButton.setOnClickListener {
            val fragmentManager = supportFragmentManager
            FragmentArgs.showFragment(SettingOptionDialog::class.java, fragmentManager)
        }
        // Toggles the filter panel and swaps the button icon between the filter and close
        // drawables, so the icon always matches the panel state.
        viewBinding.menuButton.setOnClickListener {
            if (viewBinding.filterLayout.visibility == View.VISIBLE) {
                viewBinding.filterLayout.visibility = View.GONE
                viewBinding.menuButton.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this, R.drawable.ic_menu_filter_white
                    )
                )
            } else {
                viewBinding.filterLayout.visibility = View.VISIBLE
                viewBinding.menuButton.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this, R.drawable.ic_close_white
                    )
                )
            }
        }
        hourlyItemAdapter = HourlyItemAdapter().apply {
            // Closes the filter panel, restores the filter icon and smooth-scrolls the pager to
            // the tapped hour; this works because the strip and the pager hold the same list.
            itemClickListener = { position, _ ->
                viewBinding.filterLayout.visibility = View.GONE
                viewBinding.menuButton.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this@FFHourlyDetailActivity, R.drawable.ic_menu_filter_white
                    )
                )
                viewBinding.viewPager.setCurrentItem(position, true)
            }
        }
        viewBinding.filterLineRecycler.isNestedScrollingEnabled = false
        viewBinding.filterLineRecycler.adapter = hourlyItemAdapter
        val layoutManager = viewBinding.filterLineRecycler.layoutManager
        // The recycler's layout manager must be a LinearLayoutManager, or the cast in
        // HourlyScrollListener throws.
        val recyclerViewListener = HourlyScrollListener(layoutManager)
        recyclerViewListener.setLoadMoreListener(object : LoadMoreListener {
            override fun onLoadMore() {
                // Reaching the end of the strip reloads the forecast through loadForecast.
                loadForecast()
            }
        })
        viewBinding.filterLineRecycler.addOnScrollListener(recyclerViewListener)

        viewBinding.chartView.updateLayoutParams {
            // The chart is sized to the whole list so it can slide along with the strip instead of
            // scrolling on its own.
            this.width = calculateChartWidth(data.size)
        }
        viewBinding.chartView.unit = tempUnitType
        viewBinding.chartView.data = data

        val tz = timeZoneBean?.timeZone ?: TimeZone.getDefault()
        hourlyItemAdapter.timeZone = tz
        hourlyItemAdapter.items = data

        // Replaces the chart, the strip and the pager with the fetched hours; an empty or null
        // result leaves the launch data in place.
        viewModel.forecastLiveData.observe(this) {
            if (!it.data.isNullOrEmpty()) {
                viewBinding.chartView.updateLayoutParams {
                    this.width = calculateChartWidth(it.data.size)
                }
                viewBinding.chartView.unit = tempUnitType
                viewBinding.chartView.data = it.data
                val tz = timeZoneBean?.timeZone ?: TimeZone.getDefault()
                hourlyItemAdapter.timeZone = tz
                // Assumes the list from the view model is an ArrayList; any other List type fails
                // this cast.
                hourlyItemAdapter.items = it.data as ArrayList<WFHourlyForecastBean>
                pagerAdapter.hourlyForecasts = it.data
            }
        }
        if (!VipStateHolder.isVipFeature) {
            // If VIP turns on while the screen is open, reloads the forecast so the longer
            // 120-hour range is fetched.
            VipStateHolder.isVipFeatureLiveData.observe(this) { vip ->
                if (vip) {
                    loadForecast()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // Keeps the chart header aligned with the horizontally scrolled hour list
    private inner class HourlyScrollListener(layoutManager: RecyclerView.LayoutManager?) :
        LoadMoreScrollListener(layoutManager as LinearLayoutManager) {
        public override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Moves the chart by the strip's total horizontal scroll, so a 300px offset gives a
            // translationX of -300 and the chart hours stay above the strip items.
            viewBinding.chartView.translationX =
                -recyclerView.computeHorizontalScrollOffset().toFloat()
            // The superclass handles the load-more check after the chart is aligned.
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    class DayPagerAdapter(
        activity: FragmentActivity, val timeZoneBean: WFTimeZoneBean?,
    ) : FragmentStateAdapter(activity) {
        /**
         * Goes up by one on each list replacement and is stored in the high 32 bits of every item
         * id.
         */
        private var generation = 0L

        var hourlyForecasts: List<WFHourlyForecastBean> = emptyList()
            set(value) {
                field = value
                generation++
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = hourlyForecasts.size

        /**
         * Packs the generation and the position into one id, e.g. generation 2 and position 5 give
         * 2·2³² + 5.
         */
        override fun getItemId(position: Int): Long = (generation shl 32) + position

        /**
         * An id is kept only if its generation matches and its position is still in range, so
         * after any replacement every old fragment is dropped and rebuilt from the new list.
         */
        override fun containsItem(itemId: Long): Boolean =
            (itemId shr 32) == generation && (itemId and 0xFFFFFFFFL) < hourlyForecasts.size

        override fun createFragment(position: Int): Fragment =
            FragmentArgs.newFragmentWithBundle(HourlyPageFragment::class.java, Bundle().apply {
                putParcelable(EXTRA_TIMEZONE, timeZoneBean)
                putParcelable("data", hourlyForecasts[position])
            })
    }


    /**
     * The adapter keeps its own items list and overrides getItem and getItemCount, so
     * ListAdapter's diffing is unused; every change redraws all rows.
     */
    private class HourlyItemAdapter() :
        ListAdapter<WFHourlyForecastBean, HourlyItemAdapter.HourlyViewHolder>(ForecastDiffCallback()) {
        /**
         * Setting the list or the time zone rebinds every row; a null list shows no rows.
         */
        var items: ArrayList<WFHourlyForecastBean>? = ArrayList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }
        var timeZone: TimeZone? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        var itemClickListener: ((Int, WFHourlyForecastBean) -> Unit)? = null

        class HourlyViewHolder(
            val binding: HourlyForest2ItemBinding,
        ) : RecyclerView.ViewHolder(binding.root)

        public override fun getItemCount(): Int = items?.count() ?: 0

        override fun getItem(position: Int): WFHourlyForecastBean = items!![position]

        public override fun onBindViewHolder(holder: HourlyViewHolder, position: Int) {
            val forecastBean = getItem(position)
            // Uses the device time zone until one is set.
            val timeZone = timeZone ?: TimeZone.getDefault()
            val forecastDate = if (AppSettings.updateDateFormat == 0) {
                TimeFormatHelper.formatWithPattern(
                    forecastBean.epochDateMillies, "dd/MM", timeZone
                )
            } else {
                TimeFormatHelper.formatWithPattern(
                    forecastBean.epochDateMillies, "MM/dd", timeZone
                )
            }
            holder.binding.time?.text = TimeFormatHelper.formatTimeAdaptive(
                forecastBean.epochDateMillies, timeZone
            )
            holder.binding.summary?.text =
                TimeFormatHelper.formatAmPm(forecastBean.epochDateMillies, timeZone)
            // The AM/PM label is shown only in 12-hour mode.
            holder.binding.summary?.visibility =
                if (TimeFormatHelper.isTwelveHourMode) View.VISIBLE else View.GONE
            holder.binding.icon?.setImageResource(
                WeatherIconHelper.getIconForSetting(
                    forecastBean.weatherIcon,
                    forecastBean.isDaylight
                )
            )
            holder.binding.rainChance?.text = formatPrecipitation(forecastBean)

            // The click listener captures the position at bind time, and because each change
            // triggers a full rebind it matches the current list.
            holder.itemView.setOnClickListener {
                itemClickListener?.invoke(position, forecastBean)
            }
        }

        public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourlyViewHolder {
            val binding = HourlyForest2ItemBinding.inflate(parent.layoutInflate, parent, false)
            return HourlyViewHolder(binding)
        }

        /**
         * Returns the text for the precipitation column according to
         * AppSettings.precipitationUnit, which picks the branch: 0, 1, 2, 3 or anything else.
         */
        private fun formatPrecipitation(forecastBean: WFHourlyForecastBean): String {
            val totalLiquid: WFUnitValueBean? = forecastBean.totalLiquid
            val snow: WFUnitValueBean? = forecastBean.snow
            val unit = AppSettings.precipitationUnit
            var result = ""
            // Snow takes precedence over liquid precipitation when present
            if (snow != null && (snow.value.toFloatOrNull() ?: 0F) * 10 > 0) {
                when (unit) {
                    // Unit 0 returns the snow string as it is, with no scaling.
                    0 -> return snow.value
                    // Unit 2 scales snow by 10, converts it with mm2in and rounds half-up to two
                    // places.
                    2 -> return BigDecimal(WFUnits.mm2in(snow.value.toFloat() * 10).toDouble())
                        .setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                    // Unit 3 does not return here; it falls through to the probability branch
                    // below, which gives the same text.
                    3 -> result = String.format(Locale.getDefault(), "%d%%", forecastBean.precipitationProbability)
                    else -> return BigDecimal((snow.value.toFloat() * 10).toDouble())
                        .setScale(1, BigDecimal.ROUND_HALF_UP).toString()
                }
            }
            return when (unit) {
                0 -> {
                    totalLiquid?.let {
                        // Unit 0 converts liquid with mm2cm and rounds to two places; with no
                        // liquid it gives "0.00".
                        BigDecimal(WFUnits.mm2cm(it.value.toFloat()).toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                    } ?: "0.00"
                }
                1 -> {
                    // Unit 1 returns the liquid string unchanged, or "0.0" when there is none.
                    totalLiquid?.value ?: "0.0"
                }
                2 -> {
                    totalLiquid?.let {
                        BigDecimal(WFUnits.mm2in(it.value.toFloat()).toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                    } ?: "0.00"
                }
                3 -> {
                    String.format(Locale.getDefault(), "%d%%", forecastBean.precipitationProbability)
                }
                else -> result
            }
        }
    }
}
