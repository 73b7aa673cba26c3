package com.jalreren.lightweather.advanced.weather.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyTypeConverters;

/**
 * Parcelable through the bean's own JSON form, so a bean passed in an Intent or Bundle comes back
 * with every field Gson knows.
 */
public abstract class GsonParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(WFDailyTypeConverters.gson.toJson(this));
    }

    public static <T> Creator<T> creator(final Class<T> type) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                return WFDailyTypeConverters.gson.fromJson(source.readString(), type);
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                return (T[]) java.lang.reflect.Array.newInstance(type, size);
            }
        };
    }
}
