/*
 * Binds the wf_widget_weather_transparent_daily layout, rooted at a RelativeLayout, to typed
 * fields: a refresh image, a LinearLayout, a weather icon, a progress frame and bar, four text
 * views and two TextClock views. inflate builds the layout and passes the root to bind, which also
 * accepts an already inflated root. bind resolves eleven child ids in a fixed order and takes
 * lyContentLucency from the root itself. It throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class WidgetWeatherTransparentDailyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final LinearLayout gridDailyWeatherLucency;

  @NonNull
  public final ImageView imgWeatherIconLucency;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root rather than
   * looking it up.
   */
  @NonNull
  public final RelativeLayout lyContentLucency;

  @NonNull
  public final FrameLayout lyProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCityLucency;

  @NonNull
  public final TextView tvTempMaxMinLucency;

  @NonNull
  public final TextView tvTempValueTouming;

  @NonNull
  public final TextView tvWeatherDescLucency;

  @NonNull
  public final TextClock widgetClock;

  @NonNull
  public final TextClock widgetWeekLucency;

  /**
   * Takes thirteen references: the root first, then the rest in bind's lookup order, with
   * lyContentLucency being the root again.
   */
  private WidgetWeatherTransparentDailyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnRefresh, @NonNull LinearLayout gridDailyWeatherLucency,
      @NonNull ImageView imgWeatherIconLucency, @NonNull RelativeLayout lyContentLucency,
      @NonNull FrameLayout lyProgress, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCityLucency, @NonNull TextView tvTempMaxMinLucency,
      @NonNull TextView tvTempValueTouming, @NonNull TextView tvWeatherDescLucency,
      @NonNull TextClock widgetClock, @NonNull TextClock widgetWeekLucency) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.gridDailyWeatherLucency = gridDailyWeatherLucency;
    this.imgWeatherIconLucency = imgWeatherIconLucency;
    this.lyContentLucency = lyContentLucency;
    this.lyProgress = lyProgress;
    this.progressBar = progressBar;
    this.tvCityLucency = tvCityLucency;
    this.tvTempMaxMinLucency = tvTempMaxMinLucency;
    this.tvTempValueTouming = tvTempValueTouming;
    this.tvWeatherDescLucency = tvWeatherDescLucency;
    this.widgetClock = widgetClock;
    this.widgetWeekLucency = widgetWeekLucency;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWeatherTransparentDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without a parent to supply layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeatherTransparentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards keeps root as the layout's RelativeLayout
    // instead of the parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.wf_widget_weather_transparent_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeatherTransparentDailyBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.btnRefresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      // Lookups search the whole subtree under the root, so nesting these views inside lyProgress
      // or any other group does not change how they are found.
      id = R.id.gridDailyWeatherLucency;
      LinearLayout gridDailyWeatherLucency = ViewBindings.findChildViewById(rootView, id);
      if (gridDailyWeatherLucency == null) {
        break missingId;
      }

      id = R.id.imgWeatherIconLucency;
      ImageView imgWeatherIconLucency = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherIconLucency == null) {
        break missingId;
      }

      // The root doubles as lyContentLucency. This cast runs after three lookups, so a missing
      // btnRefresh, gridDailyWeatherLucency or imgWeatherIconLucency is reported before a wrong
      // root type throws ClassCastException.
      RelativeLayout lyContentLucency = (RelativeLayout) rootView;

      id = R.id.lyProgress;
      FrameLayout lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }

      // progressBar and lyProgress are separate lookups, and the binding does not require one to
      // be inside the other.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCityLucency;
      TextView tvCityLucency = ViewBindings.findChildViewById(rootView, id);
      if (tvCityLucency == null) {
        break missingId;
      }

      id = R.id.tvTempMaxMinLucency;
      TextView tvTempMaxMinLucency = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMaxMinLucency == null) {
        break missingId;
      }

      id = R.id.tvTempValueTouming;
      TextView tvTempValueTouming = ViewBindings.findChildViewById(rootView, id);
      if (tvTempValueTouming == null) {
        break missingId;
      }

      id = R.id.tvWeatherDescLucency;
      TextView tvWeatherDescLucency = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDescLucency == null) {
        break missingId;
      }

      // Both clocks must be TextClock. A view of another type with either id throws
      // ClassCastException at the assignment rather than the missing-view error.
      id = R.id.widgetClock;
      TextClock widgetClock = ViewBindings.findChildViewById(rootView, id);
      if (widgetClock == null) {
        break missingId;
      }

      id = R.id.widgetWeekLucency;
      TextClock widgetWeekLucency = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeekLucency == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, so every field of the returned binding is
      // non-null.
      return new WidgetWeatherTransparentDailyBinding((RelativeLayout) rootView, btnRefresh,
          gridDailyWeatherLucency, imgWeatherIconLucency, lyContentLucency, lyProgress, progressBar,
          tvCityLucency, tvTempMaxMinLucency, tvTempValueTouming, tvWeatherDescLucency, widgetClock,
          widgetWeekLucency);
    }
    // Example: if only widgetWeekLucency is missing, ten lookups pass and id ends as
    // R.id.widgetWeekLucency. The message is then the fixed prefix followed by that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
