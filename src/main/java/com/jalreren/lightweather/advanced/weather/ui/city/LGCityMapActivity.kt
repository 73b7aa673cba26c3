/*
 * Lets the user pick a place by panning a map. Each time the camera stops, the centre's
 * coordinates are stored and the view model is asked for the nearest location to name it. The
 * search fragment in flToSearchFragment can call moveTo to jump both the camera and the pick to a
 * place it found. A dialog lets the user override the shown name, and "add this place" returns
 * that nickname or the looked-up name with the last stored coordinates. MapView needs each
 * lifecycle callback forwarded, which the overrides at the end do.
 */
package com.jalreren.lightweather.advanced.weather.ui.city

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.weather.binding.SearchCityMapBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.rx.Live
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import dagger.hilt.android.AndroidEntryPoint

/**
 * Map pick: the place under the centre pin, named after the nearest city (or a name the user
 * gives), is returned by "add this place" as extras mapshownamestr, maplatfloat and maplonfloat,
 * which LGSearchCityActivity reads for request 30.
 */
@AndroidEntryPoint
class LGCityMapActivity : Hilt_LGCityMapActivity() {
    companion object {
        /**
         * The caller receives the pick in onActivityResult under requestCode.
         */
        fun startForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, LGCityMapActivity::class.java), requestCode)
        }

        /**
         * Builds the result extras. LGMapSearchCityFragment uses the same builder when it returns
         * a place directly.
         */
        fun result(name: String?, latitude: Double, longitude: Double): Intent = Intent()
            .putExtra("mapshownamestr", name)
            .putExtra("maplatfloat", latitude)
            .putExtra("maplonfloat", longitude)
    }

    private lateinit var binding: SearchCityMapBinding
    private lateinit var viewModel: LGMapSearchViewModel
    private lateinit var mapView: MapView
    /**
     * Null until getMapAsync delivers the map; before then, moveTo skips the camera move but still
     * updates the pick.
     */
    private var map: GoogleMap? = null
    /**
     * The coordinates last sent for naming. addThisPlace returns these two fields.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Set only by a lookup answer that still matches the latest coordinates.
     */
    private var placeName: String? = null
    /**
     * User-given name. Once set, it wins over placeName on screen and in the result.
     */
    private var nickname: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchCityMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[LGMapSearchViewModel::class.java]
        mapView = binding.root.findViewById(R.id.mapView)
        // MapView must receive onCreate with the saved state before it draws; the lifecycle
        // overrides below keep forwarding later events.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync { googleMap ->
            map = googleMap
            // Fires whenever a pan or zoom settles, including moves started by moveTo.
            googleMap.setOnCameraIdleListener {
                googleMap.cameraPosition.target.let { onCentre(it.latitude, it.longitude) }
            }
        }
        // On recreation the fragment manager restores the search fragment itself, so adding it
        // again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.flToSearchFragment, FragmentArgs.newFragment(LGMapSearchCityFragment::class.java))
                .commit()
        }
        binding.ivClose.setOnClickListener { finish() }
        binding.tvMapLocationChangeName.setOnClickListener { changeName() }
        binding.btnAddThisPlace.setOnClickListener { addThisPlace() }
    }

    /** Moves the map (when it draws) and the picked point to a searched place. */
    fun moveTo(latitude: Double, longitude: Double) {
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 10f))
        onCentre(latitude, longitude)
    }

    private fun onCentre(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
        viewModel.placeAt(latitude, longitude)
            .compose(Live.create(this))
            .subscribe({
                // Drops late answers. After a pan from A to B, for example, A's reply arrives with
                // this.latitude already at B and is ignored.
                if (latitude == this.latitude && longitude == this.longitude) showPlace(it.localizedName)
            }, { it.printStackTrace() })
    }

    private fun showPlace(name: String?) {
        placeName = name
        binding.tvMapLocationName.text = name
        // The nickname is kept across pans, so only the looked-up name line follows the new place.
        binding.tvMapLocationShowName.text = nickname ?: name
    }

    private fun changeName() {
        // Pre-filled with the current nickname, else the looked-up name.
        val input = EditText(this).apply { setText(nickname ?: placeName) }
        AlertDialog.Builder(this)
            .setTitle(R.string.city_map_change_name)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                nickname = input.text.toString().trim().ifEmpty { null }
                // Blank input has just become null, so the looked-up name is shown again.
                binding.tvMapLocationShowName.text = nickname ?: placeName
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Nothing is returned until a place is known. */
    private fun addThisPlace() {
        // The coordinates are the latest centre, even when a nickname is set and that centre's
        // lookup has not answered yet.
        val name = nickname ?: placeName ?: return
        setResult(RESULT_OK, result(name, latitude, longitude))
        finish()
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        // Pause, stop and destroy reach the MapView before super, the reverse of the start-up
        // order.
        mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the map's state into the bundle that onCreate later hands back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }
}
