/*
 * Gives typed access to thirteen child views of a screen layout under a RelativeLayout root: an
 * app bar, two material buttons, an image button, a chart, a ConstraintLayout, three FrameLayouts,
 * a loading spinner, two RecyclerViews and a toolbar. Both inflate overloads create the tree from
 * R.layout.wf_fragment_hourly_forecast and pass its root to bind. bind looks each child up by id
 * in declaration order and builds the binding only when every lookup succeeds. Otherwise it throws
 * a NullPointerException carrying the resource name of the first absent id, so callers receive
 * either a fully populated binding or an exception.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.WFWeatherHoursChartView;

public final class HourlyForecastFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.appBarLayout; like most fields here, its name differs from its id, so search
   * the layout by the id shown in bind, not by the field name.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton refreshButton;

  /**
   * Bound from R.id.btnUpgradeToVip; refreshButton above comes from R.id.btnRefresh.
   */
  @NonNull
  public final MaterialButton upgradeButton;

  /**
   * Bound from R.id.chartViewFilterHead; filterLayout below comes from R.id.ctlFilterLayout.
   */
  @NonNull
  public final WFWeatherHoursChartView filterHeadChart;

  @NonNull
  public final ConstraintLayout filterLayout;

  /**
   * Bound from R.id.frameFilterLayoutParent, while filterLayoutView below comes from
   * R.id.frameFilterLayoutView; the two FrameLayouts are told apart only by these ids.
   */
  @NonNull
  public final FrameLayout filterLayoutParent;

  @NonNull
  public final FrameLayout filterLayoutView;

  /**
   * Bound from R.id.ivMenButton.
   */
  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from R.id.rvFilterLineLayout; recyclerView above is a separate list found by
   * R.id.recyclerView.
   */
  @NonNull
  public final RecyclerView filterLineRecycler;

  /**
   * Bound from R.id.sticky_container; the underscore appears only in the id, not in the field
   * name.
   */
  @NonNull
  public final FrameLayout stickyContainer;

  @NonNull
  public final Toolbar toolbar;

  private HourlyForecastFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnRefresh,
      @NonNull MaterialButton btnUpgradeToVip,
      @NonNull WFWeatherHoursChartView chartViewFilterHead,
      @NonNull ConstraintLayout ctlFilterLayout,
      @NonNull FrameLayout frameFilterLayoutParent,
      @NonNull FrameLayout frameFilterLayoutView, @NonNull ImageView ivMenButton,
      @NonNull SpinKitView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvFilterLineLayout, @NonNull FrameLayout stickyContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBarLayout;
    this.refreshButton = btnRefresh;
    this.upgradeButton = btnUpgradeToVip;
    this.filterHeadChart = chartViewFilterHead;
    this.filterLayout = ctlFilterLayout;
    this.filterLayoutParent = frameFilterLayoutParent;
    this.filterLayoutView = frameFilterLayoutView;
    this.menuButton = ivMenButton;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.filterLineRecycler = rvFilterLineLayout;
    this.stickyContainer = stickyContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourlyForecastFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourlyForecastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but not attached to; attaching happens afterwards
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wf_fragment_hourly_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourlyForecastFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Thirteen lookups run in this order, and the first missing id ends the search, so with
      // several views absent, only the earliest one is named in the exception.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnUpgradeToVip;
      MaterialButton btnUpgradeToVip = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeToVip == null) {
        break missingId;
      }

      id = R.id.chartViewFilterHead;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than reaching the missing-view error.
      WFWeatherHoursChartView chartViewFilterHead = ViewBindings.findChildViewById(rootView, id);
      if (chartViewFilterHead == null) {
        break missingId;
      }

      id = R.id.ctlFilterLayout;
      ConstraintLayout ctlFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctlFilterLayout == null) {
        break missingId;
      }

      id = R.id.frameFilterLayoutParent;
      FrameLayout frameFilterLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (frameFilterLayoutParent == null) {
        break missingId;
      }

      id = R.id.frameFilterLayoutView;
      FrameLayout frameFilterLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (frameFilterLayoutView == null) {
        break missingId;
      }

      id = R.id.ivMenButton;
      ImageView ivMenButton = ViewBindings.findChildViewById(rootView, id);
      if (ivMenButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      SpinKitView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvFilterLineLayout;
      RecyclerView rvFilterLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterLineLayout == null) {
        break missingId;
      }

      id = R.id.sticky_container;
      FrameLayout stickyContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout is detected only after
      // all thirteen children have been found.
      return new HourlyForecastFragmentBinding((RelativeLayout) rootView, appBarLayout, btnRefresh,
          btnUpgradeToVip, chartViewFilterHead, ctlFilterLayout, frameFilterLayoutParent,
          frameFilterLayoutView, ivMenButton, loadingView, recyclerView, rvFilterLineLayout,
          stickyContainer, toolbar);
    }
    // Example: a layout that holds the seven views before ivMenButton but lacks ivMenButton ends
    // here with id equal to R.id.ivMenButton, and the message ends in id/ivMenButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
