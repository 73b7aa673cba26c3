/*
 * Inflates one layout resource and returns an object holding typed references to its
 * RelativeLayout root and eleven named child views. Both inflate overloads end in bind. Bind looks
 * up each id under the root, stops at the first absent view and throws, and otherwise passes every
 * found view to the private constructor. The object keeps no state beyond these final references,
 * so its fields can be read as soon as inflate or bind returns.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

/**
 * The constructor is private, so bind is the only way to get an instance. Each public field below
 * has therefore passed bind's null check and comes from the same view tree as getRoot().
 */
public final class HourlyChartBigBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView imgBg;

    @androidx.annotation.NonNull
    public final ImageView imgChart;

    @androidx.annotation.NonNull
    public final ImageView imgLine;

    @androidx.annotation.NonNull
    public final ImageView imgLogo;

    @androidx.annotation.NonNull
    public final ImageView imgWeatherIcon;

    @androidx.annotation.NonNull
    public final RelativeLayout lyHeader;

    @androidx.annotation.NonNull
    public final LinearLayout notificationLinear;

    @androidx.annotation.NonNull
    public final TextView tvLocation;

    @androidx.annotation.NonNull
    public final TextView tvMaxMinTemp;

    @androidx.annotation.NonNull
    public final TextView tvTemp;

    @androidx.annotation.NonNull
    public final TextView tvWeatherText;

    /**
     * Stores the references as given, with no checks of its own. Bind has already rejected any
     * null before it calls this.
     */
    private HourlyChartBigBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull ImageView imgBg, @androidx.annotation.NonNull ImageView imgChart,
            @androidx.annotation.NonNull ImageView imgLine, @androidx.annotation.NonNull ImageView imgLogo,
            @androidx.annotation.NonNull ImageView imgWeatherIcon,
            @androidx.annotation.NonNull RelativeLayout lyHeader,
            @androidx.annotation.NonNull LinearLayout notificationLinear,
            @androidx.annotation.NonNull TextView tvLocation, @androidx.annotation.NonNull TextView tvMaxMinTemp,
            @androidx.annotation.NonNull TextView tvTemp, @androidx.annotation.NonNull TextView tvWeatherText) {
        this.rootView = rootView;
        this.imgBg = imgBg;
        this.imgChart = imgChart;
        this.imgLine = imgLine;
        this.imgLogo = imgLogo;
        this.imgWeatherIcon = imgWeatherIcon;
        this.lyHeader = lyHeader;
        this.notificationLinear = notificationLinear;
        this.tvLocation = tvLocation;
        this.tvMaxMinTemp = tvMaxMinTemp;
        this.tvTemp = tvTemp;
        this.tvWeatherText = tvWeatherText;
    }

    /**
     * Returns RelativeLayout rather than the interface's plain View, so callers need no cast when
     * they attach the root or set it as content.
     */
    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static HourlyChartBigBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the layout's top-level layout_ attributes have no parent to build
        // LayoutParams from, and the returned root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static HourlyChartBigBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout's own root, which bind
        // needs; with attaching on it would return the parent instead. A non-null parent still
        // supplies the LayoutParams for the root.
        View root = inflater.inflate(R.layout.wf_notification_hourly_chart_big, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, imgBg first and tvWeatherText last. If both imgLogo and tvTemp
     * were absent, the exception would name only imgLogo. Each typed local also casts the found
     * view, so a view with a matching id but a different class fails with ClassCastException
     * instead of returning null.
     */
    @androidx.annotation.NonNull
    public static HourlyChartBigBinding bind(@androidx.annotation.NonNull View rootView) {
        // The first missing view leaves the block with its id set for the error message.
        int id;
        missingId: {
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

            id = R.id.imgLogo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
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

            id = R.id.notificationLinear;
            LinearLayout notificationLinear = ViewBindings.findChildViewById(rootView, id);
            if (notificationLinear == null) {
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

            // The root passed to bind must be a RelativeLayout. A root of another type that holds
            // all eleven ids throws ClassCastException here.
            return new HourlyChartBigBinding((RelativeLayout) rootView, imgBg, imgChart, imgLine,
                    imgLogo, imgWeatherIcon, lyHeader, notificationLinear, tvLocation, tvMaxMinTemp,
                    tvTemp, tvWeatherText);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the missing view rather than giving a number. Callers receive a
        // NullPointerException, not a resource error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
