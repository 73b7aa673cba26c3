/*
 * Binds a 4x1 widget layout with a RelativeLayout root. The root holds two ImageViews, a
 * FrameLayout, a ProgressBar, three TextClocks and four TextViews. Both inflate overloads end in
 * bind, which checks eleven ids in a fixed order and throws on the first one missing. widgetRoot
 * is not looked up: it is the root cast to RelativeLayout, so widgetRoot and getRoot return the
 * same object.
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

public final class WidgetLayout4x1TransparentBinding implements ViewBinding {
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
  public final TextView tvFeelsLike;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempMaxMin;

  /**
   * Same instance as rootView, but public, so callers can reach the root through a field as well
   * as through getRoot.
   */
  @NonNull
  public final RelativeLayout widgetRoot;

  /**
   * Private; bind calls it only after every lookup succeeds, and it passes the root in twice, as
   * rootView and as widgetRoot.
   */
  private WidgetLayout4x1TransparentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnRefresh, @NonNull ImageView imgIcon, @NonNull FrameLayout lyProgress,
      @NonNull ProgressBar progressBar, @NonNull TextClock tcDate, @NonNull TextClock tcTime,
      @NonNull TextClock tcTimeAp, @NonNull TextView tvFeelsLike, @NonNull TextView tvLocation,
      @NonNull TextView tvTemp, @NonNull TextView tvTempMaxMin,
      @NonNull RelativeLayout widgetRoot) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.imgIcon = imgIcon;
    this.lyProgress = lyProgress;
    this.progressBar = progressBar;
    this.tcDate = tcDate;
    this.tcTime = tcTime;
    this.tcTimeAp = tcTimeAp;
    this.tvFeelsLike = tvFeelsLike;
    this.tvLocation = tvLocation;
    this.tvTemp = tvTemp;
    this.tvTempMaxMin = tvTempMaxMin;
    this.widgetRoot = widgetRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayout4x1TransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have nothing to resolve against, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayout4x1TransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own RelativeLayout root and not the
    // parent, which bind's casts depend on.
    View root = inflater.inflate(R.layout.wf_widget_layout_4x1_transparent, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayout4x1TransparentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order, so if btnRefresh is missing, the other ten ids are never
      // checked and the message names btnRefresh.
      id = R.id.btnRefresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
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
      // The found view must really be a TextClock; a view of another class under this id throws
      // ClassCastException at the assignment.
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

      id = R.id.tvFeelsLike;
      TextView tvFeelsLike = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelsLike == null) {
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

      // The root is cast rather than looked up, so this step cannot trigger the missing-view
      // exception; it fails only if the root is not a RelativeLayout.
      RelativeLayout widgetRoot = (RelativeLayout) rootView;

      // rootView is cast again here, so both constructor arguments refer to the same view.
      return new WidgetLayout4x1TransparentBinding((RelativeLayout) rootView, btnRefresh, imgIcon,
          lyProgress, progressBar, tcDate, tcTime, tcTimeAp, tvFeelsLike, tvLocation, tvTemp,
          tvTempMaxMin, widgetRoot);
    }
    // Example: if tvFeelsLike is the first absent view, id holds R.id.tvFeelsLike, and the message
    // ends with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
