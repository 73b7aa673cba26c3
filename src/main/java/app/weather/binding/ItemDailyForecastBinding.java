package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

/**
 * View binding for the {@code wf_item_daily_forecast} layout.
 *
 * @see #inflate
 * @see #bind
 * @see #getRoot
 */
public final class ItemDailyForecastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView date;

  /**
   * Declared as AppCompatTextView, so the tv_simple_desc view must be that type. A plain TextView
   * there throws ClassCastException in bind rather than the missing-view message.
   */
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final TextView precipValue;

  @NonNull
  public final TextView tempMaxMin;

  @NonNull
  public final TextView week;

  /**
   * Private. bind passes the six children here only after each lookup has returned non-null.
   */
  private ItemDailyForecastBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSimpleIcon,
      @NonNull TextView tvSimpleDate, @NonNull AppCompatTextView tvSimpleDesc,
      @NonNull TextView tvSimplePrecipValue, @NonNull TextView tvSimpleTempMaxMin,
      @NonNull TextView tvSimpleWeek) {
    this.root = rootView;
    this.icon = imgSimpleIcon;
    this.date = tvSimpleDate;
    this.description = tvSimpleDesc;
    this.precipValue = tvSimplePrecipValue;
    this.tempMaxMin = tvSimpleTempMaxMin;
    this.week = tvSimpleWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates a new view hierarchy from the layout resource. Throws {@link
   * NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if {@code attachToParent} is true).
   * @param attachToParent Whether the inflated hierarchy should be attached to
   *        the {@code parent} view. If false, the {@code parent} view is only used to
   *        create the correct subclass of LayoutParams for the root view in the XML.
   * @return The new view hierarchy.
   */
  @NonNull
  public static ItemDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the LinearLayout root; with attachToParent it is added to
    // the parent afterwards.
    View root = inflater.inflate(R.layout.wf_item_daily_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates a new view hierarchy from the layout resource without a parent.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return The new view hierarchy.
   */
  @NonNull
  public static ItemDailyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the provided views to a new instance of {@link ViewBinding}.
   *
   * @param rootView the root view of the hierarchy containing the views to bind to.
   * @return A new instance of the binding class.
   * @throws NullPointerException if any required views are {@code null}. The exception message will
   *        indicate which view is {@code null} by its fully qualified resource name.
   */
  @NonNull
  public static ItemDailyForecastBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first absent view, and id then holds that view's
    // id.
    missingId: {
      id = R.id.imgSimpleIcon;
      ImageView imgSimpleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSimpleIcon == null) {
        break missingId;
      }

      // Layout ids here are snake case while the fields are camel case; for example,
      // tv_simple_date fills date.
      id = R.id.tv_simple_date;
      TextView tvSimpleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleDate == null) {
        break missingId;
      }

      id = R.id.tv_simple_desc;
      AppCompatTextView tvSimpleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleDesc == null) {
        break missingId;
      }

      id = R.id.tv_simple_precip_value;
      TextView tvSimplePrecipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSimplePrecipValue == null) {
        break missingId;
      }

      id = R.id.tv_simple_temp_max_min;
      TextView tvSimpleTempMaxMin = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleTempMaxMin == null) {
        break missingId;
      }

      id = R.id.tv_simple_week;
      TextView tvSimpleWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleWeek == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemDailyForecastBinding((LinearLayout) rootView, imgSimpleIcon, tvSimpleDate,
          tvSimpleDesc, tvSimplePrecipValue, tvSimpleTempMaxMin, tvSimpleWeek);
    }
    // Example: if tv_simple_week is missing, all five earlier lookups passed and the message names
    // R.id.tv_simple_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
