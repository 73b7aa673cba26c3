/*
 * A Gson model of the current weather that Room also stores as one flat row. Each nested object is
 * @Embedded with its own prefix, and Room joins nested prefixes, so all measurement fields become
 * distinct columns of CCTable. The getters pick the metric or imperial number of a measurement and
 * return 0 when any part is missing. Pressure units all derive from the metric millibar value.
 * Wind speeds are normalized to km/h through WFWindUnitsBean.kmh, then converted and rounded to
 * one decimal.
 */
package com.jalreren.lightweather.advanced.weather.api.current;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;
import com.jalreren.lightweather.advanced.weather.api.WFUnitValueBean;
import com.jalreren.lightweather.advanced.weather.api.WFWindUnitsBean;

/**
 * One entry of currentconditions/v1/{key}.json, stored per key, details flag and language in
 * "CCTable".
 */
@Entity(tableName = "CCTable", primaryKeys = {"locationKey", "details", "language"})
public class WFCurrentConditionBean {
    // Has no JSON name and is set with setLocationKey after parsing; the empty default satisfies
    // the non-null key column.
    @NonNull
    public String locationKey = "";
    // Stored as column "details" and part of the key, so rows loaded with and without the details
    // flag are kept apart.
    @ColumnInfo(name = "details")
    public boolean isDetails;
    // Part of the key, so the same place can be cached once per language.
    @NonNull
    public String language = "";
    @SerializedName("LocalObservationDateTime")
    public String localObservationDataTime;
    @SerializedName("EpochTime")
    public long epochTime;
    // Non-null with an empty default because Room makes this column NOT NULL.
    @NonNull
    @SerializedName("WeatherText")
    public String weatherDesc = "";
    @NonNull
    @SerializedName("WeatherIcon")
    public String iconId = "";
    @SerializedName("IsDayTime")
    public boolean isDayTime;
    @SerializedName("RelativeHumidity")
    public int relativeHumidity;
    @SerializedName("UVIndex")
    public int uvIndex;
    @NonNull
    @SerializedName("UVIndexText")
    public String uvIndexStr = "";
    @SerializedName("CloudCover")
    public int cloudCover;
    // Prefixes join across levels, e.g. the metric value becomes column "tempmetricvalue"; every
    // prefix must differ or Room finds duplicate column names.
    @Embedded(prefix = "temp")
    @SerializedName("Temperature")
    public UnitsBean temperature;
    @Embedded(prefix = "real_temp")
    @SerializedName("RealFeelTemperature")
    public UnitsBean realFeelTemperature;
    @Embedded(prefix = "rts_")
    @SerializedName("RealFeelTemperatureShade")
    public UnitsBean realFeelTemperatureShade;
    @Embedded(prefix = "dewpoint_")
    @SerializedName("DewPoint")
    public UnitsBean dewPoint;
    // Columns become e.g. "winddirdegrees" and "windspreedmetricvalue".
    @Embedded(prefix = "wind")
    @SerializedName("Wind")
    public WindBean wind;
    // A separate prefix from "wind" keeps the gust columns apart from the wind columns.
    @Embedded(prefix = "windgust_")
    @SerializedName("WindGust")
    public WindBean windGust;
    @Embedded(prefix = "visibility_")
    @SerializedName("Visibility")
    public UnitsBean visibility;
    @Embedded(prefix = "ceil_")
    @SerializedName("Ceiling")
    public UnitsBean ceiling;
    @Embedded(prefix = "pressure_")
    @SerializedName("Pressure")
    public UnitsBean pressure;
    @Embedded(prefix = "pt_")
    @SerializedName("PressureTendency")
    public PressureTendencyBean pressureTendency;
    @Embedded(prefix = "p24htd_")
    @SerializedName("Past24HourTemperatureDeparture")
    public UnitsBean past24HourTemperatureDeparture;
    @Embedded(prefix = "pct_")
    @SerializedName("ApparentTemperature")
    public UnitsBean apparentTemperature;
    @Embedded(prefix = "wbt_")
    @SerializedName("WetBulbTemperature")
    public UnitsBean wetBulbTemperature;
    @Embedded(prefix = "precip1hr_")
    @SerializedName("Precip1hr")
    public UnitsBean precip1hr;
    @Embedded(prefix = "ps_")
    @SerializedName("PrecipitationSummary")
    public PrecipitationSummaryBean precipitationSummary;
    @Embedded(prefix = "ts_")
    @SerializedName("TemperatureSummary")
    public TemperatureSummaryBean temperatureSummary;

    // Called after parsing to fill the key field, which the JSON does not set.
    public void setLocationKey(@NonNull String locationKey) {
        this.locationKey = locationKey;
    }

    public String getIconId() {
        return iconId;
    }

    public String getWeatherDesc() {
        return weatherDesc;
    }

    // 0 when the temperature or its metric part is missing, the same as a real 0 °C.
    public float getTempC() {
        return metric(temperature);
    }

    public float getTempF() {
        return imperial(temperature);
    }

    public float getRealFeelTempC() {
        return metric(realFeelTemperature);
    }

