/*
 * Binds the three child views of the pollen card layout to typed fields. The inflate methods
 * inflate the layout and then call bind, which looks each view up by id and throws, naming the id,
 * at the first one that is missing.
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
import com.jalreren.lightweather.advanced.weather.views.AllergyDetailChartView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of wf_item_holder_allergy, the home page's pollen card: the pollen type title,
 * the chart and the day list under it.
 */
public final class WeatherAllergyBinding implements ViewBinding {
  /**
   * Set by bind, which casts the inflated root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTypeAllergy;

  @NonNull
  public final AllergyDetailChartView viewDailyChart;

  /**
   * Private: instances come only from bind, after all three views were found.
   */
  private WeatherAllergyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTypeAllergy, @NonNull AllergyDetailChartView viewDailyChart) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTypeAllergy = tvTypeAllergy;
    this.viewDailyChart = viewDailyChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherAllergyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params in the root's XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params are still applied, then attaches by
    // hand below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.wf_item_holder_allergy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherAllergyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: any break jumps past the return to the error path with id still holding the
    // lookup that failed; success leaves by the return inside.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTypeAllergy;
      TextView tvTypeAllergy = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAllergy == null) {
        break missingId;
      }

      id = R.id.viewDailyChart;
      AllergyDetailChartView viewDailyChart = ViewBindings.findChildViewById(rootView, id);
      if (viewDailyChart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new WeatherAllergyBinding((LinearLayout) rootView, recyclerView, tvTypeAllergy,
          viewDailyChart);
    }
    // getResourceName gives the full "package:id/name" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
