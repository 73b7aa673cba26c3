/*
 * Binds the item_day_progress_holder_item layout, with a LinearLayout root, to nine child fields.
 * They are two ImageViews, one WFPrecipView, four TextViews and two AppCompatTextViews. inflate
 * and inflateAndAttach load the layout and then call bind; bind can also wrap an existing view
 * tree. bind resolves every child by ID in a fixed order. It returns a fully populated binding or
 * throws naming the first ID it could not find.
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

import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.WFPrecipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_day_progress_holder_item layout.
 */
public final class DayProgressItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView dayIconImage;

    @NonNull
    public final ImageView nightIconImage;

    /**
     * Bound from the progressBar ID but typed as WFPrecipView, so the layout's view with that ID
     * must be that class or bind throws ClassCastException.
     */
    @NonNull
    public final WFPrecipView precipProgress;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final AppCompatTextView dayIconDescText;

    @NonNull
    public final AppCompatTextView nightIconDescText;

    @NonNull
    public final TextView tempMaxProgressText;

    @NonNull
    public final TextView tempMinProgressText;

    @NonNull
    public final TextView weekText;

    /**
     * Private; bind is the only caller and has null-checked each argument first. The four TextView
     * arguments and the two ImageView arguments share types. Their order must match bind's call or
     * fields silently receive the wrong views.
     */
    private DayProgressItemBinding(@NonNull LinearLayout rootView,
                                   @NonNull ImageView ivDayIcon,
                                   @NonNull ImageView ivNightIcon,
                                   @NonNull WFPrecipView progressBar,
                                   @NonNull TextView tvDate,
                                   @NonNull AppCompatTextView tvDayIconDesc,
                                   @NonNull AppCompatTextView tvNightIconDesc,
                                   @NonNull TextView tvTempMaxProgress,
                                   @NonNull TextView tvTempMinProgress,
                                   @NonNull TextView tvWeek) {
        this.rootView = rootView;
        this.dayIconImage = ivDayIcon;
        this.nightIconImage = ivNightIcon;
        this.precipProgress = progressBar;
        this.dateText = tvDate;
        this.dayIconDescText = tvDayIconDesc;
        this.nightIconDescText = tvNightIconDesc;
        this.tempMaxProgressText = tvTempMaxProgress;
        this.tempMinProgressText = tvTempMinProgress;
        this.weekText = tvWeek;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DayProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DayProgressItemBinding.inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static DayProgressItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot is false so the layout root, not parent, is returned and passed to bind;
        // parent only supplies layout params. A null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(R.layout.item_day_progress_holder_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DayProgressItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw after this block, while success returns inside it.
        // Lookup order decides which ID is reported when several are missing.
        missingId: {
            id = R.id.ivDayIcon;
            // findChildViewById searches the root's descendants but not the root itself, returning
            // null when the root is not a ViewGroup. A wrong-class match throws ClassCastException
            // on the cast.
            ImageView ivDayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDayIcon == null) {
                break missingId;
            }

            id = R.id.ivNightIcon;
            ImageView ivNightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNightIcon == null) {
                break missingId;
            }

            id = R.id.progressBar;
            WFPrecipView progressBar = (WFPrecipView) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDayIconDesc;
            AppCompatTextView tvDayIconDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDayIconDesc == null) {
                break missingId;
            }

            id = R.id.tvNightIconDesc;
            AppCompatTextView tvNightIconDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNightIconDesc == null) {
                break missingId;
            }

            id = R.id.tvTempMaxProgress;
            TextView tvTempMaxProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTempMaxProgress == null) {
                break missingId;
            }

            id = R.id.tvTempMinProgress;
            TextView tvTempMinProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTempMinProgress == null) {
                break missingId;
            }

            id = R.id.tvWeek;
            TextView tvWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            // Cast happens only after all nine lookups pass. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new DayProgressItemBinding((LinearLayout) rootView, ivDayIcon, ivNightIcon,
                    progressBar, tvDate, tvDayIconDesc, tvNightIconDesc, tvTempMaxProgress,
                    tvTempMinProgress, tvWeek);
        }
        // For example, with only tvWeek missing, the eight earlier lookups pass and id stays
        // R.id.tvWeek. The message then ends with package:id/tvWeek.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
