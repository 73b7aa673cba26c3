/*
 * Hosts a bare FrameLayout and, on first creation only, puts WFFeatureRadarParentFragment into it
 * with the same location argument. After a restore, the child fragment manager brings the child
 * back by itself.
 */
package com.jalreren.lightweather.advanced.weather.ui.radar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import dagger.hilt.android.AndroidEntryPoint

/**
 * The radar screen of WFRadarActivity: holds WFFeatureRadarParentFragment (layer choice and map)
 * for the location it was given.
 */
@AndroidEntryPoint
class WFFeatureRadarFragment : Hilt_WFRadarFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored state already contains the child, so adding it again would stack a second
        // copy.
        if (savedInstanceState != null) return
        val location = FragmentArgs.getParcelableArg<WFLocationBean>(this)
        childFragmentManager.beginTransaction()
            .replace(R.id.container, FragmentArgs.newFragmentWithParcelable(WFFeatureRadarParentFragment::class.java, location))
            .commit()
    }
}
