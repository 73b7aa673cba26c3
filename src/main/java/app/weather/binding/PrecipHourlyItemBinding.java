/*
 * Inflates one layout with a LinearLayout root and binds five children to final fields: a
 * RelativeLayout, an app-defined WFPrecipView and three TextViews. Inflate hands its result to
 * bind, which is also the entry point for a view inflated elsewhere. Bind checks all five ids and
 * throws, naming the first one missing.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.WFPrecipView;

/**
 * Each instance wraps one inflated tree. Reading a field is a plain field access, so no lookup by
 * id is repeated after bind.
 */
public final class PrecipHourlyItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final RelativeLayout llDateTime;

    /**
     * The found view must be a WFPrecipView, because bind's typed local casts to that class. A
     * different class under this id throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final WFPrecipView progressBar;

    @androidx.annotation.NonNull
    public final TextView tvA;

    @androidx.annotation.NonNull
    public final TextView tvPercent;

    @androidx.annotation.NonNull
    public final TextView tvTime;

    private PrecipHourlyItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull RelativeLayout llDateTime,
            @androidx.annotation.NonNull WFPrecipView progressBar, @androidx.annotation.NonNull TextView tvA,
            @androidx.annotation.NonNull TextView tvPercent, @androidx.annotation.NonNull TextView tvTime) {
        this.rootView = rootView;
        this.llDateTime = llDateTime;
        this.progressBar = progressBar;
        this.tvA = tvA;
        this.tvPercent = tvPercent;
        this.tvTime = tvTime;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PrecipHourlyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PrecipHourlyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // With attach off, the inflater returns the LinearLayout root that bind expects. A given
        // parent only provides LayoutParams, and attaching with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_precipitation_holder_item_hourly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order is llDateTime, progressBar, tvA, tvPercent, tvTime. If only tvA and tvTime were
     * absent, id stops at tvA's value and the message names tvA.
     */
    @androidx.annotation.NonNull
    public static PrecipHourlyItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // The first missing view leaves the block with its id set for the error message.
        int id;
        missingId: {
            id = R.id.llDateTime;
            RelativeLayout llDateTime = ViewBindings.findChildViewById(rootView, id);
            if (llDateTime == null) {
                break missingId;
            }

            id = R.id.progressBar;
            WFPrecipView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvA;
            TextView tvA = ViewBindings.findChildViewById(rootView, id);
            if (tvA == null) {
                break missingId;
            }

            id = R.id.tvPercent;
            TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only after five non-null lookups. The root must be a LinearLayout for this
            // cast to succeed.
            return new PrecipHourlyItemBinding((LinearLayout) rootView, llDateTime, progressBar,
                    tvA, tvPercent, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
