/*
 * Binds one row of the second hourly layout to an image and three text views under a FrameLayout
 * root. inflate builds the row and calls bind, which finds each child by id, stops at the first
 * missing one, and otherwise builds the binding. The field names differ from the layout ids, so a
 * layout change must be checked against the ids used in bind.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalreren.lightweather.advanced.weather.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the {@code R.layout.wf_item_hourly_forest2} layout.
 */
public final class HourlyForest2ItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set from the child with id imgIcon. The fields summary, rainChance and time come from the ids
   * tvA, tvRain and tvTime.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView rainChance;

  @NonNull
  public final TextView time;

  private HourlyForest2ItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView tvA, @NonNull TextView tvRain, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.icon = imgIcon;
    this.summary = tvA;
    this.rainChance = tvRain;
    this.time = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourlyForest2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourlyForest2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params. With
    // attachToParent true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.wf_item_hourly_forest2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up imgIcon, tvA, tvRain and tvTime in that order, and id keeps the last one tried. So if
   * tvA and tvTime are both missing, the error names only tvA.
   */
  @NonNull
  public static HourlyForest2ItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.imgIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvA;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.tvRain;
      TextView rainChance = ViewBindings.findChildViewById(rootView, id);
      if (rainChance == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four children were found.
      return new HourlyForest2ItemBinding((FrameLayout) rootView, icon, summary, rainChance, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
