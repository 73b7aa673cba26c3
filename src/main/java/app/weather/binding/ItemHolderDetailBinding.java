/*
 * Binds the detail card of a list holder: a title row with a more-link, and value texts for dew
 * point, humidity, UV and visibility under a LinearLayout root. inflate builds the tree from one
 * layout resource and passes it to bind. bind fetches seven children by ID in declaration order
 * and throws on the first one absent, so callers never receive a partially filled instance. Fields
 * are final, set once in the private constructor, and reachable only through bind.
 */
package app.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalreren.lightweather.advanced.weather.R;
import com.jalreren.lightweather.advanced.weather.views.WFUnderlineTextView;

public final class ItemHolderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at this ID must be a WFUnderlineTextView, or bind fails with ClassCastException
   * instead of a missing-ID error.
   */
  @NonNull
  public final WFUnderlineTextView btnMore;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final TextView tvDewpointValue;

  @NonNull
  public final TextView tvHumidityValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUvValue;

  @NonNull
  public final TextView tvVisibilityValue;

  private ItemHolderDetailBinding(@NonNull LinearLayout rootView, @NonNull WFUnderlineTextView btnMore,
      @NonNull LinearLayout lyTitle, @NonNull TextView tvDewpointValue,
      @NonNull TextView tvHumidityValue, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvUvValue, @NonNull TextView tvVisibilityValue) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.lyTitle = lyTitle;
    this.tvDewpointValue = tvDewpointValue;
    this.tvHumidityValue = tvHumidityValue;
    this.tvTitle = tvTitle;
    this.tvUvValue = tvUvValue;
    this.tvVisibilityValue = tvVisibilityValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the inflater drops the
    // layout params declared on the layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wf_item_holder_detail, parent, false);
    // Attachment is kept apart from inflation so bind runs on the same root either way. A true
    // flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from btnMore to tvVisibilityValue. If both tvHumidityValue and tvUvValue are
      // absent, only tvHumidityValue is reported, because the block exits at the first null.
      id = R.id.btnMore;
      WFUnderlineTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.lyTitle;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.tvDewpointValue;
      TextView tvDewpointValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDewpointValue == null) {
        break missingId;
      }

      id = R.id.tvHumidityValue;
      TextView tvHumidityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUvValue;
      AppCompatTextView tvUvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUvValue == null) {
        break missingId;
      }

      id = R.id.tvVisibilityValue;
      TextView tvVisibilityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibilityValue == null) {
        break missingId;
      }

      return new ItemHolderDetailBinding((LinearLayout) rootView, btnMore, lyTitle, tvDewpointValue,
          tvHumidityValue, tvTitle, tvUvValue, tvVisibilityValue);
    }
    // getResourceName turns the saved integer ID into its full resource name for the message. The
    // failure is signalled as a NullPointerException carrying that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
