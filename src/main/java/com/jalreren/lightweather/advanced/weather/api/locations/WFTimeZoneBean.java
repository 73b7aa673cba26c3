package com.jalreren.lightweather.advanced.weather.api.locations;

import com.google.gson.annotations.SerializedName;
import com.jalreren.lightweather.advanced.weather.api.GsonParcelable;

import java.util.TimeZone;

/**
 * "TimeZone" of a location: {"Code", "Name", "GmtOffset", "IsDaylightSaving", "NextOffsetChange"}.
 */
public class WFTimeZoneBean extends GsonParcelable {
    public static final Creator<WFTimeZoneBean> CREATOR = creator(WFTimeZoneBean.class);

    @SerializedName("Code")
    public String code;
    @SerializedName("Name")
    public String name;
    @SerializedName("GmtOffset")
    public Double gmtOffset;
    @SerializedName("IsDaylightSaving")
    public Boolean isDaylightSaving;
    @SerializedName("NextOffsetChange")
    public String nextOffsetChange;

    /** The zone named by Name (e.g. "Europe/Paris"); GMT when Name is missing or unknown. */
    public TimeZone getTimeZone() {
        return TimeZone.getTimeZone(name == null ? "GMT" : name);
    }
}
