/*
 * Holds the AdministrativeArea object that locations and cities embed. Its localized name column
 * is "_localizedName", so with the admin_ or adminis_ prefix it becomes "admin__localizedName" or
 * "adminis__localizedName".
 */
package com.jalreren.lightweather.advanced.weather.api.locations;

import androidx.room.ColumnInfo;

import com.google.gson.annotations.SerializedName;

/**
 * "AdministrativeArea" of a location or city.
 */
public class WFAdministrativeArea {
    @SerializedName("ID")
    public String id;
    @ColumnInfo(name = "_localizedName")
    @SerializedName("LocalizedName")
    public String localizedName;
    @SerializedName("EnglishName")
    public String englishName;
    /**
     * Boxed, so a missing Level stays null and is stored as NULL rather than 0.
     */
    @SerializedName("Level")
    public Integer level;
    @SerializedName("LocalizedType")
    public String localizedType;
    @SerializedName("EnglishType")
    public String englishType;
    @SerializedName("CountryID")
    public String countryID;
}
