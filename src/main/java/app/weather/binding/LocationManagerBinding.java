/*
 * Inflates one layout and exposes its RelativeLayout root and sixteen child views as typed final
 * fields. The children are of mixed library types: app bar, toolbar, swipe-refresh container,
 * RecyclerView, floating action button, ConstraintLayout and Guideline, plus image and text views.
 * Every inflate call ends in bind. Bind resolves the sixteen ids one after another and either
 * builds the binding with every view found or throws for the first one that is absent. No other
 * state is kept.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalreren.lightweather.advanced.weather.R;

/**
 * A binding cannot change after construction. To bind a different tree, call bind or inflate again
 * instead of reusing this object.
 */
public final class LocationManagerBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final AppBarLayout appBarLayout;

    @androidx.annotation.NonNull
    public final FloatingActionButton btnAddCity;

    @androidx.annotation.NonNull
    public final ImageView btnEdit;

    @androidx.annotation.NonNull
    public final ImageView ivAddCurrentLocation;

    @androidx.annotation.NonNull
    public final ImageView ivBg;

    @androidx.annotation.NonNull
    public final ImageView ivDefaultCity;

    @androidx.annotation.NonNull
    public final ImageView ivDeleteCurrentLocation;

    @androidx.annotation.NonNull
    public final ImageView ivLocationMk;

    @androidx.annotation.NonNull
    public final ImageView ivWeatherIcon;

    @androidx.annotation.NonNull
    public final ConstraintLayout lyMyLocation;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    @androidx.annotation.NonNull
    public final TextView tvLocationName;

    @androidx.annotation.NonNull
    public final TextView tvTemp;

    /**
     * Guideline is a ConstraintLayout helper view. Bind looks it up and null-checks it like the
     * visible views, so the layout must still contain it under this id.
     */
    @androidx.annotation.NonNull
    public final Guideline vGl;

    /**
     * Parameter order matches both the field order and the lookup order in bind. The constructor
     * trusts that bind passed non-null views and performs no checks.
     */
    private LocationManagerBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull AppBarLayout appBarLayout,
            @androidx.annotation.NonNull FloatingActionButton btnAddCity,
            @androidx.annotation.NonNull ImageView btnEdit,
            @androidx.annotation.NonNull ImageView ivAddCurrentLocation,
            @androidx.annotation.NonNull ImageView ivBg,
            @androidx.annotation.NonNull ImageView ivDefaultCity,
            @androidx.annotation.NonNull ImageView ivDeleteCurrentLocation,
            @androidx.annotation.NonNull ImageView ivLocationMk,
            @androidx.annotation.NonNull ImageView ivWeatherIcon,
            @androidx.annotation.NonNull ConstraintLayout lyMyLocation,
            @androidx.annotation.NonNull RecyclerView recyclerView,
            @androidx.annotation.NonNull SwipeRefreshLayout swipeRefreshLayout,
            @androidx.annotation.NonNull Toolbar toolbar, @androidx.annotation.NonNull TextView tvLocationName,
            @androidx.annotation.NonNull TextView tvTemp, @androidx.annotation.NonNull Guideline vGl) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnAddCity = btnAddCity;
        this.btnEdit = btnEdit;
        this.ivAddCurrentLocation = ivAddCurrentLocation;
        this.ivBg = ivBg;
        this.ivDefaultCity = ivDefaultCity;
        this.ivDeleteCurrentLocation = ivDeleteCurrentLocation;
        this.ivLocationMk = ivLocationMk;
        this.ivWeatherIcon = ivWeatherIcon;
        this.lyMyLocation = lyMyLocation;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.tvLocationName = tvLocationName;
        this.tvTemp = tvTemp;
        this.vGl = vGl;
    }

    /**
     * Typed as RelativeLayout to match the cast in bind, so callers can use RelativeLayout methods
     * on the root without casting.
     */
    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LocationManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root is detached and its own
        // layout_ attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LocationManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always off here. This makes the inflater return the inflated root rather than
        // the parent, and bind depends on receiving that root.
        View root = inflater.inflate(R.layout.wf_fragment_location_manager, parent, false);
        // Attaching is done manually, so a true flag requires a non-null parent; addView is called
        // on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the sixteen ids, not only one from inflate. Each found
     * view is also cast to its field's type, so an id attached to a view of another class ends in
     * ClassCastException.
     */
    @androidx.annotation.NonNull
    public static LocationManagerBinding bind(@androidx.annotation.NonNull View rootView) {
        // The first missing view leaves the block with its id set for the error message.
        int id;
        missingId: {
            // Order matters only for the error. For a tree lacking both btnEdit and recyclerView,
            // the walk stops at btnEdit, the third lookup, and the later ids are never searched.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btnAddCity;
            FloatingActionButton btnAddCity = ViewBindings.findChildViewById(rootView, id);
            if (btnAddCity == null) {
                break missingId;
            }

            id = R.id.btnEdit;
            ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.ivAddCurrentLocation;
            ImageView ivAddCurrentLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivAddCurrentLocation == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivDefaultCity;
            ImageView ivDefaultCity = ViewBindings.findChildViewById(rootView, id);
            if (ivDefaultCity == null) {
                break missingId;
            }

            id = R.id.ivDeleteCurrentLocation;
            ImageView ivDeleteCurrentLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteCurrentLocation == null) {
                break missingId;
            }

            id = R.id.ivLocationMk;
            ImageView ivLocationMk = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationMk == null) {
                break missingId;
            }

            id = R.id.ivWeatherIcon;
            ImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivWeatherIcon == null) {
                break missingId;
            }

            id = R.id.lyMyLocation;
            ConstraintLayout lyMyLocation = ViewBindings.findChildViewById(rootView, id);
            if (lyMyLocation == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvLocationName;
            TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationName == null) {
                break missingId;
            }

            id = R.id.tvTemp;
            TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvTemp == null) {
                break missingId;
            }

            id = R.id.vGl;
            Guideline vGl = ViewBindings.findChildViewById(rootView, id);
            if (vGl == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups are non-null. The root cast requires rootView
            // to be a RelativeLayout.
            return new LocationManagerBinding((RelativeLayout) rootView, appBarLayout,
                    btnAddCity, btnEdit, ivAddCurrentLocation, ivBg, ivDefaultCity,
                    ivDeleteCurrentLocation, ivLocationMk, ivWeatherIcon, lyMyLocation,
                    recyclerView, swipeRefreshLayout, toolbar, tvLocationName, tvTemp, vGl);
        }
        // The block label and this local share the name missingId without clashing, because Java
        // keeps labels in a separate namespace. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
