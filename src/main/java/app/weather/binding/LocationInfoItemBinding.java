/*
 * Wraps the three views of the wf_item_location_info layout. inflate creates the layout and passes
 * its root to bind, which looks up a nested RelativeLayout and two text views before calling the
 * private constructor. A missing view ends in a NullPointerException naming its resource id.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalreren.lightweather.advanced.weather.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocationInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lyLocation;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvLocation;

  private LocationInfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lyLocation, @NonNull TextView tvAdmin, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.lyLocation = lyLocation;
    this.tvAdmin = tvAdmin;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wf_item_location_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as lyLocation, tvAdmin, tvLocation; the first null breaks out with id still set
    // to that view's id.
    missingId: {
      id = R.id.lyLocation;
      // lyLocation is searched for below the root rather than aliased to it, so it must be a
      // separate descendant; an id that only the root carries is not matched and breaks out.
      RelativeLayout lyLocation = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyLocation == null) {
        break missingId;
      }

      id = R.id.tvAdmin;
      TextView tvAdmin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a RelativeLayout throws
      // ClassCastException only after all three lookups succeed.
      return new LocationInfoItemBinding((RelativeLayout) rootView, lyLocation, tvAdmin, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
