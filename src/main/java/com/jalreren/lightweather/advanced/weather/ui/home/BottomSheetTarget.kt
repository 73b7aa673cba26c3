/*
 * Shows the located city and its country in a bottom sheet, and starts a search callback when that
 * row is tapped. show() creates the sheet, sets the two fields directly, and then shows it under a
 * fixed tag; onCreateView reads those fields. They are plain properties, not fragment arguments,
 * so a sheet the system rebuilds has null fields: both texts come out null and a tap only
 * dismisses it.
 */
package com.jalreren.lightweather.advanced.weather.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.weather.binding.LocationInfoItemBinding
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import dagger.hilt.android.AndroidEntryPoint

/**
 * The sheet that the located-city page opens from its title: the found city and its country; a
 * tap on it opens the city search.
 */
@AndroidEntryPoint
class BottomSheetTarget : HiltBottomSheetFragment() {

    /**
     * Null leaves both text views set to null.
     */
    private var location: WFLocationBean? = null
    private var onSearch: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LocationInfoItemBinding.inflate(inflater, container, false)
        binding.tvLocation.text = location?.locationName
        binding.tvAdmin.text = location?.countryName
        // The sheet is dismissed before the callback runs, so it is already closing when the
        // search opens; allowing state loss keeps the dismiss from throwing once state is saved.
        binding.lyLocation.setOnClickListener {
            dismissAllowingStateLoss()
            onSearch?.invoke()
        }
        return binding.root
    }

    companion object {
        fun show(manager: FragmentManager, location: WFLocationBean?, onSearch: () -> Unit) {
            val sheet = BottomSheetTarget()
            sheet.location = location
            sheet.onSearch = onSearch
            sheet.show(manager, "BottomSheetTarget")
        }
    }
}
