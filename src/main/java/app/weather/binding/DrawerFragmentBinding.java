/*
 * Binds the wf_fragment_drawer layout, whose root is a ConstraintLayout, to seven child fields.
 * They are four ImageViews, one RecyclerView, one RelativeLayout and one plain View. bind produces
 * every instance, called directly on an existing view tree or through inflate and
 * inflateAndAttach. It either returns a binding with every field set or throws naming the first ID
 * it could not resolve.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalreren.lightweather.advanced.weather.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the wf_fragment_drawer layout.
 */
public final class DrawerFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView settingsIcon;

    @NonNull
    public final ImageView iapActivityImage;

    @NonNull
    public final ImageView logoCloudImage;

    @NonNull
    public final ImageView sunImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Typed as plain View, so bind accepts a view of any class carrying the viewLine ID.
     */
    @NonNull
    public final View lineView;

    /**
     * Private and called only from bind after every lookup succeeded. Four ImageView arguments
     * come first with the same type, so their order must match bind's call exactly.
     */
    private DrawerFragmentBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView iconSettings,
                                  @NonNull ImageView ivIapActivity,
                                  @NonNull ImageView ivLogoCloud,
                                  @NonNull ImageView ivSun,
                                  @NonNull RecyclerView recyclerView,
                                  @NonNull RelativeLayout rlTop,
                                  @NonNull View viewLine) {
        this.rootView = rootView;
        this.settingsIcon = iconSettings;
        this.iapActivityImage = ivIapActivity;
        this.logoCloudImage = ivLogoCloud;
        this.sunImage = ivSun;
        this.recyclerView = recyclerView;
        this.topLayout = rlTop;
        this.lineView = viewLine;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return DrawerFragmentBinding.inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static DrawerFragmentBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root for bind, with parent
        // supplying layout params. With attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.wf_fragment_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Any missing view breaks to the throw below; a complete set returns inside the block, so
        // only the earliest missing ID in this order is reported.
        missingId: {
            id = R.id.iconSettings;
            ImageView iconSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconSettings == null) {
                break missingId;
            }

            id = R.id.ivIapActivity;
            ImageView ivIapActivity = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIapActivity == null) {
                break missingId;
            }

            id = R.id.ivLogoCloud;
            ImageView ivLogoCloud = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogoCloud == null) {
                break missingId;
            }

            id = R.id.ivSun;
            ImageView ivSun = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSun == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlTop;
            RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.viewLine;
            // No cast here, so unlike the other lookups a view of any class with this ID passes.
            // findChildViewById still searches only below the root.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all seven lookups pass.
            return new DrawerFragmentBinding((ConstraintLayout) rootView, iconSettings,
                    ivIapActivity, ivLogoCloud, ivSun, recyclerView, rlTop, viewLine);
        }
        // For example, with only viewLine missing, id stays R.id.viewLine and the message ends
        // with package:id/viewLine.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
