/*
 * Holds typed references to one ImageView and two TextViews inside a RelativeLayout root, so
 * callers reach them without repeated `findViewById` calls. Creation always ends in `bind`, which
 * checks that every child exists before the private constructor runs. The inflate overloads only
 * differ in whether they add the new tree to a parent.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class DailyTransparentItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgWeatherItemIconTransparent;

    @NonNull
    public final TextView tvItemTempTransparent;

    @NonNull
    public final TextView tvWeekDayTransparent;

    /**
     * Private, so instances come only from `bind`. Every argument reaching it has already been
     * found and cast to its declared type.
     */
    private DailyTransparentItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgWeatherItemIconTransparent,
            @NonNull TextView tvItemTempTransparent, @NonNull TextView tvWeekDayTransparent) {
        this.rootView = rootView;
        this.imgWeatherItemIconTransparent = imgWeatherItemIconTransparent;
        this.tvItemTempTransparent = tvItemTempTransparent;
        this.tvWeekDayTransparent = tvWeekDayTransparent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DailyTransparentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. The caller must place `getRoot()` into a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DailyTransparentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so this call returns the row root, not the parent. The manual
        // `addView` below needs a non-null `parent` whenever `attachToParent` is true.
        View root = inflater.inflate(R.layout.wf_widget_daily_transparent_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DailyTransparentItemBinding bind(@NonNull View rootView) {
        // Breaks out to the error below with the id of the first missing view.
        int id;
        // The views are searched in field order, and later lookups are skipped once one fails. For
        // example, a missing `tvItemTempTransparent` leaves `id` at that value and the weekday
        // view is never searched.
        missingId: {
            id = R.id.imgWeatherItemIconTransparent;
            // `findChildViewById` looks among the root's children and their descendants. A root
            // that is not a ViewGroup makes this first lookup return null and report this id.
            ImageView imgWeatherItemIconTransparent = ViewBindings.findChildViewById(rootView, id);
            if (imgWeatherItemIconTransparent == null) {
                break missingId;
            }

            id = R.id.tvItemTempTransparent;
            TextView tvItemTempTransparent = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTempTransparent == null) {
                break missingId;
            }

            id = R.id.tvWeekDayTransparent;
            TextView tvWeekDayTransparent = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekDayTransparent == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new DailyTransparentItemBinding((RelativeLayout) rootView,
                    imgWeatherItemIconTransparent, tvItemTempTransparent, tvWeekDayTransparent);
        }
        // The numeric id that caused the break is resolved to its resource name, so the message
        // identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
