/*
 * Maps one location of the JSON answers onto a row of the locations table, keyed by key and
 * language. Each nested JSON object is embedded under its own column prefix. WeatherDaoImpl
 * rebuilds a nested object only when some of its columns hold a value, so the name getters return
 * null when that object is absent.
 */
package com.jalreren.lightweather.advanced.weather.api.locations;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;
import com.jalreren.lightweather.advanced.weather.api.GsonParcelable;

/**
 * A location of the locations/v1 answers, stored per language in the "locations" table.
 */
@Entity(tableName = "locations", primaryKeys = {"locationKey", "language"})
public class WFLocationBean extends GsonParcelable {
    public static final Creator<WFLocationBean> CREATOR = creator(WFLocationBean.class);

    @NonNull
    @ColumnInfo(name = "locationKey")
    @SerializedName("Key")
    public String key = "";
    // Not sent in the JSON; the caller sets it. The same key stored in two languages gives two
    // rows.
    @NonNull
    public String language = "";
    @SerializedName("Type")
    public String type;
    @SerializedName("Rank")
    public int rank;
    @SerializedName("LocalizedName")
    public String localizedName;
    @SerializedName("EnglishName")
    public String englishName;
    @SerializedName("PrimaryPostalCode")
    public String primaryPostalCode;
    @SerializedName("IsAlias")
    public boolean isAlias;
    @Embedded(prefix = "region_")
    @SerializedName("Region")
    public RegionBean region;
    // The embedded country carries its own time zone and position columns (country_code through
    // country_longitude). These are separate from this location's timezone_ and geo_ columns.
    @Embedded(prefix = "country_")
    @SerializedName("Country")
    public WFCountryBean country;
    @Embedded(prefix = "adminis_")
    @SerializedName("AdministrativeArea")
    public WFAdministrativeArea administrativeArea;
    @Embedded(prefix = "timezone_")
    @SerializedName("TimeZone")
    public WFTimeZoneBean timeZone;
    @Embedded(prefix = "geo_")
    @SerializedName("GeoPosition")
    public GeoPositionBean geoPosition;

    // Returns the location's own time zone, not the one held inside country.
    public WFTimeZoneBean getTimeZone() {
        return timeZone;
    }

    public String getLocationName() {
        return localizedName;
    }

    public String getCountryName() {
        return country == null ? null : country.localizedName;
    }

    public String getAdminName() {
        return administrativeArea == null ? null : administrativeArea.localizedName;
    }

    public static class RegionBean {
        @SerializedName("ID")
        public String id;
        @SerializedName("LocalizedName")
        public String localizedName;
        @SerializedName("EnglishName")
        public String englishName;
    }

    // Latitude and longitude are boxed, so a missing value stays null and is stored as NULL.
    public static class GeoPositionBean {
        @SerializedName("Latitude")
        public Double latitude;
        @SerializedName("Longitude")
        public Double longitude;
    }
}
