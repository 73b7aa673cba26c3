/*
 * Gives typed access to the hourly-chart widget layout: thirteen child views found by id, plus the
 * root itself, which is exposed twice, through getRoot and as viewRoot. Inflation through either
 * inflate overload funnels into bind. bind resolves each child by id in a fixed order and throws a
 * NullPointerException naming the first id not found, so no instance exists with a missing view.
 * All fields are final and set once by the private constructor.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalreren.lightweather.advanced.weather.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HourlyChartWidgetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnRefresh;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgChart;

    @NonNull
    public final ImageView imgLine;

    @NonNull
    public final ImageView imgWeatherIcon;

    @NonNull
    public final RelativeLayout lyHeader;

    @NonNull
    public final FrameLayout lyProgress;

    @NonNull
    public final LinearLayout notificationLinear;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvMaxMinTemp;

    @NonNull
    public final TextView tvTemp;

    @NonNull
    public final TextView tvWeatherText;

    /**
     * Not found by id. bind fills it with the root view itself, so it is the same object as
     * rootView.
     */
    @NonNull
    public final RelativeLayout viewRoot;

    /**
     * Called only from bind, with every view already checked for null.
     */
    private HourlyChartWidgetBinding(
            @NonNull RelativeLayout rootView, @NonNull ImageView btnRefresh,
            @NonNull ImageView imgBg, @NonNull ImageView imgChart, @NonNull ImageView imgLine,
            @NonNull ImageView imgWeatherIcon, @NonNull RelativeLayout lyHeader,
            @NonNull FrameLayout lyProgress, @NonNull LinearLayout notificationLinear,
            @NonNull ProgressBar progressBar, @NonNull TextView tvLocation,
            @NonNull TextView tvMaxMinTemp, @NonNull TextView tvTemp,
            @NonNull TextView tvWeatherText, @NonNull RelativeLayout viewRoot) {
        this.rootView = rootView;
        this.btnRefresh = btnRefresh;
        this.imgBg = imgBg;
        this.imgChart = imgChart;
        this.imgLine = imgLine;
        this.imgWeatherIcon = imgWeatherIcon;
        this.lyHeader = lyHeader;
        this.lyProgress = lyProgress;
        this.notificationLinear = notificationLinear;
        this.progressBar = progressBar;
        this.tvLocation = tvLocation;
        this.tvMaxMinTemp = tvMaxMinTemp;
        this.tvTemp = tvTemp;
        this.tvWeatherText = tvWeatherText;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent container and leaves the root detached.
     */
    @NonNull
    public static HourlyChartWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so the parent contributes layout params only, then attaches the
     * root with addView when attachToParent is true. That case needs a non-null parent. The
     * returned binding wraps the newly inflated root.
     */
    @NonNull
    public static HourlyChartWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wf_widget_hourly_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before its lookup, so a break out of the labeled block leaves id naming
     * the missing view. Views are checked in declaration order and the first gap wins. If only
     * tvTemp is missing, the eleven earlier lookups succeed, id is R.id.tvTemp, and the message
     * names it.
     */
    @NonNull
    public static HourlyChartWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnRefresh;
            ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.imgBg;
            ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.imgChart;
            ImageView imgChart = ViewBindings.findChildViewById(rootView, id);
            if (imgChart == null) {
                break missingId;
            }

            id = R.id.imgLine;
            ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
            if (imgLine == null) {
                break missingId;
            }

            id = R.id.imgWeatherIcon;
            ImageView imgWeatherIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgWeatherIcon == null) {
                break missingId;
            }

            id = R.id.lyHeader;
            RelativeLayout lyHeader = ViewBindings.findChildViewById(rootView, id);
            if (lyHeader == null) {
                break missingId;
            }

            id = R.id.lyProgress;
            FrameLayout lyProgress = ViewBindings.findChildViewById(rootView, id);
            if (lyProgress == null) {
                break missingId;
            }

            id = R.id.notificationLinear;
            LinearLayout notificationLinear = ViewBindings.findChildViewById(rootView, id);
            if (notificationLinear == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvMaxMinTemp;
            TextView tvMaxMinTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxMinTemp == null) {
                break missingId;
            }

            id = R.id.tvTemp;
            TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvTemp == null) {
                break missingId;
            }

            id = R.id.tvWeatherText;
            TextView tvWeatherText = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherText == null) {
                break missingId;
            }

            // The root needs no lookup. Casting it here requires the inflated root to be a
            // RelativeLayout; otherwise a ClassCastException escapes instead of the missing-view
            // error.
            RelativeLayout viewRoot = (RelativeLayout) rootView;

            return new HourlyChartWidgetBinding((RelativeLayout) rootView, btnRefresh, imgBg,
                    imgChart, imgLine, imgWeatherIcon, lyHeader, lyProgress, notificationLinear,
                    progressBar, tvLocation, tvMaxMinTemp, tvTemp, tvWeatherText, viewRoot);
        }
        // Reachable only through a break. This line converts the failed id into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
