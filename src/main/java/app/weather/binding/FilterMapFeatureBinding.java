/*
 * Binds the views of layout wf_filter_map_feature_fragment. inflate creates the tree and passes it
 * to bind, which finds five children by id in order and returns a binding, or throws
 * NullPointerException naming the first missing id. The root doubles as mapContainer, so getRoot
 * and mapContainer return the same RelativeLayout.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.jalreren.lightweather.advanced.weather.R;

public final class FilterMapFeatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatToggleButton playButton;

  @NonNull
  public final FragmentContainerView mapSupportFragment;

  @NonNull
  public final LinearLayout radarToolbar;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final Slider seekbar;

  @NonNull
  public final TextView timestampText;

  /**
   * Parameters carry the layout ids and fields carry other names: btnPlay becomes playButton,
   * fragmentMapSupport becomes mapSupportFragment, llRadarToolbar becomes radarToolbar,
   * sliderSeekbar becomes seekbar, and tvTimeStamp becomes timestampText.
   */
  private FilterMapFeatureBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatToggleButton btnPlay, @NonNull FragmentContainerView fragmentMapSupport,
      @NonNull LinearLayout llRadarToolbar, @NonNull RelativeLayout mapContainer,
      @NonNull Slider sliderSeekbar, @NonNull TextView tvTimeStamp) {
    this.rootView = rootView;
    this.playButton = btnPlay;
    this.mapSupportFragment = fragmentMapSupport;
    this.radarToolbar = llRadarToolbar;
    this.mapContainer = mapContainer;
    this.seekbar = sliderSeekbar;
    this.timestampText = tvTimeStamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterMapFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterMapFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.wf_filter_map_feature_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterMapFeatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is written before every lookup so that a break leaves it on the failing one. A root
    // missing only sliderSeekbar passes btnPlay, fragmentMapSupport and llRadarToolbar, then
    // breaks with id set to sliderSeekbar.
    missingId: {
      id = R.id.btnPlay;
      AppCompatToggleButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.fragmentMapSupport;
      FragmentContainerView fragmentMapSupport = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapSupport == null) {
        break missingId;
      }

      id = R.id.llRadarToolbar;
      LinearLayout llRadarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llRadarToolbar == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup, so no id check applies. A root that is not a
      // RelativeLayout throws ClassCastException here, before sliderSeekbar is searched.
      RelativeLayout mapContainer = (RelativeLayout) rootView;

      id = R.id.sliderSeekbar;
      Slider sliderSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (sliderSeekbar == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      TextView tvTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and mapContainer.
      return new FilterMapFeatureBinding((RelativeLayout) rootView, btnPlay, fragmentMapSupport,
          llRadarToolbar, mapContainer, sliderSeekbar, tvTimeStamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
