package com.jalreren.lightweather.advanced.weather.ui.locationmanager;

/**
 * Callbacks the location manager screen implements for edit mode, selection and reordering.
 */
public interface LocationManagerView {

    boolean isEditMode();

    void setEditMode(boolean editMode);

    void moveLocation(int curPos, int toPos);

    void selectLocation(int selPos);
}
