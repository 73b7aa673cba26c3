package com.jalreren.lightweather.advanced.weather.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.weather.binding.MainFragmentBinding
import com.jalreren.lightweather.advanced.weather.rx.Live
import com.jalreren.lightweather.advanced.weather.rx.RxBus
import com.jalreren.lightweather.advanced.weather.rx.SettingEvent
import com.jalreren.lightweather.advanced.weather.rx.ThreadSchedulers
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.home.weather.WeatherFragment
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import com.jalreren.tool.apps.commonutil.PreferenceHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * The home pager: the page of the device location first (unless the user deleted it in the
 * location manager), then one [WeatherFragment] per saved city; [FFAddLocationFragment] when there
 * is none. Keeps AppSettings' pager position at the key of the page shown.
 */
@AndroidEntryPoint
class WFMainFragment : HiltHomeFragmentSecondBase() {

    private var binding: MainFragmentBinding? = null
    private lateinit var viewModel: WFHomeViewModel
    /** One entry per page: "" for the device location, else the saved city's key. */
    private var keys: List<String> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = MainFragmentBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.viewPager.adapter = PagesAdapter()
        b.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                b.pagerIndicatorView.setSelection(position)
                AppSettings.setPagerPosition(keys.getOrNull(position)?.takeIf { it.isNotEmpty() })
            }
        })
        viewModel = ViewModelProvider(this).get(WFHomeViewModel::class.java)
        viewModel.citiesLiveData.observe(viewLifecycleOwner) { cities -> showPages(cities.map { it.key }) }
        viewModel.loadCities()
        RxBus.observe(SettingEvent::class.java)
            .filter { it.type == 3 }
            .compose(ThreadSchedulers.mainThread())
            .compose(Live.create(viewLifecycleOwner))
            .subscribe { showPagerPosition() }
    }

    override fun onResume() {
        super.onResume()
        // The location manager may have deleted or restored the device page meanwhile.
        viewModel.citiesLiveData.value?.let { cities -> showPages(cities.map { it.key }) }
    }

    private fun showPages(cityKeys: List<String>) {
        val myLocationDeleted = PreferenceHelper.getInstance().getBoolean("sp_loc_manager_myloc_delete", false)
        val newKeys = (if (myLocationDeleted) emptyList() else listOf("")) + cityKeys
        if (newKeys == keys) return
        keys = newKeys
        val b = binding ?: return
        b.viewPager.adapter?.notifyDataSetChanged()
        b.pagerIndicatorView.setCount(keys.size)
        showPagerPosition()
    }

    /** Moves the pager to the page of AppSettings' pager position (the device page when unset). */
    fun showPagerPosition() {
        val b = binding ?: return
        val index = keys.indexOf(AppSettings.getPagerPosition() ?: "").coerceAtLeast(0)
        if (index < keys.size) b.viewPager.setCurrentItem(index, false)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A city picked in the search is saved to the city table; the pager then opens its page.
        if (requestCode == REQUEST_SEARCH_CITY && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("data")?.let { AppSettings.setPagerPosition(it) }
            viewModel.loadCities()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        keys = emptyList()
        binding = null
    }

    @Suppress("DEPRECATION")
    private inner class PagesAdapter :
        FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {

        override fun getCount() = if (keys.isEmpty()) 1 else keys.size

        override fun getItem(position: Int): Fragment =
            if (keys.isEmpty()) FragmentArgs.newFragment(FFAddLocationFragment::class.java)
            else FragmentArgs.newFragmentWithString(WeatherFragment::class.java, keys[position].ifEmpty { null })

        // Pages are rebuilt whenever the city list changes.
        override fun getItemPosition(item: Any) = PagerAdapter.POSITION_NONE
    }

    companion object {
        const val REQUEST_SEARCH_CITY = 10
    }
}
