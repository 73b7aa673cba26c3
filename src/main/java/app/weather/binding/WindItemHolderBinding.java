/*
 * Binds a list-item layout with a LinearLayout root to typed references for a custom underlined
 * text view, a title row, five TextViews and three plain Views. The inflate overloads inflate the
 * layout and forward its root to bind, while bind can also be called directly with a view that was
 * inflated elsewhere. bind checks all ten children before the private constructor runs, so every
 * field of a returned binding is non-null. The first child it cannot find raises a
 * NullPointerException that names that child's resource.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.WFUnderlineTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WindItemHolderBinding implements ViewBinding {
    /**
     * Returned by getRoot, which narrows the type to LinearLayout for callers.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The type is the custom WFUnderlineTextView, so the view under btnMore must be that class or
     * a subclass of it for the cast in bind to succeed.
     */
    @NonNull
    public final WFUnderlineTextView btnMore;

    @NonNull
    public final LinearLayout lyTitle;

    @NonNull
    public final TextView tvPressure;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWind;

    @NonNull
    public final TextView tvWindDirection;

    @NonNull
    public final TextView tvWindLevel;

    /**
     * The last three fields are plain Views, so bind places no type requirement on them beyond
     * their existing in the layout.
     */
    @NonNull
    public final View viewWindPath1;

    @NonNull
    public final View viewWindPath2;

    @NonNull
    public final View windPillar1;

    /**
     * Private, so instances come only from bind, after all ten lookups succeeded.
     */
    private WindItemHolderBinding(@NonNull LinearLayout rootView,
            @NonNull WFUnderlineTextView btnMore, @NonNull LinearLayout lyTitle,
            @NonNull TextView tvPressure, @NonNull TextView tvTitle, @NonNull TextView tvWind,
            @NonNull TextView tvWindDirection, @NonNull TextView tvWindLevel,
            @NonNull View viewWindPath1, @NonNull View viewWindPath2, @NonNull View windPillar1) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.lyTitle = lyTitle;
        this.tvPressure = tvPressure;
        this.tvTitle = tvTitle;
        this.tvWind = tvWind;
        this.tvWindDirection = tvWindDirection;
        this.tvWindLevel = tvWindLevel;
        this.viewWindPath1 = viewWindPath1;
        this.viewWindPath2 = viewWindPath2;
        this.windPillar1 = windPillar1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WindItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller is responsible for adding the
        // returned root to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WindItemHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToRoot stays false, so bind gets the
        // layout root and not the parent. When attachToParent is true below, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.wf_item_holder_wind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WindItemHolderBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // Each break jumps past the return with id still set to the id that failed. For example,
        // if btnMore through tvWind are found but tvWindDirection is not, id holds
        // R.id.tvWindDirection, and the message names that resource.
        missingId: {
            id = R.id.btnMore;
            WFUnderlineTextView btnMore = (WFUnderlineTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.lyTitle;
            LinearLayout lyTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lyTitle == null) {
                break missingId;
            }

            id = R.id.tvPressure;
            TextView tvPressure = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPressure == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWind;
            TextView tvWind = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWind == null) {
                break missingId;
            }

            id = R.id.tvWindDirection;
            TextView tvWindDirection = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWindDirection == null) {
                break missingId;
            }

            id = R.id.tvWindLevel;
            TextView tvWindLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWindLevel == null) {
                break missingId;
            }

            id = R.id.viewWindPath1;
            // There is no cast here, so any view class under this id is accepted; the same holds
            // for the two lookups that follow.
            View viewWindPath1 = ViewBindings.findChildViewById(rootView, id);
            if (viewWindPath1 == null) {
                break missingId;
            }

            id = R.id.viewWindPath2;
            View viewWindPath2 = ViewBindings.findChildViewById(rootView, id);
            if (viewWindPath2 == null) {
                break missingId;
            }

            id = R.id.windPillar1;
            View windPillar1 = ViewBindings.findChildViewById(rootView, id);
            if (windPillar1 == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // ten children were found.
            return new WindItemHolderBinding((LinearLayout) rootView, btnMore, lyTitle, tvPressure,
                    tvTitle, tvWind, tvWindDirection, tvWindLevel, viewWindPath1, viewWindPath2,
                    windPillar1);
        }
        // getResourceName turns the failing id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
