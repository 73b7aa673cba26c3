/*
 * Turns a weather condition code plus a day or night flag into drawables, colors, background asset
 * paths and moon phase images or text, and also converts wind speed to a Beaufort number and
 * formats precipitation. Every condition lookup takes the same path: normalizeIconId pads the code
 * and adds an "n" suffix at night, iconCodeMap turns that key into a category number from -1 to
 * 21, and each getter then maps the category through its own when table. The map is filled once in
 * the object's init block and never changed afterwards. AppSettings.instance is read on every call
 * to choose the icon style or precipitation unit.
 */
package com.jalreren.lightweather.advanced.weather.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.collection.ArrayMap
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.WFUnitValueBean
import com.jalreren.lightweather.advanced.weather.api.WFUnits
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import java.util.Locale

/*
 * weather icon
 */
object WeatherIconHelper {
    /**
     * Maps normalized code strings to category numbers shared by every getter below. Several codes
     * share a category, and any key not put here, such as "09" or "10", is looked up as -1.
     */
    private val iconCodeMap = ArrayMap<String, Int>()
    /**
     * Runs once when the object is first used. The iconCode constants are declared at the bottom
     * but are const vals inlined at compile time, so using them here before their declaration is
     * fine.
     */
    init {
        // The key that normalizeIconId returns for an empty code, so an empty id resolves to -1
        // like an unknown one.
        iconCodeMap.put("-1", -1)
        iconCodeMap.put("01", 0)
        iconCodeMap.put("02", 0)
        iconCodeMap.put("03", 2)
        iconCodeMap.put("04", 2)
        iconCodeMap.put("05", 10)
        iconCodeMap.put("06", 4)
        iconCodeMap.put(iconCode07, 6) //cloudy
        iconCodeMap.put("07n", 7)
        iconCodeMap.put(iconCode08, 6)
        iconCodeMap.put("08n", 7)
        iconCodeMap.put(iconCode11, 8)
        iconCodeMap.put("11n", 9)
        // "12" shares category 11 with the day and night forms of "18".
        iconCodeMap.put("12", 11)
        iconCodeMap.put("13", 14)
        iconCodeMap.put("14", 14)
        iconCodeMap.put("15", 13)
        iconCodeMap.put("16", 13)
        iconCodeMap.put("17", 13)
        iconCodeMap.put(iconCode18, 11) //rain
        iconCodeMap.put("18n", 11)
        iconCodeMap.put(iconCode19, 17) //flurries
        iconCodeMap.put("19n", 17)
        iconCodeMap.put("20", 18) //sleet
        iconCodeMap.put("21", 18)
        iconCodeMap.put(iconCode22, 12) //snow
        iconCodeMap.put("22n", 12)
        iconCodeMap.put("23", 20)
        iconCodeMap.put(iconCode24, 12)
        iconCodeMap.put("24n", 12)
        iconCodeMap.put("25", 16)
        iconCodeMap.put("26", 16)
        iconCodeMap.put("27", 16)
        iconCodeMap.put("28", 16)
        iconCodeMap.put("29", 16)
        iconCodeMap.put(iconCode30, 0)
        iconCodeMap.put("30n", 1)
        iconCodeMap.put(iconCode31, 0)
        iconCodeMap.put("31n", 1)
        iconCodeMap.put(iconCode32, 0)
        iconCodeMap.put("32n", 1)

        // These codes have no "n" form in normalizeIconId, so they give category 1 even when isDay
        // is true.
        iconCodeMap.put("33",  1)
        iconCodeMap.put("34", 1)

        // Codes 35 to 38 map only to the odd, night-side categories, whatever the isDay flag.
        iconCodeMap.put("35", 3)
        iconCodeMap.put("36", 5)
        iconCodeMap.put("37", 7)
        iconCodeMap.put("38", 7)
        iconCodeMap.put("39", 15)
        iconCodeMap.put("40", 15)
        iconCodeMap.put("41", 13)
        iconCodeMap.put("42", 13)
        // Categories 19, 20 and 21 come only from "43", "23" and "44", so every table that wants
        // them must list them.
        iconCodeMap.put("43", 19)
        iconCodeMap.put("44", 21)
    }

