/*
 * Keeps the app's user settings in one preference store and mirrors the units, formats and some
 * toggles in LiveData for observers. Each mirrored setting has a getter that prefers the LiveData
 * value and otherwise reads storage. Its Live getter seeds the LiveData on first use, and its
 * setter ignores an equal value and otherwise updates the LiveData and then storage. Unit and
 * format settings read -1 until initDefaults picks locale-based values, so it should run before
 * they are shown. The nested objects group usage, location and rating values over the same store,
 * and the closing properties forward to the functions.
 */
package com.jalreren.lightweather.advanced.weather.setting

import android.annotation.SuppressLint
import android.text.format.DateFormat
import androidx.core.util.ObjectsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalreren.lightweather.advanced.weather.App
import com.jalreren.tool.apps.commonutil.PreferenceHelper
import java.util.Locale

/**
 * As a Kotlin object there is one instance per process, and the nested settings objects below
 * reach the same preferences field.
 */
object AppSettings {
    /**
     * Opened once, on first access of this object; every getter and setter in this object and its
     * nested objects reads and writes this one store.
     */
    @SuppressLint("StaticFieldLeak")
    private val preferences: PreferenceHelper =
        PreferenceHelper.getInstance("sysconfig")

    /** This object, for callers that reach the settings through an instance. */
    val instance: AppSettings
        get() = this

    const val vipTypeLocalKey = "shared_perference_vip_type_local"
    const val vipTwoTypeLocalKey = "shared_perference_vip_two_type_local"
    const val vipBaseSetKey = "shared_perference_vip_base_set"

    const val mapFragmentChooseKey = "sp_map_fragment_choose"

    const val showTimesInterKey = "key_show_times_inter"

    const val showTimesNativeKey = "key_show_times_native"

    const val showTimesAdRequestTimeKey = "key_show_times_ad_request_time"


    const val customAdTimeKey = "dd_custom_ad_time"

    const val customAdTimeLocalKey = "dd_custom_ad_time_LOCAL"

    const val customAdHomeBannerKey = "dd_custom_ad_home_banner"


    const val customAdHomeNativeKey = "dd_custom_ad_home_native"


    /**
     * Cache for the selected location name; getLocationName prefers it over the stored selection,
     * and setLocationName keeps the two in step.
     */
    private val locationLiveData = MutableLiveData<String?>()

    /**
     * A string constant; the integer getters below use the number -1 directly as their unset
     * marker, not this value.
     */
    const val DEFAULT_UNSET = "-1"


    /**
     * Each cache starts with no value. Its Live getter seeds it from storage and its setter
     * overwrites it, and from then on the plain getter returns the cached value without reading
     * storage again, so later changes to the same key that bypass the setters are not seen.
     */
    private val pagerPositionLive = MutableLiveData<String?>()
    private val tempUnitLiveData = MutableLiveData<Int>()
    private val windSpeedUnitLiveData = MutableLiveData<Int>()
    private val updateHourLive = MutableLiveData<Int>()
    private val updateDateLive = MutableLiveData<Int>()
    private val precipitationUnitLiveData = MutableLiveData<Int>()
    private val visibilityUnitLiveData = MutableLiveData<Int>()
    private val backgroundLiveData = MutableLiveData<Boolean>()
    private val iconLiveData = MutableLiveData<Int>()
    private val daItypeLiveData = MutableLiveData<Int>()
    private val allergTypeLive = MutableLiveData<String?>()
    private val pressureUnitLiveData = MutableLiveData<Int>()
    private val notificationLiveData = MutableLiveData<Boolean>()
    private val briefingLiveData = MutableLiveData<Boolean>()

    private const val lastClickCloseTime = "last_click_close_time"





    /**
     * Same text as the store name passed above, but a separate literal, so changing one does not
     * change the other.
     */
    const val sysConfigName = "sysconfig"

    private const val featureWeatherSelectStyle = "feature_weather_select_style"
    private const val notificationKey = "feature_weather_notification"
    private const val briefingFeatureKey = "feature_weather_briefing"

    private const val updateDateFormatKey = "key_update_date_format"
    private const val updateHourFormatKey = "key_update_hour_format"
    private const val precipitationUnitKey = "key_precipitation_unit"
    private const val visibilityUnitKey = "key_visibility_unit"
    private const val mapSwitchKey = "KEY_MAP_SWITCH"
    private const val exitDialogKey = "KEY_EXIT_DIALOG"
    private const val backgroundKey = "KEY_BACKGROUND"

    private const val hideRefreshKey = "hide_refresh"

    private const val hidePremiumButtonKey = "hide_premium_btn"

