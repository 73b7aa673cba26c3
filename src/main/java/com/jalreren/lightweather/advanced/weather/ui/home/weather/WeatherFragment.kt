/*
 * Shows the weather for one page of a city pager: a page with an empty key argument follows the
 * device location, and any other key is a saved city. Lifecycle and visibility callbacks decide
 * whether to fetch now or to schedule a periodic reload. loadWeatherForKey sends a keyless page
 * through ensureLocation and loadLocationFromDevice, and a keyed page through selectLocation; both
 * paths end in loadPage, which installs a new adapter and asks the view model for data. LiveData
 * observers then drive the header, the clock format, the refresh indicator and the background,
 * while lastRequestTime, the timer disposable and the cached condition decide when data is stale.
 */
package com.jalreren.lightweather.advanced.weather.ui.home.weather

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.jalreren.lightweather.advanced.weather.App
import com.jalreren.lightweather.advanced.weather.AppConfig
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.base.BaseFragment
import com.jalreren.lightweather.advanced.weather.extension.postDelayedSafely
import com.jalreren.lightweather.advanced.weather.extension.disposeSafely
import com.jalreren.lightweather.advanced.weather.rx.Live
import com.jalreren.lightweather.advanced.weather.rx.Status2
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.setting.FlagSetting
import com.jalreren.lightweather.advanced.weather.ui.city.LGSearchCityActivity
import com.jalreren.lightweather.advanced.weather.ui.home.BottomSheetTarget
import com.jalreren.lightweather.advanced.weather.ui.home.FFLocationConfirmDialogFragment
import com.jalreren.lightweather.advanced.weather.ui.home.MainActivity
import com.jalreren.lightweather.advanced.weather.ui.home.WFWeatherPagerViewModel
import com.jalreren.lightweather.advanced.weather.ui.home.WeatherItemAdapter
import com.jalreren.lightweather.advanced.weather.util.FragmentArgs
import com.jalreren.lightweather.advanced.weather.util.NetworkUtils
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import com.jalreren.lightweather.advanced.weather.util.glide.BlurTransformation
import com.jalreren.lightweather.advanced.weather.util.setOnSingleClickListener
import com.jalreren.tool.apps.commonutil.DisplayUtils
import com.jalreren.tool.apps.commonutil.PreferenceHelper
import com.jalreren.tool.apps.commonutil.AppIntents
import dagger.hilt.android.AndroidEntryPoint
import app.weather.binding.WeatherFragmentBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.jalreren.lightweather.advanced.weather.rx.RxBus
import com.jalreren.lightweather.advanced.weather.rx.ThreadSchedulers
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class WeatherFragment : HiltWeatherFragmentBase() {

    companion object {
        /**
         * onRequestPermissionsResult acts only on this code; the notification request is issued
         * through the activity with its own code and is not handled here.
         */
        private const val REQUEST_CODE_LOCATION = 18
        private const val REQUEST_CODE_NOTIFICATION = 21
        /**
         * 600,000 ms, used as the staleness threshold, as the timer's repeat period and as its
         * default first delay.
         */
        private val REFRESH_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(10)
    }

    /**
     * Held by the fragment rather than by its view, so every onCreateView returns the same
     * inflated root.
     */
    private val mBinding: WeatherFragmentBinding by lazy {
        WeatherFragmentBinding.inflate(layoutInflater)
    }
    /**
     * Null or empty means this page follows the device location; otherwise it is a saved city key.
     */
    private var locationKey: String? = null
    /**
     * startTimerRefresh disposes the previous subscription before assigning a new one, so only one
     * timer is live.
     */
    private var timerRefreshDisposable: Disposable? = null
    /**
     * Last condition received; cleared by refreshLocation, read by onStart to decide whether
     * cached data exists, and reused by the observers that redraw the background.
     */
    private var currentConditionModel: WFCurrentConditionBean? = null
    private var adapter: WeatherItemAdapter? = null
    /**
     * Limits the fallback device lookup after a denied location request to the first denial for
     * this fragment instance.
     */
    private var noLocatePermissionRequest = false
    /**
     * Set by setUserVisibleHint; gates adapter pause/resume and the RxBus posts.
     */
    private var isCurrentPager = false
    private var isHideBackgroundImage = true
    private lateinit var viewModel: WFWeatherPagerViewModel

    /**
     * Set only by loadPage for loads that are not cache-only; 0 means no request yet, so now − 0
     * always exceeds the interval.
     */
    private var lastRequestTime: Long = 0

    /**
     * Null until a condition arrives or after a refresh; updateBackground draws nothing while it
     * is null, which is what makes the later !! unwraps hold.
     */
    private var isDaylight: Boolean? = null
    /**
     * True until the first setRefreshing(true); while true, the load-finished observer hides the
     * indicator with no delay.
     */
    private var isFirstRefresh = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the view exists because onViewCreated hands it to the view model.
        locationKey = FragmentArgs.getStringArg(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = mBinding.root

    override fun onDestroy() {
        super.onDestroy()
        cancelTimerRefresh()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // On denial the prompt is shown and a device lookup is still tried once, guarded by
        // noLocatePermissionRequest.
        if (requestCode == REQUEST_CODE_LOCATION) {
            if (App.instance.canLocate()) {
                loadLocationFromDevice(false)
            } else {
                showLocationPermissionPrompt()
                if (!noLocatePermissionRequest) {
                    loadLocationFromDevice(false)
                    noLocatePermissionRequest = true
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A cached condition means a recent load already produced data to show.
        val cacheHolder = currentConditionModel != null
        if (!locationKey.isNullOrEmpty() || App.instance.hasLocation()) {
            val now = System.currentTimeMillis()
            val sinceRefresh = now - lastRequestTime
            // Example: last request 4 minutes ago with data cached → the timer first fires after 6
            // minutes, then every 10; stale or uncached → reload now. A keyless page with no
            // stored location does neither.
            if (sinceRefresh < REFRESH_INTERVAL_MILLIS && cacheHolder) {
                val delay = REFRESH_INTERVAL_MILLIS - (System.currentTimeMillis() - lastRequestTime)
                startTimerRefresh(delay)
            } else {
                refreshLocation()
            }
        }
        // Only the page currently in front resumes its adapter content.
        if (isCurrentPager) {
            adapter?.resumeAll()
        }
    }

    override fun onStop() {
        super.onStop()
        // The indicator is hidden after the normal 820 ms delay and the timer is stopped, so no
        // reloads run while stopped.
        setRefreshing(false)
        cancelTimerRefresh()
        if (isCurrentPager) {
            adapter?.pauseAll()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so each pager page keeps its own view model.
        viewModel = ViewModelProvider(this).get(WFWeatherPagerViewModel::class.java)
        viewModel.attachLifecycle(this)
        viewModel.setLocationKey(locationKey)
        mBinding.swipeRefreshLayout.isNestedScrollingEnabled = false
        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)

        // force = true bypasses the isRefreshing check in refreshLocation, because
        // SwipeRefreshLayout has already set isRefreshing before invoking this listener.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            refreshLocation(true)
        }

        mBinding.btnMenu.setOnSingleClickListener {
            (activity as? MainActivity)?.switchDrawer()
        }

        mBinding.btnAddCity.setOnSingleClickListener {

            // Request code 10 goes to the parent fragment; if there is no parent,
            // requireParentFragment throws and the error is only printed.
            try {
                LGSearchCityActivity.startForResultFromFragment(
                    requireParentFragment(),
                    10
                )
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }

        mBinding.btnLocationConfirm.setOnSingleClickListener {
            // Does nothing until the view model has a current location.
            val located = viewModel.currentLocation() ?: return@setOnSingleClickListener
            FFLocationConfirmDialogFragment.show(childFragmentManager, located.key, located.locationName) {
                LGSearchCityActivity.startForResultFromFragment(requireParentFragment(), 10)
            }
        }

        mBinding.lyLocationTime.setOnSingleClickListener {
            // The bottom sheet opens only on the device-location page.
            if (pagerLocationType == 0) {
                BottomSheetTarget.show(childFragmentManager, viewModel.currentLocation()) {
                    try {
                        LGSearchCityActivity.startForResultFromFragment(
                            requireParentFragment(),
                            10
                        )
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Android 13+ runtime notification permission; it is requested on every view creation
        // until granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    REQUEST_CODE_NOTIFICATION
                )
            }
        }

        observeViewModel()

        // The first load passes useCache = true so stored data can appear before the network
        // answers; a keyless page loads only when canLocate allows it.
        if (!locationKey.isNullOrEmpty() || App.instance.canLocate()) {
            loadWeatherForKey(locationKey, true)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Ignored once detached so the state and adapter of a dead page are left untouched.
        if (this.isDetached) return
        isCurrentPager = isVisibleToUser
        if (isVisibleToUser) {
            // The adapter exists only after loadPage ran; the staleness check runs before resuming
            // its content.
            adapter?.let {
                refreshIfStale()
                it.setUserVisible(true)
                it.resumeAll()
            }
        } else {
            // A hidden page stops its timer; refreshIfStale or onStart restart loading later.
            cancelTimerRefresh()
            adapter?.let {
                it.pauseAll()
                it.setUserVisible(false)
            }
        }
    }

    /**
     * Example: timeDelay 360,000 → first tick after 6 minutes, then every 10, on the main thread.
     * Each tick calls loadWeatherForKey, which itself calls startTimerRefresh, so the subscription
     * is replaced and the next tick is a full interval later. Errors are dropped.
     */
    private fun startTimerRefresh(timeDelay: Long = REFRESH_INTERVAL_MILLIS) {
        cancelTimerRefresh()
        timerRefreshDisposable = io.reactivex.Observable
            .interval(timeDelay, REFRESH_INTERVAL_MILLIS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe({

                loadWeatherForKey(locationKey, false)
            }, {
                // ignore
            })
    }

    private fun cancelTimerRefresh() {
        timerRefreshDisposable?.disposeSafely()
    }

    private fun refreshIfStale() {
        val now = System.currentTimeMillis()
        val sinceRefresh = now - lastRequestTime
        // Strictly greater: a page exactly 10 minutes old is not reloaded. refreshLocation still
        // checks the network.
        if (sinceRefresh > REFRESH_INTERVAL_MILLIS) {

            refreshLocation()
        }
    }

    @SuppressLint("CheckResult")
    private fun observeViewModel() {
        viewModel.currentConditionLiveData.observe(viewLifecycleOwner) {
            // Emissions without data are skipped; a new condition updates the caches, redraws the
            // background and, on the visible page only, posts a Status2 event.
            val data = it.data ?: return@observe
            currentConditionModel = data
            isDaylight = data.isDayTime
            isHideBackgroundImage = viewModel.isBackgroundHidden()
            updateBackground(data, isHideBackgroundImage)
            mBinding.recyclerView.visibility = View.VISIBLE
            if (isCurrentPager) {
                RxBus.post(Status2(Status2.second))
            }
        }

        viewModel.forecastLiveData.observe(viewLifecycleOwner) {
            // data only guards against empty emissions; each real forecast scrolls the list back
            // to the top.
            val data = it.data ?: return@observe
            mBinding.recyclerView.scrollToPosition(0)
        }

        viewModel.locationLiveData.observe(viewLifecycleOwner) {
            mBinding.tcTime.timeZone = it.timeZone?.timeZone?.id
            mBinding.tvLocation.text = it.locationName
            try {
                // A key containing "##" shows its second segment instead of locationName, e.g.
                // "A##B" → "B"; contains("##") guarantees split yields at least two parts.
                if (it.key.contains("##")) {
                    mBinding.tvLocation.text = it.key.split("##")[1]
                }
            } catch (e: Throwable) {
                e.printStackTrace()

            }
            mBinding.tvLocation.isSelected = true

            // The confirm button appears only on the device-location page and only when
            // AppSettings reports the key as confirmed.
            val shouldShow = shouldShowConfirm(it)
            mBinding.btnLocationConfirm.visibility = if (shouldShow) View.VISIBLE else View.GONE
        }

        viewModel.timeFormatLiveData.observe(viewLifecycleOwner) {
            // 0 sets the 12-hour pattern with am/pm on both TextClock formats, so the device's
            // 24-hour setting does not change the output; any other value sets the 24-hour pattern
            // on both.
            if (it == 0) {
                mBinding.tcTime.format12Hour = "EE hh:mm aa"
                mBinding.tcTime.format24Hour = "EE hh:mm aa"
            } else {
                mBinding.tcTime.format12Hour = "EE HH:mm"
                mBinding.tcTime.format24Hour = "EE HH:mm"
            }
        }

        viewModel.loadFinishedLiveData.observe(viewLifecycleOwner) {
            // Before any setRefreshing(true) the indicator hides immediately; afterwards it hides
            // after 820 ms.
            setRefreshingIndicator(false, isFirstRefresh)
        }

        viewModel.hideBackgroundLiveData.observe(viewLifecycleOwner) {
            // Redraws only when the setting actually changes, avoiding needless reloads of the
            // background.
            if (isHideBackgroundImage != it) {
                isHideBackgroundImage = it
                updateBackground(currentConditionModel, isHideBackgroundImage)
            }
        }

        viewModel.daylightLiveData.observe(viewLifecycleOwner) {
            // Null emissions are ignored so a known daylight value is not cleared.
            if (it != null) {
                isDaylight = it
                updateBackground(currentConditionModel, isHideBackgroundImage)
            }
        }

        // Registered only for a keyless page with no stored location; a matching event retries the
        // load without cache.
        if (locationKey.isNullOrEmpty() && !App.instance.hasLocation()) {
            val status = RxBus.observe(Status2::class.java)
                .filter { it.type == Status2.third }
                .compose(Live.create(this))
                .compose(ThreadSchedulers.mainThread())
            status.subscribe {
                loadWeatherForKey(locationKey, false)
            }
        }

        try {
            // A matching event re-applies the animation background visibility from AppSettings
            // without reloading anything.
            val status = RxBus.observe(Status2::class.java)
                .filter { it.type == Status2.seventh }
                .compose(Live.create(this))
                .compose(ThreadSchedulers.mainThread())
            status.subscribe {
                try {
                    this.mBinding.animationBg.visibility =
                        if (AppSettings.isAnimationBackground) View.VISIBLE else View.GONE
                    this.mBinding.animationBgColor.visibility =
                        if (AppSettings.isAnimationBackground) View.VISIBLE else View.GONE
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    private fun updateBackground(model: WFCurrentConditionBean?, isHideBackgroundImage: Boolean) {
        // No-op until both the condition and the daylight flag are known; drawing errors are
        // printed and swallowed.
        if (model != null && isDaylight != null) {
            try {
                if (isHideBackgroundImage) {
                    resetBackground(model)
                } else {
                    renderCurrentWeather(model)
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    /** 0 for the page of the located city, 1 for a saved city. */
    @FlagSetting
    private val pagerLocationType: Int
        get() {
            val isMyCity = locationKey.isNullOrEmpty()
            return if (isMyCity) 0 else 1
        }

    private fun shouldShowConfirm(locationModel: WFLocationBean?): Boolean {
        return pagerLocationType == 0 && locationModel != null && AppSettings.isAutoLocationConfirmed(locationModel.key)
    }

    private fun ensureLocation(useCahce: Boolean) {
        // Either fine or coarse permission is enough to locate the device.
        val hasLocatePermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        if (hasLocatePermission) {
            loadLocationFromDevice(useCahce)
            return
        }

        // Without permission the request is issued and, if the app already has a stored location,
        // that location loads meanwhile; the answer then arrives in onRequestPermissionsResult.
        requestLocationPermissions()

        if (App.instance.hasLocation()) {
            loadLocationFromDevice(useCahce)
        }
    }

    private fun refreshLocation(force: Boolean = false) {
        // Offline: error snackbar, indicator hidden, nothing loaded.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            showNetworkError()
            setRefreshing(false)
            return
        }
        // Unless forced, a load already in progress is not restarted. Clearing the model and
        // daylight makes updateBackground wait for fresh data and makes onStart treat the page as
        // uncached.
        if (force || !mBinding.swipeRefreshLayout.isRefreshing) {
            currentConditionModel = null
            isDaylight = null

            loadWeatherForKey(locationKey, false)
        }
    }

    /**
     * The indicator is shown first; the timer is restarted after each call, so the next automatic
     * reload is one full interval away.
     */
    private fun loadWeatherForKey(localKey: String?, useCahce: Boolean) {
        setRefreshing(true)
        if (localKey.isNullOrEmpty()) {
            ensureLocation(useCahce)
        } else {
            if (isCurrentPager) {
                RxBus.post(Status2(Status2.first))
            }
            selectLocation(localKey, useCahce)
        }
        startTimerRefresh()
    }

    private fun loadPage(locationKey: String, useCache: Boolean, onlyCache: Boolean) {
        // Each load builds a new adapter for the key, replacing the previous one and its
        // visibility state.
        val adapter = WeatherItemAdapter(viewModel, requireActivity(), locationKey)
        adapter.setUserVisible(isCurrentPager)
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // Cleared first so repeated loads never stack scroll listeners.
        mBinding.recyclerView.clearOnScrollListeners()
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Alpha is the scroll offset divided by 200 dp, e.g. 100 dp scrolled → 0.5 for
                // both the shadow and the blur layer.
                val alpha =
                    (recyclerView.computeVerticalScrollOffset().toFloat() / DisplayUtils.dpToPx(200))
                mBinding.toolbarShadow.alpha = alpha
                mBinding.imgBlur.alpha = alpha
            }
        })
        this.adapter = adapter

        // Offline, a network load stops after the snackbar; a cache-only load continues.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            showNetworkError()
            if (!onlyCache) return
        }
        // Only network loads count as a request for the staleness checks.
        if (!onlyCache) {
            lastRequestTime = System.currentTimeMillis()
        }


        viewModel.loadCurrentCondition(locationKey, useCache, onlyCache)
        viewModel.loadHourlyForecast(locationKey, useCache, onlyCache)
        viewModel.loadDailyForecast(locationKey, useCache, onlyCache)

        viewModel.loadAlerts(locationKey)

        // Air quality is loaded only when the "switch_new_aqi" preference is true.
        if (PreferenceHelper.getInstance().getBoolean("switch_new_aqi", false)) {
            viewModel.loadAirQuality(locationKey, useCache, onlyCache)
        }
    }


    @SuppressLint("CheckResult")
    private fun loadLocationFromDevice(useCache: Boolean) {
        // With cache, the last stored location is first rendered cache-only; the fresh device fix
        // below then loads the page again from the network, replacing that adapter.
        if (useCache) {
            viewModel.lastLocation().compose(Live.create(this)).subscribe(
                { result ->
                    loadPage(result.key, true, true)
                }
            ) {
                // ignore
            }
        }

        // A failed device lookup only hides the indicator; no error is shown.
        viewModel.locateDevice(requireContext())
            .compose(Live.create(this))
            .subscribe(
                { result ->
                    loadPage(result.key, false, false)
                }
            ) { throwable ->
                setRefreshing(false)
            }
    }

    private fun requestLocationPermissions() {
        // Exactly on Android 10 (Q), background location is requested together with fine and
        // coarse location.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            try {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ),
                    REQUEST_CODE_LOCATION
                )
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        } else {
            try {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    REQUEST_CODE_LOCATION
                )
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    private fun showLocationPermissionPrompt() {
        // Returns quietly when not attached to an activity.
        activity ?: return
        val activity = requireActivity()
        // This preference chooses whether coarse permission alone counts as granted.
        val useGlobalLocation = PreferenceHelper.getInstance().getBoolean("EventPermissionStep", false)
        val hasLocatePermission = if (useGlobalLocation) {
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }
        // Granted: a long snackbar whose action retries locating with cache. Otherwise a settings
        // snackbar appears only while AppConfig.noLocatePrompt is false, and setting the flag
        // keeps it from repeating.
        if (hasLocatePermission) {
            Snackbar.make(mBinding.lyRoot, R.string.request_locating_for_location, Snackbar.LENGTH_LONG)
                .setAction(R.string.string_s_allow) { ensureLocation(true) }
                .show()
        } else if (!AppConfig.noLocatePrompt) {
            AppConfig.noLocatePrompt = true
            Snackbar.make(mBinding.lyRoot, R.string.request_locating_for_location, Snackbar.LENGTH_SHORT)
                .setAction(R.string.setting) { AppIntents.openAppSettings(context) }
                .show()
        }
    }

    private fun resetBackground(model: WFCurrentConditionBean) {
        mBinding.imgBlur.visibility = View.GONE
        // Clearing the image and its tag ensures renderCurrentWeather sees a mismatched tag and
        // redraws next time.
        mBinding.imgBg.setImageDrawable(null)
        mBinding.imgBg.setTag(R.id.img_holder_tag, null)
        mBinding.imgBg.setBackgroundResource(WeatherIconHelper.getEffectBgColor(model.iconId, isDaylight!!))
    }

    private fun showNetworkError() {
        try {
            Snackbar.make(mBinding.lyRoot, R.string.wearing_network_connect_error, Snackbar.LENGTH_LONG)
                .setAction(android.R.string.ok) { view -> NetworkUtils.openNetworkSettings(requireContext()) }
                .show()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    private fun selectLocation(locationKey: String, useCache: Boolean) {
        // The selection stream is subscribed with no handlers; offline the page loads with
        // onlyCache = true, so loadPage still shows stored data.
        viewModel.selectLocation(locationKey).compose(Live.create(this)).subscribe()
        loadPage(locationKey, useCache, !NetworkUtils.isNetworkAvailable(requireContext()))
    }

    private fun setRefreshing(refresh: Boolean) {
        setRefreshingIndicator(refresh, false)
    }

    private fun setRefreshingIndicator(refresh: Boolean, immediate: Boolean) {
        if (refresh) {
            // Any start of refreshing ends the first-refresh state, so later hides use the 820 ms
            // delay.
            isFirstRefresh = false
            mBinding.swipeRefreshLayout.isRefreshing = true
        } else {

            // The hide is posted, with delay 0 when immediate and 820 ms otherwise.
            postDelayedSafely({
                mBinding.swipeRefreshLayout?.isRefreshing = false
            }, if (immediate) 0L else 820L)
        }
    }

    private fun renderCurrentWeather(model: WFCurrentConditionBean?) {
        if (model == null) return
        // The tag holds the drawable id last drawn; an unchanged id skips the image, blur and
        // animation work.
        val tag = mBinding.imgBg.getTag(R.id.img_holder_tag)
        mBinding.imgBlur.visibility = View.VISIBLE
        // The multiply filter darkens the blurred copy behind the content.
        mBinding.imgBlur.setColorFilter(Color.parseColor("#ff777777"), PorterDuff.Mode.MULTIPLY)
        val id = WeatherIconHelper.getBackgroundIcon(model.iconId, model.isDayTime)
        if (tag !is Int || id != tag) {
            mBinding.imgBg.setBackgroundColor(Color.TRANSPARENT)
            mBinding.imgBg.setTag(R.id.img_holder_tag, id)
            mBinding.imgBg.setImageResource(id)

            // The blurred layer is loaded at a quarter of the size, transformed with
            // BlurTransformation(25), and never cached on disk.
            Glide.with(this@WeatherFragment)
                .load(
                    WeatherIconHelper.getBackgroundIcon(
                        model.iconId,
                        isDaylight!!
                    )
                )
                .apply(RequestOptions.sizeMultiplierOf(0.25f))
                .apply(
                    RequestOptions.bitmapTransform(
                        BlurTransformation(
                            25
                        )
                    )
                        .diskCacheStrategy(
                            DiskCacheStrategy.NONE
                        )
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mBinding.imgBlur)

            try {
                // The animation views follow AppSettings.isAnimationBackground; errors from
                // loading the animation are printed and swallowed.
                if (AppSettings.isAnimationBackground) {
                    mBinding.animationBg.setAnimation(WeatherIconHelper.getBackgroundZip(model.iconId, model.isDayTime))
                    mBinding.animationBg.visibility = View.VISIBLE
                    mBinding.animationBgColor.visibility = View.VISIBLE
                } else {
                    mBinding.animationBg.visibility = View.GONE
                    mBinding.animationBgColor.visibility = View.GONE
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }
}
