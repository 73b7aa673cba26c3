/*
 * Binds the wf_item_holder_daily layout, whose root is a LinearLayout, to ten typed child fields.
 * They are two WFUnderlineTextViews, a RelativeLayout, three RecyclerViews, two TextViews, one
 * TempMaxChartView and one TempMinChartView. inflate and inflateAndAttach load the layout and hand
 * its root to bind. bind resolves each child by ID in declaration order and either constructs the
 * binding or throws for the first missing ID. Unlike the child fields, the root is not exposed as
 * a public field, only through getRoot.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.TempMaxChartView;
import com.jalreren.lightweather.advanced.weather.views.TempMinChartView;
import com.jalreren.lightweather.advanced.weather.views.WFUnderlineTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the wf_item_holder_daily layout.
 */
public final class DailyForecastHolderBinding implements ViewBinding {

    /**
     * Taken straight from the view given to bind rather than looked up, and reachable only through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WFUnderlineTextView moreButton;

    @NonNull
    public final RelativeLayout lineChartContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView dailyRecyclerView;

    /** Bar-chart list. */
    @NonNull
    public final RecyclerView dailyBarRecyclerView;

    @NonNull
    public final TextView futureForecastText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WFUnderlineTextView typeStyleText;

    @NonNull
    public final TempMaxChartView tempMaxChart;

    @NonNull
    public final TempMinChartView tempMinChart;

    /**
     * Private, so only bind creates instances, after checking every argument for null.
     * recyclerView, recyclerViewDaily and recyclerViewDailyZhuzhuang arrive in a row with one
     * type. A swap at the call site compiles yet makes the fields point at each other's views. The
     * same holds for the two WFUnderlineTextView and two TextView arguments.
     */
    private DailyForecastHolderBinding(@NonNull LinearLayout rootView,
                                       @NonNull WFUnderlineTextView btnMore,
                                       @NonNull RelativeLayout flZhexian,
                                       @NonNull RecyclerView recyclerView,
                                       @NonNull RecyclerView recyclerViewDaily,
                                       @NonNull RecyclerView recyclerViewDailyZhuzhuang,
                                       @NonNull TextView tvFutureForecast,
                                       @NonNull TextView tvTitle,
                                       @NonNull WFUnderlineTextView tvTypeStyle,
                                       @NonNull TempMaxChartView viewDailyChartTempMax,
                                       @NonNull TempMinChartView viewDailyChartTempMin) {
        this.rootView = rootView;
        this.moreButton = btnMore;
        this.lineChartContainer = flZhexian;
        this.recyclerView = recyclerView;
        this.dailyRecyclerView = recyclerViewDaily;
        this.dailyBarRecyclerView = recyclerViewDailyZhuzhuang;
        this.futureForecastText = tvFutureForecast;
        this.titleText = tvTitle;
        this.typeStyleText = tvTypeStyle;
        this.tempMaxChart = viewDailyChartTempMax;
        this.tempMinChart = viewDailyChartTempMin;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DailyForecastHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes produce no layout params, and the view
        // stays detached for the caller to place.
        return DailyForecastHolderBinding.inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static DailyForecastHolderBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not parent; a given
        // parent still supplies layout params. With attachToParent true, a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.wf_item_holder_daily, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DailyForecastHolderBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup. Each ID is set before its ViewBindings.a call, so after a
        // break it names the view that came back null.
        int id;
        // Every failed lookup breaks to the throw after the block. Success returns from inside it,
        // so the throw is reached only when a view is missing.
        missingId: {
            id = R.id.btnMore;
            // findChildViewById looks only below the root, never at the root itself, and yields
            // null if the root is not a ViewGroup. A view of the wrong class with this ID fails
            // the cast with ClassCastException.
            WFUnderlineTextView btnMore = (WFUnderlineTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.flZhexian;
            RelativeLayout flZhexian = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (flZhexian == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewDaily;
            RecyclerView recyclerViewDaily = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewDaily == null) {
                break missingId;
            }

            id = R.id.recyclerViewDailyZhuzhuang;
            RecyclerView recyclerViewDailyZhuzhuang = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewDailyZhuzhuang == null) {
                break missingId;
            }

            id = R.id.tvFutureForecast;
            TextView tvFutureForecast = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFutureForecast == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTypeStyle;
            WFUnderlineTextView tvTypeStyle = (WFUnderlineTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTypeStyle == null) {
                break missingId;
            }

            id = R.id.viewDailyChartTempMax;
            TempMaxChartView viewDailyChartTempMax = (TempMaxChartView) ViewBindings.findChildViewById(rootView, id);
            if (viewDailyChartTempMax == null) {
                break missingId;
            }

            id = R.id.viewDailyChartTempMin;
            TempMinChartView viewDailyChartTempMin = (TempMinChartView) ViewBindings.findChildViewById(rootView, id);
            if (viewDailyChartTempMin == null) {
                break missingId;
            }

            // The root cast runs only after all ten lookups succeed. A non-LinearLayout root that
            // also lacks a child therefore reports the missing ID, not a ClassCastException.
            return new DailyForecastHolderBinding((LinearLayout) rootView, btnMore, flZhexian,
                    recyclerView, recyclerViewDaily, recyclerViewDailyZhuzhuang, tvFutureForecast,
                    tvTitle, tvTypeStyle, viewDailyChartTempMax, viewDailyChartTempMin);
        }
        // If only viewDailyChartTempMin is missing, the nine earlier lookups pass and id is left
        // at R.id.viewDailyChartTempMin. The message then ends with
        // package:id/viewDailyChartTempMin.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
