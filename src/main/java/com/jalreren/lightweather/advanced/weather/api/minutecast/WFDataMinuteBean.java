/*
 * Holds a minute-cast answer as Gson parses it: a summary phrase and a list of per-minute
 * intervals. It is not one of the stored table entities.
 */
package com.jalreren.lightweather.advanced.weather.api.minutecast;

import com.google.gson.annotations.SerializedName;
import com.jalreren.lightweather.advanced.weather.api.GsonParcelable;

import java.util.List;

/**
 * Answer of forecasts/v1/minute/1minute: a summary phrase and one interval per minute.
 */
public class WFDataMinuteBean extends GsonParcelable {
    public static final Creator<WFDataMinuteBean> CREATOR = creator(WFDataMinuteBean.class);

    @SerializedName("Summary")
    public SummaryBean summary;
    @SerializedName("Intervals")
    public List<WFIntervalBean> intervals;

    public static class SummaryBean {
        @SerializedName("Phrase")
        public String phrase;
    }
}