    private const val animationBackgroundKey = "animatn_bg"

    private const val daItypeKey = "KEY_DA_ITYPE"

    private const val iconKey = "K_ICON"

    private const val dayShowKey = "K_D_SHOW"

    /**
     * Prefix only; the widget id is appended to it to form one key per widget.
     */
    private const val widgetLocationKeyPrefix = "K_WLC"

    private const val radarOverlayKey = "KEY_RADAR_OVERLAY"

    private const val pagerPositionKey = "KEY_PAGER_POSTION_KEY"

    // region temperature unit

    private const val tempUnitKey = "key_temp_unit"


    /**
     * Returns the same LiveData instance every time; seeding it here gives a new observer the
     * current unit at once instead of waiting for the first setTempUnit.
     */
    fun getTempUnitLive(): LiveData<Int> {
        if (tempUnitLiveData.value == null) tempUnitLiveData.value = getTempUnit()
        return tempUnitLiveData
    }

    /**
     * Yields -1 when nothing is cached or stored, the marker initDefaults tests. Example: on a
     * fresh install this returns -1; after setTempUnit(1) it returns 1 from the cache without a
     * storage read.
     */
    fun getTempUnit() =
        if (tempUnitLiveData.value != null) tempUnitLiveData.value!!
        else preferences.getInt(tempUnitKey, -1)

    /**
     * Assigning a MutableLiveData value must happen on the main thread, so call this there.
     * Because of the equality check, setTempUnit(-1) on a fresh install changes nothing, since the
     * getter already reports -1.
     */
    fun setTempUnit(value: Int) {
        if (value == getTempUnit()) return
        // The cache is assigned before putInt runs, so observers are notified during this call,
        // before the new value is written to storage.
        tempUnitLiveData.value = value
        preferences.putInt(tempUnitKey, value)
    }

    // endregion

    // region wind speed unit

    private const val windSpeedUnitKey = "key_weed_unit"


    /**
     * Same cache-then-store scheme as the temperature unit; -1 means unset, and initDefaults maps
     * the locale to 0, 1 or 2.
     */
    fun getWindSpeedUnitLive(): LiveData<Int> {
        if (windSpeedUnitLiveData.value == null) windSpeedUnitLiveData.value = getWindSpeedUnit()
        return windSpeedUnitLiveData
    }

    fun getWindSpeedUnit() =
        if (windSpeedUnitLiveData.value != null) windSpeedUnitLiveData.value!!
        else preferences.getInt(windSpeedUnitKey, -1)

    fun setWindSpeedUnit(value: Int) {
        if (value == getWindSpeedUnit()) return
        windSpeedUnitLiveData.value = value
        preferences.putInt(windSpeedUnitKey, value)
    }

    // endregion

    // region last location

    private const val lastLocalKey = "KEY_LAST_LOCAL_KET"

    /**
     * Null deletes the key rather than storing null, so getLastLocal then returns its null
     * default. This value has no LiveData mirror.
     */
    fun setLastLocal(value: String?) {
        value?.let {
            preferences.putString(lastLocalKey, value)
        } ?: preferences.remove(lastLocalKey)
    }

    fun getLastLocal() = preferences.getString(lastLocalKey, null)


    const val upgradeTipVersionCodeKey = "KEY_UPGRADE_TIP_VERSIONCODE"
    const val upgradeTipNameKey = "KEY_UPGRADE_TIP_NAME"
    const val upgradeTipCancelKey = "KEY_UPGRADE_TIP_CANCLE"
    const val upgradeTipPackageNameKey = "KEY_UPGRADE_TIP_PACKAGENAME"
    const val upgradeTipContentKey = "KEY_UPGRADE_TIP_CONTENT"





    // endregion

    // region allergy

    private const val allergTypeKey = "key_allerg_type"


    /**
     * Same seeding scheme, but nullable: after setAllergType(null) the cache holds null again, so
     * the next getter or Live call falls back to storage.
     */
    fun getAllergTypeLive(): LiveData<String?> {
        if (allergTypeLive.value == null) allergTypeLive.value = getAllergType()
        return allergTypeLive
    }

    fun getAllergType() =
        if (allergTypeLive.value != null) allergTypeLive.value
        else preferences.getString(allergTypeKey, "navigation_allergy_grass")


    /**
     * Compares against the current value, cached or stored, so passing the stored default on a
     * fresh install writes nothing.
     */
    fun setAllergType(value: String?) {
        if (value != getAllergType()) {
            allergTypeLive.value = value
            preferences.putString(allergTypeKey, value)
        }
    }

    // endregion

    // region windy

