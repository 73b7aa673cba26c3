/*
 * Holds typed references to the wf_layout_tile_container views under a RelativeLayout root: a
 * slider, a loading spinner, a play toggle, a frame container, a toolbar row and a timestamp text.
 * inflate builds the layout and hands the root to bind. bind resolves six child ids in order and
 * fills mapContainer from the root itself. A missing child makes bind throw a NullPointerException
 * naming it.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.slider.Slider;
import com.jalreren.lightweather.advanced.weather.R;

public final class LayoutTileContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Slider animationSeekbar;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final AppCompatToggleButton playButton;

  @NonNull
  public final FrameLayout radarContainer;

  @NonNull
  public final LinearLayout radarToolbar;

  @NonNull
  public final TextView timestampText;

  /**
   * bind passes the same object as rootView and mapContainer, so getRoot() and mapContainer are
   * interchangeable.
   */
  private LayoutTileContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull Slider animationSeekbar, @NonNull SpinKitView loadingView,
      @NonNull RelativeLayout mapContainer, @NonNull AppCompatToggleButton playButton,
      @NonNull FrameLayout radarContainer, @NonNull LinearLayout radarToolbar,
      @NonNull TextView timestampText) {
    this.rootView = rootView;
    this.animationSeekbar = animationSeekbar;
    this.loadingView = loadingView;
    this.mapContainer = mapContainer;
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
  public static LayoutTileContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root pointing at the layout's RelativeLayout. Attaching to parent
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.wf_layout_tile_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTileContainerBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the view that was not found.
    int id;
    missingId: {
      // Field names are camel-case forms of the underscored ids, such as animation_seekbar for
      // animationSeekbar, so renaming an id in the layout means changing the matching R.id
      // reference here.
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

      // mapContainer gets no lookup because it is the root cast to RelativeLayout. At this point
      // id still holds R.id.loadingView, and a wrong root type throws ClassCastException, not the
      // missing-view error.
      RelativeLayout mapContainer = (RelativeLayout) rootView;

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

      // The root is passed twice, as rootView and as mapContainer, and both casts have already
      // succeeded by this point.
      return new LayoutTileContainerBinding((RelativeLayout) rootView, animationSeekbar, loadingView,
          mapContainer, playButton, radarContainer, radarToolbar, timestampText);
    }
    // Example: a layout without play_button passes the seekbar and spinner lookups, takes the root
    // as mapContainer, then breaks with id equal to R.id.play_button. getResourceName turns that
    // id into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
