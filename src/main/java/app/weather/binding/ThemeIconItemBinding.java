/*
 * Binds a card item: a MaterialCardView root holding a WFRatioImageView, an ImageView and a
 * TextView. Both inflate overloads end in bind, which finds the three children by id in order.
 * bind builds the binding only when all three are present, and otherwise throws with the name of
 * the first one missing.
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

public final class ThemeIconItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final WFRatioImageView imgPreview;

  @NonNull
  public final ImageView imgSelectedFlag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, with all three children already found.
   */
  private ThemeIconItemBinding(@NonNull MaterialCardView rootView,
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
  public static ThemeIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the card itself; attaching, when asked for, happens
    // in the next step.
    View root = inflater.inflate(R.layout.wf_item_theme_icon, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeIconItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imgPreview;
      // The generic lookup takes its type from this variable, so the view found under this id must
      // be a WFRatioImageView, or ClassCastException is thrown.
      WFRatioImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.imgSelectedFlag;
      ImageView imgSelectedFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedFlag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a MaterialCardView for this cast to succeed.
      return new ThemeIconItemBinding((MaterialCardView) rootView, imgPreview, imgSelectedFlag,
          tvTitle);
    }
    // Example: with imgPreview present and imgSelectedFlag absent, id is R.id.imgSelectedFlag, so
    // the message names that id and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
