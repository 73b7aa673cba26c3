/*
 * Binds one row of the daily forecast list, holding day and night icons, labels, descriptions and
 * temperatures, plus date and week text views, under a RelativeLayout root. inflate creates the
 * row and always passes it to bind. bind checks the ten children one by one and builds the binding
 * only if all are present, so every public field is non-null once an instance exists. Rows can be
 * created detached, through the one-argument inflate, or placed under a parent chosen by the
 * caller.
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

import com.jalreren.lightweather.advanced.weather.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DailyForecastItemBinding implements ViewBinding {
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
   * Private, so instances come only from bind after all ten lookups have succeeded.
   */
  private DailyForecastItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDayIcon,
      @NonNull ImageView imgNightIcon, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvDayDesc, @NonNull TextView tvDayTemp, @NonNull TextView tvNight,
      @NonNull TextView tvNightDesc, @NonNull TextView tvNightTemp, @NonNull TextView tvWeek) {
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
  public static DailyForecastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyForecastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching is wanted, so that inflate hands back the
    // row itself. The parent still sets its layout params.
    View root = inflater.inflate(R.layout.wf_item_daily_forecast_day_and_night_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyForecastItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it names the child that failed. For
    // example, if tvDayDesc and tvNightDesc are both absent, only tvDayDesc is reported, because
    // it is checked first.
    missingId: {
      id = R.id.imgDayIcon;
      // A matching id on a view that is not an ImageView throws ClassCastException here rather
      // than being reported as missing.
      ImageView imgDayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDayIcon == null) {
        break missingId;
      }

      id = R.id.imgNightIcon;
      ImageView imgNightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNightIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayDesc;
      TextView tvDayDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayDesc == null) {
        break missingId;
      }

      id = R.id.tvDayTemp;
      TextView tvDayTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayTemp == null) {
        break missingId;
      }

      id = R.id.tvNight;
      TextView tvNight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
        break missingId;
      }

      id = R.id.tvNightDesc;
      TextView tvNightDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNightDesc == null) {
        break missingId;
      }

      id = R.id.tvNightTemp;
      TextView tvNightTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNightTemp == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the row's root to be that type, or this throws
      // ClassCastException.
      return new DailyForecastItemBinding((RelativeLayout) rootView, imgDayIcon, imgNightIcon,
          tvDate, tvDay, tvDayDesc, tvDayTemp, tvNight, tvNightDesc, tvNightTemp, tvWeek);
    }
    // The message carries the full resource name, for example one ending in id/tvWeek when only
    // tvWeek is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
