/*
 * Binds the wf_notification_black_weather layout, whose root is a RelativeLayout, to six child
 * fields: two ImageViews and four TextViews. inflate and inflateAndAttach load the layout and call
 * bind. bind resolves each child by ID in order and either builds the binding or throws with the
 * first missing ID.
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

import com.jalreren.lightweather.advanced.weather.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the wf_notification_black_weather layout.
 */
public final class NotificationWeatherBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView weatherIconImage;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView maxMinTempText;

    @NonNull
    public final TextView tempText;

    @NonNull
    public final TextView weatherText;

    /**
     * Private; bind calls it only after every lookup succeeded. The four TextView arguments share
     * one type, so reordering them compiles but sends text to the wrong field.
     */
    private NotificationWeatherBinding(@NonNull RelativeLayout rootView,
                                       @NonNull ImageView imgLogo,
                                       @NonNull ImageView imgWeatherIcon,
                                       @NonNull TextView tvLocation,
                                       @NonNull TextView tvMaxMinTemp,
                                       @NonNull TextView tvTemp,
                                       @NonNull TextView tvWeatherText) {
        this.rootView = rootView;
        this.logoImage = imgLogo;
        this.weatherIconImage = imgWeatherIcon;
        this.locationText = tvLocation;
        this.maxMinTempText = tvMaxMinTemp;
        this.tempText = tvTemp;
        this.weatherText = tvWeatherText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return NotificationWeatherBinding.inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static NotificationWeatherBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not parent; parent only
        // supplies layout params. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.wf_notification_black_weather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationWeatherBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw after this block; success returns within it, so the
        // earliest missing ID is reported.
        missingId: {
            id = R.id.imgLogo;
            // findChildViewById searches below the root but never the root itself, and returns
            // null for a non-ViewGroup root. A view of another class fails the cast with
            // ClassCastException.
            ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.imgWeatherIcon;
            ImageView imgWeatherIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgWeatherIcon == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvMaxMinTemp;
            TextView tvMaxMinTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMaxMinTemp == null) {
                break missingId;
            }

            id = R.id.tvTemp;
            TextView tvTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTemp == null) {
                break missingId;
            }

            id = R.id.tvWeatherText;
            TextView tvWeatherText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherText == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new NotificationWeatherBinding((RelativeLayout) rootView, imgLogo, imgWeatherIcon,
                    tvLocation, tvMaxMinTemp, tvTemp, tvWeatherText);
        }
        // With only tvWeatherText missing, id stays R.id.tvWeatherText and the message ends with
        // package:id/tvWeatherText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
