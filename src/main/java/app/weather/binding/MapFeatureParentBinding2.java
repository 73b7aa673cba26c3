/*
 * Binds a layout whose root is a RelativeLayout to typed references for its app bar, toolbar,
 * filter controls, container frame, six LinearLayout rows and two TextViews. Callers can inflate
 * the layout through either inflate overload, both of which end in bind, or pass an already
 * inflated view straight to bind. bind resolves every child by id before the private constructor
 * runs. As a result, a finished instance never holds a null field, and a missing child ends in a
 * NullPointerException that names the resource instead. The object only holds view references and
 * keeps no other state.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.jalreren.lightweather.advanced.weather.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MapFeatureParentBinding2 implements ViewBinding {
    /**
     * The root is kept private and returned by getRoot, whose return type is narrowed from View to
     * RelativeLayout, so callers do not need a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialToolbar appbarToolbar;

    @NonNull
    public final LinearLayout ctlFilterLayout;

    @NonNull
    public final FrameLayout frameLayoutMapFeatureParent;

    @NonNull
    public final ImageView ivFilterBtn;

    @NonNull
    public final LinearLayout llDewPoint;

    @NonNull
    public final LinearLayout llGust;

    @NonNull
    public final LinearLayout llRadar;

    @NonNull
    public final LinearLayout llTemperature;

    @NonNull
    public final LinearLayout llUvIndex;

    @NonNull
    public final LinearLayout llWindSpeed;

    @NonNull
    public final TextView tvMapFeatureOne;

    @NonNull
    public final TextView tvMapFeatureTwo;

    /**
     * The constructor is private, so bind is the only source of instances, and bind calls it only
     * after all thirteen children were found; every argument is therefore non-null.
     */
    private MapFeatureParentBinding2(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull MaterialToolbar appbarToolbar, @NonNull LinearLayout ctlFilterLayout,
            @NonNull FrameLayout frameLayoutMapFeatureParent, @NonNull ImageView ivFilterBtn,
            @NonNull LinearLayout llDewPoint, @NonNull LinearLayout llGust,
            @NonNull LinearLayout llRadar, @NonNull LinearLayout llTemperature,
            @NonNull LinearLayout llUvIndex, @NonNull LinearLayout llWindSpeed,
            @NonNull TextView tvMapFeatureOne, @NonNull TextView tvMapFeatureTwo) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.appbarToolbar = appbarToolbar;
        this.ctlFilterLayout = ctlFilterLayout;
        this.frameLayoutMapFeatureParent = frameLayoutMapFeatureParent;
        this.ivFilterBtn = ivFilterBtn;
        this.llDewPoint = llDewPoint;
        this.llGust = llGust;
        this.llRadar = llRadar;
        this.llTemperature = llTemperature;
        this.llUvIndex = llUvIndex;
        this.llWindSpeed = llWindSpeed;
        this.tvMapFeatureOne = tvMapFeatureOne;
        this.tvMapFeatureTwo = tvMapFeatureTwo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapFeatureParentBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching. Without a parent, the inflater cannot build
        // layout params for the root, so the caller must add the returned root to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapFeatureParentBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create layout params of the
        // parent's type for the root without adding it. The add happens separately below, so that
        // bind always receives the layout's own root rather than the parent, which is what
        // inflating with attachToRoot true would return.
        View root = inflater.inflate(R.layout.wf_fragment_map_feature_parent, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapFeatureParentBinding2 bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // The labeled block works like a jump: each break skips the return and falls through to
        // the error path, with id still holding the id that failed. For example, if appBarLayout
        // and appbarToolbar are found but ctlFilterLayout is not, id equals R.id.ctlFilterLayout
        // at the break, and the ten later ids are never looked up.
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches the views below rootView. The cast throws
            // ClassCastException if the view found under this id is not an AppBarLayout, and the
            // same holds for each typed lookup that follows.
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.appbarToolbar;
            MaterialToolbar appbarToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (appbarToolbar == null) {
                break missingId;
            }

            id = R.id.ctlFilterLayout;
            LinearLayout ctlFilterLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ctlFilterLayout == null) {
                break missingId;
            }

            id = R.id.frame_layout_map_feature_parent;
            FrameLayout frameLayoutMapFeatureParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutMapFeatureParent == null) {
                break missingId;
            }

            id = R.id.ivFilterBtn;
            ImageView ivFilterBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFilterBtn == null) {
                break missingId;
            }

            id = R.id.ll_dew_point;
            LinearLayout llDewPoint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDewPoint == null) {
                break missingId;
            }

            id = R.id.ll_gust;
            LinearLayout llGust = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llGust == null) {
                break missingId;
            }

            id = R.id.ll_radar;
            LinearLayout llRadar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRadar == null) {
                break missingId;
            }

            id = R.id.ll_temperature;
            LinearLayout llTemperature = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTemperature == null) {
                break missingId;
            }

            id = R.id.ll_uv_index;
            LinearLayout llUvIndex = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llUvIndex == null) {
                break missingId;
            }

            id = R.id.ll_wind_speed;
            LinearLayout llWindSpeed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llWindSpeed == null) {
                break missingId;
            }

            id = R.id.tvMapFeatureOne;
            TextView tvMapFeatureOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMapFeatureOne == null) {
                break missingId;
            }

            id = R.id.tvMapFeatureTwo;
            TextView tvMapFeatureTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMapFeatureTwo == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a RelativeLayout; binding a
            // view of another type fails here, even after every child was found.
            return new MapFeatureParentBinding2((RelativeLayout) rootView, appBarLayout,
                    appbarToolbar, ctlFilterLayout, frameLayoutMapFeatureParent, ivFilterBtn,
                    llDewPoint, llGust, llRadar, llTemperature, llUvIndex, llWindSpeed,
                    tvMapFeatureOne, tvMapFeatureTwo);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message is readable. It throws Resources.NotFoundException if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
