/*
 * Binds a 4x2 widget layout with a FrameLayout root. The root holds three ImageViews, a
 * FrameLayout, a ProgressBar, three TextClocks and four TextViews. Both inflate overloads end in
 * bind, which checks twelve ids in a fixed order and throws on the first one missing. widgetRoot
 * is not looked up: it is the root cast to FrameLayout, so widgetRoot and getRoot return the same
 * object, while lyProgress is a separate FrameLayout child.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class WidgetLayout4x2NormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final ImageView imgBg;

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
  public final TextView tvTempMaxMin;

  @NonNull
  public final TextView tvWeatherDesc;

  /**
   * Same object as rootView, set in bind by casting the root; public, unlike rootView.
   */
  @NonNull
  public final FrameLayout widgetRoot;

  /**
   * Private; it receives the root twice, as rootView and widgetRoot, and bind calls it only when
   * all twelve children are present.
   */
  private WidgetLayout4x2NormalBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnRefresh, @NonNull ImageView imgBg, @NonNull ImageView imgIcon,
      @NonNull FrameLayout lyProgress, @NonNull ProgressBar progressBar,
      @NonNull TextClock tcDate, @NonNull TextClock tcTime, @NonNull TextClock tcTimeAp,
      @NonNull TextView tvLocation, @NonNull TextView tvTemp, @NonNull TextView tvTempMaxMin,
      @NonNull TextView tvWeatherDesc, @NonNull FrameLayout widgetRoot) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.imgBg = imgBg;
    this.imgIcon = imgIcon;
    this.lyProgress = lyProgress;
    this.progressBar = progressBar;
    this.tcDate = tcDate;
    this.tcTime = tcTime;
    this.tcTimeAp = tcTimeAp;
    this.tvLocation = tvLocation;
    this.tvTemp = tvTemp;
    this.tvTempMaxMin = tvTempMaxMin;
    this.tvWeatherDesc = tvWeatherDesc;
    this.widgetRoot = widgetRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayout4x2NormalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayout4x2NormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the return value is the layout's FrameLayout root and not the
    // parent; bind's casts need that root.
    View root = inflater.inflate(R.layout.wf_widget_layout_4x2_normal, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayout4x2NormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups stop at the first miss, so a missing btnRefresh is reported even if other ids are
      // also absent.
      id = R.id.btnRefresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tcDate;
      // The view under this id must be a TextClock; another class throws ClassCastException at
      // this assignment, not at the null check.
      TextClock tcDate = ViewBindings.findChildViewById(rootView, id);
      if (tcDate == null) {
        break missingId;
      }

      id = R.id.tcTime;
      TextClock tcTime = ViewBindings.findChildViewById(rootView, id);
      if (tcTime == null) {
        break missingId;
      }

      id = R.id.tcTimeAp;
      TextClock tcTimeAp = ViewBindings.findChildViewById(rootView, id);
      if (tcTimeAp == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvTempMaxMin;
      TextView tvTempMaxMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMaxMin == null) {
        break missingId;
      }

      id = R.id.tvWeatherDesc;
      TextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      // The root is taken by cast and not searched for, so a missing id can never cause this step
      // to throw; only a root that is not a FrameLayout fails here.
      FrameLayout widgetRoot = (FrameLayout) rootView;

      // Both the rootView and widgetRoot arguments are the same cast root.
      return new WidgetLayout4x2NormalBinding((FrameLayout) rootView, btnRefresh, imgBg, imgIcon,
          lyProgress, progressBar, tcDate, tcTime, tcTimeAp, tvLocation, tvTemp, tvTempMaxMin,
          tvWeatherDesc, widgetRoot);
    }
    // Example: if tvWeatherDesc alone is absent, all eleven earlier lookups pass, id is
    // R.id.tvWeatherDesc, and its full resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