    /**
     * Builds the map key. An empty code becomes "-1", and one character is padded with a leading
     * zero. Only the ten codes held in the constants at the bottom get an "n" at night. Codes of
     * three or more characters pass through untouched.
     */
    private fun normalizeIconId(iconCode: String, isDay: Boolean): String {
        var code = iconCode
        if (code.isEmpty()) return "-1"
        // For example "7" becomes "07". With isDay false it then becomes "07n", which the map
        // turns into 7 instead of 6.
        if (code.length == 1) code = "0$code"
        when (code) {
            iconCode07, iconCode08, iconCode11, iconCode18, iconCode19, iconCode22, iconCode24, iconCode30, iconCode31, iconCode32 -> if (!isDay) code += "n"
        }
        return code
    }

    /**
     * 3D style. Day and night cloudy categories 4 to 7 share one image, and -1 or any unlisted
     * category falls back to the clear-day image.
     */
    @DrawableRes
    fun getIcon3dRes(iconId: String, isDay: Boolean): Int {
        val code = getIconCodeValue(iconId, isDay)
        return when (code) {
            0 -> R.mipmap.wf_3d_clear
            1 -> R.mipmap.wf_3d_nt_clear
            2 -> R.mipmap.wf_3d_mostlycloudy
            3 -> R.mipmap.wf_3d_nt_mostlycloudy
            4, 5, 6, 7 -> R.mipmap.wf_3d_cloudy
            8, 9 -> R.mipmap.wf_3d_fog
            10 -> R.mipmap.wf_3d_hazy
            11 -> R.mipmap.wf_3d_rain
            12, 20, 21 -> R.mipmap.wf_3d_snow
            13 -> R.mipmap.wf_3d_tstorms
            14, 15 -> R.mipmap.wf_3d_rain_moderate
            16, 18, 19 -> R.mipmap.wf_3d_sleet
            17 -> R.mipmap.wf_3d_flurries

            else -> R.mipmap.wf_3d_clear
        }
    }

    /**
     * Line style with the same grouping as the 3D table, including the clear-day fallback for -1.
     */
    @DrawableRes
    fun getIconLineRes(iconId: String, isDay: Boolean): Int {
        val code = getIconCodeValue(iconId, isDay)
        return when (code) {
            0 -> R.mipmap.wf_line_clear
            1 -> R.mipmap.wf_line_nt_clear
            2 -> R.mipmap.wf_line_mostlycloudy
            3 -> R.mipmap.wf_line_nt_mostlycloudy
            4, 5, 6, 7 -> R.mipmap.wf_line_cloudy
            8, 9 -> R.mipmap.wf_line_fog
            10 -> R.mipmap.wf_line_hazy
            11 -> R.mipmap.wf_line_rain
            12, 20, 21 -> R.mipmap.wf_line_snow
            13 -> R.mipmap.wf_line_tstorms
            14, 15 -> R.mipmap.wf_line_rain_moderate
            16, 18, 19 -> R.mipmap.wf_line_sleet
            17 -> R.mipmap.wf_line_flurries

            else -> R.mipmap.wf_line_clear
        }
    }

