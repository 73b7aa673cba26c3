/*
 * Binds the main weather fragment layout to sixteen view references: fifteen found by id, and one,
 * lyRoot, that is the root itself. Both inflate overloads defer to bind, which checks each lookup
 * with a nested if in a fixed order. The binding is built only when the innermost check passes.
 * Falling out of any level reaches a single throw that names the id of the lookup that returned
 * null. The root is held privately and returned by getRoot, while every other reference is a
 * public final field.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.MySwipeRefreshLayout;
import com.jalreren.lightweather.advanced.weather.views.WFForceTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for {@code wf_fragment_weather.xml}.
 */
public final class WeatherFragmentBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationBg;
    @NonNull
    public final ImageView animationBgColor;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView btnAddCity;
    @NonNull
    public final ImageView btnLocationConfirm;
    @NonNull
    public final ImageView btnMenu;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final ImageView imgBlur;
    @NonNull
    public final LinearLayout lyLocationTime;
    /**
     * Same object as the private root. bind assigns it by casting rootView rather than by an id
     * lookup.
     */
    @NonNull
    public final RelativeLayout lyRoot;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MySwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextClock tcTime;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Typed as a plain View, so callers get only View methods on it.
     */
    @NonNull
    public final View toolbarShadow;
    @NonNull
    public final WFForceTextView tvLocation;

    /**
     * Only bind constructs this, passing views it has already null-checked.
     */
    private WeatherFragmentBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView animationBg,
            @NonNull ImageView animationBgColor,
            @NonNull AppBarLayout appBarLayout,
            @NonNull ImageView btnAddCity,
            @NonNull ImageView btnLocationConfirm,
            @NonNull ImageView btnMenu,
            @NonNull ImageView imgBg,
            @NonNull ImageView imgBlur,
            @NonNull LinearLayout lyLocationTime,
            @NonNull RelativeLayout lyRoot,
            @NonNull RecyclerView recyclerView,
            @NonNull MySwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextClock tcTime,
            @NonNull Toolbar toolbar,
            @NonNull View toolbarShadow,
            @NonNull WFForceTextView tvLocation) {
        this.rootView = rootView;
        this.animationBg = animationBg;
        this.animationBgColor = animationBgColor;
        this.appBarLayout = appBarLayout;
        this.btnAddCity = btnAddCity;
        this.btnLocationConfirm = btnLocationConfirm;
        this.btnMenu = btnMenu;
        this.imgBg = imgBg;
        this.imgBlur = imgBlur;
        this.lyLocationTime = lyLocationTime;
        this.lyRoot = lyRoot;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tcTime = tcTime;
        this.toolbar = toolbar;
        this.toolbarShadow = toolbarShadow;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving the root unattached.
     */
    @NonNull
    public static WeatherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false, so parent supplies only layout params. The root is attached
     * with addView when attachToParent is true, which requires parent to be non-null. Binding
     * happens after attaching, so a missing view can throw while the root is already in the
     * parent.
     */
    @NonNull
    public static WeatherFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.wf_fragment_weather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup assigns id inside its own argument list, so whichever level a null appears at,
     * id already names that lookup when control drops to the throw. The first assignment always
     * runs, which is why id is definitely assigned at the throw. Example: if btnMenu is absent,
     * five lookups succeed, id becomes R.id.btnMenu, its if fails, and every enclosing if falls
     * through to the exception.
     */
    @NonNull
    public static WeatherFragmentBinding bind(@NonNull View rootView) {
        int id;
        LottieAnimationView animationBg = ViewBindings.findChildViewById(rootView, id = R.id.animation_bg);
        if (animationBg != null) {
            ImageView animationBgColor = ViewBindings.findChildViewById(rootView, id = R.id.animation_bg_color);
            if (animationBgColor != null) {
                AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id = R.id.appBarLayout);
                if (appBarLayout != null) {
                    ImageView btnAddCity = ViewBindings.findChildViewById(rootView, id = R.id.btnAddCity);
                    if (btnAddCity != null) {
                        ImageView btnLocationConfirm = ViewBindings.findChildViewById(rootView, id = R.id.btnLocationConfirm);
                        if (btnLocationConfirm != null) {
                            ImageView btnMenu = ViewBindings.findChildViewById(rootView, id = R.id.btnMenu);
                            if (btnMenu != null) {
                                ImageView imgBg = ViewBindings.findChildViewById(rootView, id = R.id.imgBg);
                                if (imgBg != null) {
                                    ImageView imgBlur = ViewBindings.findChildViewById(rootView, id = R.id.imgBlur);
                                    if (imgBlur != null) {
                                        LinearLayout lyLocationTime = ViewBindings.findChildViewById(rootView, id = R.id.lyLocationTime);
                                        if (lyLocationTime != null) {
                                            // The root cast sits in the middle of the chain, after
                                            // lyLocationTime has been found. A root that is not a
                                            // RelativeLayout therefore fails here with a
                                            // ClassCastException before the later lookups run.
                                            RelativeLayout lyRoot = (RelativeLayout) rootView;
                                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id = R.id.recyclerView);
                                            if (recyclerView != null) {
                                                MySwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id = R.id.swipeRefreshLayout);
                                                if (swipeRefreshLayout != null) {
                                                    TextClock tcTime = ViewBindings.findChildViewById(rootView, id = R.id.tcTime);
                                                    if (tcTime != null) {
                                                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
                                                        if (toolbar != null) {
                                                            View toolbarShadow = ViewBindings.findChildViewById(rootView, id = R.id.toolbarShadow);
                                                            if (toolbarShadow != null) {
                                                                WFForceTextView tvLocation = ViewBindings.findChildViewById(rootView, id = R.id.tvLocation);
                                                                if (tvLocation != null) {
                                                                    // Reached only after all fifteen lookups returned
                                                                    // views. The root is cast again for the private
                                                                    // field, giving the same object as lyRoot.
                                                                    return new WeatherFragmentBinding(
                                                                            (RelativeLayout) rootView,
                                                                            animationBg, animationBgColor, appBarLayout,
                                                                            btnAddCity, btnLocationConfirm, btnMenu,
                                                                            imgBg, imgBlur, lyLocationTime, lyRoot,
                                                                            recyclerView, swipeRefreshLayout,
                                                                            tcTime, toolbar, toolbarShadow, tvLocation);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any level's check fails. This line converts the last assigned id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
