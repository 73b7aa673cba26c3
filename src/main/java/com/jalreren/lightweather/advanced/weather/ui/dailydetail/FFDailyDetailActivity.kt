/*
 * Displays the days passed to start as a swipeable pager with one DailyDetailFragment per day, a
 * tab strip labelled with weekday and date, and a compact day row with max and min temperature
 * charts. start packs the list, starting index, time zone and location key into the Intent.
 * onCreate unpacks them and closes at once on an empty list. It then builds the pager, tabs and
 * row from that same list, so a position means the same day everywhere. Selecting a page swaps the
 * background to match that day's icon, and FFDailyDetailScrollListener keeps the charts aligned
 * with the row's scroll.
 */
package com.jalreren.lightweather.advanced.weather.ui.dailydetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.weather.binding.DailyDetailActivityBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastItemBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFTimeZoneBean
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.daily.DailyCompactAdapter
import com.jalreren.lightweather.advanced.weather.ui.setting.SettingOptionDialog
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import com.jalreren.lightweather.advanced.weather.util.VipStateHolder
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import com.jalreren.lightweather.advanced.weather.views.LoadMoreScrollListener
import com.jalreren.tool.apps.commonutil.DisplayUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Daily detail: one tab per day of the list it is started with, opened on the day tapped.
 */
@AndroidEntryPoint
class FFDailyDetailActivity : Hilt_FFDailyDetailActivity() {
    companion object {
        const val EXTRA_TIMEZONE = "timezone"
        const val EXTRA_LOCATION_KEY = "locationKey"
        /**
         * Only start and onCreate use the index key; the plain "data" key holds the whole list in
         * the Intent but a single day in DayPagerAdapter's fragment arguments.
         */
        private const val EXTRA_INDEX = "index"

        fun start(context: Context, timeZoneBean: WFTimeZoneBean, index: Int, data: List<WFDailyForecastItemBean>, locationKey: String?) {
            // Any exception while building or launching the Intent is printed and swallowed, so
            // the caller gets no signal that the screen did not open.
            try {
                val i = Intent(context, FFDailyDetailActivity::class.java)
                // Copied into an ArrayList so it can be stored as a parcelable list extra, which
                // onCreate reads back under the same key.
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

    private val binding by lazy { DailyDetailActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val days = intent.getParcelableArrayListExtra<WFDailyForecastItemBean>("data")
        // With no list, or an empty one, there are no pages to show, so the activity closes and
        // returns before any view is wired.
        if (days.isNullOrEmpty()) {
            finish()
            return
        }
        val timeZoneBean = intent.getParcelableExtra<WFTimeZoneBean>(EXTRA_TIMEZONE)
        // Null when the extra is absent; the date formatters and DailyCompactAdapter then receive
        // a null time zone.
        val timeZone = timeZoneBean?.timeZone
        // The adapter must be set before TabLayoutMediator.attach, which throws when the pager has
        // no adapter.
        binding.viewPager.adapter = DayPagerAdapter(this, days, timeZoneBean)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The background follows the selected day: each page change looks up that day's
                // dayIcon through WeatherIconHelper.
                binding.imgBg.setBackgroundResource(WeatherIconHelper.getEffectBgColor(days[position].dayIcon, true))
            }
        })
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = TimeFormatHelper.getShortWeekdayName(days[position].epochDateMillis, timeZone) + " " +
                TimeFormatHelper.formatDateAdaptive(days[position].epochDateMillis, timeZone)
        }.attach()
        // Clamps the starting index into the list: with 15 days, an index of 20 becomes 14, a
        // negative index becomes 0, and a missing extra defaults to 0. The empty-list check above
        // keeps the upper bound at 0 or more, which coerceIn needs.
        binding.viewPager.setCurrentItem(intent.getIntExtra(EXTRA_INDEX, 0).coerceIn(0, days.size - 1), false)

        binding.rvDayFilterRecyclerView.adapter = DailyCompactAdapter().apply {
            this.timeZone = timeZone
            items = days
            // Picking a day closes the filter row and scrolls the pager to the same position,
            // since the row and the pager share one list.
            itemClickListener = { position, _ ->
                binding.rlDayFilterLineLayout.visibility = View.GONE
                binding.viewPager.setCurrentItem(position, true)
            }
        }
        // As with the cast in the listener, this needs a LinearLayoutManager on the RecyclerView;
        // a missing layout manager throws at the non-null assertion.
        binding.rvDayFilterRecyclerView.addOnScrollListener(FFDailyDetailScrollListener(binding.rvDayFilterRecyclerView.layoutManager!!))
        val celsius = AppSettings.tempUnit == 0
        // The charts are sized at 58dp per day, so a 45-day list gives 45 × 58 = 2610dp before
        // conversion to pixels.
        binding.tmcDayFilterTempM.layoutParams = binding.tmcDayFilterTempM.layoutParams.apply { width = days.size * DisplayUtils.dpToPx(58) }
        binding.tmcDayFilterTempS.layoutParams = binding.tmcDayFilterTempS.layoutParams.apply { width = days.size * DisplayUtils.dpToPx(58) }
        binding.tmcDayFilterTempM.data = days.map { if (celsius) it.tempMaxC else it.tempMaxF }
        binding.tmcDayFilterTempS.data = days.map { if (celsius) it.tempMinC else it.tempMinF }
        binding.ivMenButton.setOnClickListener {
            binding.rlDayFilterLineLayout.visibility =
                if (binding.rlDayFilterLineLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        VipStateHolder.isVipFeatureLiveData.observe(this) { vip ->
            binding.btnUpgradeToVip.visibility = if (vip || AppSettings.isHidePremiumButton) View.GONE else View.VISIBLE
        }
        binding.btnUpgradeToVip.setOnClickListener {
            FragmentArgs.showFragment(SettingOptionDialog::class.java, supportFragmentManager)
        }
    }

    class DayPagerAdapter(
        activity: FragmentActivity, private val days: List<WFDailyForecastItemBean>, private val timeZoneBean: WFTimeZoneBean?,
    ) : FragmentStateAdapter(activity) {
        /**
         * One page per day; createFragment builds a new DailyDetailFragment each time, whose
         * arguments hold the time zone and that single day.
         */
        override fun getItemCount(): Int = days.size

        override fun createFragment(position: Int): Fragment =
            FragmentArgs.newFragmentWithBundle(DailyDetailFragment::class.java, Bundle().apply {
                putParcelable(EXTRA_TIMEZONE, timeZoneBean)
                putParcelable("data", days[position])
            })
    }

    inner class FFDailyDetailScrollListener(layoutManager: RecyclerView.LayoutManager) : LoadMoreScrollListener(layoutManager as LinearLayoutManager) {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            try {
                // Translating the charts by the negative scroll offset moves them in step with the
                // day row; any error is printed and ignored, so the base listener still runs
                // below.
                binding.tmcDayFilterTempM.translationX = -recyclerView.computeHorizontalScrollOffset().toFloat()
                binding.tmcDayFilterTempS.translationX = -recyclerView.computeHorizontalScrollOffset().toFloat()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            super.onScrolled(recyclerView, dx, dy)
        }
    }
}
