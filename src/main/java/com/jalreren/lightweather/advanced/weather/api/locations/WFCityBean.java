/*
 * Holds a saved city as one row per locationKey in Citys, filled either by Gson from the JSON or
 * from a WFLocationBean. Saving a city with an existing key replaces the old row.
 */
package com.jalreren.lightweather.advanced.weather.api.locations;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A saved city (table "Citys"), as locations/v1/cities/autocomplete answers it or made from a
 * location.
 */
@Entity(tableName = "Citys")
public class WFCityBean {
    @SerializedName("Version")
    public int version;
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "locationKey")
    @SerializedName("Key")
    public String key = "";
    @SerializedName("Type")
    public String type;
    @SerializedName("Rank")
    public int rank;
    @NonNull
    @SerializedName("LocalizedName")
    public String localizedName = "";
    @Embedded(prefix = "country_")
    @SerializedName("Country")
    public WFCountryBean country;
    @Embedded(prefix = "admin_")
    @SerializedName("AdministrativeArea")
    public WFAdministrativeArea administrativeArea;

    public WFCityBean() {
    }

    /**
     * Copies the location's fields, sharing country and administrativeArea by reference. version
     * stays 0, and a null localized name becomes "" to fit the NOT NULL column.
     */
    public WFCityBean(WFLocationBean location) {
        key = location.key;
        type = location.type;
        rank = location.rank;
        localizedName = location.localizedName == null ? "" : location.localizedName;
        country = location.country;
        administrativeArea = location.administrativeArea;
    }

    /**
     * Returns null when the city has no administrative area.
     */
    public String getAdministrativeName() {
        return administrativeArea == null ? null : administrativeArea.localizedName;
    }
}