    /**
     * Cartoon style. Unlike the 3D and line sets, 3 and 5 have night partly-cloudy art. For -1 or
     * an unlisted category it returns 0, which is not a resource id, so callers get no image to
     * load.
     */
    @DrawableRes
    fun getCartoonIcon(iconId: String, isDay: Boolean): Int {
        val code = getIconCodeValue(iconId, isDay)
        return when (code) {
            0 -> R.mipmap.wf_cartoon_clear
            1 -> R.mipmap.wf_cartoon_nt_clear
            2, 4 -> R.mipmap.wf_cartoon_mostlycloudy
            3, 5 -> R.mipmap.wf_cartoon_nt_mostlycloudy
            6, 7 -> R.mipmap.wf_cartoon_cloudy
            8, 9 -> R.mipmap.wf_cartoon_fog
            10 -> R.mipmap.wf_cartoon_hazy
            11 -> R.mipmap.wf_cartoon_rain_heavy
            12, 20, 21 -> R.mipmap.wf_cartoon_snow
            13 -> R.mipmap.wf_cartoon_tstorms
            14 -> R.mipmap.wf_cartoon_sunnyshowers
            15 -> R.mipmap.wf_cartoon_rain_light
            16 -> R.mipmap.wf_cartoon_sleet
            17, 18, 19 -> R.mipmap.wf_cartoon_flurries

            else -> 0
        }
    }

    /**
     * Returns the new-moon image for null and for any text it does not match. For example
     * "FullMoon" is lowercased to "fullmoon" and gives the full image, and "third" gives the
     * last-quarter image.
     */
    @DrawableRes
    fun getMoonPhaseIcon(context: Context, phase: String?): Int {
        if (phase == null) return R.mipmap.iv_moon_new
        try {
            // Locale.ROOT keeps lowercasing the same on every device locale, so the English keys
            // below always compare correctly.
            return when (phase.lowercase(Locale.ROOT)) {
                "waxinggibbous" -> R.mipmap.iv_moon_waxinggibbous
                "waninggibbous" -> R.mipmap.iv_moon_wanningbibbous
                "waxingcrescent" -> R.mipmap.iv_moon_waxingcrescent
                "waningcrescent" -> R.mipmap.iv_moon_wanningcrescent
                "firstquarter","first" -> R.mipmap.iv_moon_firstquarter
                "last","third" -> R.mipmap.iv_moon_lastquarter
                "full", "fullmoon" -> R.mipmap.iv_moon_full
                "new", "newmoon" -> R.mipmap.iv_moon_new

                else -> R.mipmap.iv_moon_new
            }
        } catch (e: Throwable) {
            // Only reached if the match above throws. It compares the untouched phase text with
            // the app's localized phase strings, and those strings are read again on each call.
            return when (phase) {
                context.getString(R.string.string_s_phase_new) -> R.mipmap.iv_moon_new
                context.getString(R.string.string_s_phase_full) -> R.mipmap.iv_moon_full
                context.getString(R.string.string_s_phase_last) -> R.mipmap.iv_moon_lastquarter
                context.getString(R.string.string_s_phase_first) -> R.mipmap.iv_moon_firstquarter
                context.getString(R.string.string_s_waning_crescent) -> R.mipmap.iv_moon_wanningcrescent
                context.getString(R.string.string_s_waning_gibbous) -> R.mipmap.iv_moon_wanningbibbous
                context.getString(R.string.string_s_phase_waxing_crescent) -> R.mipmap.iv_moon_waxingcrescent
                context.getString(R.string.string_s_phase_waxing_gibbous) -> R.mipmap.iv_moon_waxinggibbous

                else -> R.mipmap.iv_moon_new
            }
        }
    }

