/*
 * Binds a layout rooted at a RelativeLayout that holds two ImageViews, a RelativeLayout info
 * container and eight TextViews, plus an optional LinearLayout. bind looks up the children in
 * field order. If any of the eleven required ones is absent, it stops with an exception that names
 * it. llTopContent is fetched without a check and may be null. inflate only creates the tree and
 * delegates to bind.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class WeatherDetailNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgWeather;

  @Nullable
  public final LinearLayout llTopContent;

  @NonNull
  public final RelativeLayout lyInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayOrNight;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvPrecipitation;

  @NonNull
  public final TextView tvTempMax;

  @NonNull
  public final TextView tvTempMin;

  @NonNull
  public final TextView tvWeatherDesc;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private, so instances come only from bind. Every argument except llTopContent has been
   * null-checked there.
   */
  private WeatherDetailNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLogo, @NonNull ImageView imgWeather,
      @Nullable LinearLayout llTopContent, @NonNull RelativeLayout lyInfo,
      @NonNull TextView tvDate, @NonNull TextView tvDayOrNight, @NonNull TextView tvLocal,
      @NonNull TextView tvPrecipitation, @NonNull TextView tvTempMax, @NonNull TextView tvTempMin,
      @NonNull TextView tvWeatherDesc, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgWeather = imgWeather;
    this.llTopContent = llTopContent;
    this.lyInfo = lyInfo;
    this.tvDate = tvDate;
    this.tvDayOrNight = tvDayOrNight;
    this.tvLocal = tvLocal;
    this.tvPrecipitation = tvPrecipitation;
    this.tvTempMax = tvTempMax;
    this.tvTempMin = tvTempMin;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDetailNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root is returned and bound. parent only
    // supplies layout params unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.wf_notification_weather_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetailNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Required lookups store their id in id before the null check, so a break leaves id naming the
    // absent view, and falling out of the block always means a break.
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgWeather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      // Uses its id directly rather than through id and has no null check. A missing view here
      // neither aborts the bind nor changes which id an error reports.
      LinearLayout llTopContent = ViewBindings.findChildViewById(rootView, R.id.ll_top_content);

      id = R.id.lyInfo;
      RelativeLayout lyInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyInfo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDayOrNight;
      TextView tvDayOrNight = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOrNight == null) {
        break missingId;
      }

      id = R.id.tvLocal;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tvPrecipitation;
      TextView tvPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecipitation == null) {
        break missingId;
      }

      id = R.id.tvTempMax;
      TextView tvTempMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMax == null) {
        break missingId;
      }

      id = R.id.tvTempMin;
      TextView tvTempMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMin == null) {
        break missingId;
      }

      id = R.id.tvWeatherDesc;
      TextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Passes llTopContent through even when it is null. The RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new WeatherDetailNotificationBinding((RelativeLayout) rootView, imgLogo, imgWeather,
          llTopContent, lyInfo, tvDate, tvDayOrNight, tvLocal, tvPrecipitation, tvTempMax,
          tvTempMin, tvWeatherDesc, tvWeek);
    }
    // Example: with imgLogo and imgWeather found and lyInfo absent, id holds R.id.lyInfo, so the
    // message names lyInfo even though ll_top_content was looked up between them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
