/*
 * Binds nine child views of a LinearLayout root. It mirrors FilterItemDayHolderLineBinding id for
 * id, except that `progressBar` is a TempVerticalLineView here. Inflating goes through inflate,
 * then bind, then the private constructor; bind may also be used alone on an existing view. Every
 * id is searched in a fixed order and the first absent one aborts with a NullPointerException.
 * Thus each public field is non-null for the life of the binding.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.TempVerticalLineView;

public final class FilterItemDayProgressHolderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDayIcon;

    @NonNull
    public final ImageView ivNightIcon;

    /**
     * The id matches the ProgressBar in the sibling binding, but this field is typed as
     * TempVerticalLineView. A layout that puts a ProgressBar under this id fails at the lookup
     * below.
     */
    @NonNull
    public final TempVerticalLineView progressBar;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final AppCompatTextView tvDayIconDesc;

    @NonNull
    public final AppCompatTextView tvNightIconDesc;

    @NonNull
    public final TextView tvTempMaxProgress;

    @NonNull
    public final TextView tvTempMinProgress;

    @NonNull
    public final TextView tvWeek;

    /**
     * Private so that `bind`, having confirmed all nine children, is the only caller. The
     * references are stored unchanged.
     */
    private FilterItemDayProgressHolderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDayIcon, @NonNull ImageView ivNightIcon,
            @NonNull TempVerticalLineView progressBar, @NonNull TextView tvDate,
            @NonNull AppCompatTextView tvDayIconDesc, @NonNull AppCompatTextView tvNightIconDesc,
            @NonNull TextView tvTempMaxProgress, @NonNull TextView tvTempMinProgress,
            @NonNull TextView tvWeek) {
        this.rootView = rootView;
        this.ivDayIcon = ivDayIcon;
        this.ivNightIcon = ivNightIcon;
        this.progressBar = progressBar;
        this.tvDate = tvDate;
        this.tvDayIconDesc = tvDayIconDesc;
        this.tvNightIconDesc = tvNightIconDesc;
        this.tvTempMaxProgress = tvTempMaxProgress;
        this.tvTempMinProgress = tvTempMinProgress;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterItemDayProgressHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching. The returned root is detached until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterItemDayProgressHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed here so that `bind` receives the layout root and not the parent that an
        // attaching inflate would return. Manual attaching then needs a non-null `parent` when
        // `attachToParent` is true.
        View root = inflater.inflate(R.layout.wf_filter_item_day_progress_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterItemDayProgressHolderBinding bind(@NonNull View rootView) {
        // Breaks out to the error below with the id of the first missing view.
        int id;
        // Ids are checked in the order below, and `id` keeps the last one tried. For example, a
        // layout missing only `tvWeek` passes eight lookups, and the error then names `tvWeek`.
        missingId: {
            id = R.id.ivDayIcon;
            ImageView ivDayIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDayIcon == null) {
                break missingId;
            }

            id = R.id.ivNightIcon;
            ImageView ivNightIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNightIcon == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // `findChildViewById` returns its result cast to the requested type. A view of another
            // class under this id throws ClassCastException at this assignment, not a missing-view
            // error.
            TempVerticalLineView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDayIconDesc;
            AppCompatTextView tvDayIconDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDayIconDesc == null) {
                break missingId;
            }

            id = R.id.tvNightIconDesc;
            AppCompatTextView tvNightIconDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvNightIconDesc == null) {
                break missingId;
            }

            id = R.id.tvTempMaxProgress;
            TextView tvTempMaxProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvTempMaxProgress == null) {
                break missingId;
            }

            id = R.id.tvTempMinProgress;
            TextView tvTempMinProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvTempMinProgress == null) {
                break missingId;
            }

            id = R.id.tvWeek;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed; another root type throws
            // ClassCastException.
            return new FilterItemDayProgressHolderBinding((LinearLayout) rootView, ivDayIcon,
                    ivNightIcon, progressBar, tvDate, tvDayIconDesc, tvNightIconDesc,
                    tvTempMaxProgress, tvTempMinProgress, tvWeek);
        }
        // Resolves the failing numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
