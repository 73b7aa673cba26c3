/*
 * Gives typed access to nine child views of a LinearLayout root: two ImageViews, a ProgressBar,
 * two AppCompatTextViews and four TextViews. Either inflate overload builds the tree from the
 * layout and hands it to bind, and bind can also be called on a view inflated elsewhere. bind
 * resolves every child by id in declaration order and throws on the first one missing. A returned
 * binding therefore never holds a null field, and code using it needs no null checks.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class FilterItemDayHolderLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDayIcon;

    @NonNull
    public final ImageView ivNightIcon;

    /**
     * This is declared as a plain ProgressBar. FilterItemDayProgressHolderBinding maps the same
     * `R.id.progressBar` to TempVerticalLineView, so the two layouts cannot be swapped even though
     * their other eight ids match.
     */
    @NonNull
    public final ProgressBar progressBar;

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
     * Private, so the only route in is `bind`, which guarantees that all ten arguments were found
     * and cast. The arguments are stored as given.
     */
    private FilterItemDayHolderLineBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDayIcon, @NonNull ImageView ivNightIcon,
            @NonNull ProgressBar progressBar, @NonNull TextView tvDate,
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
    public static FilterItemDayHolderLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached with no parent. Adding `getRoot()` to a hierarchy is
        // left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterItemDayHolderLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false because LayoutInflater returns the parent when attaching, while
        // `bind` needs the layout root. The parent can still supply layout params during
        // inflation.
        View root = inflater.inflate(R.layout.wf_filter_item_day_holder_line, parent, false);
        // When `attachToParent` is true, `parent` must be non-null, or `addView` throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterItemDayHolderLineBinding bind(@NonNull View rootView) {
        // Breaks out to the error below with the id of the first missing view.
        int id;
        // For example, if the layout lacks `tvDate`, the first three lookups succeed and `id` is
        // left at `R.id.tvDate`. The message then ends with that id's resource name, and the five
        // views after it are never searched.
        missingId: {
            id = R.id.ivDayIcon;
            // The search covers the root's children and their descendants, not the root itself. A
            // root that is not a ViewGroup makes this first lookup return null and report
            // `ivDayIcon`.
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
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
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

            // Casts the root to LinearLayout. A layout with another root type throws
            // ClassCastException here, after all nine lookups have passed.
            return new FilterItemDayHolderLineBinding((LinearLayout) rootView, ivDayIcon,
                    ivNightIcon, progressBar, tvDate, tvDayIconDesc, tvNightIconDesc,
                    tvTempMaxProgress, tvTempMinProgress, tvWeek);
        }
        // Turns the numeric id into its full resource name, so the error names the view instead of
        // printing an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
