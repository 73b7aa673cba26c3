/*
 * Gives typed access to the two images and four text views of the wf_notification_color_weather
 * layout. Either inflate overload builds that layout and hands its root to bind. bind resolves the
 * six children in a fixed order, stops at the first one absent and throws with its resource name.
 * On success the binding keeps the root for getRoot and exposes each child as a final field.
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

public final class ColorWeatherNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMaxMinTemp;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWeatherText;

  private ColorWeatherNotificationBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgLogo, @NonNull TextView tvLocation, @NonNull TextView tvMaxMinTemp,
      @NonNull TextView tvTemp, @NonNull TextView tvWeatherText) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgLogo = imgLogo;
    this.tvLocation = tvLocation;
    this.tvMaxMinTemp = tvMaxMinTemp;
    this.tvTemp = tvTemp;
    this.tvWeatherText = tvWeatherText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorWeatherNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorWeatherNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets it supply layout params; attaching is done by hand below, so a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wf_notification_color_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorWeatherNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run top to bottom, so if both tvTemp and tvWeatherText are absent, the error names
    // tvTemp only.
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

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMaxMinTemp;
      TextView tvMaxMinTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMinTemp == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvWeatherText;
      TextView tvWeatherText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherText == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a FrameLayout; any other type fails here
      // with ClassCastException.
      return new ColorWeatherNotificationBinding((FrameLayout) rootView, imgBg, imgLogo,
          tvLocation, tvMaxMinTemp, tvTemp, tvWeatherText);
    }
    // getResourceName turns the int id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
