/*
 * Wraps a layout whose root is the only bound view, so `container` and the root are the same
 * FrameLayout object. Both inflate overloads end in bind, and bind can also be given a view
 * inflated elsewhere.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalreren.lightweather.advanced.weather.R;

public final class ActivityContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    private ActivityContainerBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so that `bind` gets the layout root rather than the
        // parent. If `attachToParent` is true, `parent` must be non-null, or `addView` throws.
        View root = inflater.inflate(R.layout.wf_activity_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContainerBinding bind(@NonNull View rootView) {
        // This check runs despite the `@NonNull` annotation, so a null view fails with a message
        // naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There are no child lookups here: the root itself is the container, and a root of any
        // other type throws ClassCastException.
        FrameLayout container = (FrameLayout) rootView;

        return new ActivityContainerBinding((FrameLayout) rootView, container);
    }
}
