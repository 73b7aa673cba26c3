/*
 * Binds the normal notification weather layout to nine children (three images and six text views)
 * under a FrameLayout root. inflate builds the view tree and calls bind. bind requires every child
 * and leaves a labelled block on the first one not found, then throws with that child's resource
 * name; otherwise it passes all of them to the private constructor. Each field keeps the name of
 * the layout id it was found under.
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
 * Binding for the {@code R.layout.wf_notification_weather_normal} layout.
 */
public final class NotificationWeatherBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgWeatherIcon;

  /**
   * Declared as TextView, unlike the image fields next to it. The assignment in bind uses the same
   * type, so if the layout holds a non-text view under imgWeatherLogo, bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextView imgWeatherLogo;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempMax;

  @NonNull
  public final TextView tvTempMin;

  @NonNull
  public final TextView tvWeatherDesc;

  @NonNull
  public final TextView tvWeatherLocation;

  /**
   * Seven parameters share the TextView type, so the order here and at the call in bind must stay
   * aligned. A swap would still compile and show, for example, the max temperature in the min
   * label.
   */
  private NotificationWeatherBinding2(@NonNull FrameLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgLogo, @NonNull ImageView imgWeatherIcon,
      @NonNull TextView imgWeatherLogo, @NonNull TextView tvTemp, @NonNull TextView tvTempMax,
      @NonNull TextView tvTempMin, @NonNull TextView tvWeatherDesc,
      @NonNull TextView tvWeatherLocation) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgLogo = imgLogo;
    this.imgWeatherIcon = imgWeatherIcon;
    this.imgWeatherLogo = imgWeatherLogo;
    this.tvTemp = tvTemp;
    this.tvTempMax = tvTempMax;
    this.tvTempMin = tvTempMin;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWeatherLocation = tvWeatherLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationWeatherBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationWeatherBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params. With attachToParent true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.wf_notification_weather_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks imgBg first and tvWeatherLocation last, and id keeps the last id tried. If both
   * tvTempMax and tvWeatherDesc are missing, only tvTempMax is reported.
   */
  @NonNull
  public static NotificationWeatherBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgWeatherIcon;
      ImageView imgWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherIcon == null) {
        break missingId;
      }

      id = R.id.imgWeatherLogo;
      TextView imgWeatherLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherLogo == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvTempMax;
      TextView tvTempMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMax == null) {
        break missingId;
      }

      id = R.id.tvTempMin;
      TextView tvTempMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMin == null) {
        break missingId;
      }

      id = R.id.tvWeatherDesc;
      TextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tvWeatherLocation;
      TextView tvWeatherLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherLocation == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast to FrameLayout happens here, after
      // the children are found.
      return new NotificationWeatherBinding2((FrameLayout) rootView, imgBg, imgLogo, imgWeatherIcon,
          imgWeatherLogo, tvTemp, tvTempMax, tvTempMin, tvWeatherDesc, tvWeatherLocation);
    }
    // Turns the recorded id into its resource name and throws a NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
