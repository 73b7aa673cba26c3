/*
 * Binds a plain View and two ImageViews under a RelativeLayout root. Both inflate overloads funnel
 * into bind, which checks the children in declaration order and throws on the first missing one. A
 * binding is only created once all three views are found, so its fields never need null checks.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class MenuCityItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed only as View, so any view class placed under this id is accepted without a cast
     * failure.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imgLeftIcon;

    @NonNull
    public final ImageView imgRightIcon;

    /**
     * Private, so `bind` is the only caller, and it has already confirmed each argument.
     */
    private MenuCityItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
            @NonNull ImageView imgLeftIcon, @NonNull ImageView imgRightIcon) {
        this.rootView = rootView;
        this.divider = divider;
        this.imgLeftIcon = imgLeftIcon;
        this.imgRightIcon = imgRightIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuCityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so that `bind` receives the layout root. Attaching afterwards
        // requires a non-null `parent` when `attachToParent` is true.
        View root = inflater.inflate(R.layout.wf_item_menu_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuCityItemBinding bind(@NonNull View rootView) {
        // Breaks out to the error below with the id of the first missing view.
        int id;
        // Order matters for the error. For example, if `divider` is found but both image views are
        // missing, `id` stops at `R.id.imgLeftIcon` and `imgRightIcon` is never searched.
        missingId: {
            id = R.id.divider;
            // The search runs under the root's children. A root without children, or one that is
            // not a ViewGroup, fails on this first id.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.imgLeftIcon;
            ImageView imgLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgLeftIcon == null) {
                break missingId;
            }

            id = R.id.imgRightIcon;
            ImageView imgRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgRightIcon == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new MenuCityItemBinding((RelativeLayout) rootView, divider, imgLeftIcon,
                    imgRightIcon);
        }
        // Converts the failing numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
