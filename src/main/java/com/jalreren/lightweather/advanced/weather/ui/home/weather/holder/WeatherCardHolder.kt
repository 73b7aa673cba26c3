/*
 * Binds the current-conditions card of a weather page. It subscribes to the pager view model's
 * LiveData streams, caches the latest value of each in a field, and updates the views tied to that
 * value. Current conditions go through renderIfVisible to render, which fills in the temperature,
 * feels-like, description, icon and, for the Japanese language, humidity, then calls
 * updateTemperatures for the daily high and low. Day/night changes swap only the icon, while
 * alert, minute-cast and AQI data each show or hide their own section. Taps on those sections call
 * InterstitialAdManager.showAd and open the matching activity in its callback, or directly if
 * showAd throws.
 */
package com.jalreren.lightweather.advanced.weather.ui.home.weather.holder

import android.app.Activity
import android.graphics.Color
import android.view.View
import app.weather.binding.CurrentItemHolderBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.WFAlertBean
import com.jalreren.lightweather.advanced.weather.api.WFUnits
import com.jalreren.lightweather.advanced.weather.api.aqi.AqiDetailBean
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastItemBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.api.minutecast.WFDataMinuteBean
import com.jalreren.lightweather.advanced.weather.extension.postDelayedSafely
import com.jalreren.lightweather.advanced.weather.model.Resource
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.alert.LGAlertActivity
import com.jalreren.lightweather.advanced.weather.ui.aqi.WFAqiActivity
import com.jalreren.lightweather.advanced.weather.ui.home.WFWeatherPagerViewModel
import com.jalreren.lightweather.advanced.weather.ui.home.fad.InterstitialAdManager
import com.jalreren.lightweather.advanced.weather.ui.minutecast.WFMinutesCastActivity
import com.jalreren.lightweather.advanced.weather.util.FirebaseAnalyticsHelper
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import com.jalreren.tool.apps.commonutil.PreferenceHelper
import androidx.appcompat.content.res.AppCompatResources
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The holder is built from its binding, the shared pager view model and the hosting Activity; the
 * Activity is the context for resources, color lookups, ads and every activity launch.
 */
