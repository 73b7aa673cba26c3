/*
 * Connects the daily-detail screen layout to typed references for fourteen of its descendant
 * views, plus its RelativeLayout root. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing view to bind. Both paths end in bind, which looks up every
 * required child by resource id and only then calls the private constructor. A missing child stops
 * construction with a NullPointerException naming that id, so a built instance holds only non-null
 * references. The class keeps no state beyond these final fields.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.TempMaxChartView;
import com.jalreren.lightweather.advanced.weather.views.TempMinChartView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DailyDetailActivityBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is kept private and exposed only through getRoot, and it is
     * the same view passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialButton btnUpgradeToVip;

    @NonNull
    public final RelativeLayout ctlFilterLayout;

    @NonNull
    public final FrameLayout frameFilterLayoutParent;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgBgBlur;

    @NonNull
    public final ImageView ivMenButton;

    @NonNull
    public final RelativeLayout rlDayFilterLineLayout;

    @NonNull
    public final RecyclerView rvDayFilterRecyclerView;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TempMaxChartView tmcDayFilterTempM;

    @NonNull
    public final TempMinChartView tmcDayFilterTempS;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null and the
     * constructor just stores them.
     */
    private DailyDetailActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnUpgradeToVip,
            @NonNull RelativeLayout ctlFilterLayout,
            @NonNull FrameLayout frameFilterLayoutParent, @NonNull ImageView imgBg,
            @NonNull ImageView imgBgBlur, @NonNull ImageView ivMenButton,
            @NonNull RelativeLayout rlDayFilterLineLayout,
            @NonNull RecyclerView rvDayFilterRecyclerView, @NonNull TabLayout tabs,
            @NonNull TempMaxChartView tmcDayFilterTempM,
            @NonNull TempMinChartView tmcDayFilterTempS, @NonNull MaterialToolbar toolbar,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnUpgradeToVip = btnUpgradeToVip;
        this.ctlFilterLayout = ctlFilterLayout;
        this.frameFilterLayoutParent = frameFilterLayoutParent;
        this.imgBg = imgBg;
        this.imgBgBlur = imgBgBlur;
        this.ivMenButton = ivMenButton;
        this.rlDayFilterLineLayout = rlDayFilterLineLayout;
        this.rvDayFilterRecyclerView = rvDayFilterRecyclerView;
        this.tabs = tabs;
        this.tmcDayFilterTempM = tmcDayFilterTempM;
        this.tmcDayFilterTempS = tmcDayFilterTempS;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Returns the root as its concrete RelativeLayout type, narrowing the View return type
     * declared by the ViewBinding interface.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand that inflates with no parent, so no container supplies layout params and the root
     * is not attached anywhere.
     */
    @NonNull
    public static DailyDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so the parent only supplies layout params, then adds the root
     * by hand when asked. A true flag with a null parent therefore fails at addView. Attaching
     * happens before bind, so a missing child still throws after the root has been added to the
     * parent.
     */
    @NonNull
    public static DailyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wf_activity_daily_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child by id, in a fixed order, inside the labeled block. The first
     * null lookup breaks out while id still holds that view's id. For example, if imgBg is absent,
     * the four checks from appBarLayout through frameFilterLayoutParent pass, id becomes
     * R.id.imgBg, and the exception names that resource.
     */
    @NonNull
    public static DailyDetailActivityBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is assigned before each find so that the
        // error path below reports the right view.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btnUpgradeToVip;
            MaterialButton btnUpgradeToVip = ViewBindings.findChildViewById(rootView, id);
            if (btnUpgradeToVip == null) {
                break missingId;
            }

            id = R.id.ctlFilterLayout;
            RelativeLayout ctlFilterLayout = ViewBindings.findChildViewById(rootView, id);
            if (ctlFilterLayout == null) {
                break missingId;
            }

            id = R.id.frameFilterLayoutParent;
            FrameLayout frameFilterLayoutParent = ViewBindings.findChildViewById(rootView, id);
            if (frameFilterLayoutParent == null) {
                break missingId;
            }

            id = R.id.imgBg;
            ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.imgBgBlur;
            ImageView imgBgBlur = ViewBindings.findChildViewById(rootView, id);
            if (imgBgBlur == null) {
                break missingId;
            }

            id = R.id.ivMenButton;
            ImageView ivMenButton = ViewBindings.findChildViewById(rootView, id);
            if (ivMenButton == null) {
                break missingId;
            }

            id = R.id.rlDayFilterLineLayout;
            RelativeLayout rlDayFilterLineLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlDayFilterLineLayout == null) {
                break missingId;
            }

            id = R.id.rvDayFilterRecyclerView;
            RecyclerView rvDayFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (rvDayFilterRecyclerView == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.tmcDayFilterTempM;
            TempMaxChartView tmcDayFilterTempM = ViewBindings.findChildViewById(rootView, id);
            if (tmcDayFilterTempM == null) {
                break missingId;
            }

            id = R.id.tmcDayFilterTempS;
            TempMinChartView tmcDayFilterTempS = ViewBindings.findChildViewById(rootView, id);
            if (tmcDayFilterTempS == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned a view. The cast requires the root
            // to be a RelativeLayout and throws ClassCastException otherwise.
            return new DailyDetailActivityBinding((RelativeLayout) rootView, appBarLayout,
                    btnUpgradeToVip, ctlFilterLayout, frameFilterLayoutParent, imgBg, imgBgBlur,
                    ivMenButton, rlDayFilterLineLayout, rvDayFilterRecyclerView, tabs,
                    tmcDayFilterTempM, tmcDayFilterTempS, toolbar, viewPager);
        }
        // Reached only through a break, so id is the lookup that failed. This line converts the
        // numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
