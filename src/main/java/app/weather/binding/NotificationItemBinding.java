/*
 * Binds the views of layout wf_item_nociyifation2. inflate creates the tree, attaches it to a
 * parent only on request, and passes it to bind. bind resolves one icon and two text children by
 * id into final fields, or throws NullPointerException naming the first missing id.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView hoursTimeText;

  @NonNull
  public final TextView precipitationText;

  /**
   * Ids map to renamed fields: imgHoursIcon to iconImage, tvHoursTime to hoursTimeText, and
   * tvPrecipitation to precipitationText.
   */
  private NotificationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHoursIcon,
      @NonNull TextView tvHoursTime, @NonNull TextView tvPrecipitation) {
    this.rootView = rootView;
    this.iconImage = imgHoursIcon;
    this.hoursTimeText = tvHoursTime;
    this.precipitationText = tvPrecipitation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachment happens only through the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wf_item_nociyifation2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run icon, then time, then precipitation. With both the time and precipitation views
    // absent, the break happens at tvHoursTime and that is the name reported.
    missingId: {
      id = R.id.imgHoursIcon;
      ImageView imgHoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHoursIcon == null) {
        break missingId;
      }

      id = R.id.tvHoursTime;
      TextView tvHoursTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursTime == null) {
        break missingId;
      }

      id = R.id.tvPrecipitation;
      TextView tvPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecipitation == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new NotificationItemBinding((LinearLayout) rootView, imgHoursIcon, tvHoursTime,
          tvPrecipitation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
