/*
 * Maps a LinearLayout-rooted row from the wf_notification_black_hourly_item layout to one
 * ImageView and four TextViews. Inflation and binding run in sequence: inflate creates the root
 * and optionally adds it to a parent, then bind resolves each child by id. bind builds the holder
 * only when no child is missing. A failed lookup aborts binding with a NullPointerException
 * carrying the resource name of the id.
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

import com.jalreren.lightweather.advanced.weather.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HourlyItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. The constructor takes the cast root, so the binding's root type is fixed
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHourlyIcon;

  @NonNull
  public final TextView tvHourlyAm;

  @NonNull
  public final TextView tvHourlyTemp;

  @NonNull
  public final TextView tvHourlyTime;

  @NonNull
  public final TextView tvPrecipitation;

  private HourlyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHourlyIcon,
      @NonNull TextView tvHourlyAm, @NonNull TextView tvHourlyTemp,
      @NonNull TextView tvHourlyTime, @NonNull TextView tvPrecipitation) {
    this.rootView = rootView;
    this.imgHourlyIcon = imgHourlyIcon;
    this.tvHourlyAm = tvHourlyAm;
    this.tvHourlyTemp = tvHourlyTemp;
    this.tvHourlyTime = tvHourlyTime;
    this.tvPrecipitation = tvPrecipitation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourlyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so this overload never touches a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourlyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns this layout's root; parent, when supplied,
    // only provides layout params. If attachToParent is true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.wf_notification_black_hourly_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourlyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out skips construction, and id then holds the lookup that failed. For example, if
    // the icon and tvHourlyAm are found but tvHourlyTemp is missing, the message names
    // R.id.tvHourlyTemp.
    missingId: {
      id = R.id.imgHourlyIcon;
      ImageView imgHourlyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHourlyIcon == null) {
        break missingId;
      }

      id = R.id.tvHourlyAm;
      TextView tvHourlyAm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyAm == null) {
        break missingId;
      }

      id = R.id.tvHourlyTemp;
      TextView tvHourlyTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyTemp == null) {
        break missingId;
      }

      id = R.id.tvHourlyTime;
      TextView tvHourlyTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyTime == null) {
        break missingId;
      }

      id = R.id.tvPrecipitation;
      TextView tvPrecipitation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrecipitation == null) {
        break missingId;
      }

      return new HourlyItemBinding((LinearLayout) rootView, imgHourlyIcon, tvHourlyAm, tvHourlyTemp,
          tvHourlyTime, tvPrecipitation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
