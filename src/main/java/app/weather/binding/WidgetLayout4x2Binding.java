/*
 * Binds a 4x2 widget layout under a RelativeLayout root. It holds a refresh button and weather
 * icon, a progress container with its ProgressBar, three TextClock views, and location,
 * temperature and description text. inflate produces the view and hands it to bind, which checks
 * the ten looked-up children in sequence and builds the binding only once all are present.
 * widgetRoot is not looked up; it is the root itself, so getRoot and widgetRoot return the same
 * instance.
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

import com.jalreren.lightweather.advanced.weather.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetLayout4x2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final FrameLayout lyProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextClock tcDate;

  @NonNull
  public final TextClock tcTime;

  @NonNull
  public final TextClock tcTimeAp;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWeatherDesc;

  /**
   * Holds the same object as rootView, so changes made through either reference affect the one
   * view.
   */
  @NonNull
  public final RelativeLayout widgetRoot;

  /**
   * Private; bind is the only caller and passes rootView twice, once as the root and once as
   * widgetRoot.
   */
  private WidgetLayout4x2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView btnRefresh,
      @NonNull ImageView imgIcon, @NonNull FrameLayout lyProgress,
      @NonNull ProgressBar progressBar, @NonNull TextClock tcDate, @NonNull TextClock tcTime,
      @NonNull TextClock tcTimeAp, @NonNull TextView tvLocation, @NonNull TextView tvTemp,
      @NonNull TextView tvWeatherDesc, @NonNull RelativeLayout widgetRoot) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.imgIcon = imgIcon;
    this.lyProgress = lyProgress;
    this.progressBar = progressBar;
    this.tcDate = tcDate;
    this.tcTime = tcTime;
    this.tcTimeAp = tcTimeAp;
    this.tvLocation = tvLocation;
    this.tvTemp = tvTemp;
    this.tvWeatherDesc = tvWeatherDesc;
    this.widgetRoot = widgetRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayout4x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayout4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attachToRoot false keeps the returned view
    // as the widget root, not the parent.
    View root = inflater.inflate(R.layout.wf_widget_layout_4x2_transparent, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayout4x2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Ten lookups run in field order; the first that returns null breaks out with its id kept for
    // the error message below.
    missingId: {
      id = R.id.btnRefresh;
      ImageView btnRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lyProgress;
      // lyProgress and progressBar are separate lookups, and the FrameLayout and ProgressBar casts
      // each throw ClassCastException if the layout uses another class for those ids.
      FrameLayout lyProgress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tcDate;
      // Each of the three TextClock children must really be a TextClock, or its cast throws.
      TextClock tcDate = (TextClock) ViewBindings.findChildViewById(rootView, id);
      if (tcDate == null) {
        break missingId;
      }

      id = R.id.tcTime;
      TextClock tcTime = (TextClock) ViewBindings.findChildViewById(rootView, id);
      if (tcTime == null) {
        break missingId;
      }

      id = R.id.tcTimeAp;
      TextClock tcTimeAp = (TextClock) ViewBindings.findChildViewById(rootView, id);
      if (tcTimeAp == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TextView tvTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvWeatherDesc;
      TextView tvWeatherDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      // The layout's root view is itself the widget root.
      RelativeLayout widgetRoot = (RelativeLayout) rootView;

      // The root cast needs a RelativeLayout root; a different root type fails here or in the
      // widgetRoot cast above.
      return new WidgetLayout4x2Binding((RelativeLayout) rootView, btnRefresh, imgIcon,
          lyProgress, progressBar, tcDate, tcTime, tcTimeAp, tvLocation, tvTemp, tvWeatherDesc,
          widgetRoot);
    }
    // Reports the full resource name, for example one ending in id/tcTimeAp if only that clock is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