    fun getWindy() = preferences.getInt("windy", 0)

    /**
     * These three int settings go straight to storage under inline key literals, with no cache and
     * no change check, and read 0 when missing.
     */
    fun setWindy(value: Int) {
        preferences.putInt("windy", value)
    }

    fun getDarkSky() = preferences.getInt("darkstky", 0)

    fun setDarkSky(value: Int) {
        preferences.putInt("darkstky", value)
    }

    fun getPremiumMap() = preferences.getInt("premiumMap", 0)

    fun setPremiumMap(value: Int) {
        preferences.putInt("premiumMap", value)
    }

    // endregion

    // region pressure unit

    private const val pressureUnitKey = "key_pressure_unit"

    /**
     * The default here is 0, not -1, so initDefaults never touches the pressure unit and an empty
     * store reads as unit 0.
     */
    fun getPressureUnitLive(): LiveData<Int> {
        if (pressureUnitLiveData.value == null) pressureUnitLiveData.value = getPressureUnit()
        return pressureUnitLiveData
    }

    fun getPressureUnit() =
        if (pressureUnitLiveData.value != null) pressureUnitLiveData.value!!
        else preferences.getInt(pressureUnitKey, 0)


    fun setPressureUnit(value: Int) {
        if (value != getPressureUnit()) {
            pressureUnitLiveData.value = value
            preferences.putInt(pressureUnitKey, value)
        }
    }

    // endregion

    // region notification

    fun getNotificationLive(): LiveData<Boolean> {
        // The toggles follow the same scheme with a Boolean cache; the getter's elvis form
        // replaces the explicit null check used for the int settings.
        if (notificationLiveData.value == null) notificationLiveData.value = isNotificationEnabled()
        return notificationLiveData
    }

    /**
     * Reads as enabled when nothing is cached or stored.
     */
    fun isNotificationEnabled() = notificationLiveData.value
        ?: preferences.getBoolean(notificationKey, true)

    fun setNotificationEnabled(value: Boolean) {
        if (value != isNotificationEnabled()) {
            notificationLiveData.value = value
            preferences.putBoolean(notificationKey, value)
        }
    }

    /**
     * Writes the negation of the current value through the setter, so the cache and observers
     * update too; two calls restore the original state.
     */
    fun toggleNotification() {
        setNotificationEnabled(!isNotificationEnabled())
    }

    // endregion

    // region briefing

    fun getBriefingLive(): LiveData<Boolean> {
        if (briefingLiveData.value == null) briefingLiveData.value = isBriefingEnabled()
        return briefingLiveData
    }

    /**
     * Also defaults to enabled when nothing is stored.
     */
    fun isBriefingEnabled() = briefingLiveData.value
        ?: preferences.getBoolean(briefingFeatureKey, true)

    fun setBriefingEnabled(value: Boolean) {
        if (value != isBriefingEnabled()) {
            briefingLiveData.value = value
            preferences.putBoolean(briefingFeatureKey, value)
        }
    }

    fun toggleBriefing() {
        setBriefingEnabled(!isBriefingEnabled())
    }

    // endregion

    // region auto location confirm flag

    private const val autoLocationConfirmedKeyPrefix = "KEY_AUTO_LOCATION_CONFIRM_CLICKED_PREF_"

    /**
     * Reads true for any key never written. setAutoLocationConfirmed stores false, so after it
     * runs for a uuid this returns false for that uuid. Any exception from the read is caught and
     * also reported as false.
     */
    fun isAutoLocationConfirmed(key: String) = try {
        preferences.getBoolean(autoLocationConfirmedKeyPrefix + key, true)
    } catch (ex: Exception) {
        false
    }

    /**
     * Null or empty ids return without writing, so no key made from the bare prefix is ever stored
     * by this method.
     */
    fun setAutoLocationConfirmed(uuid: String?) {
        if (uuid.isNullOrEmpty()) return
        preferences.putBoolean(autoLocationConfirmedKeyPrefix + uuid, false)
    }

    // endregion

    // region update date

    fun getUpdateDateFormatLive(): LiveData<Int> {
        // The date-format cache follows the temperature-unit scheme; initDefaults picks 0, 1 or 2
        // from the locale while this reads -1.
        if (updateDateLive.value == null) updateDateLive.value = getUpdateDateFormat()
        return updateDateLive
    }

    fun getUpdateDateFormat() =
        if (updateDateLive.value != null) updateDateLive.value!!
        else preferences.getInt(updateDateFormatKey, -1)


    fun setUpdateDateFormat(value: Int) {
        if (value != getUpdateDateFormat()) {
            updateDateLive.value = value
            preferences.putInt(updateDateFormatKey, value)
        }
    }

