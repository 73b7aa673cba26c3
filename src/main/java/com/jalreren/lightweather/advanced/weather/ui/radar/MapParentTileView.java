/*
 * Hosts a Google Maps MapView inside a tile view and forwards each tile lifecycle callback to it.
 * onCreate2 or onRestoreState builds a fresh hybrid map with most gestures off. That map is
 * centred on the stored location at zoom 6 when one is set, and its state is restored from a
 * bundle nested under STATE_KEY. onSaveInstanceState writes that nested bundle back, and
 * onDestroyView or onDestroy release the map. Subclasses supply updateMap and onMapReady;
 * updateLocation stores coordinates and redraws only when asked.
 */
package com.jalreren.lightweather.advanced.weather.ui.radar;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.jalreren.lightweather.advanced.weather.model.MapLocationBean;

public abstract class MapParentTileView extends ParentTileView implements OnMapReadyCallback {
    /**
     * Keeps the map's own state in a nested bundle, so it does not collide with other keys in the
     * host's bundle.
     */
    private static final String STATE_KEY = "MapParentTileViewKey";

    private MapView mapView;
    private boolean resumed = false;

    /**
     * Left for subclasses to place or replace a pin; nothing in this class assigns it.
     */
    protected Marker marker = null;

    /**
     * Null until updateLocation or setLocation runs, and while null the map opens with its default
     * camera.
     */
    private MapLocationBean location;

    public MapParentTileView(@NonNull Context context, @NonNull ViewGroup rootView) {
        super(context, rootView);
    }

    private MapView createMapView() {

        final GoogleMapOptions options =
                new GoogleMapOptions()
                        .compassEnabled(false)
                        .mapToolbarEnabled(false)
                        .mapType(GoogleMap.MAP_TYPE_HYBRID)
                        .rotateGesturesEnabled(false)
                        .zoomControlsEnabled(true)
                        .zoomGesturesEnabled(false)
                        .tiltGesturesEnabled(false);

        // The camera is set only when the view is built. A later location change reaches the map
        // only through updateMap.
        if (location != null) {
            options.camera(CameraPosition.builder()
                    .target(new LatLng(location.getLatitude(), location.getLongitude()))
                    .zoom(6)
                    .build());
        }
        return new MapView(getContext(), options);
    }

    @Override
    @CallSuper
    public void onCreate2(@Nullable final Bundle savedInstanceState) {
        // A null bundle, or one without the nested key, gives the map null and it starts without
        // saved state.
        final Bundle mapViewSaveState =
                (savedInstanceState != null)
                        ? savedInstanceState.getBundle(STATE_KEY)
                        : null;
        mapView = createMapView();
        mapView.onCreate(mapViewSaveState);
    }

    @Override
    @CallSuper
    public void onRestoreState(@Nullable final Bundle savedInstanceState) {
        final Bundle mapViewSaveState =
                (savedInstanceState != null)
                        ? savedInstanceState.getBundle(STATE_KEY)
                        : null;
        // Same steps as onCreate2, so either entry point leaves a map ready for onStart.
        mapView = createMapView();
        mapView.onCreate(mapViewSaveState);
    }

    @Override
    @CallSuper
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        resumed = false;
        // The map is torn down only when a root view exists. After that mapView is null, and the
        // other callbacks here except onDestroy dereference it, so onCreate2 or onRestoreState
        // must run again first.
        if (getRootView() != null) {
            mapView.onDestroy();
            mapView = null;
            getRootView().removeAllViews();
        }
    }

    @Override
    @CallSuper
    public void onLowMemory() {
        mapView.onLowMemory();
    }

    @Override
    @CallSuper
    public void onPause() {
        // resumed is cleared after pausing and set before resuming, so isResumed already reads
        // true while the map resumes.
        mapView.onPause();
        resumed = false;
    }

    @Override
    @CallSuper
    public void onResume() {
        resumed = true;
        mapView.onResume();
    }

    @Override
    @CallSuper
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Reuses a bundle already stored under the key, so entries put there earlier are kept
        // rather than replaced by an empty bundle.
        Bundle mapViewSaveState = outState.getBundle(STATE_KEY);
        if (mapViewSaveState == null) {
            mapViewSaveState = new Bundle();
        }
        mapView.onSaveInstanceState(mapViewSaveState);
        outState.putBundle(STATE_KEY, mapViewSaveState);

    }

    @Override
    @CallSuper
    public void onStart() {
        mapView.onStart();
    }

    @Override
    @CallSuper
    public void onStop() {
        mapView.onStop();
    }

    @Override
    public void updateLocation(@NonNull MapLocationBean coordinates, boolean updateView) {
        // setLocation passes false here, storing the coordinates for the next map creation without
        // touching the current map.
        this.location = (coordinates);
        if (updateView)
            updateMap();
    }

    /**
     * Same target and zoom that createMapView uses; for a location at latitude 48.8 and longitude
     * 2.3 it gives a camera on that point at zoom 6. Returns null when no location is set, so
     * callers must check before moving the camera.
     */
    protected final CameraPosition getCameraPosition() {
        if (location != null) {
            return CameraPosition.builder()
                    .target(new LatLng(location.getLatitude(), location.getLongitude()))
                    .zoom(6)
                    .build();
        } else
            return null;
    }

    protected final MapView getMapView() {
        return mapView;
    }

    /**
     * True between onResume and the next onPause or onDestroyView.
     */
    protected final boolean isResumed() {
        return resumed;
    }
}