    /**
     * Uses the same phase keys and fallbacks as getMoonPhaseIcon, but returns a localized
     * description; null and unknown text give the new-moon description.
     */
    fun getMoonPhaseDesc(context: Context, phase: String?): String {
        if (phase == null) return context.getString(R.string.moon_phase_desc_new)
        try {
            return when (phase.lowercase(Locale.ROOT)) {
                "new","newmoon" -> context.getString(R.string.moon_phase_desc_new)
                "waxingcrescent" -> context.getString(R.string.moon_phase_desc_waxing_crescent)
                "firstquarter","first" -> context.getString(R.string.moon_phase_desc_first)
                "last","third" -> context.getString(R.string.moon_phase_desc_last)
                "full", "fullmoon" -> context.getString(R.string.moon_phase_desc_full)
                "waxinggibbous" -> context.getString(R.string.moon_phase_desc_waxing_gibbous)
                "waningcrescent" -> context.getString(R.string.moon_phase_desc_waning_crescent)
                "waninggibbous" -> context.getString(R.string.moon_phase_desc_waning_gibbous)

                else -> context.getString(R.string.moon_phase_desc_new)
            }
        } catch (e: Throwable) {
            return when (phase) {
                context.getString(R.string.string_s_phase_new) ->  context.getString(R.string.moon_phase_desc_new)
                context.getString(R.string.string_s_phase_full) ->  context.getString(R.string.moon_phase_desc_full)
                context.getString(R.string.string_s_phase_last) ->  context.getString(R.string.moon_phase_desc_last)
                context.getString(R.string.string_s_phase_first) ->  context.getString(R.string.moon_phase_desc_first)
                context.getString(R.string.string_s_waning_crescent) ->  context.getString(R.string.moon_phase_desc_waning_crescent)
                context.getString(R.string.string_s_waning_gibbous) ->  context.getString(R.string.moon_phase_desc_waning_gibbous)
                context.getString(R.string.string_s_phase_waxing_crescent) ->  context.getString(R.string.moon_phase_desc_waxing_crescent)
                context.getString(R.string.string_s_phase_waxing_gibbous) ->  context.getString(R.string.moon_phase_desc_waxing_gibbous)

                else ->  context.getString(R.string.moon_phase_desc_new)
            }
        }
    }

    /**
     * Real-photo style. It uses the same grouping as getCartoonIcon, with 15 giving moderate rain,
     * and returns 0 for -1 or any unlisted category.
     */
    @DrawableRes
    fun getRealIcon(iconId: String, isDay: Boolean): Int {
        val code = getIconCodeValue(iconId, isDay)
        return when (code) {
            0 -> R.mipmap.wf_real_clear
            1 -> R.mipmap.wf_real_nt_clear
            2, 4 -> R.mipmap.wf_real_mostlycloudy
            3, 5 -> R.mipmap.wf_real_nt_mostlycloudy
            6, 7 -> R.mipmap.wf_real_cloudy
            8, 9 -> R.mipmap.wf_real_fog
            10 -> R.mipmap.wf_real_hazy
            11 -> R.mipmap.wf_real_rain
            12, 20, 21 -> R.mipmap.wf_real_snow
            13 -> R.mipmap.wf_real_tstorms
            14 -> R.mipmap.wf_real_sunnyshowers
            15 -> R.mipmap.wf_real_rain_moderate
            16 -> R.mipmap.wf_real_sleet
            17, 18, 19 -> R.mipmap.wf_real_flurries

            else -> 0
        }
    }

    /**
     * Gives the same result as getRealIcon for every category, including 0 for -1.
     */
    @DrawableRes
    fun getRealIconFallback(iconId: String, isDay: Boolean): Int {
        val code = getIconCodeValue(iconId, isDay)
        return when (code) {
            0 -> R.mipmap.wf_real_clear
            1 -> R.mipmap.wf_real_nt_clear
            2, 4 -> R.mipmap.wf_real_mostlycloudy
            3, 5 -> R.mipmap.wf_real_nt_mostlycloudy
            6, 7 -> R.mipmap.wf_real_cloudy
            8, 9 -> R.mipmap.wf_real_fog
            10 -> R.mipmap.wf_real_hazy
            11 -> R.mipmap.wf_real_rain
            12, 20, 21 -> R.mipmap.wf_real_snow
            13 -> R.mipmap.wf_real_tstorms
            14 -> R.mipmap.wf_real_sunnyshowers
            15 -> R.mipmap.wf_real_rain_moderate
            16 -> R.mipmap.wf_real_sleet
            17, 18, 19 -> R.mipmap.wf_real_flurries

            else -> 0
        }
    }

