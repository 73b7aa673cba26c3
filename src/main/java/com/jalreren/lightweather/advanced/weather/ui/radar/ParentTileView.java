/*
 * Base for tile views bound to a context and a root ViewGroup. It supplies empty lifecycle hooks
 * for subclasses to override, an enabled flag, and two abstract steps, updateLocation and
 * updateMap. setLocation is updateLocation with redraw off, so coordinates can be stored before a
 * view exists and drawn later.
 */
package com.jalreren.lightweather.advanced.weather.ui.radar;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalreren.lightweather.advanced.weather.model.MapLocationBean;

public abstract class ParentTileView {

    private final Context context;
    private final ViewGroup rootView;
    /**
     * Starts true and changes only through setEnabled; this class reads it only in isEnabled.
     */
    private boolean enabled = true;

    public ParentTileView(@NonNull Context context, @NonNull ViewGroup rootView) {
        this.context = context;
        this.rootView = rootView;
    }

    public void onInitialize() {
    }

    public void onCreate2(@Nullable final Bundle savedInstanceState) {
    }

    public void onRestoreState(@Nullable final Bundle savedInstanceState) {
    }

    public void onDestroy() {
    }

    public void onDestroyView() {
    }

    public void onLowMemory() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /**
     * Never redraws; a caller that wants the map moved must call updateMap or updateLocation with
     * true.
     */
    public void setLocation(MapLocationBean coordinates) {
        updateLocation(coordinates, false);
    }

    public abstract void updateLocation(@NonNull MapLocationBean coordinates, boolean updateView);

    public abstract void updateMap();

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @NonNull
    public final Context getContext() {
        return context;
    }

    public final ViewGroup getRootView() {
        return rootView;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
