/*
 * Binds the hourly precipitation holder, a LinearLayout root with a date-time RelativeLayout, a
 * WFPrecipView and three text views. inflate and bind follow one path: inflate the layout, then
 * bind checks each child and throws if one is absent. Because the constructor is private and
 * reached only after every check, each field is non-null.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.WFPrecipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrecipHourlyHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llDateTime;

  /**
   * Filled from the child whose id is progressBar, not one named precipView. Renaming that id in
   * the layout breaks this lookup.
   */
  @NonNull
  public final WFPrecipView precipView;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTime;

  /**
   * The progressBar parameter is stored in precipView.
   */
  private PrecipHourlyHolderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llDateTime, @NonNull WFPrecipView progressBar, @NonNull TextView tvA,
      @NonNull TextView tvPercent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llDateTime = llDateTime;
    this.precipView = progressBar;
    this.tvA = tvA;
    this.tvPercent = tvPercent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrecipHourlyHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrecipHourlyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the holder's own root comes back; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.wf_filter_precipitation_holder_hourly, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrecipHourlyHolderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.llDateTime;
      RelativeLayout llDateTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDateTime == null) {
        break missingId;
      }

      // A view with this id that is not a WFPrecipView fails the cast with ClassCastException.
      id = R.id.progressBar;
      WFPrecipView precipView = (WFPrecipView) ViewBindings.findChildViewById(rootView, id);
      if (precipView == null) {
        break missingId;
      }

      id = R.id.tvA;
      TextView tvA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PrecipHourlyHolderBinding((LinearLayout) rootView, llDateTime, precipView, tvA,
          tvPercent, tvTime);
    }
    // id holds the last id tried, so the message names the first absent child, such as id/tvA when
    // tvA is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
