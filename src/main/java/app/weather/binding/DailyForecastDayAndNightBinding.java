/*
 * Keeps direct references to the views of one daily forecast row: a RelativeLayout root, two
 * ImageViews and eight TextViews. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id in a fixed order and only then calls the private
 * constructor. Because bind throws at the first id it cannot find, every binding it returns has
 * all fields set. Callers can then use those fields for as long as the root view lives.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class DailyForecastDayAndNightBinding implements ViewBinding {
  /**
   * Root of the inflated row; it is private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDayIcon;

  @NonNull
  public final ImageView imgNightIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayDesc;

  @NonNull
  public final TextView tvDayTemp;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvNightDesc;

  @NonNull
  public final TextView tvNightTemp;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private DailyForecastDayAndNightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDayIcon, @NonNull ImageView imgNightIcon, @NonNull TextView tvDate,
      @NonNull TextView tvDay, @NonNull TextView tvDayDesc, @NonNull TextView tvDayTemp,
      @NonNull TextView tvNight, @NonNull TextView tvNightDesc, @NonNull TextView tvNightTemp,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.imgDayIcon = imgDayIcon;
    this.imgNightIcon = imgNightIcon;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDayDesc = tvDayDesc;
    this.tvDayTemp = tvDayTemp;
    this.tvNight = tvNight;
    this.tvNightDesc = tvNightDesc;
    this.tvNightTemp = tvNightTemp;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyForecastDayAndNightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes get no parent to resolve against,
    // and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyForecastDayAndNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so that the
    // parent still supplies layout params. Attaching inside the inflater would return the parent
    // instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.wf_item_daily_forecast_day_and_night, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyForecastDayAndNightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if tvDate is absent, id holds R.id.tvDate when the break happens. The lookups from
    // tvDay onward are skipped, and the code after the block reports tvDate.
    missingId: {
      id = R.id.imgDayIcon;
      ImageView imgDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDayIcon == null) {
        break missingId;
      }

      id = R.id.imgNightIcon;
      ImageView imgNightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgNightIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayDesc;
      TextView tvDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDesc == null) {
        break missingId;
      }

      id = R.id.tvDayTemp;
      TextView tvDayTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTemp == null) {
        break missingId;
      }

      id = R.id.tvNight;
      TextView tvNight = ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
        break missingId;
      }

      id = R.id.tvNightDesc;
      TextView tvNightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNightDesc == null) {
        break missingId;
      }

      id = R.id.tvNightTemp;
      TextView tvNightTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvNightTemp == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DailyForecastDayAndNightBinding((RelativeLayout) rootView, imgDayIcon,
          imgNightIcon, tvDate, tvDay, tvDayDesc, tvDayTemp, tvNight, tvNightDesc, tvNightTemp,
          tvWeek);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
