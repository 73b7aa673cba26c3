/*
 * Binds the wf_aqi_holder layout to eleven public view fields, one of which is the root itself.
 * inflate and inflateAndAttach load the layout and pass its root to bind. bind looks up each
 * required child by ID in a fixed order. It either builds the binding or throws for the first ID
 * it cannot find. All fields are final, so a binding keeps the same view references for its whole
 * life.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.CoustomAqiView;
import com.jalreren.lightweather.advanced.weather.views.WFUnderlineTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the wf_aqi_holder layout.
 */
public final class AqiHolderBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot. bind passes the same cast root here and as
     * holdBgLayout, so both refer to one view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WFUnderlineTextView moreButton;

    @NonNull
    public final AppCompatImageView aboutImage;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final CoustomAqiView gradientView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout aqiLineDescLayout;

    /** The root layout itself. */
    @NonNull
    public final RelativeLayout holdBgLayout;

    @NonNull
    public final AppCompatTextView aqiText;

    @NonNull
    public final AppCompatTextView descText;

    @NonNull
    public final AppCompatTextView longDescText;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * tvAqi, tvDes and tvDesLong share one type, so swapping them at the call site still compiles
     * but wires text to the wrong field.
     */
    private AqiHolderBinding(@NonNull RelativeLayout rootView,
                             @NonNull WFUnderlineTextView btnMore,
                             @NonNull AppCompatImageView ivAbout,
                             @NonNull LinearLayout lyTitle,
                             @NonNull CoustomAqiView myGradientView,
                             @NonNull RecyclerView recyclerView,
                             @NonNull RelativeLayout rlAqilLineDes,
                             @NonNull RelativeLayout rlHoldBg,
                             @NonNull AppCompatTextView tvAqi,
                             @NonNull AppCompatTextView tvDes,
                             @NonNull AppCompatTextView tvDesLong,
                             @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.moreButton = btnMore;
        this.aboutImage = ivAbout;
        this.titleLayout = lyTitle;
        this.gradientView = myGradientView;
        this.recyclerView = recyclerView;
        this.aqiLineDescLayout = rlAqilLineDes;
        this.holdBgLayout = rlHoldBg;
        this.aqiText = tvAqi;
        this.descText = tvDes;
        this.longDescText = tvDesLong;
        this.titleText = tvTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AqiHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return AqiHolderBinding.inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static AqiHolderBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root rather than parent, while a
        // non-null parent still supplies layout params. When attachToParent is true, parent must
        // not be null because addView is called on it.
        View root = inflater.inflate(R.layout.wf_aqi_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AqiHolderBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out to the throw below, and a complete set returns from inside
        // the block, so the code after it runs only when a view is missing. Because lookups run in
        // this order, the earliest missing ID is the one reported.
        missingId: {
            id = R.id.btnMore;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when the root is not a ViewGroup. A view with the right ID but another class
            // throws ClassCastException here instead.
            WFUnderlineTextView btnMore = (WFUnderlineTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.ivAbout;
            AppCompatImageView ivAbout = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAbout == null) {
                break missingId;
            }

            id = R.id.lyTitle;
            LinearLayout lyTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lyTitle == null) {
                break missingId;
            }

            id = R.id.myGradientView;
            CoustomAqiView myGradientView = (CoustomAqiView) ViewBindings.findChildViewById(rootView, id);
            if (myGradientView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlAqilLineDes;
            RelativeLayout rlAqilLineDes = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlAqilLineDes == null) {
                break missingId;
            }

            // The root is cast rather than looked up, since findChildViewById never matches the
            // root view. A root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout rlHoldBg = (RelativeLayout) rootView;

            id = R.id.tvAqi;
            AppCompatTextView tvAqi = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAqi == null) {
                break missingId;
            }

            id = R.id.tvDes;
            AppCompatTextView tvDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvDesLong;
            AppCompatTextView tvDesLong = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesLong == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new AqiHolderBinding((RelativeLayout) rootView, btnMore, ivAbout, lyTitle,
                    myGradientView, recyclerView, rlAqilLineDes, rlHoldBg, tvAqi, tvDes, tvDesLong,
                    tvTitle);
        }
        // id still holds the ID whose lookup failed. For example, with tvAqi absent the message
        // ends with its name in package:id/tvAqi form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