class WeatherCardHolder(val binding: CurrentItemHolderBinding, weatherViewModel: WFWeatherPagerViewModel, val activity: Activity) :
    WeatherHolderBase(binding.root, weatherViewModel) {

    /**
     * Latest non-null current condition; render and updatePrecipitation return early and the
     * day/night handler leaves the icon alone until it is set.
     */
    private var currentCondition: WFCurrentConditionBean? = null
    private var dailyForecast: WFDailyForecastItemBean? = null
    private var alert: WFAlertBean? = null
    private var location: WFLocationBean? = null
    /**
     * Precipitation unit code read by updatePrecipitation: 0, 1, 2 and 3 each select a format, and
     * any other code yields "0". It is set both from the unit-system stream and from
     * AppSettings.precipitationUnit on every non-empty current condition, so whichever arrives
     * last wins.
     */
    private var unitSystem: Int = 0
    /**
     * Null until the day-time stream emits a non-null value; while null, the icon falls back to
     * the condition's own isDayTime.
     */
    private var dayTime: Boolean? = null
    /**
     * Holds the latest minute-cast payload, null included; openMinuteCast hands it to
     * WFMinutesCastActivity.
     */
    var minuteCast: WFDataMinuteBean? = null//分钟级
    private var aqiDetail: AqiDetailBean? = null
    /**
     * Always reports the holder as active.
     */
    override fun isActive() = true

    init {
        bindObservers()
        // The alert row click is wired after the observers; it acts only once both a location and
        // an alert have been received.
        binding.lyAlertClick.setOnClickListener { openAlertDetail(it) }
    }

    private fun openAlertDetail(view: View) {
        // Both values are cached from their LiveData streams, so a tap before either has arrived
        // is ignored.
        if (location != null && alert != null) {
            try {
                // The alert screen opens from the ad manager's callback; if showAd itself throws,
                // the catch opens it directly.
                InterstitialAdManager.showAd(activity) {
                    LGAlertActivity.start(activity, location!!, alert!!)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                LGAlertActivity.start(activity, location!!, alert!!)
            }
        }
    }

    private fun bindObservers() {
        // The owner-bound streams below are subscribed only when the view model supplies a
        // lifecycle owner; the minute-cast and AQI streams further down pass this holder as the
        // owner and are subscribed even when it is null.
        val owner = viewModel.lifecycleOwner()
        if (owner != null) {
            viewModel.locationLive().observe(owner) { location ->
                onLocationChanged(location)
            }
            viewModel.unitSystemLive().observe(owner) { updatedUnitSystem ->
                onUnitSystemChanged(updatedUnitSystem)
            }

            viewModel.currentConditionLive().observe(owner) { resource -> onCurrentConditionChanged(resource) }
            viewModel.dailyForecastLive().observe(owner) { dailyForecast -> onDailyForecastChanged(dailyForecast) }
            viewModel.dayTimeLive().observe(owner) { daytime -> onDayTimeChanged(daytime) }

            viewModel.alertLive().observe(owner) { resource -> onAlertChanged(resource) }
        }
        try {
            // Minute-cast stays off unless this stored flag is true. When it is off, the underline
            // view is INVISIBLE, so it keeps its layout space, and no minute-cast observer or
            // click handler is attached.
            val minuteNewSwitch = PreferenceHelper.instance.getBoolean("key_curent_conditon_minuteNew", false)
            if (!minuteNewSwitch) {
                binding.tvAMinuteUnderline.visibility = View.INVISIBLE
            } else {
                // Runs 1500 ms later, so it uses whatever location the observer has cached by
                // then; if there is none, requestLocationUpdate sends nothing.
                postDelayedSafely({
                    requestLocationUpdate()
                }, 1500)
                viewModel.minuteCastLive().observe(this) { resource ->
                    onMinuteCastChanged(resource)
                }
                binding.tvAMinuteUnderline.setOnClickListener { openMinuteCast(it) }
            }
        } catch (e: Throwable) {
            // Any exception while reading the flag or wiring the minute-cast section is printed
            // and swallowed, so the AQI wiring below still runs.
            e.printStackTrace()
        }
        binding.llAqiCurrentContent.setOnClickListener { openAqiDetail(it) }
        viewModel.aqiLive().observe(this) { aqiDetail -> onAqiChanged(aqiDetail) }
    }

    private fun onLocationChanged(location: WFLocationBean?) {
        this.location = location
    }

    private fun onAlertChanged(resource: Resource<*>) {
        // A null payload means no alert: the else branch hides the row and clears the cached
        // alert, which also makes taps on the row do nothing.
        val alertData = resource.data as WFAlertBean?
        if (alertData != null) {
            alert = alertData
            binding.lyAlert.visibility = View.VISIBLE
            binding.tvAlert.text = alert!!.descriptionString
            try {
                val colorString = alert!!.color
                if (colorString != null) {
                    var parseColor = Color.parseColor(colorString)
                    // A parsed value of exactly -256 is replaced by the alert_yellow resource
                    // color; any other value is used as parsed.
                    if (parseColor == -256) {
                        parseColor = AppCompatResources.getColorStateList(
                            activity,
                            R.color.alert_yellow,
                        ).defaultColor
                    }
                    binding.imgAlert.setColorFilter(parseColor)
                }
            } catch (e: Throwable) {
                // Color.parseColor throws IllegalArgumentException on an unparseable string. It is
                // caught here, so the icon keeps its previous tint while the text and visibility
                // are already updated.
                e.printStackTrace()
            }
            // The event is logged on every emission that carries alert data, not once per distinct
            // alert.
            FirebaseAnalyticsHelper.logEvent("展示Alert")
        } else {
            binding.lyAlert.visibility = View.GONE
            alert = null
        }
    }

    /**
     * Stores the new code and recomputes the precipitation string; the temperature views are not
     * touched here.
     */
    private fun onUnitSystemChanged(updatedUnitSystem: Int) {
        unitSystem = updatedUnitSystem
        updatePrecipitation()
    }

    private fun onCurrentConditionChanged(resource: Resource<*>) {
        if (resource.data != null) {
            // The unit is reread from AppSettings here, overriding any value from the unit stream.
            // Null data is ignored, so the card keeps the previous condition.
            val newUnitSystem = AppSettings.precipitationUnit
            unitSystem = newUnitSystem
            currentCondition = resource.data as WFCurrentConditionBean
            // Drawing goes through renderIfVisible rather than calling render directly.
            renderIfVisible()
        }
    }

    private fun onDailyForecastChanged(dailyForecast: WFDailyForecastItemBean?) {
        // Null forecasts are ignored, and the previous high and low stay on screen.
        if (dailyForecast != null) {
            this.dailyForecast = dailyForecast
            updateTemperatures()
        }
    }

    private fun onDayTimeChanged(daytime: Boolean?) {
        if (daytime != null) {
            val previousDayTime = this.dayTime
            this.dayTime = daytime
            currentCondition?.let { current ->
                val isDayTimeChanged = (previousDayTime ?: current.isDayTime) != dayTime
                if (isDayTimeChanged) {
                    binding.imgWeatherIcon.setImageResource(
                        WeatherIconHelper.getRealIconFallback(
                            current.iconId,
                            dayTime!!,
                        ),
                    )
                }
            }
        }
    }

    private fun requestLocationUpdate() {
        var geoPosition = ""
        // Sends "latitude,longitude" to viewModel.setLocation, e.g. latitude 35.6 and longitude
        // 139.7 give "35.6,139.7"; without a cached location and geoPosition, nothing is sent.
        if (location != null && location!!.geoPosition != null) {
            geoPosition =
                "${location!!.geoPosition!!.latitude},${location!!.geoPosition!!.longitude}"
            viewModel.setLocation(geoPosition)
        }
    }

    // 显示分钟级数据
    private fun onMinuteCastChanged(resource: Resource<*>) {
        // Null data is stored as well. The text appears only when a summary phrase exists;
        // otherwise the view becomes INVISIBLE.
        minuteCast = resource.data as WFDataMinuteBean?
        if ((resource.data as WFDataMinuteBean?)?.summary?.phrase != null) {
            binding.tvAMinuteUnderline.text =
                (resource.data as WFDataMinuteBean?)?.summary?.phrase
            binding.tvAMinuteUnderline.visibility = View.VISIBLE
        } else {
            binding.tvAMinuteUnderline.visibility = View.INVISIBLE
        }
    }

    // 点击跳转分钟级界面
    private fun openMinuteCast(view: View?) {
        // Taps are ignored until a location with a geoPosition is cached. The cached minuteCast
        // then goes to WFMinutesCastActivity, after the ad callback or directly if showAd throws,
        // and any failure of that direct start is printed and swallowed.
        if (location != null && location!!.geoPosition != null) {
            try {
                InterstitialAdManager.showAd(activity) {
                    WFMinutesCastActivity.start(activity, minuteCast!!)
                }
            }catch (e:Throwable){
                try {
                    e.printStackTrace()
                    WFMinutesCastActivity.start(activity, minuteCast!!)
                }catch (e:Throwable){
                    e.printStackTrace()
                }
            }

        }
    }

    private fun openAqiDetail(view: View?) {
        // The AQI target comes from viewModel.aqiLocation, not from the cached location field;
        // when that is null, the tap does nothing.
        val location = viewModel.aqiLocation() ?: return
        try {
            InterstitialAdManager.showAd(activity) {
                WFAqiActivity.start(activity, location)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            WFAqiActivity.start(activity, location)
        }

    }

    private fun onAqiChanged(resource: Resource<*>) {
        if (resource.data != null) {
            // Null data hides the AQI block; otherwise the raw index is shown as text, and its
            // integer value picks one of six color and label levels.
            aqiDetail = resource.data as AqiDetailBean
            binding.llAqiCurrentContent.visibility = View.VISIBLE
            val aqiValue = aqiDetail!!.data.overallPlumeLabsIndex
            binding.tvAqiScore.text = aqiValue.toString()
            // The bands are inclusive: e.g. 120 falls in 101..150 and gets color_new_level_3 with
            // string_s_unhealth. Anything above 300, and any negative value, takes the else branch
            // with level 6.
            when (aqiValue.toInt()) {
                in 0..50 -> {
                    binding.ivAqiIcon.setColorFilter(
                        AppCompatResources.getColorStateList(
                            activity,
                            R.color.color_new_level_1
                        ).defaultColor
                    )
                    binding.tvAqiDes.text = activity.getString(R.string.string_s_aqi_good)
                }
                in 51..100 -> {
                    binding.ivAqiIcon.setColorFilter(
                        AppCompatResources.getColorStateList(
                            activity,
                            R.color.color_new_level_2
                        ).defaultColor
                    )
                    binding.tvAqiDes.text = activity.getString(R.string.string_s_moderate)
                }
                in 101..150 -> {
                    binding.ivAqiIcon.setColorFilter(
                        AppCompatResources.getColorStateList(
                            activity,
                            R.color.color_new_level_3
                        ).defaultColor
                    )
                    binding.tvAqiDes.text = activity.getString(R.string.string_s_unhealth)
                }
                in 151..200 -> {
                    binding.ivAqiIcon.setColorFilter(
                        AppCompatResources.getColorStateList(
                            activity,
                            R.color.color_new_level_4
                        ).defaultColor
                    )
                    binding.tvAqiDes.text = activity.getString(R.string.string_s_unhealthy_hight)
                }
                in 201..300 -> {
                    binding.ivAqiIcon.setColorFilter(
                        AppCompatResources.getColorStateList(
                            activity,
                            R.color.color_new_level_5
                        ).defaultColor
                    )
                    binding.tvAqiDes.text = activity.getString(R.string.string_s_un_helath)
                }
                else -> {
                    binding.ivAqiIcon.setColorFilter(
                        AppCompatResources.getColorStateList(
                            activity,
                            R.color.color_new_level_6
                        ).defaultColor
                    )
                    binding.tvAqiDes.text = activity.getString(R.string.string_s_haz_hazardous)
                }
            }
        } else {
            binding.llAqiCurrentContent.visibility = View.GONE
        }
    }

    private fun updateTemperatures() {
        // Called both from the forecast observer and at the end of render, so the high and low
        // follow whatever isCelsius reports at that moment.
        if (dailyForecast == null) return
        // isCelsius picks the Celsius fields, the same switch render uses for the current
        // temperature and unit label.
        if (isCelsius) {
            binding.tvMaxTemp.text =
                String.format(Locale.getDefault(), "%d°", dailyForecast!!.tempMaxC)
            binding.tvMinTemp.text =
                String.format(Locale.getDefault(), "%d°", dailyForecast!!.tempMinC)
        } else {
            binding.tvMaxTemp.text =
                String.format(Locale.getDefault(), "%d°", dailyForecast!!.tempMaxF)
            binding.tvMinTemp.text =
                String.format(Locale.getDefault(), "%d°", dailyForecast!!.tempMinF)
        }
    }

    private fun updatePrecipitation() {
        // Starts as "0" and keeps that value when the summary has no precipitation.
        var precipitationNumberStr = "0"

        val currentCondition = currentCondition ?: return
        val summary = currentCondition.precipitationSummary
        if (summary != null) {
            summary.precipitation?.let {
                val metric = it.metric
                val imperial = it.imperial
                // Code 0 converts the metric value with WFUnits.mm2cm and rounds it half-up to two
                // decimals; an unparseable metric value counts as 0 before conversion. Codes 1 and
                // 3 use the metric string as given, and code 2 uses the imperial one.
                precipitationNumberStr =
                    if (unitSystem == 0) {
                        // 0: value shown in centimetres
                        val cm = WFUnits.mm2cm(metric.value.toFloatOrNull() ?: 0f)
                        BigDecimal(cm.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                    } else {
                        when (unitSystem) {
                            1 -> metric.value
                            2 -> imperial.value
                            3 -> metric.value
                            else -> "0"
                        }
                    }
            }
            // The trim runs at most one step: "2.0" becomes "2" and "1.50" becomes "1.5", while
            // "1.00" only becomes "1.0". The length check keeps a lone "0" from becoming empty.
            if (precipitationNumberStr.length > 1) {
                when {
                    precipitationNumberStr.endsWith(".0") -> {
                        precipitationNumberStr =
                            precipitationNumberStr.substring(
                                0,
                                precipitationNumberStr.length - 2
                            )
                    }
                    precipitationNumberStr.endsWith("0") -> {
                        precipitationNumberStr =
                            precipitationNumberStr.substring(
                                0,
                                precipitationNumberStr.length - 1
                            )
                    }
                }
            }
        }
    }

    override fun render() {
        // Nothing is drawn until a current condition has arrived.
        val currentCondition = currentCondition ?: return

        binding.tvWeatherDesc.text = currentCondition.weatherDesc

        // Feels-like takes the Celsius or Fahrenheit field according to isCelsius and is rounded
        // with roundToInt, where halves round up, e.g. 21.5 becomes 22.
        binding.tvRealFeel.text = String.format(
            Locale.getDefault(),
            "%s: %d°",
            activity.resources.getString(R.string.RealFeel),
            (if (isCelsius)
                currentCondition.realFeelTempC
            else
                currentCondition.realFeelTempF).roundToInt()
        )

        // The number and the unit label below read the same isCelsius flag, so the symbol matches
        // the value drawn.
        binding.tvTemp.text = (if (isCelsius) currentCondition.tempC else currentCondition.tempF).roundToInt().toString()
        binding.tvTempUnit.text = activity.resources.getString(
            if (isCelsius) R.string.celsius else R.string.fahrenheit
        )
        // The flag from the day-time stream takes precedence over the condition's own isDayTime.
        binding.imgWeatherIcon.setImageResource(
            WeatherIconHelper.getRealIconFallback(
                currentCondition.iconId,
                dayTime ?: currentCondition.isDayTime
            )
        )

        // 日语机型显示湿度
        val isJapan =
            Locale.getDefault().language == Locale.JAPANESE.language
        // Only the language code is compared, so any Japanese region matches; for other languages
        // the view is GONE and frees its space.
        if (isJapan) {
            binding.tvHumidity.visibility = View.VISIBLE
            binding.tvHumidity.text = String.format(
                Locale.getDefault(), "%s: %d%%",
                activity.resources.getString(R.string.weather_humidity),
                currentCondition.relativeHumidity
            )
        } else {
            binding.tvHumidity.visibility = View.GONE
        }
        // The high and low are refreshed last, using the same unit as the current temperature just
        // drawn.
        updateTemperatures()
    }
}
