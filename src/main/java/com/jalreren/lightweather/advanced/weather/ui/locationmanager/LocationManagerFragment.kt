/*
 * Manages the saved-city list and the my-location header: it shows current weather at the top,
 * lists saved cities with their conditions, and lets the user reorder, delete, add through search
 * and pick the active city. Data flows from the view model's LiveData into the on...Changed
 * methods, which update the adapter and the binding. User actions go back to the view model
 * (refresh, selectCity, deleteCity, saveCityList) or are posted on EventBus. The adapter's edit
 * mode is shared state that decides what each click does, and refreshUi must follow every
 * setEditMode call so the views match. The preference flag sp_loc_manager_myloc_delete records
 * that my location was removed, and permissionStep tracks progress through the location permission
 * dialogs.
 */
package com.jalreren.lightweather.advanced.weather.ui.locationmanager

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jalreren.lightweather.advanced.weather.App
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.WeatherStore
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFCityBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.base.OptionDialogFragment
import com.jalreren.lightweather.advanced.weather.base.WFBaseFragment
import com.jalreren.lightweather.advanced.weather.extension.postDelayedSafely
import com.jalreren.lightweather.advanced.weather.model.Resource
import com.jalreren.lightweather.advanced.weather.rx.SettingEvent
import com.jalreren.lightweather.advanced.weather.rx.Status2
import com.jalreren.lightweather.advanced.weather.service.WFNotificationService
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.city.LGSearchCityActivity
import com.jalreren.lightweather.advanced.weather.ui.home.MainActivity
import com.jalreren.lightweather.advanced.weather.ui.home.fad.InterstitialAdManager
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import com.jalreren.lightweather.advanced.weather.util.isSameList
import com.jalreren.lightweather.advanced.weather.util.setClickDelay
import com.jalreren.tool.apps.commonutil.PreferenceHelper
import dagger.hilt.android.AndroidEntryPoint
import app.weather.binding.LocationManagerBinding
import com.jalreren.lightweather.advanced.weather.rx.RxBus as EventBus
import kotlin.math.roundToInt

/**
 * Hilt injects dependencies into this fragment. The base class calls handleBackPress, which is
 * overridden below.
 */
@AndroidEntryPoint
class LocationManagerFragment : HiltLocationManagerFragment() {

    /**
     * The binding is inflated once, on first access, and is kept for the fragment's whole life, so
     * onCreateView returns the same root view every time it is called.
     */
    private val binding: LocationManagerBinding by lazy {
        LocationManagerBinding.inflate(layoutInflater)
    }
    /**
     * Both lateinit properties are assigned in onViewCreated. The observers, listeners and
     * lifecycle callbacks below all assume that has already happened.
     */
    lateinit var viewModel: WFLocaltionViewModel
    lateinit var adapter: LocationListAdapter

    /**
     * Set to 0 before a first permission request (onPermissionAllowed), 1 after the first result
     * or a refused dialog, and 2 after the personalize dialog is allowed. Only 0 sends
     * onRequestPermissionsResult into its second-chance branch.
     */
    private var permissionStep = 0
    /**
     * onRequestPermissionsResult ignores results that carry any other request code.
     */
    private val requestCodeLocation = 18

    private fun openSearch(view: View) {
        // onActivityResult matches request code 2 to read the chosen city key.
        LGSearchCityActivity.startForResultFromFragment(this, 2)
    }

