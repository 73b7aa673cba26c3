/*
 * Gives typed access to eight child views of the R.layout.wf_notification_color_weather_big
 * layout: two images, a nested RelativeLayout, a LinearLayout and four text views. inflate creates
 * the tree and passes the root to bind. bind looks the children up in a fixed order and returns a
 * binding only when all of them are present; otherwise it throws with the resource name of the
 * first missing id.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;

public final class NotificationWeatherBigBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.imgBg; imageLogo below comes from R.id.imgLogo.
   */
  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageLogo;

  /**
   * A child RelativeLayout found by R.id.lyContainer, a separate object from rootView even though
   * both have the same type.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Bound from R.id.notificationLinear.
   */
  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final TextView locationText;

  /**
   * Bound from R.id.tvMaxMinTemp; tempText, weatherText and locationText come from R.id.tvTemp,
   * R.id.tvWeatherText and R.id.tvLocation.
   */
  @NonNull
  public final TextView maxMinTempText;

  @NonNull
  public final TextView tempText;

  @NonNull
  public final TextView weatherText;

  private NotificationWeatherBigBinding2(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBg, @NonNull ImageView imgLogo, @NonNull RelativeLayout lyContainer,
      @NonNull LinearLayout notificationLinear, @NonNull TextView tvLocation,
      @NonNull TextView tvMaxMinTemp, @NonNull TextView tvTemp, @NonNull TextView tvWeatherText) {
    this.rootView = rootView;
    this.imageBackground = imgBg;
    this.imageLogo = imgLogo;
    this.container = lyContainer;
    this.notificationLayout = notificationLinear;
    this.locationText = tvLocation;
    this.maxMinTempText = tvMaxMinTemp;
    this.tempText = tvTemp;
    this.weatherText = tvWeatherText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationWeatherBigBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationWeatherBigBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView afterwards, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wf_notification_color_weather_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationWeatherBigBinding2 bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The order below decides which id is reported: if imgLogo and tvTemp are both absent, only
      // imgLogo appears in the exception.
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

      id = R.id.lyContainer;
      // Typed lookup: an element with this id that is not a RelativeLayout throws
      // ClassCastException here instead of reaching the missing-view error.
      RelativeLayout lyContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyContainer == null) {
        break missingId;
      }

      id = R.id.notificationLinear;
      LinearLayout notificationLinear = ViewBindings.findChildViewById(rootView, id);
      if (notificationLinear == null) {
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

      // The root is cast only after all eight lookups succeed, so a root of another class fails
      // here rather than earlier.
      return new NotificationWeatherBigBinding2((RelativeLayout) rootView, imgBg, imgLogo,
          lyContainer, notificationLinear, tvLocation, tvMaxMinTemp, tvTemp, tvWeatherText);
    }
    // Reached only by a break; id still holds the lookup that failed, so a missing tvTemp yields a
    // message ending in id/tvTemp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
