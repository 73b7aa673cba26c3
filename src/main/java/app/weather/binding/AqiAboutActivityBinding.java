/*
 * Gives typed, non-null access to four views under a FrameLayout root: an ImageView, an inner
 * FrameLayout, a Toolbar and an AppCompatTextView. Either inflate overload builds the view tree
 * and passes it to bind, which can also be called directly on an existing view. bind searches for
 * each child by id in a fixed order and throws on the first one it cannot find. So a binding only
 * exists when all four views were found, and callers never need null checks on the fields.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class AqiAboutActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvTitle;

    private AqiAboutActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
            @NonNull FrameLayout container, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.container = container;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AqiAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AqiAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach left false, LayoutInflater returns the layout root rather than the parent,
        // which `bind` needs. Attaching is then done by hand, and this requires a non-null
        // `parent` when `attachToParent` is true.
        View root = inflater.inflate(R.layout.wf_activity_aqi_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AqiAboutActivityBinding bind(@NonNull View rootView) {
        // Breaks out to the error below with the id of the first missing view.
        int id;
        // The lookup order decides which id is reported. For example, if both `toolbar` and
        // `tvTitle` are absent, `id` still holds `R.id.toolbar` at the break, so the message names
        // `toolbar`.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // This id is taken from the Material components R class instead of the app's own R.
            // The layout's child must therefore carry that library id for the lookup to match.
            id = com.google.android.material.R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casts the root to FrameLayout. A layout with a different root type throws
            // ClassCastException here, after every lookup has succeeded.
            return new AqiAboutActivityBinding((FrameLayout) rootView, btnBack, container, toolbar,
                    tvTitle);
        }
        // `getResourceName` turns the numeric id into its full resource name, so the error names
        // the view rather than printing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