    /**
     * Picks the icon style from AppSettings.instance.icon: 0 cartoon, 2 real, 3 line, 4 3D. Any
     * other value, including 1, uses getCartoonIconLegacy.
     */
    @DrawableRes
    fun getIconForSetting(iconId: String, isDay: Boolean): Int {
        return when (AppSettings.instance.icon) {
            0 -> WeatherIconHelper.getCartoonIconAlt(iconId, isDay)
            2 -> WeatherIconHelper.getRealIcon(iconId, isDay)
            3 -> WeatherIconHelper.getIconLineRes(iconId, isDay)
            4 -> WeatherIconHelper.getIcon3dRes(iconId, isDay)
            else -> WeatherIconHelper.getCartoonIconLegacy(iconId, isDay)
        }
    }

    /**
     * Same as getIconForSetting except for the last branch, where styles other than 0, 2, 3 and 4
     * use getCartoonIcon.
     */
    @DrawableRes
    fun getIconForSettingAlt(iconId: String, isDay: Boolean): Int {
        return when (AppSettings.instance.icon) {
            0 -> WeatherIconHelper.getCartoonIconAlt(iconId, isDay)
            2 -> WeatherIconHelper.getRealIcon(iconId, isDay)
            3 -> WeatherIconHelper.getIconLineRes(iconId, isDay)
            4 -> WeatherIconHelper.getIcon3dRes(iconId, isDay)
            else -> WeatherIconHelper.getCartoonIcon(iconId, isDay)
        }
    }

    /**
     * Used by both setting selectors for style 0, with the cartoon table and 0 for unknown
     * categories.
     */
    @DrawableRes
    fun getCartoonIconAlt(iconId: String, isDay: Boolean): Int {
        val code = getIconCodeValue(iconId, isDay)
        return when (code) {
            0 -> R.mipmap.wf_cartoon_clear
            1 -> R.mipmap.wf_cartoon_nt_clear
            2, 4 -> R.mipmap.wf_cartoon_mostlycloudy
            3, 5 -> R.mipmap.wf_cartoon_nt_mostlycloudy
            6, 7 -> R.mipmap.wf_cartoon_cloudy
            8, 9 -> R.mipmap.wf_cartoon_fog
            10 -> R.mipmap.wf_cartoon_hazy
            11 -> R.mipmap.wf_cartoon_rain_heavy
            12, 20, 21 -> R.mipmap.wf_cartoon_snow
            13 -> R.mipmap.wf_cartoon_tstorms
            14 -> R.mipmap.wf_cartoon_sunnyshowers
            15 -> R.mipmap.wf_cartoon_rain_light
            16 -> R.mipmap.wf_cartoon_sleet
            17, 18, 19 -> R.mipmap.wf_cartoon_flurries

            else -> 0
        }
    }

    /**
     * Returns the path of a zipped background as a plain string. The else branch catches rain,
     * showers, category 16 and also -1, so an unknown code gets the rain background, not a clear
     * one.
     */
    fun getBackgroundZip(iconId: String, isDay: Boolean): String {
        val code = getIconCodeValue(iconId, isDay)
        return when (code) {
            0 -> "bg/clearday.zip"
            1 -> "bg/clearnight.zip"
            2, 4, 6 -> "bg/cloudyday.zip"
            3, 5, 7 -> "bg/cloudynight.zip"
            8, 9 -> "bg/fog.zip"
            10 -> "bg/haze.zip"
            // Categories 17 to 21 and 12 share the snow background, but 16 is absent here and
            // falls to rain.
            12, 17, 18, 19 , 20 , 21-> "bg/snow.zip"
            13 -> "bg/thunder.zip"

            else -> "bg/rain.zip"
        }
    }