    /**
     * A city can be chosen only if it is already in the adapter's list, and that bean supplies the
     * display name. Passing true sends switchCity into its search branch.
     */
    private fun selectCityFromResult(key: String) {
        if (isDetached || key == viewModel.currentKey()) {
            return
        }
        val bean = adapter.getCities()?.firstOrNull { it.key == key }
        if (bean != null) {
            switchCity(bean.localizedName, bean.key,true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The code goes on only for RESULT_OK, request code 2, non-null data and a "data" string
        // extra. In every other case it returns silently.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                if (data != null) {
                    val key: String = data.getStringExtra("data") ?: return
                    // The key is looked up in adapter.getCities() only when the runnable runs. If the
                    // city is not in the list by then, or the fragment has detached, nothing is
                    // selected.
                    Runnable {
                        selectCityFromResult(key)
                    }.postDelayedSafely(250L)

                }
            }
        }
    }

    /**
     * A null map is ignored, so the refresh spinner keeps running until another update stops it.
     */
    private fun onLocationsChanged(map: Map<String, WFCurrentConditionBean>?) {
        if (map != null) {
            adapter.setCurrentConditions(map)
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Fills the header from the current-condition resource. When my location has been deleted, the
     * header is first reset to a placeholder. If data is still present, the temperature text and
     * the icon image are then overwritten, but the icon stays INVISIBLE.
     */
    private fun onCurrentConditionChanged(resource: Resource<*>) {
        try {
            val hasDeletedPreference = PreferenceHelper.instance.getBoolean("sp_loc_manager_myloc_delete",false)
            if (hasDeletedPreference) {
                binding.tvLocationName.text = requireContext().getString(R.string.my_location)
                binding.tvTemp.text = ""
                binding.ivWeatherIcon.visibility = View.INVISIBLE
                binding.ivBg.setImageResource(R.mipmap.iv_w_clear)
            } else {
                binding.ivWeatherIcon.visibility = View.VISIBLE
            }
            // With null data the method returns here, so the header keeps the placeholder or
            // whatever it showed before.
            val conditionBean = resource.data as WFCurrentConditionBean? ?: return
            // Example: tempUnit 0 and tempC 21.6 round to 22, and the celsius string is appended.
            // Any other tempUnit uses tempF with the fahrenheit string.
            binding.tvTemp.text = StringBuilder().apply {
                append(
                    (if (AppSettings.tempUnit == 0) {
                        conditionBean.tempC
                    } else {
                        conditionBean.tempF
                    }).roundToInt()
                )
                append(
                    context?.getString(
                        if (AppSettings.tempUnit == 0) {
                            R.string.celsius
                        } else {
                            R.string.fahrenheit
                        }
                    )
                )
            }.toString()
            // With a null iconId, both the icon and the background keep their previous images.
            conditionBean.iconId?.let {
                binding.ivWeatherIcon.setImageResource(WeatherIconHelper.getRealIconFallback(it, false))
                val bgRes = WeatherIconHelper.getBackgroundIcon(it, false)
                binding.ivBg.setImageResource(bgRes)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    private fun onLocationBeanChanged(bean: WFLocationBean) {
        try {
            binding.tvLocationName.text = bean.locationName
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    private fun onEditToggleClicked(view: View) {
        try {
            // refreshUi picks between two layouts from isEditMode(). True means a
            // disabled swipe, the done icon, a hidden add button and the my-location controls.
            // False means the normal list.
            if (!adapter.isEditMode()) {
                // The drag hint is shown only when entering edit mode with at least one city
                // listed. Leaving edit mode goes through refreshUi, which saves a changed order.
                if (adapter.itemCount > 0) {
                    Toast.makeText(requireContext(), R.string.string_s_drage_order,Toast.LENGTH_SHORT).show()
                }
                adapter.setEditMode(true)
                refreshUi()
            } else {
                adapter.setEditMode(false)
                refreshUi()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    private fun onRefreshRequested() {
        // Skipped when the fragment has no context. The spinner is stopped later by the observers.
        context?.let { ctx ->
            viewModel.refresh(ctx)
        }
    }

    private fun onDefaultCityChanged(value: String?) {
        // ivDefaultCity is visible only when the value is null or empty. The adapter receives the
        // key in both cases.
        binding.ivDefaultCity.visibility = if (value.isNullOrEmpty()) View.VISIBLE else View.GONE
        adapter.setDefaultCityKey(value)
    }

    /**
     * An empty list stops the spinner. A null list does not, because null?.size is not 0. When no
     * location name is set, a city is then picked.
     */
    private fun onCityListChanged(cities: List<WFCityBean>?) {
        adapter.setCities(cities)
        if (cities?.size == 0) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        if (AppSettings.locationName == null) {
            // Example: a non-VIP user with cities [A, B] and no location name gets
            // selectCity(A.key). A VIP user always gets selectCity(null).
            if (App.instance().isVip()) {
                viewModel.selectCity(null)
            } else if (adapter.getCities().isNullOrEmpty()) {
                // With no city left, the cached weather is cleared and the notification is
                // refreshed, so nothing shows stale data.
                WeatherStore.lastCityKey = null
                WeatherStore.lastCurrentCondition = null
                WeatherStore.lastHourlyForecast = null
                WeatherStore.lastDailyForecast = null
                viewModel.selectCity(null)
                WFNotificationService.updateNotification(requireContext())
            } else {
                // The list was just found to be non-empty in the branch above.
                viewModel.selectCity(adapter.getCities()!!.first().key)
            }
        }
    }

    private fun onRefreshingChanged(isRefreshing: Boolean) {
        binding.swipeRefreshLayout.setRefreshing(isRefreshing)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, not to its view, so the view model outlives view recreation.
        viewModel = ViewModelProvider(this)[WFLocaltionViewModel::class.java]

        binding.btnAddCity.setOnClickListener { view->
            openSearch(view)
        }
        // In edit mode, a VIP user switches to my location, which uses a null key. A non-VIP user
        // gets the permission dialog first. Outside edit mode, the pager position is cleared and
        // the screen returns to the home view. lyMyLocation runs the same logic.
        binding.ivAddCurrentLocation.setClickDelay {
            if (adapter.isEditMode()) {
                if (App.instance().isVip()) {
                    switchCity(getString(R.string.my_location), null)
                } else {
                    showPermissionDialog()
                }
            } else {
                AppSettings.setPagerPosition(null)
                EventBus.post(SettingEvent(3))
                (activity as? MainActivity)?.navViewToFirst() ?: activity?.finish()
            }
        }
        binding.ivDeleteCurrentLocation.setClickDelay {
            // This acts only once, until onPermissionAllowed clears the flag again.
            val hasDeletedPreference =  PreferenceHelper.instance.getBoolean("sp_loc_manager_myloc_delete",false)
            if (!hasDeletedPreference){
                PreferenceHelper.instance.putBoolean("sp_loc_manager_myloc_delete", true)
                // The view model must read WeatherStore.currentLocation before the next line
                // clears it.
                viewModel.updateCurrentLocation(WeatherStore.currentLocation)
                WeatherStore.currentLocation = null
                // If no explicit location is set, the same fallback as onCityListChanged applies:
                // clear the caches and select none, or select the first saved city.
                if (AppSettings.locationName == null){
                    if (adapter.getCities().isNullOrEmpty()) {
                        WeatherStore.lastCityKey = null
                        WeatherStore.lastCurrentCondition = null
                        WeatherStore.lastHourlyForecast = null
                        WeatherStore.lastDailyForecast = null
                        viewModel.selectCity(null)
                        WFNotificationService.updateNotification(requireContext())
                    } else {
                        viewModel.selectCity(adapter.getCities()!!.first().key)
                    }
                }

                AppSettings.setLastLocal("")
                WeatherStore.currentLocation = null
                WeatherStore.currentWeatherStatus=null
                // Leaves edit mode, and refreshUi then hides the delete icon and saves any
                // reorder.
                adapter.setEditMode(false)
                refreshUi()
                EventBus.post(Status2(Status2.third))
                EventBus.post(Status2(Status2.fourth))
            }
        }
        binding.lyMyLocation.setClickDelay {
            if (adapter.isEditMode()) {
                if (App.instance().isVip()) {
                    switchCity(getString(R.string.my_location), null)
                } else {
                    showPermissionDialog()
                }
            } else {
                AppSettings.setPagerPosition(null)
                EventBus.post(SettingEvent(3))
                (activity as? MainActivity)?.navViewToFirst() ?: activity?.finish()
            }
        }
        binding.btnEdit.setOnClickListener { view->
            onEditToggleClicked(view)
        }
        // Item clicks in edit mode ask for confirmation through switchCity. Outside edit mode,
        // they jump the pager to that city and go home.
        adapter = LocationListAdapter().apply {
            setItemClickListener { city ->
                if (adapter.isEditMode()) {
                    switchCity(city.localizedName, city.key)
                } else {
                    AppSettings.setPagerPosition(city.key)
                    EventBus.post(SettingEvent(3))
                    (activity as? MainActivity)?.navViewToFirst() ?: activity?.finish()
                }
            }
            setDeleteClickListener { city ->
                viewModel.deleteCity(city, adapter.getCities())
                viewModel.setDefaultCity(city.key)
                // refreshUi after leaving edit mode also saves the list if it differs from the
                // view model's copy.
                adapter.setEditMode(false)
                refreshUi()
            }
        }
        binding.recyclerView.adapter = adapter
        // Dragging reorders adapter.getCities(). The new order is saved by refreshUi, the back-press
        // dialog or a delete.
        ItemTouchHelper(LocationTouchCallback(adapter)).attachToRecyclerView(binding.recyclerView)

        // This is only the first visibility. refreshUi sets it again each time edit mode changes.
        binding.lyMyLocation.visibility = if (App.instance().isVip()) View.VISIBLE else View.GONE

        binding.swipeRefreshLayout.setOnRefreshListener {
            onRefreshRequested()
        }

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        // A LiveData that already holds a value delivers it as soon as the observer registers.
        viewModel.defaultCityLiveData().observe(viewLifecycleOwner) { value ->
            onDefaultCityChanged(value)
        }
        viewModel.cityListLiveData().observe(viewLifecycleOwner) { cities ->
            onCityListChanged(cities)
        }
        viewModel.refreshingLiveData().observe(viewLifecycleOwner) { isRefreshing ->
            onRefreshingChanged(isRefreshing)
        }
        viewModel.locationsLiveData().observe(viewLifecycleOwner) { map ->
            onLocationsChanged(map)
        }
        viewModel.currentConditionLiveData().observe(viewLifecycleOwner) { resource ->
            onCurrentConditionChanged(resource)
        }
        viewModel.currentLocationLiveData().observe(viewLifecycleOwner) { wfLocationBean ->
            onLocationBeanChanged(wfLocationBean)
        }

        // The spinner is switched on here. It is switched off by onLocationsChanged,
        // onRefreshingChanged or an empty city list.
        viewModel.refresh(requireContext())
        binding.swipeRefreshLayout.setRefreshing(true)
    }

    /**
     * Example: a key equal to AppSettings.locationName, including null equal to null, only moves
     * the pager. Otherwise a list click shows a confirmation dialog, while a search result either
     * selects directly and shows an ad (isDayShow) or asks with a dialog whose two buttons both
     * show an ad.
     */
    private fun switchCity(name: String?, key: String?, isFromSearch:Boolean=false) {
        if (key == AppSettings.locationName) {
            AppSettings.setPagerPosition(key)
            EventBus.post(SettingEvent(3))
            return
        }
        if (!isFromSearch){
            FragmentArgs.showFragment(
                OptionDialogFragment::class.java,
                childFragmentManager
            ).apply {
                setTitle(name)
                setDismissible(false)
                // Confirming selects the city and leaves edit mode, and through refreshUi that may
                // also save a reorder.
                onPositive {
                    viewModel.selectCity(key)
                    adapter.setEditMode(false)
                    refreshUi()
                }
                onNegative {
                    // Declining still selects the city for a non-VIP user who already has a
                    // location name. For a VIP user, only the pager moves.
                    if (!App.instance()
                            .isVip() && AppSettings.locationName != null
                    ) {
                        viewModel.selectCity(key)
                    }
                    AppSettings.setPagerPosition(key)
                    EventBus.post(SettingEvent(3))
                }
            }
        }else{
            if (AppSettings.isDayShow){
                if (!App.instance()
                        .isVip() && AppSettings.locationName != null
                ) {
                    viewModel.selectCity(key)
                }
                // The ad is shown 200 ms later. requireActivity may fail if the fragment has
                // detached by then, so the failure is caught and printed.
                Runnable {
                    try {
                        InterstitialAdManager.showAd(requireActivity()) {}
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }.postDelayedSafely(200L)

            }else
            {
                FragmentArgs.showFragment(
                    OptionDialogFragment::class.java,
                    childFragmentManager
                ).apply {
                    setTitle(name)
                    onNegative {
                        if (!App.instance()
                                .isVip() && AppSettings.locationName != null
                        ) {
                            viewModel.selectCity(key)
                        }
                        try {
                            InterstitialAdManager.showAd(requireActivity()) {}
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                    onPositive {
                        // Only the positive button selects the city regardless of VIP status or
                        // the current location name.
                        viewModel.selectCity(key)
                        try {
                            InterstitialAdManager.showAd(requireActivity()) {}
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }
            }

        }

    }

    /**
     * In edit mode, exactly one of the delete and add my-location icons is visible, chosen by the
     * delete flag. The normal layout saves the adapter's order whenever it differs from the view
     * model's list.
     */
    private fun refreshUi() {
        if (adapter.isEditMode()) {
            binding.swipeRefreshLayout.isEnabled = false
            binding.lyMyLocation.visibility = View.VISIBLE



            binding.ivDeleteCurrentLocation.visibility = if (PreferenceHelper.instance.getBoolean("sp_loc_manager_myloc_delete",false)) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.ivAddCurrentLocation.visibility = if (PreferenceHelper.instance.getBoolean("sp_loc_manager_myloc_delete",false)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.btnAddCity.hide()
            binding.btnEdit.setImageResource(R.drawable.ic_done_white)
        } else {
            binding.swipeRefreshLayout.isEnabled = true
            binding.lyMyLocation.visibility =
                if (!App.instance().isVip()) View.GONE else View.VISIBLE
            binding.ivDeleteCurrentLocation.visibility = View.GONE
            binding.ivAddCurrentLocation.visibility = View.GONE
            binding.btnAddCity.show()
            binding.btnEdit.setImageResource(R.drawable.ic_edit_white)
            // Comparing first means the list is saved only when its order or content changed.
            if (!viewModel.cityList().isSameList(adapter.getCities())) {
                viewModel.saveCityList(adapter.getCities())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first onResume follows onViewCreated, which has already switched the spinner on, so
        // no second refresh is started.
        if (!binding.swipeRefreshLayout.isRefreshing) {
            context?.let { ctx ->
                viewModel.refresh(ctx)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding the fragment leaves edit mode, and refreshUi saves any reorder. Showing it again
        // changes nothing.
        if (hidden) {
            adapter.setEditMode(false)
            refreshUi()
        }
    }

    override fun handleBackPress(): Boolean {
        // Back is consumed, and a save prompt shown, only in edit mode with an unsaved order.
        // Every other case goes to the base class.
        if (adapter.isEditMode()
            && !viewModel.cityList().isSameList(adapter.getCities())
        ) {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.change_configuration_change)
                .setCancelable(false)
                .setPositiveButton(R.string.string_s_save) { di,did->
                    onSaveConfirmed(di,did)
                }
                .setNegativeButton(android.R.string.cancel) { di,did->
                    onSaveCancelled(di,did)
                }.show()
                .getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(0xFF888888.toInt())
            return true
        }
        return super.handleBackPress()
    }

    /**
     * Saves the adapter's order and then closes. The cancel variant below closes without saving.
     */
    private fun onSaveConfirmed(di: DialogInterface, did: Int) {
        viewModel.saveCityList(adapter.getCities())
        closeSelf()
        di.cancel()
    }

    private fun onSaveCancelled(di: DialogInterface, did: Int) {
        closeSelf()
        di.cancel()
    }

    private fun requestLocationPermissions() {
        // Background location is requested only on API level 29 exactly. Other levels ask for fine
        // and coarse location only.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            try {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION

                    ),
                    requestCodeLocation
                )
            } catch (t: Throwable) {
                // requestPermissions throws when the fragment is not attached, so the failure is
                // printed instead.
                t.printStackTrace()
            }
        } else {
            try {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    requestCodeLocation
                )
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    /**
     * The decision comes from checkSelfPermission and the VIP flag, not from the grant arrays.
     * Example: a non-VIP user at step 0 grants only coarse location, so the permissions are
     * requested again. The second result finds step 1 and only posts the fourth event.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        if (isDetached) {
            return
        }
        if (requestCode == requestCodeLocation) {
            // A VIP user leaves edit mode, and if no location name is set, my location is
            // selected.
            if (App.instance().isVip()) {
                adapter.setEditMode(false)
                refreshUi()
                EventBus.post(Status2(Status2.third))
                EventBus.post(Status2(Status2.fourth))
                if (AppSettings.locationName == null) {
                    viewModel.selectCity(null)
                }
            } else {
                if (permissionStep == 0) {
                    permissionStep = 1
                    // The EventPermissionStep preference is written on the first non-VIP
                    // permission result, whatever the user granted.
                    PreferenceHelper.instance.putBoolean("EventPermissionStep", true)
                    // Only approximate location granted: ask again for precise location.
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        != PackageManager.PERMISSION_GRANTED
                        &&
                        ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        requestLocationPermissions()
                    } else {
                        showPersonalizeDialog()
                    }
                } else {
                    EventBus.post(Status2(Status2.fourth))
                }

            }
        }
    }

    /**
     * The step is set to 1 first, so a permission result triggered from this dialog skips the
     * step-0 branch.
     */
    fun showPersonalizeDialog() {
        permissionStep = 1
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.string_s_personalized_experience)
            .setCancelable(false)
            .setPositiveButton(R.string.string_s_allow) { di,did->
                onPersonalizeAllowed(di,did)
            }
            .setNegativeButton(R.string.string_s_dont_allow) { di,did->
                onPersonalizeDenied(di,did)
            }.show()
    }

    /**
     * Non-VIP users see this dialog before my location is added, and they cannot dismiss it by
     * tapping outside.
     */
    fun showPermissionDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.string_s_allow_access_permission)
            .setMessage(R.string.new_permission_des)
            .setCancelable(false)
            .setPositiveButton(R.string.string_s_allow) { di,did->
                onPermissionAllowed(di,did)
            }
            .setNegativeButton(R.string.string_s_no_thanks) { di,did->
                onPermissionDenied(di,did)
            }
            .show()
    }

    private fun onPersonalizeAllowed(di: DialogInterface, did: Int) {
        di.dismiss()
        // Step 2 means the coming permission result only posts the fourth event.
        permissionStep = 2
        requestLocationPermissions()
    }

    private fun onPersonalizeDenied(di: DialogInterface, did: Int) {
        // In both branches edit mode ends afterwards. Only the non-VIP branch dismisses the dialog
        // here.
        if (App.instance().isVip()) {
            EventBus.post(Status2(Status2.third))
            EventBus.post(Status2(Status2.fourth))
        } else {
            EventBus.post(Status2(Status2.fourth))
            di.dismiss()
        }
        adapter.setEditMode(false)
        refreshUi()
    }

    private fun onPermissionAllowed(di: DialogInterface, did: Int) {
        // Clearing the delete flag lets refreshUi and the header show my location again. Step 0
        // lets the next permission result reach the second-chance branch.
        PreferenceHelper.instance.putBoolean("sp_loc_manager_myloc_delete", false)
        permissionStep = 0
        requestLocationPermissions()
        di.cancel()
    }

    private fun onPermissionDenied(di: DialogInterface, did: Int) {
        // Refusing leads to the personalize dialog as a second prompt. Because the step is 1, a
        // later permission result does not repeat it.
        permissionStep = 1
        di.cancel()
        try {
            showPersonalizeDialog()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
