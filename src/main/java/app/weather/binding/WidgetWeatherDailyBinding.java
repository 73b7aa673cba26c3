/*
 * Binds the daily weather widget layout, giving typed access to a refresh button, daily grid, blur
 * and background images, weather icon, progress overlay, city and temperature texts, a description
 * and a TextClock date. inflate creates the tree, and bind resolves twelve child views by ID and
 * takes the root itself as viewWidgetRoot. The private constructor runs only when all are found,
 * so every field of a returned instance is non-null. Any absent ID makes bind throw with that ID's
 * resource name.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class WidgetWeatherDailyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final LinearLayout gridDailyWeather;

  @NonNull
  public final ImageView imgBlur;

  @NonNull
  public final ImageView imgWeatherBg;

  @NonNull
  public final ImageView imgWeatherIcon;

  @NonNull
  public final FrameLayout lyProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTempMaxMin;

  @NonNull
  public final TextView tvTempValue;

  @NonNull
  public final TextView tvWeatherDesc;

  /**
   * Alias of the root view, set from the root in bind rather than by a child lookup.
   */
  @NonNull
  public final FrameLayout viewWidgetRoot;

  @NonNull
  public final TextClock widgetDate;

  private WidgetWeatherDailyBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnRefresh,
      @NonNull LinearLayout gridDailyWeather, @NonNull ImageView imgBlur,
      @NonNull ImageView imgWeatherBg, @NonNull ImageView imgWeatherIcon,
      @NonNull FrameLayout lyProgress, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCity, @NonNull TextView tvTempMaxMin, @NonNull TextView tvTempValue,
      @NonNull TextView tvWeatherDesc, @NonNull FrameLayout viewWidgetRoot,
      @NonNull TextClock widgetDate) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.gridDailyWeather = gridDailyWeather;
    this.imgBlur = imgBlur;
    this.imgWeatherBg = imgWeatherBg;
    this.imgWeatherIcon = imgWeatherIcon;
    this.lyProgress = lyProgress;
    this.progressBar = progressBar;
    this.tvCity = tvCity;
    this.tvTempMaxMin = tvTempMaxMin;
    this.tvTempValue = tvTempValue;
    this.tvWeatherDesc = tvWeatherDesc;
    this.viewWidgetRoot = viewWidgetRoot;
    this.widgetDate = widgetDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWeatherDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root is not attached and its layout params are not fitted to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeatherDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in the inflater call, and attaching is done separately by addView,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.wf_widget_weather_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeatherDailyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so after a break id names the first missing view in
    // declaration order.
    missingId: {
      id = R.id.btnRefresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.gridDailyWeather;
      LinearLayout gridDailyWeather = ViewBindings.findChildViewById(rootView, id);
      if (gridDailyWeather == null) {
        break missingId;
      }

      id = R.id.imgBlur;
      ImageView imgBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgBlur == null) {
        break missingId;
      }

      id = R.id.imgWeatherBg;
      ImageView imgWeatherBg = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherBg == null) {
        break missingId;
      }

      id = R.id.imgWeatherIcon;
      ImageView imgWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherIcon == null) {
        break missingId;
      }

      id = R.id.lyProgress;
      FrameLayout lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvTempMaxMin;
      TextView tvTempMaxMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMaxMin == null) {
        break missingId;
      }

      id = R.id.tvTempValue;
      TextView tvTempValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTempValue == null) {
        break missingId;
      }

      id = R.id.tvWeatherDesc;
      TextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      // The root carries this ID, so it is cast rather than looked up. The cast comes before the
      // widgetDate check, so a non-FrameLayout root throws ClassCastException even when widgetDate
      // is also missing.
      FrameLayout viewWidgetRoot = (FrameLayout) rootView;

      id = R.id.widgetDate;
      TextClock widgetDate = ViewBindings.findChildViewById(rootView, id);
      if (widgetDate == null) {
        break missingId;
      }

      // Only reached once all twelve lookups returned non-null views.
      return new WidgetWeatherDailyBinding((FrameLayout) rootView, btnRefresh, gridDailyWeather,
          imgBlur, imgWeatherBg, imgWeatherIcon, lyProgress, progressBar, tvCity, tvTempMaxMin,
          tvTempValue, tvWeatherDesc, viewWidgetRoot, widgetDate);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