    // endregion

    // region savedUuids

    fun parseList(value: String?) = if (value.isNullOrEmpty()) listOf()
    else value.split(";".toRegex()).dropLastWhile { it.isEmpty() }

    /**
     * Inverse of parseList above: ["a","b","c"] becomes "a;b;c", which parseList reads back as the
     * same three items. Items are written with their toString and no escaping, so an item
     * containing ";" comes back as several items. Null or empty input gives an empty string, which
     * parseList reads as an empty list. parseList also drops trailing empty pieces, so "a;b;"
     * reads as [a, b].
     */
    fun joinList(array: List<*>?): String {
        if (array.isNullOrEmpty()) return ""
        val builder = StringBuilder()
        for (index in array.indices) {
            builder.append(array[index])
            // The separator goes only between items, so the result never ends with ";".
            if (index != array.size - 1) builder.append(";")
        }
        return builder.toString()
    }

    // endregion

    fun getMapSwitch() = preferences.getInt(mapSwitchKey, 0)

    fun setMapSwitch(status: Int) {
        preferences.putInt(mapSwitchKey, status)
    }

    fun getRadarOverlay(): String? {
        return preferences.getString(radarOverlayKey, null)
    }

    /**
     * Null deletes the stored overlay instead of writing null; this value has no cache.
     */
    fun setRadarOverlay(value: String?) {
        value ?: return preferences.remove(radarOverlayKey)
        preferences.putString(radarOverlayKey, value)
    }

    /**
     * Pager position uses the same seeding scheme, with a nullable string.
     */
    fun getPagerPositionLive(): LiveData<String?> {
        if (pagerPositionLive.value == null) pagerPositionLive.value = getPagerPosition()
        return pagerPositionLive
    }

    fun getPagerPosition() = if (pagerPositionLive.value == null) {
        preferences.getString(pagerPositionKey, null)
    } else {
        pagerPositionLive.value
    }

    /**
     * Equal values, including null over null, return at once. Otherwise the cache is assigned
     * first, so observers are notified even of null. Then null removes the key and returns early,
     * and any other string is stored.
     */
    fun setPagerPosition(value: String?) {
        if (getPagerPosition() == value) return
        pagerPositionLive.value = value
        value ?: return preferences.remove(pagerPositionKey)
        preferences.putString(pagerPositionKey, value)
    }

    /**
     * Counters and flags about app use; none of these values has a LiveData mirror.
     */
    object UsageSettings {


        private const val openAppTimeKey = "open_app_time"

        private const val weatherPagerListKey = "SP_KEY_WEATHER_PAGER_LIST"


        fun getOpenAppTimes() = preferences.getInt(openAppTimeKey, 0)

        /**
         * Property form of the count, with its own JVM name so it does not clash with
         * getOpenAppTimes.
         */
        val openAppTimes: Int
            @JvmName("openAppTimesProperty") get() = getOpenAppTimes()

        /**
         * Reads the stored count, or 0 if none, and writes it back plus one. Example: a stored 4
         * becomes 5.
         */
        fun incrementOpenAppTimes() {
            val current = getOpenAppTimes()
            preferences.putInt(openAppTimeKey, current + 1)
        }

        private const val enterClickRateDialogKey = "ENTER_CLICK_RATE_DIALOG"

        fun isEnterClickRateDialog() =
            preferences.getBoolean(enterClickRateDialogKey, false)


        fun getWeatherPagerList() = preferences.getString(weatherPagerListKey, null)


        /**
         * Stores an empty string instead of removing the key, so getWeatherPagerList afterwards
         * returns that string rather than null.
         */
        fun clearWeatherPagerList(value: String?) {
            return preferences.putString(weatherPagerListKey, "")
        }


    }

    /**
     * Holds the saved city list as one ";"-joined string, plus the selected location, with no
     * LiveData. AppSettings.setLocationName writes the selection through this object.
     */
    object LocationSettings {


        private const val cityListKey = "KEY_CITY_LIST"

        private const val selectLocationKey = "KEY_SELECT_LOCATION"


        /**
         * Builds a new mutable list from the stored string on each call, so callers may change it;
         * changes persist only through setCities.
         */
        fun getCities() = parseList(preferences.getString(cityListKey, null))
            .toMutableList()

        /**
         * Replaces the whole stored list; an empty list is saved as an empty string and reads back
         * as an empty list.
         */
        fun setCities(value: List<String>) {
            preferences.putString(cityListKey, joinList(value))
        }

