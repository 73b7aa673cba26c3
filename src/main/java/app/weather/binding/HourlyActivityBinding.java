/*
 * Binds the views of layout wf_activity_hourly into typed fields, among them an AppBarLayout,
 * TabLayout, ViewPager2, RecyclerView, MaterialToolbar and the custom WFWeatherHoursChartView.
 * inflate builds the tree, adds it to a parent only on request, and calls bind. bind resolves
 * twelve children by id in a fixed order and returns one unchanging binding, or throws
 * NullPointerException naming the first id it could not find. getRoot hands back the
 * RelativeLayout root that bind was given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.WFWeatherHoursChartView;

public final class HourlyActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Found under id btnUpgradeToVip.
   */
  @NonNull
  public final MaterialButton upgradeButton;

  /**
   * Found under id chartViewFilterHead.
   */
  @NonNull
  public final WFWeatherHoursChartView chartView;

  /**
   * Found under id ctlFilterLayout.
   */
  @NonNull
  public final ConstraintLayout filterLayout;

  /**
   * Found under id frameFilterLayoutParent.
   */
  @NonNull
  public final FrameLayout filterParentFrame;

  /**
   * Found under id frameFilterLayoutView.
   */
  @NonNull
  public final FrameLayout filterViewFrame;

  /**
   * Found under id imgBg.
   */
  @NonNull
  public final ImageView backgroundImage;

  /**
   * Found under id ivMenButton.
   */
  @NonNull
  public final ImageView menuButton;

  /**
   * Found under id rvFilterLineLayout.
   */
  @NonNull
  public final RecyclerView filterLineRecycler;

  /**
   * Found under id tabs.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private, and bind, its sole caller, passes only views it has found, so no
   * field is ever null.
   */
  private HourlyActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnUpgradeToVip,
      @NonNull WFWeatherHoursChartView chartViewFilterHead,
      @NonNull ConstraintLayout ctlFilterLayout, @NonNull FrameLayout frameFilterLayoutParent,
      @NonNull FrameLayout frameFilterLayoutView, @NonNull ImageView imgBg,
      @NonNull ImageView ivMenButton, @NonNull RecyclerView rvFilterLineLayout,
      @NonNull TabLayout tabs, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.upgradeButton = btnUpgradeToVip;
    this.chartView = chartViewFilterHead;
    this.filterLayout = ctlFilterLayout;
    this.filterParentFrame = frameFilterLayoutParent;
    this.filterViewFrame = frameFilterLayoutView;
    this.backgroundImage = imgBg;
    this.menuButton = ivMenButton;
    this.filterLineRecycler = rvFilterLineLayout;
    this.tabLayout = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourlyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is left detached with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourlyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. The addView below does
    // the attaching, and it throws NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.wf_activity_hourly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath the given root with ViewBindings.findChildViewById, which returns null rather
   * than throwing when an id is absent. The null checks turn that into the single exception at the
   * end.
   */
  @NonNull
  public static HourlyActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves the failing id in place. If only
    // tabs is absent, the first nine lookups succeed and the message names tabs.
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

      id = R.id.chartViewFilterHead;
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

      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ivMenButton;
      ImageView ivMenButton = ViewBindings.findChildViewById(rootView, id);
      if (ivMenButton == null) {
        break missingId;
      }

      id = R.id.rvFilterLineLayout;
      RecyclerView rvFilterLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterLineLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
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

      // ClassCastException here if the root is not a RelativeLayout, even after all twelve
      // children were found.
      return new HourlyActivityBinding((RelativeLayout) rootView, appBarLayout, btnUpgradeToVip,
          chartViewFilterHead, ctlFilterLayout, frameFilterLayoutParent, frameFilterLayoutView,
          imgBg, ivMenButton, rvFilterLineLayout, tabs, toolbar, viewPager);
    }
    // getResourceName yields the full resource name for the int id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