    public float getRealFeelTempF() {
        return imperial(realFeelTemperature);
    }

    public float getDewpointC() {
        return metric(dewPoint);
    }

    public float getDewpointF() {
        return imperial(dewPoint);
    }

    /** Pressure in millibars (the metric value). */
    public float getPressureMbar() {
        return metric(pressure);
    }

    // Derived from millibars, e.g. 1013 mbar gives 1.013 bar; the next getters give about 14.69
    // psi, 29.91 inHg and 759.8 mmHg.
    public float getPressureBar() {
        return getPressureMbar() / 1000f;
    }

    public float getPressurePsi() {
        return getPressureMbar() * 0.0145038f;
    }

    public float getPressureInHg() {
        return getPressureMbar() * 0.0295300f;
    }

    public float getPressureMmHg() {
        return getPressureMbar() * 0.750062f;
    }

    // A missing measurement, a missing metric part and an unparsable number all give 0.
    private static float metric(UnitsBean units) {
        return units == null || units.metric == null ? 0f : units.metric.number();
    }

    // Imperial counterpart of metric, with the same 0 for anything missing.
    private static float imperial(UnitsBean units) {
        return units == null || units.imperial == null ? 0f : units.imperial.number();
    }

    /** A measurement in both systems: {"Metric": {...}, "Imperial": {...}}. */
    public static class UnitsBean {
        /**
         * Nested inside an outer prefix, e.g. "dewpoint_" plus "metric" plus "value".
         */
        @Embedded(prefix = "metric")
        @SerializedName("Metric")
        public WFUnitValueBean metric;
        @Embedded(prefix = "imperial")
        @SerializedName("Imperial")
        public WFUnitValueBean imperial;
    }

    /** Wind with its speed in both systems. */
    public static class WindBean {
        @Embedded(prefix = "dir")
        @SerializedName("Direction")
        public WFWindUnitsBean.DirectionBean direction;
        @Embedded(prefix = "spreed")
        @SerializedName("Speed")
        public UnitsBean speed;

        public String getDirectionName() {
            return direction == null ? null : direction.localized;
        }

        /**
         * Reads only the metric speed and converts it by its unit; e.g. Value "18", Unit "km/h"
         * gives 18 km/h.
         */
        private float kmh() {
            return speed == null ? 0f : WFWindUnitsBean.kmh(speed.metric);
        }

        /**
         * One decimal place; for 18 km/h the next getters give 11.2 mph, 5.0 m/s and 9.7 kt.
         */
        public float getSpeedByKmh() {
            return WFWindUnitsBean.round(kmh());
        }

        public float getSpeedByMph() {
            return WFWindUnitsBean.round(kmh() / 1.609344f);
        }

        public float getSpeedByMs() {
            return WFWindUnitsBean.round(kmh() / 3.6f);
        }

        public float getSpeedByKt() {
            return WFWindUnitsBean.round(kmh() / 1.852f);
        }
    }

    // The tendency's localized text and code, as sent.
    public static class PressureTendencyBean {
        @SerializedName("LocalizedText")
        public String localizedText;
        @SerializedName("Code")
        public String code;
    }

    // Each period gets a prefix under "ps_", e.g. "ps_1_metricvalue" for the past hour.
    public static class PrecipitationSummaryBean {
        @Embedded(prefix = "p_")
        @SerializedName("Precipitation")
        public UnitsBean precipitation;
        @Embedded(prefix = "1_")
        @SerializedName("PastHour")
        public UnitsBean pastHour;
        @Embedded(prefix = "3_")
        @SerializedName("Past3Hours")
        public UnitsBean past3Hours;
        @Embedded(prefix = "6_")
        @SerializedName("Past6Hours")
        public UnitsBean past6Hours;
        @Embedded(prefix = "9_")
        @SerializedName("Past9Hours")
        public UnitsBean past9Hours;
        @Embedded(prefix = "12_")
        @SerializedName("Past12Hours")
        public UnitsBean past12Hours;
        @Embedded(prefix = "18_")
        @SerializedName("Past18Hours")
        public UnitsBean past18Hours;
        @Embedded(prefix = "24_")
        @SerializedName("Past24Hours")
        public UnitsBean past24Hours;
    }

    // Columns nest three levels, e.g. "ts_p6rminmetricvalue" for the six-hour minimum.
    public static class TemperatureSummaryBean {
        @Embedded(prefix = "p6r")
        @SerializedName("Past6HourRange")
        public RangeBean past6HourRange;
        @Embedded(prefix = "p12r")
        @SerializedName("Past12HourRange")
        public RangeBean past12HourRange;
        @Embedded(prefix = "p24r")
        @SerializedName("Past24HourRange")
        public RangeBean past24HourRange;
    }

    // The minimum and maximum of one past range, each in both systems.
    public static class RangeBean {
        @Embedded(prefix = "min")
        @SerializedName("Minimum")
        public UnitsBean minimum;
        @Embedded(prefix = "max")
        @SerializedName("Maximum")
        public UnitsBean maximum;
    }
}