        /**
         * return if cities changed
         */
        private fun addCity(city: String): Boolean {
            // Read-modify-write of the whole list: a name already present is not added again, and
            // storage is written only when the list changed.
            val cities = getCities()
            val containsCity = cities.contains(city)
            if (!containsCity) {
                cities.add(city)
                setCities(cities)
                return true
            }
            return false
        }

        /**
         * remove drops only the first matching entry, and storage is rewritten only when a match
         * was found.
         */
        private fun removeCity(city: String): Boolean {
            val cities = getCities()
            val containsCity = cities.remove(city)
            if (containsCity) {
                setCities(cities)
                return true
            }
            return false
        }

        fun getSelectLocation() = preferences.getString(selectLocationKey, null)

        /**
         * Null deletes the key, so getSelectLocation then returns null.
         */
        fun setSelectLocation(value: String?) {
            value ?: return preferences.remove(selectLocationKey)
            preferences.putString(selectLocationKey, value)

        }


        /**
         * Returns false without writing when the list is already empty.
         */
        private fun clearCities(): Boolean {
            val cities = getCities()
            if (cities.isNotEmpty()) {
                setCities(listOf())
                return true
            }
            return false
        }

    }

    // region visibility unit

    fun getVisibilityUnitLive(): LiveData<Int> {
        // Visibility unit: -1 while unset; initDefaults chooses 1 for English-language locales and
        // 0 otherwise.
        if (visibilityUnitLiveData.value == null) visibilityUnitLiveData.value = getVisibilityUnit()
        return visibilityUnitLiveData
    }

    fun getVisibilityUnit() =
        if (visibilityUnitLiveData.value != null) visibilityUnitLiveData.value!!
        else preferences.getInt(visibilityUnitKey, -1)


    fun setVisibilityUnit(value: Int) {
        if (value != getVisibilityUnit()) {
            visibilityUnitLiveData.value = value
            preferences.putInt(visibilityUnitKey, value)
        }
    }

    // endregion

    // region precipitation unit


    fun getPrecipitationUnitLive(): LiveData<Int> {
        // Precipitation unit: -1 while unset; initDefaults stores 2 for country US and 1 for any
        // other country.
        if (precipitationUnitLiveData.value == null) precipitationUnitLiveData.value = getPrecipitationUnit()
        return precipitationUnitLiveData
    }

    fun getPrecipitationUnit() =
        if (precipitationUnitLiveData.value != null) precipitationUnitLiveData.value!!
        else preferences.getInt(precipitationUnitKey, -1)


    fun setPrecipitationUnit(value: Int) {
        if (value != getPrecipitationUnit()) {
            precipitationUnitLiveData.value = value
            preferences.putInt(precipitationUnitKey, value)
        }
    }

    // endregion

    // region update hour

    fun getUpdateHourFormatLive(): LiveData<Int> {
        // Hour format: -1 while unset; initDefaults stores 1 when the device uses 24-hour time and
        // 0 otherwise.
        if (updateHourLive.value == null) updateHourLive.value = getUpdateHourFormat()
        return updateHourLive
    }

    fun getUpdateHourFormat() =
        if (updateHourLive.value != null) updateHourLive.value!!
        else preferences.getInt(updateHourFormatKey, -1)


    fun setUpdateHourFormat(value: Int) {
        if (value != getUpdateHourFormat()) {
            updateHourLive.value = value
            preferences.putInt(updateHourFormatKey, value)
        }
    }

    // endregion

    // region background

    fun isBackgroundEnabled() = backgroundLiveData.value
        ?: preferences.getBoolean(backgroundKey, false)

    /**
     * The background toggle defaults to off when nothing is stored, unlike the notification and
     * briefing toggles.
     */
    fun getBackgroundLive(): LiveData<Boolean> {
        if (backgroundLiveData.value == null) backgroundLiveData.value = isBackgroundEnabled()
        return backgroundLiveData
    }

    fun setBackgroundEnabled(value: Boolean) {
        if (value != isBackgroundEnabled()) {
            backgroundLiveData.value = value
            preferences.putBoolean(backgroundKey, value)
        }
    }

    fun toggleBackground() {
        setBackgroundEnabled(!isBackgroundEnabled())
    }

    // endregion

    // region exit app dialog

    fun isExitDialogEnabled() = preferences.getBoolean(exitDialogKey, true)

    /**
     * Written straight to storage with no cache; it reads true until false is stored.
     */
    fun setExitDialogEnabled(value: Boolean) {
        preferences.putBoolean(exitDialogKey, value)
    }

    // endregion

    // region weather select style

    fun setSelectStyle(style: Int) {
        preferences.putInt(featureWeatherSelectStyle, style)
    }

