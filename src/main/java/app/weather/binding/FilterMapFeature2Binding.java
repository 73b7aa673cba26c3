/*
 * Binds the views of layout wf_filter_map_feature2_fragment into typed fields, including a Slider,
 * a toggle button, a FragmentContainerView and the custom GridRadioGroup. inflate builds the tree
 * and calls bind. bind looks up eight children by id in a fixed order and returns a binding, or
 * throws NullPointerException naming the first id it could not find. The root is stored twice, as
 * rootView for getRoot and as mapContainer.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.GridRadioGroup;

public final class FilterMapFeature2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Slider animationSeekbar;

  @NonNull
  public final LinearLayout ctlFilterLayout;

  @NonNull
  public final FrameLayout flMenuList;

  @NonNull
  public final FragmentContainerView fragmentMapSupport;

  @NonNull
  public final LinearLayout llRadarToolbar;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final AppCompatToggleButton playButton;

  @NonNull
  public final GridRadioGroup radioGroup;

  @NonNull
  public final TextView timestampText;

  /**
   * Each field keeps its parameter's name, so field names match the layout ids they are found
   * under.
   */
  private FilterMapFeature2Binding(@NonNull RelativeLayout rootView,
      @NonNull Slider animationSeekbar, @NonNull LinearLayout ctlFilterLayout,
      @NonNull FrameLayout flMenuList, @NonNull FragmentContainerView fragmentMapSupport,
      @NonNull LinearLayout llRadarToolbar, @NonNull RelativeLayout mapContainer,
      @NonNull AppCompatToggleButton playButton, @NonNull GridRadioGroup radioGroup,
      @NonNull TextView timestampText) {
    this.rootView = rootView;
    this.animationSeekbar = animationSeekbar;
    this.ctlFilterLayout = ctlFilterLayout;
    this.flMenuList = flMenuList;
    this.fragmentMapSupport = fragmentMapSupport;
    this.llRadarToolbar = llRadarToolbar;
    this.mapContainer = mapContainer;
    this.playButton = playButton;
    this.radioGroup = radioGroup;
    this.timestampText = timestampText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterMapFeature2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterMapFeature2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflation itself never attaches. The parent, if any, only
    // shapes the layout params, and attachment is the explicit addView that follows.
    View root = inflater.inflate(R.layout.wf_filter_map_feature2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterMapFeature2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of checks sets which id is reported: if both flMenuList and radioGroup are
    // missing, the message names flMenuList because it is looked up first.
    missingId: {
      id = R.id.animationSeekbar;
      Slider animationSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (animationSeekbar == null) {
        break missingId;
      }

      id = R.id.ctlFilterLayout;
      LinearLayout ctlFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctlFilterLayout == null) {
        break missingId;
      }

      id = R.id.flMenuList;
      FrameLayout flMenuList = ViewBindings.findChildViewById(rootView, id);
      if (flMenuList == null) {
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

      // The container is the root itself, taken by cast instead of by lookup, so it has no
      // missing-id check. A root that is not a RelativeLayout fails here with ClassCastException
      // before playButton is searched.
      RelativeLayout mapContainer = (RelativeLayout) rootView;

      id = R.id.playButton;
      AppCompatToggleButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      GridRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.timestampText;
      TextView timestampText = ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      // This cast repeats the one used for mapContainer, so both fields hold the same object.
      return new FilterMapFeature2Binding((RelativeLayout) rootView, animationSeekbar,
          ctlFilterLayout, flMenuList, fragmentMapSupport, llRadarToolbar, mapContainer, playButton,
          radioGroup, timestampText);
    }
    // Reached only by a break, when id holds the absent view's int id; its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
