/*
 * Shows a detail page for one allergen (ragweed, mold, tree or grass pollen), chosen by a string
 * key passed in the fragment arguments. onCreate reads the key, a list of daily forecasts and a
 * time zone from the arguments. onViewCreated then uses the key to pick a five-level legend and
 * title strings. It fills a horizontal list of daily forecasts and feeds a chart with each day's
 * category value for that allergen. The chart is sized at one fixed-width column per day and is
 * shifted with the list's horizontal scroll so that columns and chart points line up. Vertical
 * scrolling of the page fades in a toolbar shadow.
 */
package com.jalreren.lightweather.advanced.weather.ui.allergy

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastItemBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFTimeZoneBean
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.tool.apps.commonutil.DisplayUtils
import dagger.hilt.android.AndroidEntryPoint
import app.weather.binding.AllergyFragmentBinding
import java.util.TimeZone

@AndroidEntryPoint
class AllergyDetailFragment : HiltAllergyFragment() {

    /**
     * Created lazily once per fragment instance, so every onCreateView call returns this same root
     * view.
     */
    private val binding by lazy { AllergyFragmentBinding.inflate(layoutInflater) }
    /**
     * Matched against four literal keys in onViewCreated; null or any other value leaves the
     * legend adapter null and gives the chart an empty list.
     */
    private var allergyType: String? = null
    private val timeFormat by lazy {
        // A stored hour format of 0 selects the 12-hour pattern with AM/PM; any other value
        // selects the 24-hour pattern.
        if (AppSettings.updateHourFormat == 0) "h:mm a" else "HH:mm"
    }
    /**
     * One entry per day; the same list backs both the daily adapter and the chart data, so their
     * indexes correspond.
     */
    private var forecastItems: List<WFDailyForecastItemBean>? = null
    /**
     * Assigned only when arguments exist, so it stays uninitialized on the path that finishes the
     * activity.
     */
    private lateinit var timeZone: TimeZone
    private val dailyAdapter = AllergyForecastAdapter()