    /**
     * Here, unlike getBackgroundZip, -1 falls back to the clear-day image. Haze (10) shares the
     * fog image and 16 counts as snow.
     */
    @DrawableRes
    fun getBackgroundIcon(iconId: String, isDay: Boolean): Int {

        return when (getIconCodeValue(iconId, isDay)) {
            0 -> R.mipmap.iv_clear_day_bg
            1 -> R.mipmap.iv_clear_night_bg
            2, 4 -> R.mipmap.iv_partly_cloudy_day_bg
            3, 5 -> R.mipmap.iv_partly_cloudy_night_bg
            6, 7 -> R.mipmap.iv_cloudy_bg
            8, 9, 10 -> R.mipmap.iv_fog_bg
            11, 13, 14, 15 -> R.mipmap.iv_rain_bg
            12, 16, 17, 18, 19 , 20 , 21-> R.mipmap.iv_snow_bg

            else -> R.mipmap.iv_clear_day_bg
        }
    }

    /**
     * Returns a color resource, not a drawable. All odd categories from 1 to 9, night clear, night
     * clouds and night fog, share one night color, while category 8 alone keeps the fog color.
     */
    @ColorRes
    fun getEffectBgColor(iconId: String, isDay: Boolean): Int {
        return when (getIconCodeValue(iconId, isDay)) {
            0 -> R.color.effect_bg_clear
            1, 3, 5, 7, 9 -> R.color.effect_bg_night
            2 -> R.color.effect_bg_few_chouds
            4 -> R.color.effect_bg_scattered_clouds
            6 -> R.color.effect_bg_brocken_clouds
            8 -> R.color.effect_bg_fog
            10 -> R.color.effect_bg_hazy
            11 ,14, 15 -> R.color.effect_bg_rain
            12, 16, 17, 18, 19 , 20 , 21-> R.color.effect_bg_snow
            13 -> R.color.effect_bg_thunderstorm
            else -> R.color.effect_bg_clear
        }
    }

    /**
     * Uses the same cartoon table as getCartoonIcon; it is reached from getIconForSetting for any
     * style other than 0, 2, 3 and 4.
     */
    @DrawableRes
    fun getCartoonIconLegacy(iconId: String, isDay: Boolean): Int {
        return when (val code = getIconCodeValue(iconId, isDay)) {
            0 -> R.mipmap.wf_cartoon_clear
            1 -> R.mipmap.wf_cartoon_nt_clear
            2, 4 -> R.mipmap.wf_cartoon_mostlycloudy
            3, 5 -> R.mipmap.wf_cartoon_nt_mostlycloudy
            6, 7 -> R.mipmap.wf_cartoon_cloudy
            8, 9 -> R.mipmap.wf_cartoon_fog
            10 -> R.mipmap.wf_cartoon_hazy
            11 -> R.mipmap.wf_cartoon_rain_heavy
            12, 20, 21 -> R.mipmap.wf_cartoon_snow
            13 -> R.mipmap.wf_cartoon_tstorms
            14 -> R.mipmap.wf_cartoon_sunnyshowers
            15 -> R.mipmap.wf_cartoon_rain_light
            16 -> R.mipmap.wf_cartoon_sleet
            17, 18, 19 -> R.mipmap.wf_cartoon_flurries

            else -> 0
        }
    }

    /**
     * The single entry point that all category lookups go through. Any key missing from the map
     * becomes -1, so callers never see null. For example "30" with isDay false becomes "30n" and
     * gives 1.
     */
    fun getIconCodeValue(iconId: String, isDay: Boolean): Int {
        val code = normalizeIconId(iconId, isDay)
        return iconCodeMap[code] ?: -1
    }

    /**
     * Widget set with a clear-day fallback for -1.
     */
    @DrawableRes
    fun getWidgetIcon(iconId: String, isDay: Boolean): Int {
        return when (getIconCodeValue(iconId, isDay)) {
            0 -> R.mipmap.widget_clear
            1 -> R.mipmap.widget_clear_night
            2, 4, 6 -> R.mipmap.widget_clouds
            // Category 15 shares the night clouds image here rather than a rain image.
            3, 5, 7, 15 -> R.mipmap.widget_clouds_night
            8, 9, 10 -> R.mipmap.widget_fog_hazy
            11 -> R.mipmap.widget_rain
            12, 16, 17, 18, 19 , 20 , 21-> R.mipmap.widget_snow
            13 -> R.mipmap.widget_thunderstorm
            14 -> R.mipmap.widget_shower

            else -> R.mipmap.widget_clear
        }
    }

