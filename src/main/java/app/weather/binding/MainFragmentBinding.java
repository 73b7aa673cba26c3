/*
 * Inflates one layout with a FrameLayout root and binds three views found under it (a
 * LinearLayout, a PageIndicatorView and a ViewPager) into final fields. The inflate overloads end
 * in bind, which looks up the three ids in turn and throws on the first one missing. An instance
 * therefore always carries all three.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalreren.lightweather.advanced.weather.R;
import com.rd.PageIndicatorView;

/**
 * The pager and the indicator are exposed side by side but not connected here. Linking the
 * indicator to the pager's pages is left to callers.
 */
public final class MainFragmentBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final LinearLayout llIndicatorPager;

    @androidx.annotation.NonNull
    public final PageIndicatorView pagerIndicatorView;

    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    private MainFragmentBinding(@androidx.annotation.NonNull FrameLayout rootView,
            @androidx.annotation.NonNull LinearLayout llIndicatorPager,
            @androidx.annotation.NonNull PageIndicatorView pagerIndicatorView,
            @androidx.annotation.NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.llIndicatorPager = llIndicatorPager;
        this.pagerIndicatorView = pagerIndicatorView;
        this.viewPager = viewPager;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static MainFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MainFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // With attach off, the inflater returns the FrameLayout root itself. A given parent only
        // supplies LayoutParams, and attachToParent true needs that parent to be non-null for
        // addView.
        View root = inflater.inflate(R.layout.wf_fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Search order is llIndicatorPager, pagerIndicatorView, viewPager. A tree missing only
     * viewPager passes the first two lookups, and the message names viewPager.
     */
    @androidx.annotation.NonNull
    public static MainFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
        // The first missing view leaves the block with its id set for the error message.
        int id;
        missingId: {
            id = R.id.llIndicatorPager;
            LinearLayout llIndicatorPager = ViewBindings.findChildViewById(rootView, id);
            if (llIndicatorPager == null) {
                break missingId;
            }

            id = R.id.pagerIndicatorView;
            PageIndicatorView pagerIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (pagerIndicatorView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root. A root of another type that holds all three
            // ids throws ClassCastException here.
            return new MainFragmentBinding((FrameLayout) rootView, llIndicatorPager,
                    pagerIndicatorView, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
