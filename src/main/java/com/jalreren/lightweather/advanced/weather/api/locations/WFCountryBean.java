package com.jalreren.lightweather.advanced.weather.api.locations;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;

import com.google.gson.annotations.SerializedName;

/**
 * "Country" of a location or city: {"ID", "LocalizedName", "EnglishName"}. Its table columns also
 * hold a time zone and a position, which the API does not send here.
 */
public class WFCountryBean {
    @SerializedName("ID")
    public String id;
    @ColumnInfo(name = "_localizedName")
    @SerializedName("LocalizedName")
    public String localizedName;
    @SerializedName("EnglishName")
    public String englishName;
    @Embedded
    public WFTimeZoneBean timeZone;
    @Embedded
    public WFLocationBean.GeoPositionBean geoPosition;
}
