/*
 * Shows a tabbed pager of pollen forecasts. onViewCreated asks FFDailyForecastViewModel for DAYS
 * daily forecasts for the "locationKey" argument. Each result that has forecasts rebuilds the
 * pager with one AllergyDetailFragment per TYPES entry, all given the same day list and time zone.
 * After each rebuild the pager jumps to the tab for the stored AppSettings.allergType. Selecting a
 * page writes that tab's type back and refreshes the day lists of the child pages. TYPES and
 * TITLES are read by the same position, so their order and length must stay aligned.
 */
package com.jalreren.lightweather.advanced.weather.ui.allergy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.weather.binding.AllergyTabsBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastItemBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFTimeZoneBean
import com.jalreren.lightweather.advanced.weather.setting.AllergyNavigation
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.daily.FFDailyForecastViewModel
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import dagger.hilt.android.AndroidEntryPoint

/**
 * Pollen per day for the location WFAllergyActivity passes ("locationKey", "timezone"): one tab
 * per pollen type, each an AllergyDetailFragment over the daily forecast's airAndPollen values.
 * The tab shown is the type chosen on the home card (AppSettings.allergType), and choosing a tab
 * stores it.
 */
@AndroidEntryPoint
class AllergyFragment : AllergyFragmentBase() {

    /**
     * Lazy on the fragment's own layoutInflater, so one binding and view tree is kept for the
     * fragment's lifetime and handed back by every onCreateView call.
     */
    private val binding by lazy { AllergyTabsBinding.inflate(layoutInflater) }
    /**
     * Scoped to this fragment, so the tab pages and the activity do not share it.
     */
    private val viewModel by lazy { ViewModelProvider(this)[FFDailyForecastViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setTitle(R.string.screens_allergy_title)
        }
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        // May be null; it is passed to every page unchanged.
        val timeZone = arguments?.getParcelable<WFTimeZoneBean>("timezone")
        // A result whose data or dailyForecasts is null is skipped, leaving any pager already set
        // up in place.
        viewModel.liveData.observe(viewLifecycleOwner) { result ->
            val days = result.data?.dailyForecasts ?: return@observe
            // Builds a new adapter on each emission. The list is copied into an ArrayList because
            // each page receives it through putParcelableArrayList.
            binding.viewPager.adapter = PollenPages(ArrayList(days), timeZone)
            // Must follow the adapter assignment, since the tabs are built from the adapter's
            // count and page titles.
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            // indexOf gives -1 when the stored type is not in TYPES, and coerceAtLeast turns that
            // into tab 0.
            binding.viewPager.currentItem = TYPES.indexOf(AppSettings.allergType).coerceAtLeast(0)
        }
        // Registered once, outside the observer, so rebuilding the adapter does not stack
        // listeners.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // position always lies within TYPES, because the adapter's count is TYPES.size.
                AppSettings.allergType = TYPES[position]
                // The day rows show the stored type, so the pages are redrawn with it.
                childFragmentManager.fragments.forEach {
                    // Pages without a view, or without a recyclerViewDaily list, are skipped.
                    it.view?.findViewById<RecyclerView>(R.id.recyclerViewDaily)?.adapter?.notifyDataSetChanged()
                }
            }
        })
        // The fetch starts after the observer is attached. Without a "locationKey" argument
        // nothing is requested and the pager stays empty.
        arguments?.getString("locationKey")?.let { viewModel.fetchDailyForecast(it, DAYS) }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; pages out of
     * range may be destroyed with their state saved.
     */
    private inner class PollenPages(
        private val days: ArrayList<WFDailyForecastItemBean>,
        private val timeZone: WFTimeZoneBean?
    ) : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = TYPES.size

        /**
         * Every page gets the whole day list and time zone; only "AllergyType" differs between
         * tabs.
         */
        override fun getItem(position: Int): Fragment = FragmentArgs.newFragmentWithBundle(
            AllergyDetailFragment::class.java,
            Bundle().apply {
                putString("AllergyType", TYPES[position])
                putParcelableArrayList("data", days)
                putParcelable("timezone", timeZone)
            }
        )

        /**
         * Title at the same index as the TYPES entry given to the page.
         */
        override fun getPageTitle(position: Int): CharSequence = getString(TITLES[position])
    }

    companion object {
        /**
         * Number of days passed to fetchDailyForecast.
         */
        private const val DAYS = 10
        /** Tab order, as in the home card's pollen menu. */
        private val TYPES = arrayOf(
            AllergyNavigation.TREE_DESTINATION, AllergyNavigation.GRASS_DESTINATION,
            AllergyNavigation.RAGWEED_DESTINATION, AllergyNavigation.MOLD_DESTINATION
        )
        /**
         * Tab title strings, one per TYPES entry and in the same order.
         */
        private val TITLES = intArrayOf(
            R.string.wf_allergy_tree_pollen, R.string.wf_allergy_grass_pollen,
            R.string.wf_allergy_regweed_pollen, R.string.wf_allergy_mold_pollen
        )
    }
}
