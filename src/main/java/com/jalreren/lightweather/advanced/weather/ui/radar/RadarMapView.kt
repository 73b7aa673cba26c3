/*
 * Shows a Google Map with an animated forecast layer picked by a stored preference. Once the map
 * is ready, it requests a JSON listing of forecast frame timestamps, then builds one hidden tile
 * overlay per frame as it is needed. A frame is shown by making its overlay opaque and hiding the
 * previous one. The JSON response arrives on an OkHttp thread, and the callback posts the frame
 * list to the main thread, where every frame change also runs. The play button posts a runnable
 * every 500 ms, and the slider jumps straight to a frame. onRestoreState must run first, because
 * it creates the binding that every UI update goes through.
 */
package com.jalreren.lightweather.advanced.weather.ui.radar

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.material.slider.Slider
import com.google.gson.stream.JsonReader
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyTypeConverters
import com.jalreren.lightweather.advanced.weather.model.MapLocationBean
import com.jalreren.lightweather.advanced.weather.model.MapTileBean
import com.jalreren.lightweather.advanced.weather.util.HttpClientHolder
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import com.jalreren.tool.apps.commonutil.PreferenceHelper
import com.jalreren.tool.apps.weather.util.ResponseBodyUtils
import app.weather.binding.LayoutTileContainerBinding
import java.io.IOException
import java.io.InputStreamReader
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * The four URL parts and the key are joined by plain string concatenation, so a null part becomes
 * the text "null" inside the URL.
 */
