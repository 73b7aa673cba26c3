/*
 * Hosts a RadarMapView in a FrameLayout built in code, with no layout file. onCreateView builds
 * the map from four remote-config values and the optional location argument, then hands it the
 * saved bundle. The activity-scoped WFRadarViewModel's layer LiveData calls updateMap on each
 * change. The start, resume, pause, stop, save, low-memory and destroy-view callbacks are
 * forwarded to the map, which is dropped when the view goes.
 */
package com.jalreren.lightweather.advanced.weather.ui.radar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.model.MapLocationBean
import com.jalreren.lightweather.advanced.weather.repository.RemoteConfigRepository
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The weather map: a RadarMapView on the location, fed by the tile server that the remote
 * settings name, redrawn when the layer changes. The fragment's lifecycle is passed on to it.
 */
@AndroidEntryPoint
class WFFeatureTileFragment : Hilt_WFFeatureTileFragment() {

    @Inject
    lateinit var firebaseConfigRepository: RemoteConfigRepository

    /**
     * Scoped to the activity, so every fragment of that activity that gets WFRadarViewModel this
     * way shares one instance and one layer value.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[WFRadarViewModel::class.java] }
    /**
     * Null before onCreateView and after onDestroyView; each forwarding call uses ?., so a
     * callback outside that window does nothing.
     */
    private var tileView: RadarMapView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        val config = firebaseConfigRepository
        tileView = RadarMapView(
            requireContext(), root, config.radarBaseUrl, config.radarHostUrl, config.radarPathPrefix, config.radarApiKey
        ).apply {
            // Without a location argument, or with one that has no geoPosition, setLocation is
            // skipped; a missing coordinate becomes 0.0, e.g. (51.5, null) becomes (51.5, 0.0).
            FragmentArgs.getParcelableArg<WFLocationBean>(this@WFFeatureTileFragment)?.geoPosition?.let {
                setLocation(MapLocationBean(it.latitude ?: 0.0, it.longitude ?: 0.0))
            }
            onRestoreState(savedInstanceState)
        }
        return root
    }

    /**
     * LiveData gives a new observer its current value, and the layer always starts with one, so
     * updateMap also runs once when the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map asks the tile server for the layer's frames each time it is (re)drawn.
        viewModel.layer.observe(viewLifecycleOwner) { tileView?.updateMap() }
    }

    override fun onStart() {
        super.onStart()
        tileView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        tileView?.onResume()
    }

    /**
     * Pause and stop reach the map before the superclass call, the reverse of start and resume,
     * which reach it after.
     */
    override fun onPause() {
        tileView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        tileView?.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        tileView?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        tileView?.onLowMemory()
    }

    override fun onDestroyView() {
        // The map is torn down and the reference cleared before the view goes, so the fragment
        // keeps no hold on the old view.
        tileView?.onDestroyView()
        tileView = null
        super.onDestroyView()
    }
}
