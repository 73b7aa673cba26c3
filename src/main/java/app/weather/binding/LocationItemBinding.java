/*
 * Binds one row of the locations list to nine children (six images, two text views and a
 * constraint guideline) under a ConstraintLayout root. Both inflate overloads go through bind.
 * bind looks the children up by id in a fixed order, stops at the first absent one and reports its
 * resource name; otherwise it passes everything to the constructor. Field names differ from the
 * layout ids, for example backgroundImage holds ivBg and guideline holds vGl, so a layout change
 * must be matched against the lookups in bind, not against the field names.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.jalreren.lightweather.advanced.weather.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the {@code R.layout.view_locations_item} layout.
 */
public final class LocationItemBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout only after every child has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView defaultCityIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView dragIcon;

  @NonNull
  public final ImageView locationMarkIcon;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView temperature;

  /**
   * A Guideline is a child view, so it is looked up and required like the others. Removing vGl
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Six parameters share the ImageView type, so swapping two arguments at the call in bind would
   * still compile and silently bind the wrong icon. The order runs from ivBg to backgroundImage
   * through tvTemp to temperature.
   */
  private LocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivDefaultCity,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDrag,
      @NonNull ImageView ivLocationMk, @NonNull ImageView ivWeatherIcon,
      @NonNull TextView tvLocationName, @NonNull TextView tvTemp, @NonNull Guideline vGl) {
    this.rootView = rootView;
    this.backgroundImage = ivBg;
    this.defaultCityIcon = ivDefaultCity;
    this.deleteIcon = ivDelete;
    this.dragIcon = ivDrag;
    this.locationMarkIcon = ivLocationMk;
    this.weatherIcon = ivWeatherIcon;
    this.locationName = tvLocationName;
    this.temperature = tvTemp;
    this.guideline = vGl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so only layout params come from the parent. The optional addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_locations_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries ivBg first and vGl last. If ivDrag and tvTemp are both missing, the block is left at
   * ivDrag, so that is the only id named in the error.
   */
  @NonNull
  public static LocationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.ivDefaultCity;
      ImageView defaultCityIcon = ViewBindings.findChildViewById(rootView, id);
      if (defaultCityIcon == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      ImageView dragIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragIcon == null) {
        break missingId;
      }

      id = R.id.ivLocationMk;
      ImageView locationMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationMarkIcon == null) {
        break missingId;
      }

      id = R.id.ivWeatherIcon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.vGl;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view.
      return new LocationItemBinding((ConstraintLayout) rootView, backgroundImage, defaultCityIcon,
          deleteIcon, dragIcon, locationMarkIcon, weatherIcon, locationName, temperature, guideline
          );
    }
    // Turns the recorded id into its resource name and throws a NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
