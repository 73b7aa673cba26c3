package com.jalreren.lightweather.advanced.weather.api;

import androidx.room.Embedded;

import com.google.gson.annotations.SerializedName;

/**
 * Wind of an hour or of a day half: {"Speed": {"Value", "Unit", "UnitType"}, "Direction":
 * {"Degrees", "Localized", "English"}}.
 */
public class WFWindUnitsBean {
    @Embedded(prefix = "spreed")
    @SerializedName("Speed")
    public WFUnitValueBean speed;
    @Embedded(prefix = "dir")
    @SerializedName("Direction")
    public DirectionBean direction;

    public String getDirectionName() {
        return direction == null ? null : direction.localized;
    }

    public float getSpeedByKmh() {
        return round(kmh(speed));
    }

    public float getSpeedByMph() {
        return round(kmh(speed) / 1.609344f);
    }

    public float getSpeedByMs() {
        return round(kmh(speed) / 3.6f);
    }

    public float getSpeedByKt() {
        return round(kmh(speed) / 1.852f);
    }

    /** The speed in km/h, whatever unit ("km/h", "mi/h", "m/s", "kt") it came in. */
    public static float kmh(WFUnitValueBean speed) {
        if (speed == null) return 0f;
        String unit = speed.unit == null ? "" : speed.unit.toLowerCase(java.util.Locale.ROOT);
        float v = speed.number();
        if (unit.startsWith("mi")) return v * 1.609344f;
        if (unit.equals("m/s")) return v * 3.6f;
        if (unit.startsWith("kt") || unit.startsWith("kn")) return v * 1.852f;
        return v;
    }

    /** One decimal place. */
    public static float round(float v) {
        return Math.round(v * 10f) / 10f;
    }

    public static class DirectionBean {
        @SerializedName("Degrees")
        public int degrees;
        @SerializedName("Localized")
        public String localized;
        @SerializedName("English")
        public String english;
    }
}
