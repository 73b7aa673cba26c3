/*
 * Holds the views of one precipitation row: a LinearLayout root, a LinearLayout child, a
 * WFPrecipView and three TextViews. Both inflate overloads produce the root and hand it to bind.
 * bind finds the five children by id in declaration order and throws on the first one that is
 * absent, so a constructed binding never holds a null field.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.WFPrecipView;

public final class PrecipitationHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDateTime;

  @NonNull
  public final WFPrecipView progressBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private; bind is the only caller, and it calls only after all five lookups are non-null.
   */
  private PrecipitationHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDateTime, @NonNull WFPrecipView progressBar,
      @NonNull TextView tvDate, @NonNull TextView tvPercent, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.llDateTime = llDateTime;
    this.progressBar = progressBar;
    this.tvDate = tvDate;
    this.tvPercent = tvPercent;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrecipitationHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrecipitationHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout's root, while
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.wf_filter_precipitation_holder, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrecipitationHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.llDateTime;
      LinearLayout llDateTime = ViewBindings.findChildViewById(rootView, id);
      if (llDateTime == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The lookup is generic, so the result is typed by this assignment. A view with this id that
      // is not a WFPrecipView throws ClassCastException here.
      WFPrecipView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new PrecipitationHolderBinding((LinearLayout) rootView, llDateTime, progressBar,
          tvDate, tvPercent, tvWeek);
    }
    // Example: if only tvPercent is missing, id is R.id.tvPercent at this point, and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
