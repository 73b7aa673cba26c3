/*
 * Binds the minute-cast item layout, whose root is a RelativeLayout, to its single
 * WFMinuteChartView child. Both inflate overloads end in bind, which throws if that child is
 * absent.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.WFMinuteChartView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code wf_item_minutes_cast.xml}.
 * Layout ID: "progressBar" → binding field {@code minuteChartView} (WFMinuteChartView).
 */
public final class MinuteCastItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WFMinuteChartView minuteChartView;

    /**
     * Stores the root and the chart view that bind has already verified.
     */
    private MinuteCastItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull WFMinuteChartView minuteChartView) {
        this.rootView = rootView;
        this.minuteChartView = minuteChartView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinuteCastItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, using parent only for layout params, and attaches the root with addView
     * when attachToParent is true. That case needs a non-null parent.
     */
    @NonNull
    public static MinuteCastItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.wf_item_minutes_cast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinuteCastItemBinding bind(@NonNull View rootView) {
        // With only one required view there is no id tracking or labeled block. The single check
        // decides between throwing the exception and returning a binding.
        WFMinuteChartView minuteChartView = ViewBindings.findChildViewById(rootView, R.id.progressBar);
        if (minuteChartView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progressBar));
        }
        // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
        // otherwise.
        return new MinuteCastItemBinding((RelativeLayout) rootView, minuteChartView);
    }
}
