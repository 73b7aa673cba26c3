/*
 * Gives typed access to the views of the wf_notification_hourly_chart layout, whose outer view is
 * a RelativeLayout. Both inflate overloads end in bind. bind looks up three ImageViews and four
 * TextViews by id in the order they are declared and fails on the first one that is absent. Only
 * when all seven are found does the private constructor store them, and getRoot then returns the
 * same RelativeLayout that bind received.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalreren.lightweather.advanced.weather.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HourlyChartNotificationBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView imgBg;

  @androidx.annotation.NonNull
  public final ImageView imgLogo;

  @androidx.annotation.NonNull
  public final ImageView imgWeatherIcon;

  @androidx.annotation.NonNull
  public final TextView tvLocation;

  @androidx.annotation.NonNull
  public final TextView tvMaxMinTemp;

  @androidx.annotation.NonNull
  public final TextView tvTemp;

  @androidx.annotation.NonNull
  public final TextView tvWeatherText;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private HourlyChartNotificationBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ImageView imgBg, @androidx.annotation.NonNull ImageView imgLogo,
      @androidx.annotation.NonNull ImageView imgWeatherIcon, @androidx.annotation.NonNull TextView tvLocation,
      @androidx.annotation.NonNull TextView tvMaxMinTemp, @androidx.annotation.NonNull TextView tvTemp,
      @androidx.annotation.NonNull TextView tvWeatherText) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgLogo = imgLogo;
    this.imgWeatherIcon = imgWeatherIcon;
    this.tvLocation = tvLocation;
    this.tvMaxMinTemp = tvMaxMinTemp;
    this.tvTemp = tvTemp;
    this.tvWeatherText = tvWeatherText;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static HourlyChartNotificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // A null parent and false produce a root that has no container layout parameters and is not
    // added to any view group.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HourlyChartNotificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does it only when attachToParent is true, after
    // the root's layout parameters have been built from parent.
    View root = inflater.inflate(R.layout.wf_notification_hourly_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HourlyChartNotificationBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // A label on a plain block lets any failed lookup jump straight to the exception code below.
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgWeatherIcon;
      ImageView imgWeatherIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherIcon == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMaxMinTemp;
      TextView tvMaxMinTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMinTemp == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TextView tvTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvWeatherText;
      TextView tvWeatherText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherText == null) {
        break missingId;
      }

      // The cast means bind only accepts a root that is a RelativeLayout, as this layout's outer
      // view is.
      return new HourlyChartNotificationBinding((RelativeLayout) rootView, imgBg, imgLogo,
          imgWeatherIcon, tvLocation, tvMaxMinTemp, tvTemp, tvWeatherText);
    }
    // id still holds the constant tried last, which is the missing one. If imgBg and imgLogo
    // resolve but imgWeatherIcon does not, the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
