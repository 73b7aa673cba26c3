/*
 * A Gson model of one forecast day, passed between components through GsonParcelable's JSON form.
 * Getters turn epoch seconds into milliseconds and round temperatures to whole degrees in either
 * scale. They return 0, "" or null when a nested part is missing. The UV and pollen entries are
 * picked from the AirAndPollen list by name.
 */
package com.jalreren.lightweather.advanced.weather.api.forecast;

import com.google.gson.annotations.SerializedName;
import com.jalreren.lightweather.advanced.weather.api.GsonParcelable;
import com.jalreren.lightweather.advanced.weather.api.WFUnitValueBean;
import com.jalreren.lightweather.advanced.weather.api.WFWindUnitsBean;

import java.util.List;

/**
 * One day of the "DailyForecasts" list.
 */
public class WFDailyForecastItemBean extends GsonParcelable {
    /**
     * Parcelable needs this static CREATOR; it reads the bean back from its JSON string.
     */
    public static final Creator<WFDailyForecastItemBean> CREATOR = creator(WFDailyForecastItemBean.class);

    @SerializedName("Date")
    public String date;
    @SerializedName("EpochDate")
    public long epochDate;
    @SerializedName("Sun")
    public RiseSetBean sun;
    @SerializedName("Moon")
    public RiseSetBean moon;
    @SerializedName("Temperature")
    public TemperatureBean temperature;
    @SerializedName("AirAndPollen")
    public List<AirAndPollenBean> airAndPollen;
    @SerializedName("Day")
    public DayNightBean day;
    @SerializedName("Night")
    public DayNightBean night;

    /**
     * The API's epoch is in seconds; Java time APIs take milliseconds.
     */
    public long getEpochDateMillis() {
        return epochDate * 1000L;
    }

    /** Start of the day (00:00 local time) in ms: the epoch date less the time of day in "Date". */
    public long getDateTimeForZore() {
        // E.g. with a time of 07:30:15 at characters 11 to 19 of "Date", 7·3600 + 30·60 + 15 =
        // 27015 s is subtracted; any zone offset after character 19 is ignored.
        long seconds = epochDate;
        if (date != null && date.length() >= 19) {
            try {
                // A non-digit throws before the subtraction, so seconds stays at the epoch date.
                seconds -= Integer.parseInt(date.substring(11, 13)) * 3600L
                        + Integer.parseInt(date.substring(14, 16)) * 60L + Integer.parseInt(date.substring(17, 19));
            } catch (NumberFormatException ignored) {
                // not a "yyyy-MM-ddTHH:mm:ss" date: the epoch date as it is
            }
        }
        return seconds * 1000L;
    }

    /**
     * Rounded to whole degrees, e.g. 70 °F gives (70 − 32)·5/9 = 21.1, so 21; 0 when missing, as
     * for a real 0 °C.
     */
    public int getTempMinC() {
        return temperature == null || temperature.minimum == null ? 0 : Math.round(temperature.minimum.celsius());
    }

    public int getTempMaxC() {
        return temperature == null || temperature.maximum == null ? 0 : Math.round(temperature.maximum.celsius());
    }

    /**
     * Converts when the unit is not "F", e.g. 21 °C gives 69.8, so 70.
     */
    public int getTempMinF() {
        return temperature == null || temperature.minimum == null ? 0 : Math.round(temperature.minimum.fahrenheit());
    }

    public int getTempMaxF() {
        return temperature == null || temperature.maximum == null ? 0 : Math.round(temperature.maximum.fahrenheit());
    }

    /**
     * "" when the day half is missing, but null if the day has no icon.
     */
    public String getDayIcon() {
        return day == null ? "" : day.icon;
    }

    public String getNightIcon() {
        return night == null ? "" : night.icon;
    }

    public String getDayDesc() {
        return day == null ? null : day.iconPhrase;
    }

    /**
     * Reads only the day half; the night's probability is not used here.
     */
    public int getPrecipitationProbability() {
        return day == null ? 0 : day.precipitationProbability;
    }

    /**
     * The UV index is one of the AirAndPollen entries, found by name like the pollen types.
     */
    public AirAndPollenBean getUvIndex() {
        return pollen("UVIndex");
    }

    public AirAndPollenBean getAirAndPollenGrass() {
        return pollen("Grass");
    }

    public AirAndPollenBean getAirAndPollenMold() {
        return pollen("Mold");
    }

    public AirAndPollenBean getAirAndPollenTree() {
        return pollen("Tree");
    }

    public AirAndPollenBean getAirAndPollenRagweed() {
        return pollen("Ragweed");
    }

    /**
     * A case-insensitive linear search where the first match wins; it returns null when the list
     * is null or has no match, and an entry with a null name never matches.
     */
    private AirAndPollenBean pollen(String name) {
        if (airAndPollen != null) {
            for (AirAndPollenBean bean : airAndPollen) {
                if (name.equalsIgnoreCase(bean.name)) return bean;
            }
        }
        return null;
    }

    /** "Sun" or "Moon": rise and set times; the moon also has its phase. */
    public static class RiseSetBean {
        @SerializedName("Rise")
        public String rise;
        @SerializedName("EpochRise")
        public long epochRise;
        @SerializedName("Set")
        public String set;
        @SerializedName("EpochSet")
        public long epochSet;
        /**
         * Set only for the moon; null for the sun.
         */
        @SerializedName("Phase")
        public String phase;

        /**
         * Seconds to milliseconds, like getEpochDateMillis.
         */
        public long getEpochRiseMillies() {
            return epochRise * 1000L;
        }

        public long getEpochSetMillies() {
            return epochSet * 1000L;
        }

        public String getMoonPhase() {
            return phase;
        }
    }

    public static class TemperatureBean {
        @SerializedName("Minimum")
        public WFUnitValueBean minimum;
        @SerializedName("Maximum")
        public WFUnitValueBean maximum;
    }

    /** One entry of "AirAndPollen" (AirQuality, Grass, Mold, Ragweed, Tree, UVIndex). */
    public static class AirAndPollenBean {
        @SerializedName("Name")
        public String name;
        /**
         * The raw value; categoryValue below is the level of its category.
         */
        @SerializedName("Value")
        public int value;
        @SerializedName("Category")
        public String category;
        @SerializedName("CategoryValue")
        public int categoryValue;
    }

    public static class DayNightBean {
        @SerializedName("Icon")
        public String icon;
        @SerializedName("IconPhrase")
        public String iconPhrase;
        @SerializedName("ShortPhrase")
        public String shortPhrase;
        @SerializedName("LongPhrase")
        public String longPhrase;
        @SerializedName("PrecipitationProbability")
        public int precipitationProbability;
        @SerializedName("Wind")
        public WFWindUnitsBean wind;
    }
}
