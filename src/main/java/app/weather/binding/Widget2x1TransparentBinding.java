package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

/**
 * View binding for the {@code wf_widget_layout_2x1_transparent} layout.
 *
 * @see #inflate
 * @see #bind
 * @see #getRoot
 */
public final class Widget2x1TransparentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView feelsLike;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView tempMaxMin;

  /**
   * Same object as the root returned by getRoot; it has no lookup of its own.
   */
  @NonNull
  public final RelativeLayout widgetRoot;

  /**
   * Reached only from bind once all seven child lookups succeeded, so every field holds a view.
   */
  private Widget2x1TransparentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnRefresh, @NonNull ImageView imgIcon, @NonNull FrameLayout lyProgress,
      @NonNull ProgressBar progressBar, @NonNull TextView tvFeelsLike, @NonNull TextView tvTemp,
      @NonNull TextView tvTempMaxMin, @NonNull RelativeLayout widgetRoot) {
    this.rootView = rootView;
    this.refreshButton = btnRefresh;
    this.icon = imgIcon;
    this.progressContainer = lyProgress;
    this.progressBar = progressBar;
    this.feelsLike = tvFeelsLike;
    this.temp = tvTemp;
    this.tempMaxMin = tvTempMaxMin;
    this.widgetRoot = widgetRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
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
  public static Widget2x1TransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the RelativeLayout root, not the parent, reaches bind; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.wf_widget_layout_2x1_transparent, parent, false);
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
  public static Widget2x1TransparentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static Widget2x1TransparentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view. The order below decides which one is reported when several are absent.
    missingId: {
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

      id = R.id.tvFeelsLike;
      TextView tvFeelsLike = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelsLike == null) {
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

      // The root doubles as widgetRoot. This cast and the one below throw ClassCastException if
      // the layout's root is not a RelativeLayout.
      RelativeLayout widgetRoot = (RelativeLayout) rootView;

      return new Widget2x1TransparentBinding((RelativeLayout) rootView, btnRefresh, imgIcon,
          lyProgress, progressBar, tvFeelsLike, tvTemp, tvTempMaxMin, widgetRoot);
    }
    // Reached only through a break. Example: if tvFeelsLike is absent, the four earlier lookups
    // passed, id still holds R.id.tvFeelsLike, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
