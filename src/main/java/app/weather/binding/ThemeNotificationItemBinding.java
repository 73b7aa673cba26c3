/*
 * Binds a theme notification card: a MaterialCardView root holding a ratio image preview, a
 * selection flag image and a title. inflate always finishes in bind, which checks all three
 * children before building the binding. A missing child raises NullPointerException with its
 * resource name.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.WFRatioImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThemeNotificationItemBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, as the MaterialCardView type rather than a
   * plain View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final WFRatioImageView imgPreview;

  @NonNull
  public final ImageView imgSelectedFlag;

  @NonNull
  public final TextView tvTitle;

  private ThemeNotificationItemBinding(@NonNull MaterialCardView rootView,
      @NonNull WFRatioImageView imgPreview, @NonNull ImageView imgSelectedFlag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.imgSelectedFlag = imgSelectedFlag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned; the parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.wf_item_theme_notification, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and no parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeNotificationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order is imgPreview, imgSelectedFlag, tvTitle. If imgPreview is absent, the later two
    // are never searched.
    missingId: {
      id = R.id.imgPreview;
      WFRatioImageView imgPreview = (WFRatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.imgSelectedFlag;
      ImageView imgSelectedFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedFlag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The card's root must be a MaterialCardView, or this cast throws ClassCastException.
      return new ThemeNotificationItemBinding((MaterialCardView) rootView, imgPreview,
          imgSelectedFlag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
