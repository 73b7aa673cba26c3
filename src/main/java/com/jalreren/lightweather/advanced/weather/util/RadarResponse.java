package com.jalreren.lightweather.advanced.weather.util;

import com.google.gson.annotations.SerializedName;
import com.jalreren.lightweather.advanced.weather.ui.radar.RadarData;

public final class RadarResponse {

    /**
     * Gson matches JSON keys by these annotation strings, not by field names. A key missing from
     * the JSON leaves the field at 0 or null.
     */
    @SerializedName("generated")
    private int generated = 0;

    @SerializedName("host")
    @i5.m_2
    private String host = null;

    @SerializedName("radar")
    @i5.m_2
    private RadarData radar = null;

    @SerializedName("version")
    @i5.m_2
    private String version = null;

    public final int getGenerated() {
        return generated;
    }

    @i5.m_2
    public final String getHost() {
        return host;
    }


    @i5.m_2
    public final RadarData getRadar() {
        return radar;
    }

    @i5.m_2
    public final String getVersion() {
        return version;
    }

    public final void setGenerated(int generated) {
        this.generated = generated;
    }

    public final void setHost(@i5.m_2 String host) {
        this.host = host;
    }

    public final void setRadar(@i5.m_2 RadarData radar) {
        this.radar = radar;
    }

    public final void setVersion(@i5.m_2 String version) {
        this.version = version;
    }
}