    var dailyInfoAdapter: AllergyAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the arguments into a local value so the null check smart-casts it for the reads
        // below.
        val arguments = arguments
        if (arguments != null) {
            allergyType = arguments.getString("AllergyType")
            // Whenever arguments exist, the "data" list must be present as well; the !! throws
            // NullPointerException if it is missing.
            forecastItems =
                arguments.getParcelableArrayList<WFDailyForecastItemBean>("data")!!
            // Uses the device default zone when "timezone" is absent, is not a WFTimeZoneBean, or
            // carries a null timeZone.
            timeZone =
                (arguments.getParcelable<Parcelable>("timezone") as? WFTimeZoneBean)?.timeZone
                    ?: TimeZone.getDefault()
        }
        // With no arguments, allergyType and forecastItems keep their null defaults and the host
        // activity is finished.
        if (arguments == null) {
            onMissingArguments()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each branch builds the legend adapter from that allergen's level list and sets both
        // title texts. The keys here must match the ones in the chart loop below.
        when (allergyType) {
            "navigation_allergy_ragweed" -> {
                dailyInfoAdapter = AllergyAdapter(buildRagweedLevels())
                binding.tvAllergyTitle.text = requireContext().resources.getString(R.string.wf_allergy_regweed_pollen)
                binding.tvAllergyTitleIndex.text = requireContext().resources.getString(R.string.wf_allergy_regweed_index)
            }
            "navigation_allergy_mold" -> {
                dailyInfoAdapter = AllergyAdapter(buildMoldLevels())
                binding.tvAllergyTitle.text = requireContext().resources.getString(R.string.wf_allergy_mold_pollen)
                binding.tvAllergyTitleIndex.text = requireContext().resources.getString(R.string.wf_allergy_mold_index)
            }
            "navigation_allergy_tree" -> {
                dailyInfoAdapter = AllergyAdapter(buildTreeLevels())
                binding.tvAllergyTitle.text = requireContext().resources.getString(R.string.wf_allergy_tree_pollen)
                binding.tvAllergyTitleIndex.text = requireContext().resources.getString(R.string.wf_allergy_tree_index)
            }
            "navigation_allergy_grass" -> {
                dailyInfoAdapter = AllergyAdapter(buildGrassLevels())
                binding.tvAllergyTitle.text = requireContext().resources.getString(R.string.wf_allergy_grass_pollen)
                binding.tvAllergyTitleIndex.text = requireContext().resources.getString(R.string.wf_allergy_grass_index)
            }

        }
        // When no branch matched, this sets a null adapter and the level list shows nothing.
        binding.recyclerViewDay.adapter = dailyInfoAdapter
        // Nested scrolling is turned off on both lists so the outer NestedScrollView does all the
        // vertical scrolling.
        binding.recyclerViewDay.isNestedScrollingEnabled = false
        // The method reference fits OnScrollChangeListener's five-argument signature, so each
        // vertical scroll updates the shadow alpha.
        binding.scrollView.setOnScrollChangeListener(::updateHeaderAlpha)
        binding.recyclerViewDaily.isNestedScrollingEnabled = false
        // The click listener ignores both arguments, so tapping a day does nothing.
        binding.recyclerViewDaily.adapter = dailyAdapter.apply {
            onItemClickListener = { _, _ -> }
        }
        // Items are set after the adapter is attached; a null list comes from a missing "data"
        // entry.
        dailyAdapter.items = forecastItems
        binding.recyclerViewDaily.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                try {
                    // The offset is the list's horizontal scroll in pixels. Negating it moves the
                    // chart left by the same amount, so a 120 px scroll gives translationX -120.
                    val scrollOffset = recyclerView.computeHorizontalScrollOffset()
                    binding.viewDailyChart.translationX = -scrollOffset.toFloat()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        })
        binding.viewDailyChart.run {
            layoutParams = layoutParams.apply {
                // The chart is as wide as all day columns together. For example, 7 days give 7 ×
                // dpToPx(58), and a null list gives 0.
                width = columnWidth(forecastItems?.size ?: 0)
            }
            try {

                // Collects one category value per day, in forecastItems order, so chart index i
                // matches list column i.
                val uviList = mutableListOf<Int>()
                // A day that lacks the chosen allergen's data throws at !!, and the catch below
                // then skips setting the chart data entirely. An unknown key adds nothing, which
                // leaves the list empty.
                forecastItems?.forEach {
                    when (allergyType) {
                        "navigation_allergy_ragweed" ->{
                            uviList.add(it.airAndPollenRagweed!!.categoryValue)
                        }
                        "navigation_allergy_mold" ->{
                            uviList.add(it.airAndPollenMold!!.categoryValue)
                        }
                        "navigation_allergy_tree" ->{
                            uviList.add(it.airAndPollenTree!!.categoryValue)
                        }
                        "navigation_allergy_grass" ->{
                            uviList.add(it.airAndPollenGrass!!.categoryValue)
                        }
                    }
                }
                // Assigned only after every day was read, so the chart never gets a partial list.
                binding.viewDailyChart?.data = uviList
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }


    // Without its arguments the page has nothing to show, so the screen closes.
    private fun onMissingArguments() = activity?.finish()

    /**
     * Multiplies the day count by the pixel width of one 58 dp column. The zero case returns 0,
     * the same value the product would give.
     */
    private fun columnWidth(size: Int): Int {
        return if (size == 0) 0 else size * DisplayUtils.dpToPx(58)
    }


    private fun updateHeaderAlpha(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Alpha is the scroll distance divided by the pixel size of 48 dp. It is 0 at the top, 0.5
        // halfway through that distance and 1 at it, and the computed ratio keeps growing past 1
        // beyond that.
        val alpha = scrollY.toFloat() / DisplayUtils.dpToPx(48)
        binding.toolbarShadow.alpha = alpha
    }

    /**
     * Returns five rows from lowest to highest level. Each Triple holds the allergen-specific
     * description, the shared level name and a color resource id that rises from level 1 to level
     * 5. getString needs the fragment to be attached, which holds in onViewCreated.
     */
    private fun buildRagweedLevels(): List<Triple<String, String, Int>> {
        return mutableListOf<Triple<String, String, Int>>().apply {
            add(
                Triple(
                    getString(R.string.wf_allergy_regweed_low),
                    getString(R.string.wf_allergy_level_low),
                    R.color.color_new_level_1
                )
            )
            add(
                Triple(
                    getString(R.string.wf_allergy_regweed_moderate),
                    getString(R.string.wf_allergy_level_moderate),
                    R.color.color_new_level_2
                )
            )
            add(
                Triple(
                    getString(R.string.wf_allergy_regweed_high),
                    getString(R.string.wf_allergy_level_high),
                    R.color.color_new_level_3
                )
            )
            add(
                Triple(
                    getString(R.string.wf_allergy_regweed_very_high),
                    getString(R.string.wf_allergy_level_very_high),
                    R.color.color_new_level_4
                )
            )
            add(
                Triple(
                    getString(R.string.wf_allergy_regweed_extremely_high),
                    getString(R.string.wf_allergy_level_extreme),
                    R.color.color_new_level_5
                )
            )
        }
    }

    /**
     * Same five-row layout as the ragweed list, with tree pollen descriptions.
     */
    private fun buildTreeLevels(): List<Triple<String, String, Int>> {
        return mutableListOf<Triple<String, String, Int>>().apply {
            add(
                Triple(
                    getString(R.string.wf_allergy_tree_low),
                    getString(R.string.wf_allergy_level_low),
                    R.color.color_new_level_1
                )
            )
            add(
                Triple(
                    getString(R.string.wf_allergy_tree_moderate),
                    getString(R.string.wf_allergy_level_moderate),
                    R.color.color_new_level_2
                )
            )
            add(
                Triple(
                    getString(R.string.wf_allergy_tree_high),
                    getString(R.string.wf_allergy_level_high),
                    R.color.color_new_level_3
                )
            )
            add(
                Triple(
                    getString(R.string.wf_allergy_tree_very_high),
                    getString(R.string.wf_allergy_level_very_high),
                    R.color.color_new_level_4
                )
            )
            add(
                Triple(
                    getString(R.string.wf_allergy_tree_extremely_high),
                    getString(R.string.wf_allergy_level_extreme),
                    R.color.color_new_level_5
                )
            )
        }
    }

    /**
     * Same five-row layout, with grass pollen descriptions paired with the shared level names and
     * colors.
     */
    private fun buildGrassLevels(): List<Triple<String, String, Int>> {
        return mutableListOf<Triple<String, String, Int>>().apply {
            add(
                Triple(
                    getString(R.string.wf_allergy_grass_low),
                    getString(R.string.wf_allergy_level_low),
                    R.color.color_new_level_1
                )
            )
            add(
                Triple(
                    getString(R.string.wf_allergy_grass_moderate),
                    getString(R.string.wf_allergy_level_moderate),
                    R.color.color_new_level_2
                )
            )
            add(
                Triple(
                    getString(R.string.wf_allergy_grass_high),
                    getString(R.string.wf_allergy_level_high),
                    R.color.color_new_level_3
                )
            )
            add(
                Triple(
                    getString(R.string.wf_allergy_grass_very_high),
                    getString(R.string.wf_allergy_level_very_high),
                    R.color.color_new_level_4
                )
            )
            add(
                Triple(
                    getString(R.string.wf_allergy_grass_extremely_high),
                    getString(R.string.wf_allergy_level_extreme),
                    R.color.color_new_level_5
                )
            )
        }
    }

    /**
     * Same five-row layout, with mold descriptions; selected by the "navigation_allergy_mold" key.
     */
    private fun buildMoldLevels(): List<Triple<String, String, Int>> {
        return mutableListOf<Triple<String, String, Int>>().apply {
            add(
                Triple(
                    getString(R.string.wf_allergy_mold_low),
                    getString(R.string.wf_allergy_level_low),
                    R.color.color_new_level_1
                )
            )
            add(
                Triple(
                    getString(R.string.wf_allergy_mold_moderate),
                    getString(R.string.wf_allergy_level_moderate),
                    R.color.color_new_level_2
                )
            )
            add(
                Triple(
                    getString(R.string.wf_allergy_mold_high),
                    getString(R.string.wf_allergy_level_high),
                    R.color.color_new_level_3
                )
            )
            add(
                Triple(
                    getString(R.string.wf_allergy_mold_very_high),
                    getString(R.string.wf_allergy_level_very_high),
                    R.color.color_new_level_4
                )
            )
            add(
                Triple(
                    getString(R.string.wf_allergy_mold_extremely_high),
                    getString(R.string.wf_allergy_level_extreme),
                    R.color.color_new_level_5
                )
            )
        }
    }

    /**
     * Same five-row layout, with dust descriptions. No key in onViewCreated maps to it.
     */
    private fun buildDustLevels(): List<Triple<String, String, Int>> {
        return mutableListOf<Triple<String, String, Int>>().apply {
            add(
                Triple(
                    getString(R.string.wf_allergy_dust_low),
                    getString(R.string.wf_allergy_level_low),
                    R.color.color_new_level_1
                )
            )
            add(
                Triple(
                    getString(R.string.wf_allergy_dust_moderate),
                    getString(R.string.wf_allergy_level_moderate),
                    R.color.color_new_level_2
                )
            )
            add(
                Triple(
                    getString(R.string.wf_allergy_dust_hight),
                    getString(R.string.wf_allergy_level_high),
                    R.color.color_new_level_3
                )
            )
            add(
                Triple(
                    getString(R.string.wf_allergy_dust_very_high),
                    getString(R.string.wf_allergy_level_very_high),
                    R.color.color_new_level_4
                )
            )
            add(
                Triple(
                    getString(R.string.wf_allergy_dust_extremely_high),
                    getString(R.string.wf_allergy_level_extreme),
                    R.color.color_new_level_5
                )
            )
        }
    }
}
