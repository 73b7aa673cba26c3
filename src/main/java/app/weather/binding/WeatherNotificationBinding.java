/*
 * Binds the views of the wf_notification_weather_normal_white layout into typed final fields. Both
 * inflate overloads inflate that layout and pass its root to bind, which can also take a root
 * inflated elsewhere. bind looks up each child by id and throws with the first missing required
 * id. One view, imgWeatherLogo, is looked up but not required, so it may stay null. The root must
 * be a FrameLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class WeatherNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgWeatherIcon;

  /**
   * May be null, because bind stores whatever the lookup returns without checking it, so callers
   * must test it before use.
   */
  @Nullable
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
   * The constructor is private, so only bind creates instances, after its null checks.
   */
  private WeatherNotificationBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView imgWeatherIcon, @Nullable TextView imgWeatherLogo,
      @NonNull TextView tvTemp, @NonNull TextView tvTempMax, @NonNull TextView tvTempMin,
      @NonNull TextView tvWeatherDesc, @NonNull TextView tvWeatherLocation) {
    this.rootView = rootView;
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
  public static WeatherNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view to the parent itself when asked, so the
    // returned root is always the inflated layout; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.wf_notification_weather_normal_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Each id is set before its lookup, so a break leaves id naming the view that failed. For
      // example, if imgLogo is found and imgWeatherIcon is absent, the message names
      // imgWeatherIcon.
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
      // There is no null check here, so an absent view leaves this null and binding carries on.
      // The id set just above is overwritten at the next step, so it never reaches the error
      // message.
      TextView imgWeatherLogo = ViewBindings.findChildViewById(rootView, id);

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

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new WeatherNotificationBinding((FrameLayout) rootView, imgLogo, imgWeatherIcon,
          imgWeatherLogo, tvTemp, tvTempMax, tvTempMin, tvWeatherDesc, tvWeatherLocation);
    }
    // Reached only by a break, and then id still holds the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
