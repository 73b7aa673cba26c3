/*
 * Binds a home-screen-style 4x2 weather layout under a RelativeLayout root. It exposes a refresh
 * image, an icon, city, description, max/min and temperature texts, a progress container and bar,
 * an rlTimeAm layout and three TextClocks. inflate builds the tree and passes it to bind. bind
 * resolves twelve child ids in order and takes the root itself by cast, so rootLayout and getRoot
 * return the same object. The first unresolved id aborts binding with a NullPointerException
 * naming it.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class WidgetWeatherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView iconImage;

  /**
   * The FrameLayout under id lyProgress and the ProgressBar under id progressBar are separate
   * views, looked up independently.
   */
  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final TextView maxMinText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout timeAmLayout;

  @NonNull
  public final TextView tempText;

  @NonNull
  public final TextClock dayClock;

  /**
   * Same object as rootView. It is not found by id lookup but taken from the cast root in bind.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextClock hourClock;

  /**
   * Comes from id widgetMinite exactly as spelled. Renaming that id in the layout makes bind throw
   * for it.
   */
  @NonNull
  public final TextClock minuteClock;

  private WidgetWeatherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnRefresh,
      @NonNull TextView city, @NonNull TextView des, @NonNull ImageView imgIcon,
      @NonNull FrameLayout lyProgress, @NonNull TextView maxMin, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlTimeAm, @NonNull TextView temp, @NonNull TextClock timeDay,
      @NonNull RelativeLayout viewRoot, @NonNull TextClock widgetHour,
      @NonNull TextClock widgetMinite) {
    this.rootView = rootView;
    this.refreshButton = btnRefresh;
    this.cityText = city;
    this.descText = des;
    this.iconImage = imgIcon;
    this.progressLayout = lyProgress;
    this.maxMinText = maxMin;
    this.progressBar = progressBar;
    this.timeAmLayout = rlTimeAm;
    this.tempText = temp;
    this.dayClock = timeDay;
    this.rootLayout = viewRoot;
    this.hourClock = widgetHour;
    this.minuteClock = widgetMinite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout root rather than the parent, which bind needs because it
    // casts that root.
    View root = inflater.inflate(R.layout.wf_widget_weather_apollo_4x2, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeatherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.btnRefresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      // Each lookup's type comes from its variable. For example, a view under id city that is not
      // a TextView throws ClassCastException here instead of the missing-view error.
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lyProgress;
      FrameLayout lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }

      id = R.id.maxMin;
      TextView maxMin = ViewBindings.findChildViewById(rootView, id);
      if (maxMin == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlTimeAm;
      RelativeLayout rlTimeAm = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeAm == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      // First of three TextClock lookups. The day, hour and minute clocks are separate views with
      // separate ids.
      id = R.id.timeDay;
      TextClock timeDay = ViewBindings.findChildViewById(rootView, id);
      if (timeDay == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks among the
      // root's descendants. A root that is not a RelativeLayout throws ClassCastException here,
      // before the two remaining clock lookups run.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      id = R.id.widgetHour;
      TextClock widgetHour = ViewBindings.findChildViewById(rootView, id);
      if (widgetHour == null) {
        break missingId;
      }

      // Final lookup. If only des were missing, the break there leaves id set to R.id.des, and the
      // message ends with id/des.
      id = R.id.widgetMinite;
      TextClock widgetMinite = ViewBindings.findChildViewById(rootView, id);
      if (widgetMinite == null) {
        break missingId;
      }

      return new WidgetWeatherBinding((RelativeLayout) rootView, btnRefresh, city, des, imgIcon,
          lyProgress, maxMin, progressBar, rlTimeAm, temp, timeDay, viewRoot, widgetHour,
          widgetMinite);
    }
    // The id still set at the break selects the name. getResourceName gives the package:id/name
    // form, or throws Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