    /**
     * The style reads 5 when nothing is stored.
     */
    fun getSelectStyle() = preferences.getInt(featureWeatherSelectStyle, 5)


    // endregion

    fun getLocationName() =
        locationLiveData.value ?: LocationSettings.getSelectLocation()

    /**
     * getLocationName falls back to the selection held by LocationSettings, so the first Live call
     * seeds the cache from that key, not from a key of its own.
     */
    fun getLocationLive(): LiveData<String?> {
        if (locationLiveData.value == null) locationLiveData.value = getLocationName()
        return locationLiveData
    }

    /**
     * ObjectsCompat.equals treats null as equal to null. When the name changes, storage is written
     * before the cache, so observers run after the new selection is stored. setPagerPosition is
     * called even when the name is unchanged, which keeps the pager position equal to the location
     * name; it returns early when they already match.
     */
    fun setLocationName(value: String?) {
        if (!ObjectsCompat.equals(value, getLocationName())) {
            LocationSettings.setSelectLocation(value)
            locationLiveData.value = value
        }
        setPagerPosition(value)
    }


    /**
     * These three flags go straight to storage with no cache or change check, and read false when
     * missing.
     */
    fun isHidePremiumButton() = preferences.getBoolean(hidePremiumButtonKey, false)

    fun setHidePremiumButton(hide: Boolean) {
        preferences.putBoolean(hidePremiumButtonKey, hide)
    }

    fun isHideRefresh() = preferences.getBoolean(hideRefreshKey, false)

    fun setHideRefresh(hide: Boolean) {
        preferences.putBoolean(hideRefreshKey, hide)
    }

    fun isAnimationBackground() = preferences.getBoolean(animationBackgroundKey, false)

    fun setAnimationBackground(hide: Boolean) {
        preferences.putBoolean(animationBackgroundKey, hide)
    }



    fun isDayShow() = preferences.getBoolean(dayShowKey, false)

    fun setDayShow(value: Boolean) {
        preferences.putBoolean(dayShowKey, value)
    }

    /**
     * Default 0, not -1, so initDefaults leaves the icon alone.
     */
    fun getIcon() =
        if (iconLiveData.value != null) iconLiveData.value!!
        else preferences.getInt(iconKey, 0)

    /**
     * There is no equality check, so every call assigns the cache, which notifies observers even
     * for an unchanged value, and writes storage.
     */
    fun setIcon(value: Int) {
        iconLiveData.value = value
        preferences.putInt(iconKey, value)
    }

    fun getIconLive(): LiveData<Int> {
        if (iconLiveData.value == null) iconLiveData.value = getIcon()
        return iconLiveData
    }

    /**
     * daItype works like icon: it defaults to 0, and setDaItype notifies observers and writes
     * storage on every call.
     */
    fun getDaItypeLive(): LiveData<Int> {
        if (daItypeLiveData.value == null) daItypeLiveData.value = getDaItype()
        return daItypeLiveData
    }

    fun getDaItype() =
        if (daItypeLiveData.value != null) daItypeLiveData.value!!
        else preferences.getInt(daItypeKey, 0)

    fun setDaItype(value: Int) {
        daItypeLiveData.value = value
        preferences.putInt(daItypeKey, value)
    }

    /**
     * One entry per widget id, e.g. widget 3 reads key "K_WLC3".
     */
    fun getWidgetLocationKey(widgetId: Int) = preferences.getString(widgetLocationKeyPrefix + widgetId, null)

    /**
     * Passes null straight to putString, unlike setLastLocal, which removes its key for null; the
     * key is formed exactly as in getWidgetLocationKey.
     */
    fun setWidgetLocationKey(widgetId: Int, value: String?) {
        preferences.putString(widgetLocationKeyPrefix + widgetId, value)
    }




