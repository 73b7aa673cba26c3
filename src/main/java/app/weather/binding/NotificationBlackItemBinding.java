/*
 * Binds a small row layout with a LinearLayout root to four typed descendant views: one image and
 * three text views. inflate builds the tree and defers to bind. bind looks each id up in order and
 * either returns a fully populated instance or throws, naming the first absent id.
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

public final class NotificationBlackItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it as a LinearLayout, so callers need no cast.
   */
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

  private NotificationBlackItemBinding(@NonNull LinearLayout rootView,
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
  public static NotificationBlackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBlackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root, which bind
    // needs. Manual attachment below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wf_notification_black_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBlackItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.imgWeeklyIcon;
      // A view under this id of a different class throws ClassCastException here rather than
      // producing null.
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

      // The root is cast only after all four lookups succeed. A non-LinearLayout root fails with
      // ClassCastException, not the missing-view error.
      return new NotificationBlackItemBinding((LinearLayout) rootView, imgWeeklyIcon,
          tvPrecipitation, tvWeekDay, tvWeekTemp);
    }
    // If tvWeekDay is missing, the first two lookups succeed and id still equals R.id.tvWeekDay
    // when the break fires. The message then carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
