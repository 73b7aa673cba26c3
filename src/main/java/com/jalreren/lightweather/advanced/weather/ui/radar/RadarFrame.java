/*
 * One radar frame as mapped by Gson from the JSON keys time and path. When a key is missing, time
 * stays 0 and path stays null.
 */
package com.jalreren.lightweather.advanced.weather.ui.radar;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class RadarFrame {
    @SerializedName("time")
    private int time;

    @SerializedName("path")
    @Nullable
    private String path;

    public RadarFrame() {
    }

    @Nullable
    public final String getPath() {
        return path;
    }

    public final int getTime() {
        return time;
    }

    public final void setPath(@Nullable String path) {
        this.path = path;
    }

    public final void setTime(int time) {
        this.time = time;
    }
}
