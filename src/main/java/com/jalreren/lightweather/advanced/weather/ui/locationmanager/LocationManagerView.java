package com.jalreren.lightweather.advanced.weather.ui.locationmanager;

/**
 * Callbacks the location manager screen implements for list state, refreshing and reordering.
 */
public interface LocationManagerView {

    boolean isLocationListEmpty();

    void setRefreshing(boolean refreshing);

    void moveLocation(int curPos, int toPos);

    void selectLocation(int selPos);
}