class RadarMapView(
    context: Context,
    rootView: ViewGroup,
    val baseUrl: String?,
    val hostUrl: String?,
    val pathPrefix: String?,
    val apiKey: String?,
) : MapParentTileView(context, rootView) {

    /** Google Map instance assigned in onMapReady. */
    private var googleMap: GoogleMap? = null
    /**
     * The ts value of the first series in the latest response, sent as the &ts= parameter of every
     * tile URL.
     */
    private var currentTimestamp: Int = 0
    /** Index in layers of the layer the loaded frames belong to. */
    @Volatile
    private var frameLayer: Int = 0
    /**
     * Null until onRestoreState and again after onDestroyView, and every use goes through ?., so
     * UI updates outside that window do nothing.
     */
    private var tileBinding: LayoutTileContainerBinding? = null
    /**
     * Position in forecastSeries of the visible frame, not a timestamp. It is reset to 0 whenever
     * the list is replaced.
     */
    private var currentIndex: Int = 0

    /**
     * The order matches the tileType values 0 to 5, since both the list request and getTileUrl
     * index this array directly by that value.
     */
    val layers = arrayOf(
        "radarFcst",
        "tempFcst",
        "windSpeedFcst",
        "cloudsFcst",
        "dewpointFcst",
        "uvFcst"
    )
    /**
     * Frame timestamps in seconds (updateSeriesInfo multiplies by 1000 for milliseconds). Each
     * value is also the key of its overlay in tileOverlays.
     */
    private val forecastSeries: MutableList<Int> = mutableListOf()

    /**
     * Read from preferences on each access, so a changed setting applies to the next request.
     */
    private val tileType: Int
        get() = PreferenceHelper.instance.getInt("shared_perference_vip_two_type_local", 0)
    /**
     * Keyed by frame timestamp, so an overlay is created once per timestamp and reused on later
     * passes through the animation.
     */
    private val tileOverlays: MutableMap<Int, TileOverlay> = hashMapOf()

    /**
     * Main-thread handler that drives the animation and carries parsed responses off the network
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * While true, prepareOverlay, setFrame and skipForward return at once, so no frame is shown
     * while the overlays and the frame list are being replaced.
     */
    private var isTaskRunning = false
    /**
     * Holds only the latest request. loadTileOverlay cancels the previous one, and onResponse
     * checks isCanceled so an older response is dropped.
     */
    private var tileCall: Call? = null
    private val tileFetchCallback = TileFetchCallback()

    private fun loadTileOverlay(tileRequest: Request) {
        val client = HttpClientHolder.getOrCreateInstance().getClient()
        tileCall?.cancel()
        tileCall = client.newCall(tileRequest)
        tileCall?.enqueue(tileFetchCallback)
    }

    /**
     * Moves one frame ahead and posts itself again after 500 ms. setFrame wraps past the last
     * frame back to 0, so playback loops. When the view is not resumed, the runnable stops
     * rescheduling.
     */
    private val nextFrame = object : Runnable {
        override fun run() {
            if (isResumed) {
                skipForward(currentIndex + 1)
                handler.postDelayed(this, 500)
            } else {
                handler.removeCallbacks(this)
            }
        }
    }

    /**
     * The argument is a frame timestamp, not an index (setFrame passes forecastSeries values). A
     * new overlay starts at transparency 1, which means fully invisible, so tiles can load before
     * the frame is shown. The slider range is reset on each call: for example, 10 frames give a
     * range of 0 to 9.
     */
    private fun prepareOverlay(frameIndex: Int) {
        if (isTaskRunning) return

        if (!tileOverlays.containsKey(frameIndex)) {
            googleMap
                ?.addTileOverlay(
                    TileOverlayOptions()
                        .tileProvider(ForecastTileProvider(context, frameIndex))
                        .transparency(1.0f)
                )
                ?.let { tileOverlays[frameIndex] = it }
        }

        tileBinding?.animationSeekbar?.stepSize = 1F
        tileBinding?.animationSeekbar?.valueFrom = 0F
        tileBinding?.animationSeekbar?.valueTo = (forecastSeries.size - 1).toFloat()
    }

    private fun removeOverlay(overlay: TileOverlay) {
        overlay.remove()
    }

    /**
     * Reads tileType once, so the layer name in the URL and the layer stored later in frameLayer
     * come from the same preference read.
     */
    private fun setupTileRequest() {
        val currentTile = tileType

        val request = Request.Builder()
            .get().url(hostUrl + pathPrefix + layers[currentTile] + "&apiKey=" + apiKey).build()

        loadTileOverlay(request)
    }

    /**
     * Wraps the index into range, then shows that frame. With 5 frames, an index of 7 becomes 2
     * and an index of -1 becomes 4. When skipUpdate is true, it only builds the target overlay as
     * a prefetch and leaves the visible frame, currentIndex and the slider unchanged.
     */
    private fun setFrame(index: Int, skipUpdate: Boolean = false) {
        if (isTaskRunning) return

        if (forecastSeries.isNotEmpty() && currentIndex < forecastSeries.size) {
            // Wrap the index into the range of available frames
            var targetIndex = index
            while (targetIndex >= forecastSeries.size) targetIndex -= forecastSeries.size
            while (targetIndex < 0) targetIndex += forecastSeries.size

            if (targetIndex < forecastSeries.size) {
                val currentSeries = forecastSeries[currentIndex]
                val targetSeries = forecastSeries[targetIndex]
                prepareOverlay(targetSeries)

                if (skipUpdate) return

                currentIndex = targetIndex

                // Hides the previous frame before showing the new one, so at most one forecast
                // overlay is opaque after each step.
                if (tileOverlays.containsKey(currentSeries)) {
                    tileOverlays[currentSeries]?.transparency = 1f
                }
                tileOverlays[targetSeries]?.transparency = 0f

                updateSeriesInfo(targetIndex, targetSeries)
            }
        }
    }

    /**
     * Unchecking removes any pending nextFrame post, which stops playback after the current frame.
     */
    private fun onPlayToggle(compoundButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            handler.post(nextFrame)
        } else {
            handler.removeCallbacks(nextFrame)
        }
    }

    /**
     * Only drags by the user count here. updateSeriesInfo also sets the slider value, but with
     * fromUser false, so the two never call each other in a loop.
     */
    private fun onSeekbarChange(slider: Slider, value: Float, fromUser: Boolean) {
        if (fromUser) {
            handler.removeCallbacks(nextFrame)
            skipForward(value.toInt())
        }
    }

    /**
     * Shows the frame at the index, then prefetches the next frame in the direction of travel. For
     * example, from index 3 to 4 the direction is +1, so frame 4 is shown and frame 5 is built
     * (wrapped if past the end). An index equal to the current one counts as -1.
     */
    private fun skipForward(index: Int) {
        if (isTaskRunning) return
        val direction = if (index - currentIndex > 0) 1 else -1
        setFrame(index)
        setFrame(index + direction, true)
    }

    /**
     * Moves the slider to the index and formats the frame timestamp, converted from seconds to
     * milliseconds, as month, day and 24-hour time.
     */
    private fun updateSeriesInfo(index: Int, series: Int = forecastSeries[index]) {
        tileBinding?.animationSeekbar?.value = index.toFloat()
        tileBinding?.timestampText?.text = TimeFormatHelper.formatWithPattern(series * 1000L, TimeFormatHelper.DATE_MONTH_DAY + " " + TimeFormatHelper.TIME_24H, null)
    }

    /**
     * Adds the controls to the root view with play and slider disabled until a frame list arrives.
     * The map view is added only when the container is empty, so a repeated call does not attach
     * it twice.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        tileBinding = LayoutTileContainerBinding.inflate(LayoutInflater.from(context))
        rootView.addView(tileBinding?.root)
        tileBinding?.playButton?.isEnabled = false
        tileBinding?.animationSeekbar?.isEnabled = false
        tileBinding?.playButton?.setOnCheckedChangeListener { button, isChecked ->
            onPlayToggle(button, isChecked)
        }
        tileBinding?.animationSeekbar?.addOnChangeListener { slider, value, fromUser ->
            onSeekbarChange(slider, value, fromUser)
        }
        tileBinding?.animationSeekbar?.value = 0f
        tileBinding?.radarContainer?.takeIf { it.childCount == 0 }?.addView(mapView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tileBinding = null
    }

    /**
     * Unchecking the button fires onPlayToggle, which removes the pending nextFrame post.
     */
    override fun onPause() {
        super.onPause()
        tileBinding?.playButton?.isChecked = false
    }

    /**
     * Restores the saved camera, and when the map is enabled it reuses the existing marker instead
     * of adding a second one. Scroll gestures follow isEnabled. Each call then starts a new
     * frame-list request.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        val cameraState = cameraPosition
        cameraState?.let {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(it))
            val isActive = isEnabled
            if (isActive) {
                val current = marker
                if (current == null) {
                    marker = map.addMarker(MarkerOptions().position(it.target))
                } else {
                    current.position = it.target
                }
            }
        }

        val settings = map.uiSettings
        settings.isScrollGesturesEnabled = isEnabled
        settings.isZoomControlsEnabled = true
        setupTileRequest()
    }

    override fun setLocation(location: MapLocationBean) {
        super.setLocation(location)
    }

    /**
     * getMapAsync calls back into onMapReady, so each call here also starts a new frame-list
     * request.
     */
    override fun updateMap() {
        tileBinding?.radarToolbar?.visibility = if (isEnabled) View.VISIBLE else View.GONE
        mapView.getMapAsync(this)
    }

    /**
     * Builds tile URLs for a single frame. The timestamp is the frame's fts value, and the shared
     * currentTimestamp supplies ts.
     */
    private inner class ForecastTileProvider(
        context: Context,
        private val timestamp: Int?,
    ) : com.jalreren.lightweather.advanced.weather.ui.radar.RadarTileProvider(
        context, TILE_SIZE, TILE_SIZE
    ) {
        override fun getTileUrl(x: Int, y: Int, zoom: Int): String? {
            // The layer is the one the frames were loaded for, so a changed setting does not mix
            // layers.
            val layerName = layers[frameLayer]
            // A null timestamp gives a null URL, so no tile is requested for that position.
            return if (timestamp != null) {
                baseUrl + layerName + "&xyz=" + x + ":" + y + ":" + zoom +
                        "&ts=" + currentTimestamp + "&fts=" + timestamp +
                        "&apiKey=" + apiKey
            } else {
                null
            }
        }
    }

    /**
     * Receives the frame-list response. getTime returns the fixed SCROLL_DELAY_MILLIS of 5000.
     */
    private inner class TileFetchCallback : Callback, TimeProvider {
        override fun getTime(): Long {
            return SCROLL_DELAY_MILLIS
        }

        /**
         * Synchronized on the callback instance, so two responses are never parsed at the same
         * time.
         */
        @Synchronized
        override fun onResponse(call: Call, response: Response) {
            try {
                val stream = ResponseBodyUtils.getInputStream(response)
                // Checked before and after parsing, so a request cancelled by a newer
                // loadTileOverlay is dropped without touching the map.
                if (call.isCanceled()) return
                val tileRequest: MapTileBean = WFDailyTypeConverters.gson.fromJson<MapTileBean>(
                    JsonReader(InputStreamReader(stream)),
                    MapTileBean::class.java
                )
                if (call.isCanceled()) return

                // The frame list is replaced on the main thread, where it is also read.
                handler.post {
                    try {
                        isTaskRunning = true
                        // Copies the overlays before clearing the map. Their removal is posted, so
                        // it runs after this block finishes.
                        val currentOverlays = tileOverlays.values.toList()
                        tileOverlays.clear()
                        currentOverlays.forEach { overlay ->
                            handler.post { removeOverlay(overlay) }
                        }
                        // Checked again because a newer request may have cancelled this one
                        // between the post and this block running.
                        if (call.isCanceled()) {
                            isTaskRunning = false
                            return@post
                        }

                        forecastSeries.clear()
                        currentIndex = 0
                        // Stores the layer these frames belong to, so tiles keep using it even if
                        // the preference changes later.
                        frameLayer = tileType
                        // Each branch reads the series field that matches the layer. Any value
                        // outside 0 to 5 falls back to the radar series. A missing field throws at
                        // a !! and is caught below, which leaves the controls disabled.
                        when (tileType) {
                            0 -> {
                                forecastSeries.addAll(tileRequest.seriesInfo!!.radarFcst!!.series!![0]!!.fts!!.toList())
                                currentTimestamp = tileRequest.seriesInfo!!.radarFcst!!.series!![0]!!.ts
                                // This nested post runs after the enclosing block has set
                                // isTaskRunning back to false, so skipForward is not blocked. The
                                // target index is the series count minus one: with a single series
                                // that is 0, the first frame.
                                handler.post {
                                    if (isResumed) {
                                        skipForward(tileRequest.seriesInfo!!.radarFcst!!.series!!.size - 1)
                                    }
                                    tileBinding?.playButton?.isEnabled = true
                                    tileBinding?.animationSeekbar?.isEnabled = true
                                    tileBinding?.loadingView?.visibility = View.GONE
                                }
                            }

                            1 -> {
                                forecastSeries.addAll(tileRequest.seriesInfo!!.tempFcst!!.series!![0]!!.fts!!.toList())
                                currentTimestamp = tileRequest.seriesInfo!!.tempFcst!!.series!![0]!!.ts
                                handler.post {
                                    if (isResumed) {
                                        skipForward(tileRequest.seriesInfo!!.tempFcst!!.series!!.size - 1)
                                    }
                                    tileBinding?.playButton?.isEnabled = true
                                    tileBinding?.animationSeekbar?.isEnabled = true
                                    tileBinding?.loadingView?.visibility = View.GONE
                                }
                            }

                            2 -> {
                                forecastSeries.addAll(tileRequest.seriesInfo!!.windSpeedFcst!!.series!![0]!!.fts!!.toList())
                                currentTimestamp = tileRequest.seriesInfo!!.windSpeedFcst!!.series!![0]!!.ts
                                handler.post {
                                    if (isResumed) {
                                        skipForward(tileRequest.seriesInfo!!.windSpeedFcst!!.series!!.size - 1)
                                    }
                                    tileBinding?.playButton?.isEnabled = true
                                    tileBinding?.animationSeekbar?.isEnabled = true
                                    tileBinding?.loadingView?.visibility = View.GONE
                                }
                            }

                            3 -> {
                                forecastSeries.addAll(tileRequest.seriesInfo!!.cloudsFcst!!.series!![0]!!.fts!!.toList())
                                currentTimestamp = tileRequest.seriesInfo!!.cloudsFcst!!.series!![0]!!.ts
                                handler.post {
                                    if (isResumed) {
                                        skipForward(tileRequest.seriesInfo!!.cloudsFcst!!.series!!.size - 1)
                                    }
                                    tileBinding?.playButton?.isEnabled = true
                                    tileBinding?.animationSeekbar?.isEnabled = true
                                    tileBinding?.loadingView?.visibility = View.GONE
                                }
                            }

                            4 -> {
                                forecastSeries.addAll(tileRequest.seriesInfo!!.dewpointFcst!!.series!![0]!!.fts!!.toList())
                                currentTimestamp = tileRequest.seriesInfo!!.dewpointFcst!!.series!![0]!!.ts
                                handler.post {
                                    if (isResumed) {
                                        skipForward(tileRequest.seriesInfo!!.dewpointFcst!!.series!!.size - 1)
                                    }
                                    tileBinding?.playButton?.isEnabled = true
                                    tileBinding?.animationSeekbar?.isEnabled = true
                                    tileBinding?.loadingView?.visibility = View.GONE
                                }
                            }

                            5 -> {
                                forecastSeries.addAll(tileRequest.seriesInfo!!.uvFcst!!.series!![0]!!.fts!!.toList())
                                currentTimestamp = tileRequest.seriesInfo!!.uvFcst!!.series!![0]!!.ts
                                handler.post {
                                    if (isResumed) {
                                        skipForward(tileRequest.seriesInfo!!.uvFcst!!.series!!.size - 1)
                                    }
                                    tileBinding?.playButton?.isEnabled = true
                                    tileBinding?.animationSeekbar?.isEnabled = true
                                    tileBinding?.loadingView?.visibility = View.GONE
                                }
                            }

                            else -> {
                                forecastSeries.addAll(tileRequest.seriesInfo!!.radarFcst!!.series!![0]!!.fts!!.toList())
                                currentTimestamp = tileRequest.seriesInfo!!.radarFcst!!.series!![0]!!.ts
                                handler.post {
                                    if (isResumed) {
                                        skipForward(tileRequest.seriesInfo!!.radarFcst!!.series!!.size - 1)
                                    }
                                    tileBinding?.playButton?.isEnabled = true
                                    tileBinding?.animationSeekbar?.isEnabled = true
                                    tileBinding?.loadingView?.visibility = View.GONE
                                }
                            }
                        }
                        isTaskRunning = false
                    } catch (error: Exception) {
                        isTaskRunning = false
                        error.printStackTrace()
                    }
                }
                // The response has already been read in full by the parser, so closing the stream
                // here does not affect the posted block.
                stream.close()
            } catch (error: Exception) {
                error.printStackTrace()
            } finally {
                // Runs whether or not parsing failed, which releases the connection.
                response.close()
                isTaskRunning = false
            }
        }

        /**
         * Leaves the UI unchanged on a network failure: the loading view stays visible and the
         * controls stay disabled.
         */
        override fun onFailure(call: Call, error: IOException) {
        }
    }

    companion object {
        private const val SCROLL_DELAY_MILLIS = 5000L
        /**
         * Used as both tile width and tile height.
         */
        private const val TILE_SIZE = 256
    }
}