    /**
     * Maps a wind speed to a number from 0 to 17 by fixed bands. For example 12.0 is in the band
     * from 10.8 to 13.9 and gives 6. Negative values, NaN and anything above 61.2 hit the else
     * branch and give 0.
     */
    fun getBeaufortForce(force: Float): Int {
        return when {
            // The limits are Float literals, so a speed equal to a limit, such as 0.3f, counts as
            // the band that starts there, here force 1, not 0.
            force >= 0f && force < 0.3f -> 0
            force >= 0.3f && force < 1.6f -> 1
            force >= 1.6f && force < 3.4f -> 2
            force >= 3.4f && force < 5.5f -> 3
            force >= 5.5f && force < 8.0f -> 4
            force >= 8.0f && force < 10.8f -> 5
            force >= 10.8f && force < 13.9f -> 6
            force >= 13.9f && force < 17.2f -> 7
            force >= 17.2f && force < 20.8f -> 8
            force >= 20.8f && force < 24.5f -> 9
            force >= 24.5f && force < 28.5f -> 10
            force >= 28.5f && force < 32.7f -> 11
            force >= 32.7f && force < 37.0f -> 12
            force >= 37.0f && force < 41.5f -> 13
            force >= 41.5f && force < 46.2f -> 14
            force >= 46.2f && force < 51.0f -> 15
            force >= 51.0f && force < 56.1f -> 16
            // Only the top band includes its upper limit, so 61.2 gives 17 while 61.3 gives 0.
            force >= 56.1f && force <= 61.2f -> 17

            else -> 0
        }
    }

    /**
     * First converts the amount to millimetres from its unit text, with an unparsable number
     * counting as 0. Then it formats the result in the unit chosen in the settings.
     */
    fun formatPrecipitation(value: WFUnitValueBean): String {
        val mm :Float = when (value.unit) {
            "mm" -> {
                value.value.toFloatOrNull() ?: 0.0f
            }
            "in" -> {
                // Inches times 10 times 2.54 is times 25.4, so "0.5" in becomes 12.7 mm.
                val i = (value.value.toFloatOrNull() ?: 0.0f) * 10f * 2.54f
                i
            }
            else -> {
                // Any unit other than exactly "mm" or "in" is treated as centimetres and scaled by
                // 10. The match is case-sensitive, so "MM" lands here too.
                val i = (value.value.toFloatOrNull() ?: 0.0f) * 10f
                i
            }
        }


        // Setting 0 gives centimetres and 1 millimetres, both with one decimal, and any other
        // value gives inches with three decimals. The default locale sets the decimal separator,
        // so 12.7 mm may show as "12,7 mm", while the unit labels stay fixed.
        return when (AppSettings.instance.precipitationUnit) {
            0 -> java.lang.String.format(
                Locale.getDefault(),
                "%1\$.1f %2\$s",
                WFUnits.mm2cm(mm),
                "cm"
            )
            1 -> java.lang.String.format(Locale.getDefault(), "%1\$.1f %2\$s", mm, "mm")
            else -> java.lang.String.format(
                Locale.getDefault(),
                "%1\$.3f %2\$s",
                WFUnits.mm2in(mm),
                "in"
            )
        }
    }

    /**
     * These are the ten codes that have an "n" night key in iconCodeMap, and normalizeIconId
     * checks this same set. Adding a code with a night form needs both a constant here and an "n"
     * entry in the map.
     */
    private const val iconCode07 = "07"
    private const val iconCode08 = "08"
    private const val iconCode11 = "11"
    private const val iconCode18 = "18"
    private const val iconCode19 = "19"
    private const val iconCode22 = "22"
    private const val iconCode24 = "24"
    private const val iconCode30 = "30"
    private const val iconCode31 = "31"
    private const val iconCode32 = "32"
}
