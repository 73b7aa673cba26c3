/*
 * Gives typed access to the views of the wf_fragment_daily_forecast layout, whose root is a
 * RelativeLayout. The inflate overloads converge on the three-argument form, which inflates the
 * layout and hands the root to bind. bind checks thirteen children by id in a fixed order and
 * builds the binding only once every one is found. All references are final and set once in the
 * private constructor, so a binding always matches the view tree it was bound to.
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
import com.jalreren.lightweather.advanced.weather.views.TempMaxChartView;
import com.jalreren.lightweather.advanced.weather.views.TempMinChartView;

public final class DailyForecastFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its static type comes from the cast in bind, which requires the layout
   * root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final MaterialButton btnUpgradeToVip;

  @NonNull
  public final ConstraintLayout ctlFilterLayout;

  @NonNull
  public final FrameLayout frameFilterLayoutParent;

  @NonNull
  public final ImageView ivMenButton;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDayFilterLineLayout;

  @NonNull
  public final RecyclerView rvDayFilterRecyclerView;

  /**
   * Typed as TempMaxChartView and paired with tmcDayFilterTempS below, which is a
   * TempMinChartView. The two fields differ in type, so they cannot be swapped.
   */
  @NonNull
  public final TempMaxChartView tmcDayFilterTempM;

  @NonNull
  public final TempMinChartView tmcDayFilterTempS;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup succeeded. The parameter order must match
   * the argument order in bind's return statement, because several parameters share a type (two
   * MaterialButtons, two RecyclerViews) and a swap would still compile.
   */
  private DailyForecastFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnRefresh,
      @NonNull MaterialButton btnUpgradeToVip, @NonNull ConstraintLayout ctlFilterLayout,
      @NonNull FrameLayout frameFilterLayoutParent, @NonNull ImageView ivMenButton,
      @NonNull SpinKitView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlDayFilterLineLayout, @NonNull RecyclerView rvDayFilterRecyclerView,
      @NonNull TempMaxChartView tmcDayFilterTempM, @NonNull TempMinChartView tmcDayFilterTempS,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnRefresh = btnRefresh;
    this.btnUpgradeToVip = btnUpgradeToVip;
    this.ctlFilterLayout = ctlFilterLayout;
    this.frameFilterLayoutParent = frameFilterLayoutParent;
    this.ivMenButton = ivMenButton;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.rlDayFilterLineLayout = rlDayFilterLineLayout;
    this.rvDayFilterRecyclerView = rvDayFilterRecyclerView;
    this.tmcDayFilterTempM = tmcDayFilterTempM;
    this.tmcDayFilterTempS = tmcDayFilterTempS;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyForecastFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout_
    // attributes get no parent-derived params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyForecastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can create fitting layout params. With false, the
    // returned view is the layout root, which is what bind expects, rather than parent.
    View root = inflater.inflate(R.layout.wf_fragment_daily_forecast, parent, false);
    // Attaching is done with addView on parent, so callers passing true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first required child that findChildViewById cannot find beneath rootView ends
   * the search. Views listed after it are never looked up.
   */
  @NonNull
  public static DailyForecastFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Worked case: if only btnUpgradeToVip is missing, appBarLayout and btnRefresh are found
      // first. The break then fires with id equal to R.id.btnUpgradeToVip, and the error names
      // that id.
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
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reachable after thirteen successful lookups. The cast requires the bound view to be a
      // RelativeLayout.
      return new DailyForecastFragmentBinding((RelativeLayout) rootView, appBarLayout, btnRefresh,
          btnUpgradeToVip, ctlFilterLayout, frameFilterLayoutParent, ivMenButton, loadingView,
          recyclerView, rlDayFilterLineLayout, rvDayFilterRecyclerView, tmcDayFilterTempM,
          tmcDayFilterTempS, toolbar);
    }
    // Converts the numeric id into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the view's name replaces the null result that bind's
    // @NonNull contract rules out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
