/*
 * Inflates the toolbar and the layer rows and binds each row to WFRadarViewModel, which is scoped
 * to the activity so the map fragment shares the same layer. On first creation it also puts
 * WFFeatureTileFragment in the map frame. A row's position in rows is the layer index passed to
 * isUnlocked and selectLayer. The observed layer index picks the row whose first child's text
 * becomes the label.
 */
package com.jalreren.lightweather.advanced.weather.ui.radar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.weather.binding.MapFeatureParentBinding2
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.repository.RemoteConfigRepository
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The radar screen's toolbar and layer list above the map (WFFeatureTileFragment). The rows follow
 * RadarMapView.layers; a premium layer stays dimmed and can't be chosen without premium.
 */
@AndroidEntryPoint
class WFFeatureRadarParentFragment : Hilt_WFFeatureRadarParentFragment() {

    @Inject
    lateinit var firebaseConfigRepository: RemoteConfigRepository

    private val binding by lazy { MapFeatureParentBinding2.inflate(layoutInflater) }
    /**
     * Fetched from the activity's ViewModelProvider, so every fragment of the activity gets the
     * same instance.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[WFRadarViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val location = FragmentArgs.getParcelableArg<WFLocationBean>(this)
        (requireActivity() as AppCompatActivity).run {
            setSupportActionBar(binding.appbarToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = location?.localizedName
        }
        binding.appbarToolbar.setNavigationOnClickListener { requireActivity().finish() }
        // The list order is the layer index, 0 to 5; reordering it changes which layer each row
        // selects.
        val rows = listOf(binding.llRadar, binding.llTemperature, binding.llWindSpeed, binding.llGust, binding.llDewPoint, binding.llUvIndex)
        rows.forEachIndexed { index, row ->
            row.alpha = if (viewModel.isUnlocked(index)) 1f else LOCKED_ALPHA
            row.setOnClickListener {
                // The layer panel closes only when selectLayer accepts the index; a refused layer
                // leaves it open.
                if (viewModel.selectLayer(index)) binding.ctlFilterLayout.visibility = View.GONE
            }
        }
        // Toggles the layer panel between VISIBLE and GONE.
        binding.ivFilterBtn.setOnClickListener {
            binding.ctlFilterLayout.visibility =
                if (binding.ctlFilterLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.tvMapFeatureTwo.visibility = View.GONE
        viewModel.layer.observe(viewLifecycleOwner) { index ->
            binding.tvMapFeatureOne.text = (rows.getOrNull(index)?.getChildAt(0) as? TextView)?.text
        }
        // As in the parent screen, a restored state already holds the map fragment.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.frame_layout_map_feature_parent, FragmentArgs.newFragmentWithParcelable(WFFeatureTileFragment::class.java, location))
                .commit()
        }
    }

    private companion object {
        /**
         * The alpha of layer rows that isUnlocked refuses.
         */
        const val LOCKED_ALPHA = 0.4f
    }
}
