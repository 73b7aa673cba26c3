package com.jalreren.lightweather.advanced.weather.api;

import com.google.gson.annotations.SerializedName;

/**
 * One measured value as the API sends it: {"Value", "Unit", "UnitType"}. The value is kept as the
 * text of the number.
 */
public class WFUnitValueBean {
    @SerializedName("Value")
    public String value;
    @SerializedName("Unit")
    public String unit;
    @SerializedName("UnitType")
    public int unitType;

    public String getValue() {
        return value;
    }

    /** The number, 0 when missing or not a number. */
    public float number() {
        try {
            return value == null ? 0f : Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** Temperature in °C, converting from °F when the unit is "F". */
    public float celsius() {
        return "F".equals(unit) ? (number() - 32f) * 5f / 9f : number();
    }

    /** Temperature in °F, converting from °C unless the unit is already "F". */
    public float fahrenheit() {
        return "F".equals(unit) ? number() : number() * 9f / 5f + 32f;
    }
}
