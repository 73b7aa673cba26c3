/*
 * Collects the views of the wf_filter_holder_wind_detail layout under a LinearLayout root: two
 * RecyclerViews, two WindDetailChartView charts and three text views. inflate produces the root
 * and calls bind. bind finds each required descendant in order, aliases the root as rlHoldBg, and
 * builds the object. The first missing view aborts with a NullPointerException naming its id.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.WFUnderlineTextView;
import com.jalreren.lightweather.advanced.weather.views.WindDetailChartView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WindDetailHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewDaily;

  @NonNull
  public final RecyclerView recyclerViewHourly;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout rlHoldBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as WFUnderlineTextView, so the view with this id must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final WFUnderlineTextView tvTypePrecipitation;

  @NonNull
  public final TextView tvWindUnitDes;

  @NonNull
  public final WindDetailChartView viewDailyChart;

  @NonNull
  public final WindDetailChartView viewHourlyChart;

  /**
   * Private; bind is the only path to an instance, and it calls this only after every lookup
   * returned non-null.
   */
  private WindDetailHolderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewDaily, @NonNull RecyclerView recyclerViewHourly,
      @NonNull LinearLayout rlHoldBg, @NonNull TextView tvTitle,
      @NonNull WFUnderlineTextView tvTypePrecipitation, @NonNull TextView tvWindUnitDes,
      @NonNull WindDetailChartView viewDailyChart, @NonNull WindDetailChartView viewHourlyChart) {
    this.rootView = rootView;
    this.recyclerViewDaily = recyclerViewDaily;
    this.recyclerViewHourly = recyclerViewHourly;
    this.rlHoldBg = rlHoldBg;
    this.tvTitle = tvTitle;
    this.tvTypePrecipitation = tvTypePrecipitation;
    this.tvWindUnitDes = tvWindUnitDes;
    this.viewDailyChart = viewDailyChart;
    this.viewHourlyChart = viewHourlyChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindDetailHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindDetailHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; if attachToParent is true, addView attaches it, and that call
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.wf_filter_holder_wind_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindDetailHolderBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the code after the block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.recyclerViewDaily;
      RecyclerView recyclerViewDaily = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDaily == null) {
        break missingId;
      }

      id = R.id.recyclerViewHourly;
      RecyclerView recyclerViewHourly = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHourly == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it never breaks out; a non-LinearLayout root throws
      // ClassCastException here, before tvTitle is searched.
      LinearLayout rlHoldBg = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypePrecipitation;
      WFUnderlineTextView tvTypePrecipitation = (WFUnderlineTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypePrecipitation == null) {
        break missingId;
      }

      id = R.id.tvWindUnitDes;
      TextView tvWindUnitDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWindUnitDes == null) {
        break missingId;
      }

      id = R.id.viewDailyChart;
      // Both charts share the WindDetailChartView type, so a view of another class under either id
      // fails this cast rather than breaking out.
      WindDetailChartView viewDailyChart = (WindDetailChartView) ViewBindings.findChildViewById(rootView, id);
      if (viewDailyChart == null) {
        break missingId;
      }

      id = R.id.viewHourlyChart;
      WindDetailChartView viewHourlyChart = (WindDetailChartView) ViewBindings.findChildViewById(rootView, id);
      if (viewHourlyChart == null) {
        break missingId;
      }

      return new WindDetailHolderBinding((LinearLayout) rootView, recyclerViewDaily, recyclerViewHourly,
          rlHoldBg, tvTitle, tvTypePrecipitation, tvWindUnitDes, viewDailyChart, viewHourlyChart);
    }
    // Only reached by a break. For example, if viewHourlyChart is absent after all earlier views
    // are found, id is R.id.viewHourlyChart and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
