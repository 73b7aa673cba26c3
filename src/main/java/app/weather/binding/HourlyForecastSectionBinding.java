/*
 * Binds two TextViews inside a FrameLayout root. inflate creates the tree and passes it to bind,
 * which can also be called directly on an existing view. bind finds each text view by id and
 * throws if either is absent, so both fields are always non-null.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class HourlyForecastSectionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only from `bind`, after both children have been found.
     */
    private HourlyForecastSectionBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDate,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HourlyForecastSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HourlyForecastSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so the result is its root rather than the parent. With
        // `attachToParent` true, `parent` must be non-null for the `addView` below.
        View root = inflater.inflate(R.layout.wf_section_hourly_forecast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HourlyForecastSectionBinding bind(@NonNull View rootView) {
        // Breaks out to the error below with the id of the first missing view.
        int id;
        // `tvDate` is searched first. If both views are missing, the message names `tvDate`,
        // because the break happens before `id` is updated.
        missingId: {
            id = R.id.tvDate;
            // Only descendants of the root are searched. If the root is not a ViewGroup, this
            // returns null and the error reports `tvDate`.
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException at this cast.
            return new HourlyForecastSectionBinding((FrameLayout) rootView, tvDate, tvTitle);
        }
        // The failing id is turned into its resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
