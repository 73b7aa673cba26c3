/*
 * Binds a list holder for hourly weather: a title row with a more-link, a RecyclerView, and a
 * WFWeatherHoursChartView, all under a LinearLayout root. Either inflate overload produces the
 * view tree and defers to bind. bind resolves five children by ID and either returns a complete
 * instance or throws with the name of the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.WFUnderlineTextView;
import com.jalreren.lightweather.advanced.weather.views.WFWeatherHoursChartView;

public final class ItemHolderHourlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WFUnderlineTextView btnMore;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WFWeatherHoursChartView viewHoursChart;

  private ItemHolderHourlyBinding(@NonNull LinearLayout rootView,
      @NonNull WFUnderlineTextView btnMore, @NonNull LinearLayout lyTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle,
      @NonNull WFWeatherHoursChartView viewHoursChart) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.lyTitle = lyTitle;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.viewHoursChart = viewHoursChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved and the view is returned
    // detached; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only provides layout params. Passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.wf_item_holder_hourly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderHourlyBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btnMore, lyTitle, recyclerView, tvTitle, viewHoursChart. If both
    // recyclerView and viewHoursChart are missing, only recyclerView is reported, since id is
    // frozen at the first null.
    missingId: {
      id = R.id.btnMore;
      WFUnderlineTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.lyTitle;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewHoursChart;
      // The view at this ID must be a WFWeatherHoursChartView; any other view class throws
      // ClassCastException at this assignment.
      WFWeatherHoursChartView viewHoursChart = ViewBindings.findChildViewById(rootView, id);
      if (viewHoursChart == null) {
        break missingId;
      }

      // The root is cast unchecked to LinearLayout, which throws ClassCastException for any other
      // root type.
      return new ItemHolderHourlyBinding((LinearLayout) rootView, btnMore, lyTitle, recyclerView,
          tvTitle, viewHoursChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