    /**
     * Fills every unit and format that is still unset with a default derived from the device locale.
     */
    fun initDefaults() {
        // Each branch runs only while its value reads -1, so a unit already chosen is kept on
        // later calls. The setters assign LiveData values, so this must run on the main thread.
        // Temperature: country US gives 1, and any other country gives 0.
        if (getTempUnit() == -1)    // temperature unit not set
            setTempUnit(
                if (Locale.getDefault().country == Locale.US.country) 1 else 0
            )
        // Wind speed: a language code containing "en" gives 1, "ru" gives 2, and any other gives
        // 0. Example: en_GB gives 1, ru_RU gives 2, de_DE gives 0.
        if (getWindSpeedUnit() == -1)  // wind speed unit not set
            setWindSpeedUnit(
                if (Locale.getDefault().language.contains(Locale.ENGLISH.language)) 1
                else if ("ru".equals(
                        Locale.getDefault().language,
                        true
                    )
                ) 2
                else 0
            )
        // Visibility uses the same English test: en_AU gives 1, fr_FR gives 0.
        if (getVisibilityUnit() == -1) // visibility unit not set
            setVisibilityUnit(
                if (Locale.getDefault().language.contains(Locale.ENGLISH.language)) 1
                else 0
            )

        // Only the exact Locale.US matches the first branch, so en_US gives 1, while en_GB reaches
        // the language list and gives 0. A language not listed, such as ja, gives 2.
        if (getUpdateDateFormat() == -1) // update date format not set
            setUpdateDateFormat(
                when {
                    Locale.getDefault() == Locale.US -> 1
                    "ru".equals(
                        Locale.getDefault().language,
                        true
                    ) || Locale.getDefault().language == Locale.ENGLISH.language || Locale.getDefault().language == Locale.FRANCE.language || Locale.getDefault().language == Locale.ITALY.language || "fi".equals(
                        Locale.getDefault().language,
                        true
                    ) || "no".equals(Locale.getDefault().language, true) || "es".equals(
                        Locale.getDefault().language,
                        true
                    ) || "th".equals(Locale.getDefault().language, true) -> 0
                    else -> 2
                }
            )

        // The US precipitation default is set before the generic fallback below. Otherwise the
        // fallback would already have stored 1, and this check would see a set value. Any
        // throwable here is printed, and the fallback still runs.
        try {
            val gl = Locale.getDefault().country
            // With ignoreCase, this is true when the country code is a prefix of "us", so "US"
            // matches and "GB" does not.
            if ("us".startsWith(gl, true) && getPrecipitationUnit() == -1) {
                setPrecipitationUnit(2)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // Runs after the US branch, so any locale that branch did not set, including one whose
        // branch threw, ends up with 1.
        if (getPrecipitationUnit() == -1)    // precipitation unit not set
            setPrecipitationUnit(1)
        if (getUpdateHourFormat() == -1)   // update hour format not set
            // Reads the device's 24-hour setting through the application context supplied by App.
            setUpdateHourFormat(if (DateFormat.is24HourFormat(App.getAppContext())) 1 else 0)
    }

    // region property forms

    // Callers read and write these settings as properties as well as through the functions
    // above. The JVM names keep each property's accessors apart from those functions.

    var tempUnit: Int
        /**
         * Setting the property goes through setTempUnit, so the equality check and cache update
         * apply exactly as for the function.
         */
        @JvmName("tempUnitProperty") get() = getTempUnit()
        @JvmName("tempUnitProperty") set(value) = setTempUnit(value)

    var windSpeedUnit: Int
        @JvmName("windSpeedUnitProperty") get() = getWindSpeedUnit()
        @JvmName("windSpeedUnitProperty") set(value) = setWindSpeedUnit(value)

    var lastLocal: String?
        @JvmName("lastLocalProperty") get() = getLastLocal()
        @JvmName("lastLocalProperty") set(value) = setLastLocal(value)

    var allergType: String?
        @JvmName("allergTypeProperty") get() = getAllergType()
        @JvmName("allergTypeProperty") set(value) = setAllergType(value)

    var pressureUnit: Int
        @JvmName("pressureUnitProperty") get() = getPressureUnit()
        @JvmName("pressureUnitProperty") set(value) = setPressureUnit(value)

    var isNotificationEnabled: Boolean
        @JvmName("isNotificationEnabledProperty") get() = isNotificationEnabled()
        @JvmName("isNotificationEnabledProperty") set(value) = setNotificationEnabled(value)

    var isBriefingEnabled: Boolean
        @JvmName("isBriefingEnabledProperty") get() = isBriefingEnabled()
        @JvmName("isBriefingEnabledProperty") set(value) = setBriefingEnabled(value)

    var updateDateFormat: Int
        @JvmName("updateDateFormatProperty") get() = getUpdateDateFormat()
        @JvmName("updateDateFormatProperty") set(value) = setUpdateDateFormat(value)

    var visibilityUnit: Int
        @JvmName("visibilityUnitProperty") get() = getVisibilityUnit()
        @JvmName("visibilityUnitProperty") set(value) = setVisibilityUnit(value)

    var precipitationUnit: Int
        @JvmName("precipitationUnitProperty") get() = getPrecipitationUnit()
        @JvmName("precipitationUnitProperty") set(value) = setPrecipitationUnit(value)

    var updateHourFormat: Int
        @JvmName("updateHourFormatProperty") get() = getUpdateHourFormat()
        @JvmName("updateHourFormatProperty") set(value) = setUpdateHourFormat(value)

    var isBackgroundEnabled: Boolean
        @JvmName("isBackgroundEnabledProperty") get() = isBackgroundEnabled()
        @JvmName("isBackgroundEnabledProperty") set(value) = setBackgroundEnabled(value)

    var isHidePremiumButton: Boolean
        @JvmName("isHidePremiumButtonProperty") get() = isHidePremiumButton()
        @JvmName("isHidePremiumButtonProperty") set(value) = setHidePremiumButton(value)

    var isHideRefresh: Boolean
        @JvmName("isHideRefreshProperty") get() = isHideRefresh()
        @JvmName("isHideRefreshProperty") set(value) = setHideRefresh(value)

    var isAnimationBackground: Boolean
        @JvmName("isAnimationBackgroundProperty") get() = isAnimationBackground()
        @JvmName("isAnimationBackgroundProperty") set(value) = setAnimationBackground(value)

    var icon: Int
        @JvmName("iconProperty") get() = getIcon()
        @JvmName("iconProperty") set(value) = setIcon(value)

    var daItype: Int
        @JvmName("daItypeProperty") get() = getDaItype()
        @JvmName("daItypeProperty") set(value) = setDaItype(value)

    /**
     * Read-only; a new location must go through setLocationName so that the stored selection, the
     * cache and the pager position change together.
     */
    val locationName: String?
        @JvmName("locationNameProperty") get() = getLocationName()

    val pagerPosition: String?
        @JvmName("pagerPositionProperty") get() = getPagerPosition()

    val selectStyle: Int
        @JvmName("selectStyleProperty") get() = getSelectStyle()

    val isDayShow: Boolean
        @JvmName("isDayShowProperty") get() = isDayShow()

    /**
     * Each Live property returns the same LiveData instance as its function, seeding it on first
     * access.
     */
    val tempUnitLive: LiveData<Int>
        @JvmName("tempUnitLiveProperty") get() = getTempUnitLive()

    val windSpeedUnitLive: LiveData<Int>
        @JvmName("windSpeedUnitLiveProperty") get() = getWindSpeedUnitLive()

    val pressureUnitLive: LiveData<Int>
        @JvmName("pressureUnitLiveProperty") get() = getPressureUnitLive()

    val notificationLive: LiveData<Boolean>
        @JvmName("notificationLiveProperty") get() = getNotificationLive()

    val briefingLive: LiveData<Boolean>
        @JvmName("briefingLiveProperty") get() = getBriefingLive()

    val updateDateFormatLive: LiveData<Int>
        @JvmName("updateDateFormatLiveProperty") get() = getUpdateDateFormatLive()

    val visibilityUnitLive: LiveData<Int>
        @JvmName("visibilityUnitLiveProperty") get() = getVisibilityUnitLive()

    val precipitationUnitLive: LiveData<Int>
        @JvmName("precipitationUnitLiveProperty") get() = getPrecipitationUnitLive()

    val updateHourFormatLive: LiveData<Int>
        @JvmName("updateHourFormatLiveProperty") get() = getUpdateHourFormatLive()

    val backgroundLive: LiveData<Boolean>
        @JvmName("backgroundLiveProperty") get() = getBackgroundLive()

    val iconLive: LiveData<Int>
        @JvmName("iconLiveProperty") get() = getIconLive()

    val daItypeLive: LiveData<Int>
        @JvmName("daItypeLiveProperty") get() = getDaItypeLive()

    val locationLive: LiveData<String?>
        @JvmName("locationLiveProperty") get() = getLocationLive()

    // endregion

    object RateSettings {


        // Rating flags and the last rating time, stored directly with no cache.
        private const val rateMeKey = "KEY_RATE_ME"

        private const val rateFiveStarKey = "KEY_RATE_FIVE_START"

        private const val lastestRateTimeKey = "KEY_LASTEST_RATE_TIME"


        // Reads 0 when no rating time has been stored; the value is whatever Long the caller last
        // passed to setLastRateTime.
        fun getLastRateTime() = preferences.getLong(lastestRateTimeKey, 0L)
        fun isRateMe() = preferences.getBoolean(rateMeKey, false)
        fun isRateFiveStars() = preferences.getBoolean(rateFiveStarKey, false)

        fun setRateMe(value: Boolean) {
            preferences.putBoolean(rateMeKey, value)
        }

        fun setLastRateTime(value: Long) {
            preferences.putLong(lastestRateTimeKey, value)
        }

        fun setRateFiveStars(value: Boolean) {
            preferences.putBoolean(rateFiveStarKey, value)
        }

    }
}
