/*
 * A Gson model of one alert that is passed between components through GsonParcelable's JSON form.
 * The two getters flatten the nested description and colour objects, returning null when a part is
 * absent.
 */
package com.jalreren.lightweather.advanced.weather.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

/**
 * One weather alert of alerts/v1/{key}.json.
 */
public class WFAlertBean extends GsonParcelable {
    /**
     * Parcelable needs this static CREATOR; it reads the bean back from the JSON string
     * writeToParcel wrote.
     */
    public static final Creator<WFAlertBean> CREATOR = creator(WFAlertBean.class);

    @SerializedName("AlertID")
    public int alertID;
    @SerializedName("Description")
    public DescriptionBean description;
    @SerializedName("Color")
    public ColorBean colorBean;
    @SerializedName("Area")
    public List<AreaBean> area;

    public String getDescriptionString() {
        // Null when there is no description or it has no localized text.
        return description == null ? null : description.localized;
    }

    /** The colour name in lower case ("yellow", "orange", "red"), or null. */
    public String getColor() {
        // Locale.ROOT keeps the lower-casing the same whatever the device locale is, so letters
        // like "I" never map to locale-specific forms.
        return colorBean == null || colorBean.name == null ? null : colorBean.name.toLowerCase(Locale.ROOT);
    }

    public static class DescriptionBean {
        @SerializedName("Localized")
        public String localized;
        @SerializedName("English")
        public String english;
    }

    public static class ColorBean {
        @SerializedName("Name")
        public String name;
        @SerializedName("Hex")
        public String hex;
    }

    public static class AreaBean {
        @SerializedName("Name")
        public String name;
        @SerializedName("Summary")
        public String summary;
        @SerializedName("Text")
        public String text;
    }
}
