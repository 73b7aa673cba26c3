/*
 * Binds the allergy screen's layout, giving typed fields for its day card, chart frame, two
 * RecyclerViews, scroll view, toolbar shadow, two title texts and the AllergyDetailChartView.
 * inflate builds the tree from the layout resource and then calls bind. bind looks up nine views
 * by ID in a fixed order and builds the binding only when every one is found. Otherwise it throws,
 * so no field of a returned instance is null.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.AllergyDetailChartView;

public final class AllergyFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardViewDay;

  @NonNull
  public final FrameLayout frameChart;

  @NonNull
  public final RecyclerView recyclerViewDaily;

  @NonNull
  public final RecyclerView recyclerViewDay;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final TextView tvAllergyTitle;

  @NonNull
  public final TextView tvAllergyTitleIndex;

  @NonNull
  public final AllergyDetailChartView viewDailyChart;

  private AllergyFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardViewDay,
      @NonNull FrameLayout frameChart, @NonNull RecyclerView recyclerViewDaily,
      @NonNull RecyclerView recyclerViewDay, @NonNull NestedScrollView scrollView,
      @NonNull View toolbarShadow, @NonNull TextView tvAllergyTitle,
      @NonNull TextView tvAllergyTitleIndex, @NonNull AllergyDetailChartView viewDailyChart) {
    this.rootView = rootView;
    this.cardViewDay = cardViewDay;
    this.frameChart = frameChart;
    this.recyclerViewDaily = recyclerViewDaily;
    this.recyclerViewDay = recyclerViewDay;
    this.scrollView = scrollView;
    this.toolbarShadow = toolbarShadow;
    this.tvAllergyTitle = tvAllergyTitle;
    this.tvAllergyTitleIndex = tvAllergyTitleIndex;
    this.viewDailyChart = viewDailyChart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllergyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is left unattached and gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllergyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wf_allergy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllergyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break, it still holds the ID that was not found;
    // views are checked in the order their fields are declared.
    missingId: {
      id = R.id.cardViewDay;
      FrameLayout cardViewDay = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDay == null) {
        break missingId;
      }

      id = R.id.frameChart;
      FrameLayout frameChart = ViewBindings.findChildViewById(rootView, id);
      if (frameChart == null) {
        break missingId;
      }

      id = R.id.recyclerViewDaily;
      RecyclerView recyclerViewDaily = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDaily == null) {
        break missingId;
      }

      id = R.id.recyclerViewDay;
      RecyclerView recyclerViewDay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDay == null) {
        break missingId;
      }

      // This ID constant is taken from the immersionbar library's R class rather than the app's,
      // so the layout's scroll view must use that same ID for the lookup to succeed.
      id = com.gyf.immersionbar.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbarShadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.tvAllergyTitle;
      TextView tvAllergyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergyTitle == null) {
        break missingId;
      }

      id = R.id.tvAllergyTitleIndex;
      TextView tvAllergyTitleIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergyTitleIndex == null) {
        break missingId;
      }

      id = R.id.viewDailyChart;
      AllergyDetailChartView viewDailyChart = ViewBindings.findChildViewById(rootView, id);
      if (viewDailyChart == null) {
        break missingId;
      }

      return new AllergyFragmentBinding((FrameLayout) rootView, cardViewDay, frameChart,
          recyclerViewDaily, recyclerViewDay, scrollView, toolbarShadow, tvAllergyTitle,
          tvAllergyTitleIndex, viewDailyChart);
    }
    // Only a break reaches here; the ID's resource name is put in the message so the absent view
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
