/*
 * Binds the radar map layout: a RelativeLayout root with a timeline slider, a loading spinner, a
 * play toggle, a frame for the radar content, a toolbar row and a timestamp label. The inflate
 * overloads create the tree and pass it to bind. bind resolves the six child IDs in order and
 * constructs the binding only when all six are present. Otherwise it throws, naming the first one
 * that is absent.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatToggleButton;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.slider.Slider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class LayoutMapContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found through the snake_case ID animation_seekbar while the field is camelCase; renaming the
   * ID in the layout means changing the constant in bind as well.
   */
  @NonNull
  public final Slider animationSeekbar;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final AppCompatToggleButton playButton;

  @NonNull
  public final FrameLayout radarContainer;

  @NonNull
  public final LinearLayout radarToolbar;

  @NonNull
  public final TextView timestampText;

  private LayoutMapContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull Slider animationSeekbar, @NonNull SpinKitView loadingView,
      @NonNull AppCompatToggleButton playButton, @NonNull FrameLayout radarContainer,
      @NonNull LinearLayout radarToolbar, @NonNull TextView timestampText) {
    this.rootView = rootView;
    this.animationSeekbar = animationSeekbar;
    this.loadingView = loadingView;
    this.playButton = playButton;
    this.radarContainer = radarContainer;
    this.radarToolbar = radarToolbar;
    this.timestampText = timestampText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView does it when asked, and that call needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.wf_layout_map_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapContainerBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each search, a break exits with id on the first missing view in
    // this order.
    missingId: {
      id = R.id.animation_seekbar;
      Slider animationSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (animationSeekbar == null) {
        break missingId;
      }

      id = R.id.loadingView;
      SpinKitView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.play_button;
      AppCompatToggleButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.radar_container;
      FrameLayout radarContainer = ViewBindings.findChildViewById(rootView, id);
      if (radarContainer == null) {
        break missingId;
      }

      id = R.id.radar_toolbar;
      LinearLayout radarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (radarToolbar == null) {
        break missingId;
      }

      id = R.id.timestamp_text;
      TextView timestampText = ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      // The root is cast after all six lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new LayoutMapContainerBinding((RelativeLayout) rootView, animationSeekbar, loadingView,
          playButton, radarContainer, radarToolbar, timestampText);
    }
    // Builds the error text from the resource name of whichever ID was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
