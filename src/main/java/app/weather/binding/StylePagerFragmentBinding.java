/*
 * Wraps a layout whose root is itself a RecyclerView, so `recyclerView` and `getRoot()` refer to
 * the same object. Both inflate overloads end in bind, which also accepts an already inflated
 * view.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalreren.lightweather.advanced.weather.R;

public final class StylePagerFragmentBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private StylePagerFragmentBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static StylePagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StylePagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that `bind` receives the RecyclerView root. When `attachToParent`
        // is true, `parent` must be non-null for `addView`.
        View root = inflater.inflate(R.layout.wf_fragment_style_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StylePagerFragmentBinding bind(@NonNull View rootView) {
        // An explicit check that gives a null argument a named NullPointerException instead of a
        // later failure.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup. The root is the bound view, and a root of another type throws
        // ClassCastException here.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new StylePagerFragmentBinding((RecyclerView) rootView, recyclerView);
    }
}
