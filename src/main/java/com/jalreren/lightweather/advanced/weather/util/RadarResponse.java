/*
 * Gson target for a radar response that maps the JSON keys generated, host, radar and version onto
 * fields with plain getters and setters.
 */
package com.jalreren.lightweather.advanced.weather.util;

import com.google.gson.annotations.SerializedName;
import com.jalreren.lightweather.advanced.weather.ui.radar.RadarData;

public final class RadarResponse {

    /**
     * A key absent from the JSON leaves its field at its initializer, 0 for generated and null for
     * the others, so callers must handle a null host, radar or version.
     */
    @SerializedName("generated")
    private int generated = 0;

    @SerializedName("host")
    @org.jetbrains.annotations.Nullable
    private String host = null;

    /**
     * The nested radar object is parsed into RadarData by Gson's reflection.
     */
    @SerializedName("radar")
    @org.jetbrains.annotations.Nullable
    private RadarData radar = null;

    @SerializedName("version")
    @org.jetbrains.annotations.Nullable
    private String version = null;

    public final int getGenerated() {
        return generated;
    }

    @org.jetbrains.annotations.Nullable
    public final String getHost() {
        return host;
    }


    @org.jetbrains.annotations.Nullable
    public final RadarData getRadar() {
        return radar;
    }

    @org.jetbrains.annotations.Nullable
    public final String getVersion() {
        return version;
    }

    public final void setGenerated(int generated) {
        this.generated = generated;
    }

    public final void setHost(@org.jetbrains.annotations.Nullable String host) {
        this.host = host;
    }

    public final void setRadar(@org.jetbrains.annotations.Nullable RadarData radar) {
        this.radar = radar;
    }

    public final void setVersion(@org.jetbrains.annotations.Nullable String version) {
        this.version = version;
    }
}
