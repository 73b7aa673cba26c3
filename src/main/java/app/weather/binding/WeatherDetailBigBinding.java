/*
 * Binds a layout with a LinearLayout root to typed references for two weather images, three
 * RelativeLayout sections and thirteen TextViews. Each inflate overload inflates the layout and
 * then hands its root to bind. Alternatively, a caller that already holds the inflated view calls
 * bind directly. bind looks the children up one after another and constructs the object only when
 * all of them exist. This guarantees that every public field is non-null. Apart from these
 * references, the class keeps no state, and its fields are final, so a binding always points at
 * the view tree it was built from.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalreren.lightweather.advanced.weather.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WeatherDetailBigBinding implements ViewBinding {
    /**
     * The root stays private and is exposed through getRoot, whose covariant return type is
     * LinearLayout rather than the View declared by ViewBinding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public fields are final and set once by the constructor. They reference views inside
     * rootView, so changes made through them show up in that same tree.
     */
    @NonNull
    public final ImageView imgDayWeather;

    @NonNull
    public final ImageView imgNightWeather;

    @NonNull
    public final RelativeLayout lyInfoDay;

    @NonNull
    public final RelativeLayout lyInfoNight;

    @NonNull
    public final RelativeLayout lyInfoTime;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvLocal;

    @NonNull
    public final TextView tvNight;

    @NonNull
    public final TextView tvTempMax;

    @NonNull
    public final TextView tvTempMin;

    @NonNull
    public final TextView tvWeatherDayDesc;

    @NonNull
    public final TextView tvWeatherDayPrecip;

    @NonNull
    public final TextView tvWeatherDayWind;

    @NonNull
    public final TextView tvWeatherNightDesc;

    @NonNull
    public final TextView tvWeatherNightPrecip;

    @NonNull
    public final TextView tvWeatherNightWind;

    @NonNull
    public final TextView tvWeek;

    /**
     * Reachable only from bind, which passes all eighteen children only after checking each for
     * null. The parameter order must match the argument order in that call, because several
     * neighbouring parameters share a type and a swap would not be caught by the compiler.
     */
    private WeatherDetailBigBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgDayWeather, @NonNull ImageView imgNightWeather,
            @NonNull RelativeLayout lyInfoDay, @NonNull RelativeLayout lyInfoNight,
            @NonNull RelativeLayout lyInfoTime, @NonNull TextView tvDate, @NonNull TextView tvDay,
            @NonNull TextView tvLocal, @NonNull TextView tvNight, @NonNull TextView tvTempMax,
            @NonNull TextView tvTempMin, @NonNull TextView tvWeatherDayDesc,
            @NonNull TextView tvWeatherDayPrecip, @NonNull TextView tvWeatherDayWind,
            @NonNull TextView tvWeatherNightDesc, @NonNull TextView tvWeatherNightPrecip,
            @NonNull TextView tvWeatherNightWind, @NonNull TextView tvWeek) {
        this.rootView = rootView;
        this.imgDayWeather = imgDayWeather;
        this.imgNightWeather = imgNightWeather;
        this.lyInfoDay = lyInfoDay;
        this.lyInfoNight = lyInfoNight;
        this.lyInfoTime = lyInfoTime;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvLocal = tvLocal;
        this.tvNight = tvNight;
        this.tvTempMax = tvTempMax;
        this.tvTempMin = tvTempMin;
        this.tvWeatherDayDesc = tvWeatherDayDesc;
        this.tvWeatherDayPrecip = tvWeatherDayPrecip;
        this.tvWeatherDayWind = tvWeatherDayWind;
        this.tvWeatherNightDesc = tvWeatherNightDesc;
        this.tvWeatherNightPrecip = tvWeatherNightPrecip;
        this.tvWeatherNightWind = tvWeatherNightWind;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherDetailBigBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root of the inflated layout gets no layout params from a parent,
        // so whoever adds it later must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeatherDetailBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can derive layout params from it; attachToRoot
        // stays false, so the returned view is the layout's own root. bind needs this, because it
        // casts that root to LinearLayout.
        View root = inflater.inflate(R.layout.wf_notification_weather_detail_big, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers that pass true
        // must also pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView call, so a missing child is reported only after the root has
        // already been attached to the parent.
        return bind(root);
    }

    @NonNull
    public static WeatherDetailBigBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // A break from this labeled block skips the constructor call and leaves id set to the
        // first id that could not be found. For instance, if the two images and lyInfoDay are
        // present but lyInfoNight is absent, id holds R.id.lyInfoNight at the break, and the
        // message reports that name.
        missingId: {
            id = R.id.imgDayWeather;
            // findChildViewById returns null when no view below rootView carries the id. A view of
            // another class under the id passes this lookup but fails the cast with
            // ClassCastException.
            ImageView imgDayWeather = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDayWeather == null) {
                break missingId;
            }

            id = R.id.imgNightWeather;
            ImageView imgNightWeather = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgNightWeather == null) {
                break missingId;
            }

            id = R.id.lyInfoDay;
            RelativeLayout lyInfoDay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (lyInfoDay == null) {
                break missingId;
            }

            id = R.id.lyInfoNight;
            RelativeLayout lyInfoNight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (lyInfoNight == null) {
                break missingId;
            }

            id = R.id.lyInfoTime;
            RelativeLayout lyInfoTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (lyInfoTime == null) {
                break missingId;
            }

            // The thirteen text lookups from here on follow the same pattern; their order decides
            // which id is reported when several views are missing at once.
            id = R.id.tvDate;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvLocal;
            TextView tvLocal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLocal == null) {
                break missingId;
            }

            id = R.id.tvNight;
            TextView tvNight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNight == null) {
                break missingId;
            }

            id = R.id.tvTempMax;
            TextView tvTempMax = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTempMax == null) {
                break missingId;
            }

            id = R.id.tvTempMin;
            TextView tvTempMin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTempMin == null) {
                break missingId;
            }

            id = R.id.tvWeatherDayDesc;
            TextView tvWeatherDayDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherDayDesc == null) {
                break missingId;
            }

            id = R.id.tvWeatherDayPrecip;
            TextView tvWeatherDayPrecip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherDayPrecip == null) {
                break missingId;
            }

            id = R.id.tvWeatherDayWind;
            TextView tvWeatherDayWind = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherDayWind == null) {
                break missingId;
            }

            id = R.id.tvWeatherNightDesc;
            TextView tvWeatherNightDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherNightDesc == null) {
                break missingId;
            }

            id = R.id.tvWeatherNightPrecip;
            TextView tvWeatherNightPrecip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherNightPrecip == null) {
                break missingId;
            }

            id = R.id.tvWeatherNightWind;
            TextView tvWeatherNightWind = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherNightWind == null) {
                break missingId;
            }

            id = R.id.tvWeek;
            TextView tvWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            // Casting rootView requires the layout's top element to be a LinearLayout; any other
            // root type throws ClassCastException at this point.
            return new WeatherDetailBigBinding((LinearLayout) rootView, imgDayWeather,
                    imgNightWeather, lyInfoDay, lyInfoNight, lyInfoTime, tvDate, tvDay, tvLocal,
                    tvNight, tvTempMax, tvTempMin, tvWeatherDayDesc, tvWeatherDayPrecip,
                    tvWeatherDayWind, tvWeatherNightDesc, tvWeatherNightPrecip, tvWeatherNightWind,
                    tvWeek);
        }
        // Reached only through a break, so id is always an id that was looked up and not found.
        // getResourceName resolves it to a package:type/entry string, or throws
        // Resources.NotFoundException if the id is not defined.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
