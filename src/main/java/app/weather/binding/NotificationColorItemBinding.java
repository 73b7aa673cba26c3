/*
 * Binds one row of a colour notification item: a weekly icon and texts for weekday, temperature
 * and precipitation, in a LinearLayout root. inflate builds the row from one layout and passes it
 * to bind. bind looks up four children by ID in order and either returns a fully set instance or
 * throws with the resource name of the first absent ID.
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

public final class NotificationColorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWeeklyIcon;

  @NonNull
  public final TextView tvPrecipitation;

  @NonNull
  public final TextView tvWeekDay;

  @NonNull
  public final TextView tvWeekTemp;

  private NotificationColorItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgWeeklyIcon, @NonNull TextView tvPrecipitation,
      @NonNull TextView tvWeekDay, @NonNull TextView tvWeekTemp) {
    this.rootView = rootView;
    this.imgWeeklyIcon = imgWeeklyIcon;
    this.tvPrecipitation = tvPrecipitation;
    this.tvWeekDay = tvWeekDay;
    this.tvWeekTemp = tvWeekTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's XML layout params and the row comes back
    // unattached, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent adds the row afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wf_notification_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationColorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so that, after a break, it names the first missing view.
      // For example, if imgWeeklyIcon and tvPrecipitation are found but tvWeekDay is not,
      // tvWeekDay's resource name ends up in the message.
      id = R.id.imgWeeklyIcon;
      ImageView imgWeeklyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWeeklyIcon == null) {
        break missingId;
      }

      id = R.id.tvPrecipitation;
      TextView tvPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecipitation == null) {
        break missingId;
      }

      id = R.id.tvWeekDay;
      TextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      id = R.id.tvWeekTemp;
      TextView tvWeekTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTemp == null) {
        break missingId;
      }

      // The root is cast unchecked, so a non-LinearLayout root throws ClassCastException even when
      // all four lookups succeed.
      return new NotificationColorItemBinding((LinearLayout) rootView, imgWeeklyIcon,
          tvPrecipitation, tvWeekDay, tvWeekTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
