/*
 * Shows three style pages in a ViewPager2 and labels the tabs through TabLayoutMediator. The
 * titles array sets both the page count and the tab order, so positions 0, 1 and 2 must line up
 * with the cases in createFragment. Any position above 1 gets a WidgetStyleFragment.
 */
package com.jalreren.lightweather.advanced.weather.ui.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.weather.binding.ThemeParentBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.ui.theme.icon.IconStyleFragment
import com.jalreren.lightweather.advanced.weather.ui.theme.notification.NotificationStyleFragment
import com.jalreren.lightweather.advanced.weather.ui.theme.widget.WidgetStyleFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The style screen: one tab each for the icon set, the notification style and the widgets.
 */
@AndroidEntryPoint
class ThemeParentFragment : Hilt_StyleFragment() {

    private val binding: ThemeParentBinding by lazy {
        ThemeParentBinding.inflate(layoutInflater)
    }

    /**
     * e.g. a fourth title would add a fourth tab whose page is also a WidgetStyleFragment, through
     * the else branch.
     */
    private val titles = intArrayOf(R.string.style_tab_icon, R.string.style_tab_notification, R.string.style_tab_widget)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing this makes the pages children of this fragment; the adapter calls createFragment
        // whenever it needs a page.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> IconStyleFragment()
                1 -> NotificationStyleFragment()
                else -> WidgetStyleFragment()
            }
        }
        // attach() links the two, so tapping a tab changes the page and swiping changes the
        // selected tab; it must run after the adapter is set.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(titles[position])
        }.attach()
    }
}
