/*
 * Radar response as mapped by Gson, holding two frame lists read from the JSON keys past and
 * nowcast. A list stays null when its key is absent, so callers must check both before iterating.
 */
package com.jalreren.lightweather.advanced.weather.ui.radar;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class RadarData {
    @SerializedName("past")
    @Nullable
    private List<RadarFrame> past;

    @SerializedName("nowcast")
    @Nullable
    private List<RadarFrame> nowcast;

    @Nullable
    public final List<RadarFrame> getNowcast() {
        return nowcast;
    }

    @Nullable
    public final List<RadarFrame> getPast() {
        return past;
    }

    public final void setNowcast(@Nullable List<RadarFrame> nowcast) {
        this.nowcast = nowcast;
    }

    public final void setPast(@Nullable List<RadarFrame> past) {
        this.past = past;
    }
}
