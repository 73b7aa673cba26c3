/*
 * Wraps one inflated hourly forecast row and gives callers typed references to its eight required
 * children, so they need no repeated lookups. Both inflate overloads build the row from its layout
 * and hand it to bind. bind finds each child by id and fails on the first one that is absent;
 * otherwise it calls the private constructor with the root and all the children. The fields are
 * final and set once, so a binding stays tied to the one view tree it was built from.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalreren.lightweather.advanced.weather.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the {@code R.layout.wf_item_hourly_forecast} layout.
 */
public final class HourlyForecastItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed view to FrameLayout, so a root of any other
   * type fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgPrecipIcon;

  @NonNull
  public final ImageView imgSimpleIcon;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvPrecipValue;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView tvWindValue;

  private HourlyForecastItemBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull ImageView imgPrecipIcon, @NonNull ImageView imgSimpleIcon,
      @NonNull AppCompatTextView tvDesc, @NonNull TextView tvPrecipValue,
      @NonNull TextView tvTemp, @NonNull AppCompatTextView tvTime,
      @NonNull TextView tvWindValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgPrecipIcon = imgPrecipIcon;
    this.imgSimpleIcon = imgSimpleIcon;
    this.tvDesc = tvDesc;
    this.tvPrecipValue = tvPrecipValue;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.tvWindValue = tvWindValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row's root gets no layout params from a container until
   * something adds it to one.
   */
  @NonNull
  public static HourlyForecastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourlyForecastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses the parent only to build layout params, and attaching,
    // when asked for, is done by hand below. Calling with attachToParent true and a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.wf_item_hourly_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the children up in field order, from divider to tvWindValue. If tvDesc and tvTime are
   * both absent, id still holds tvDesc's id when the block is left, so only that name appears in
   * the message.
   */
  @NonNull
  public static HourlyForecastItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgPrecipIcon;
      ImageView imgPrecipIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPrecipIcon == null) {
        break missingId;
      }

      id = R.id.imgSimpleIcon;
      ImageView imgSimpleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSimpleIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPrecipValue;
      TextView tvPrecipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecipValue == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWindValue;
      TextView tvWindValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWindValue == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The FrameLayout cast is checked here, after
      // the children are found.
      return new HourlyForecastItemBinding((FrameLayout) rootView, divider, imgPrecipIcon,
          imgSimpleIcon, tvDesc, tvPrecipValue, tvTemp, tvTime, tvWindValue);
    }
    // Turns the numeric id into its resource name and throws a NullPointerException that carries
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
