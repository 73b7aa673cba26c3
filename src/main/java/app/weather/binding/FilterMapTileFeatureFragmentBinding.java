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

/**
 * View binding for the {@code wf_filter_map_tile_feature_fragment} layout.
 *
 * @see #inflate
 * @see #bind
 * @see #getRoot
 */
public final class FilterMapTileFeatureFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final FrameLayout menuList;

  /**
   * Holds the container view itself; any fragment placed in it is not part of this binding.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  /**
   * Same object as the root; it is not looked up by id.
   */
  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final AppCompatToggleButton playButton;

  @NonNull
  public final LinearLayout radarToolbar;

  @NonNull
  public final GridRadioGroup radioGroup;

  @NonNull
  public final Slider seekbar;

  @NonNull
  public final TextView timestamp;

  /**
   * Only bind calls this, once all eight child lookups succeeded, so every field is non-null.
   */
  private FilterMapTileFeatureFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ctlFilterLayout, @NonNull FrameLayout flMenuList,
      @NonNull FragmentContainerView fragmentSupportMapFragment,
      @NonNull RelativeLayout mapContainer, @NonNull AppCompatToggleButton playButton,
      @NonNull LinearLayout radarToolbar, @NonNull GridRadioGroup radioGroup,
      @NonNull Slider sliderSeekbar, @NonNull TextView timestampText) {
    this.root = rootView;
    this.filterLayout = ctlFilterLayout;
    this.menuList = flMenuList;
    this.mapFragment = fragmentSupportMapFragment;
    this.mapContainer = mapContainer;
    this.playButton = playButton;
    this.radarToolbar = radarToolbar;
    this.radioGroup = radioGroup;
    this.seekbar = sliderSeekbar;
    this.timestamp = timestampText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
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
  public static FilterMapTileFeatureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the RelativeLayout root; the parent only supplies
    // LayoutParams until the add below.
    View root = inflater.inflate(R.layout.wf_filter_map_tile_feature_fragment, parent, false);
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
  public static FilterMapTileFeatureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FilterMapTileFeatureFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. The order
    // here decides which one is reported.
    missingId: {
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

      id = R.id.fragmentSupportMapFragment;
      FragmentContainerView fragmentSupportMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSupportMapFragment == null) {
        break missingId;
      }

      // No id is set because the root cannot be missing. A root that is not a RelativeLayout
      // throws ClassCastException here, before the remaining lookups run.
      RelativeLayout mapContainer = (RelativeLayout) rootView;

      id = R.id.playButton;
      AppCompatToggleButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // The only snake case id in this layout; the field is radarToolbar.
      id = R.id.radar_toolbar;
      LinearLayout radarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (radarToolbar == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      GridRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The field is named seekbar but holds a Material Slider, so callers must use the Slider
      // API.
      id = R.id.sliderSeekbar;
      Slider sliderSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (sliderSeekbar == null) {
        break missingId;
      }

      id = R.id.timestampText;
      TextView timestampText = ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      return new FilterMapTileFeatureFragmentBinding((RelativeLayout) rootView, ctlFilterLayout,
          flMenuList, fragmentSupportMapFragment, mapContainer, playButton, radarToolbar,
          radioGroup, sliderSeekbar, timestampText);
    }
    // Reached only through a break. Example: with no radioGroup in the layout, the four lookups
    // before it passed, id holds R.id.radioGroup, and the message ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
